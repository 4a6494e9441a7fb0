/*
 * Fills the @Inject field retrofitApiInterface of Frg_Forum_First from a Dagger Provider, taking a
 * value from the provider on each injectMembers call; whether that value is a new instance depends
 * on the provider's scope.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Forum_First_MembersInjector implements MembersInjector<Frg_Forum_First> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Forum_First_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Forum_First> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Forum_First_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Forum_First instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be made private.
   */
  public static void injectRetrofitApiInterface(Frg_Forum_First instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
