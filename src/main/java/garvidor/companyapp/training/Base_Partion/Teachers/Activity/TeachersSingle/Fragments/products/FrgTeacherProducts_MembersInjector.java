/*
 * Supplies FrgTeacherProducts with its RetrofitApiInterface for Dagger. injectMembers takes one
 * instance from the provider on each call and writes it into the public apiInterface field. The
 * fragment triggers this from onCreateView, before it builds its presenter.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Fragments.products;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class FrgTeacherProducts_MembersInjector implements MembersInjector<FrgTeacherProducts> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public FrgTeacherProducts_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<FrgTeacherProducts> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new FrgTeacherProducts_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(FrgTeacherProducts instance) {
    // The provider is asked again on every injection, so its scoping decides whether fragments
    // share one instance.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(FrgTeacherProducts instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.apiInterface = retrofitApiInterface;
  }
}
