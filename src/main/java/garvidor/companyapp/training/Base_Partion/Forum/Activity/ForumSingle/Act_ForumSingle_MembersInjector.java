/*
 * Fills the forum single screen's API client field. injectMembers takes one RetrofitApiInterface
 * from the provider on each call and writes it into apiInterface. The static helper sets the same
 * field from an instance the caller already holds.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_ForumSingle_MembersInjector implements MembersInjector<Act_ForumSingle> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ForumSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ForumSingle> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ForumSingle_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ForumSingle instance) {
    // The provider is asked on every injection, so whether screens share one client depends on how
    // the provider is scoped.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_ForumSingle instance,
      RetrofitApiInterface retrofitInterface) {
    instance.apiInterface = retrofitInterface;
  }
}
