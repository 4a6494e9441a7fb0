/*
 * Supplies a Frg_Teacher_Trains fragment with its RetrofitApiInterface. create wraps a Provider,
 * and injectMembers takes a fresh instance from that Provider and passes it to the static
 * injectRetrofitApiInterface, which assigns the fragment's retrofitApi field directly.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.Trains;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Teacher_Trains_MembersInjector
    implements MembersInjector<Frg_Teacher_Trains> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Teacher_Trains_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Teacher_Trains> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Teacher_Trains_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Teacher_Trains instance) {
    // Calls get() on every injection, so any sharing of the API object comes from the Provider's
    // scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(
      Frg_Teacher_Trains instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
