/*
 * Supplies Act_Course_List with its RetrofitApiInterface through Dagger's MembersInjector
 * contract, reading the value from a Provider at injection time.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.List;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Course_List_MembersInjector implements MembersInjector<Act_Course_List> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Course_List_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  @Override
  public void injectMembers(Act_Course_List instance) {
    // Asks the provider on each injection, so the binding's scope decides whether screens share
    // one instance.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static MembersInjector<Act_Course_List> create(
          Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Course_List_MembersInjector(retrofitInterfaceProvider);
  }

  /**
   * Writes the public field directly and can be called without an injector object.
   */
  public static void injectRetrofitInterface(Act_Course_List instance,
                                             RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
