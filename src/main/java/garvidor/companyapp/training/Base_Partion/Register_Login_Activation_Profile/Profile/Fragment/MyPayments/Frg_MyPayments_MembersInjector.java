/*
 * Fills the fragment's injected API interface field from a Provider. create wraps the provider,
 * and injectMembers calls get on it once per injection and passes the result to the static setter.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_MyPayments_MembersInjector implements MembersInjector<Frg_MyPayments> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_MyPayments_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_MyPayments> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_MyPayments_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_MyPayments instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Writes the field directly, which relies on retrofitApiInterface being accessible from this
   * package.
   */
  public static void injectRetrofitApiInterface(Frg_MyPayments instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
