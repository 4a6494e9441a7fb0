/*
 * Dagger members injector for Dialog_SendPhone: injectMembers takes a RetrofitApiInterface from
 * the provider and writes it into the activity's public retrofitApiInterface field. That field is
 * set only when injection runs, so it stays null until the activity asks its component to inject
 * it.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_SendPhone_MembersInjector implements MembersInjector<Dialog_SendPhone> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_SendPhone_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_SendPhone> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_SendPhone_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_SendPhone instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Dialog_SendPhone instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
