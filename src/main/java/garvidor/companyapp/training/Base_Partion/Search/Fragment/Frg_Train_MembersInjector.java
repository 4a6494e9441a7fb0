/*
 * Fills the one injected field of Frg_Train: on each call, injectMembers takes a
 * RetrofitApiInterface from the stored provider and writes it into the instance's
 * retrofitApiInterface field.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Train_MembersInjector implements MembersInjector<Frg_Train> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Train_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Train> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Train_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Train instance) {
    // A new get() happens on every injection, so the provider decides whether instances are
    // shared.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Writes a value the caller already has, without going through the provider.
   */
  public static void injectRetrofitApiInterface(Frg_Train instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
