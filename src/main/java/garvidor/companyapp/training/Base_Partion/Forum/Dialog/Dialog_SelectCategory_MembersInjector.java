/*
 * Sets the retrofitApiInterface field of Dialog_SelectCategory from a Provider. The field has to
 * be non-private because it is assigned directly.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_SelectCategory_MembersInjector implements MembersInjector<Dialog_SelectCategory> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_SelectCategory_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_SelectCategory> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_SelectCategory_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_SelectCategory instance) {
    // Each call takes a new value from the provider, so whether instances share one client depends
    // on how that provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_SelectCategory instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
