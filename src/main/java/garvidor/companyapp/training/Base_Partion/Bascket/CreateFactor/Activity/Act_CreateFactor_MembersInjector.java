/*
 * Gives an Act_CreateFactor its network API object. The injector holds a Provider, and on each
 * injectMembers call it asks that Provider for a RetrofitApiInterface. The static helper then
 * writes the value into the activity's retrofitApiInterface field, and it can also be called
 * directly with an instance already in hand.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_CreateFactor_MembersInjector implements MembersInjector<Act_CreateFactor> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_CreateFactor_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_CreateFactor> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_CreateFactor_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CreateFactor instance) {
    // A value is requested from the provider on every call, so whether activities share one
    // instance depends on how the provider is scoped.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_CreateFactor instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
