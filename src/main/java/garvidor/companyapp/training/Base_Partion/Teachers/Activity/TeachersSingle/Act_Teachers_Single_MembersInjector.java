/*
 * Fills the activity's only injected field. injectMembers takes a value from the provider and
 * stores it through the static helper, which can also set the field directly.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Teachers_Single_MembersInjector implements MembersInjector<Act_Teachers_Single> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Teachers_Single_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Teachers_Single> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Teachers_Single_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Teachers_Single instance) {
    // The provider is called on every injection. Whether it returns a shared instance depends on
    // the provider's scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Teachers_Single instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
