/*
 * Sets the API interface on an Act_WalletCharge through Dagger's MembersInjector contract.
 * injectMembers asks the provider for an instance on every call and writes it straight into the
 * activity's public field. The static injectRetrofitInterface does the same with an instance the
 * caller supplies.
 */
package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_WalletCharge_MembersInjector implements MembersInjector<Act_WalletCharge> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_WalletCharge_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_WalletCharge> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_WalletCharge_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_WalletCharge instance) {
    instance.retrofitApiInterface = retrofitInterfaceProvider.get();
  }

  public static void injectRetrofitInterface(Act_WalletCharge instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
