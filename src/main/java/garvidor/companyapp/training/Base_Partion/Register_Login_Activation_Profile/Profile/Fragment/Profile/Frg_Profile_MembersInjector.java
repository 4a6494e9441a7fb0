/*
 * Fills a Frg_Profile's retrofitApiInterface field through Dagger's members-injection contract:
 * injectMembers takes an instance from the stored provider and hands it to the static setter,
 * which writes the field directly.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Profile_MembersInjector implements MembersInjector<Frg_Profile> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Profile_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Profile> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Profile_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Profile instance) {
    // get() runs on every injection, so whether fragments share one API object depends on the
    // provider's binding, not on this class.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Profile instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
