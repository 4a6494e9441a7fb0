/*
 * Fills the fragment's retrofitApiInterface field from a Provider. injectMembers asks the provider
 * for an instance on each call and hands it to the static injectRetrofitApiInterface, which only
 * assigns the field.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Forum_Third_MembersInjector implements MembersInjector<Frg_Forum_Third> {
  /**
   * The provider is stored so each injectMembers call fetches the instance when the fragment is
   * injected, not when this object is built.
   */
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Forum_Third_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Forum_Third> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Forum_Third_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Forum_Third instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Forum_Third instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
