/*
 * Sets the activity's retrofitApi field from a Provider of RetrofitApiInterface. injectMembers
 * asks the provider for a value on each call, while the static helper writes a given instance
 * directly. The field must be filled before the activity uses it to build its presenter or make
 * requests.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Course_Single_New_MembersInjector implements MembersInjector<Act_Course_Single_New> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Course_Single_New_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Course_Single_New> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Course_Single_New_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Course_Single_New instance) {
    // Whether get returns a shared or a new instance depends on the provider passed to the
    // constructor.
    instance.retrofitApi = retrofitApiInterfaceProvider.get();
  }

  public static void injectRetrofitApiInterface(Act_Course_Single_New instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApi = retrofitApiInterface;
  }
}
