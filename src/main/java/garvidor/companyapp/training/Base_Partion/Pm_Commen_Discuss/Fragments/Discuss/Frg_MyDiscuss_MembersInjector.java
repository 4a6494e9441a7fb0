/*
 * Supplies Frg_MyDiscuss with its RetrofitApiInterface. injectMembers takes a value from the
 * provider on each call and writes it into the fragment's public field. injectRetrofitApiInterface
 * sets a given instance directly, and create is the factory form of the constructor.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_MyDiscuss_MembersInjector implements MembersInjector<Frg_MyDiscuss> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_MyDiscuss_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_MyDiscuss> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_MyDiscuss_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_MyDiscuss instance) {
    // The provider decides whether each call returns a new instance or a shared one.
    instance.retrofitApiInterface = retrofitApiInterfaceProvider.get();
  }

  public static void injectRetrofitApiInterface(
      Frg_MyDiscuss instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
