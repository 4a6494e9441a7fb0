/*
 * Supplies a FrgTeacherAbout fragment with its RetrofitApiInterface. create wraps a Provider in an
 * injector, and injectMembers asks that Provider for an instance and passes it to the static
 * injectRetrofitApiInterface, which writes the fragment's field directly.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.About;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class FrgTeacherAbout_MembersInjector implements MembersInjector<FrgTeacherAbout> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public FrgTeacherAbout_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<FrgTeacherAbout> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new FrgTeacherAbout_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(FrgTeacherAbout instance) {
    // get() is called again on every injection, so whether fragments share one instance depends on
    // how the Provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(
      FrgTeacherAbout instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
