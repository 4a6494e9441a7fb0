/*
 * Dagger members injector that fills Frg_User_Favorite.retrofitApi from a Provider. injectMembers
 * takes a value from the provider on each call and hands it to the static
 * injectRetrofitApiInterface, which writes the field directly. The fragment's field therefore has
 * to stay non-private.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_User_Favorite_MembersInjector implements MembersInjector<Frg_User_Favorite> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_User_Favorite_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_User_Favorite> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_User_Favorite_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_User_Favorite instance) {
    // Whether instances share one value depends on the provider, and this code stores whatever get
    // returns.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_User_Favorite instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApi = retrofitApiInterface;
  }
}
