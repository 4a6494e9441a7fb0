/*
 * Fills Dialog_Vote's injected field. injectMembers takes a RetrofitApiInterface from the provider
 * and writes it into the activity's public field, which is why that field is not private.
 */
package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_Vote_MembersInjector implements MembersInjector<Dialog_Vote> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_Vote_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_Vote> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_Vote_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Vote instance) {
    // Calls the provider on every injection, so whether instances are shared depends on the
    // provider passed to create.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_Vote instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
