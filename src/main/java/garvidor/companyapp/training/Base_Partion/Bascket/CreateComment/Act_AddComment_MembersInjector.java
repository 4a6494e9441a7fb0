/*
 * Fills Act_AddComment's retrofitApi field for Dagger. create wraps a Provider, and injectMembers
 * takes a RetrofitApiInterface from it on each call. injectRetrofitInterface then writes that
 * value straight into the public field.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_AddComment_MembersInjector implements MembersInjector<Act_AddComment> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_AddComment_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_AddComment> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_AddComment_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_AddComment instance) {
    // Calls get() once per injection. Whether every call returns the same object depends on how
    // the provider is scoped.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_AddComment instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
