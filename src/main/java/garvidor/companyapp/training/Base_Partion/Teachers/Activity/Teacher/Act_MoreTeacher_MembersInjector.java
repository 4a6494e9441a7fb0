/*
 * Fills Act_MoreTeacher's retrofitInterface field from a Provider. injectMembers runs when
 * onCreate calls inject_MoreTeacher on the application component, which happens before the
 * presenter is built.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_MoreTeacher_MembersInjector implements MembersInjector<Act_MoreTeacher> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_MoreTeacher_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_MoreTeacher> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_MoreTeacher_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MoreTeacher instance) {
    // get() is called on each injection; the provider decides whether the instance is shared.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_MoreTeacher instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
