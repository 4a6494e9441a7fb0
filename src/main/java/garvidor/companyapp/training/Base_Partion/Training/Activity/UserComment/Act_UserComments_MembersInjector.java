/*
 * Fills Act_UserComments' retrofitApi field through Dagger. injectMembers fetches a value from the
 * held Provider each time it runs, while the static injectRetrofitApiInterface sets an instance
 * the caller supplies.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.UserComment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_UserComments_MembersInjector implements MembersInjector<Act_UserComments> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_UserComments_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_UserComments> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_UserComments_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_UserComments instance) {
    // The provider is asked on every call, so each injection receives whatever instance that
    // provider returns.
    instance.retrofitApi = retrofitApiInterfaceProvider.get();
  }

  public static void injectRetrofitApiInterface(
      Act_UserComments instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
