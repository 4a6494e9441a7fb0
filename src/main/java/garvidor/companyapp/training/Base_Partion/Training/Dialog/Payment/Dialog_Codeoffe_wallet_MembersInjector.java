/*
 * Holds a Provider of RetrofitApiInterface for Dagger's MembersInjector contract. Each
 * injectMembers call takes one instance from the provider and assigns it directly to the
 * activity's public retrofitApi field. That field therefore has to stay accessible from this
 * package, and it is null until injection runs.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_Codeoffe_wallet_MembersInjector implements MembersInjector<Dialog_Codeoffe_wallet> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_Codeoffe_wallet_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_Codeoffe_wallet> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_Codeoffe_wallet_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Codeoffe_wallet instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Dialog_Codeoffe_wallet instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
