/*
 * Fills the public retrofitApiInterface field of a Frg_AllDiscuss from a Provider. injectMembers
 * fetches a value from the Provider on each call, while the static injectRetrofitApiInterface
 * assigns a given instance directly. Injection has to happen before Frg_AllDiscuss builds its
 * presenter, which reads that field.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_AllDiscuss_MembersInjector implements MembersInjector<Frg_AllDiscuss> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_AllDiscuss_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_AllDiscuss> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_AllDiscuss_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_AllDiscuss instance) {
    instance.retrofitApiInterface = retrofitApiInterfaceProvider.get();
  }

  public static void injectRetrofitApiInterface(Frg_AllDiscuss instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
