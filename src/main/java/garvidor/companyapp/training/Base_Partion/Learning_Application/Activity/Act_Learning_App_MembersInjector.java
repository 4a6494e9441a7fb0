/*
 * Supplies Act_Learning_App with its RetrofitApiInterface. injectMembers takes one instance from
 * the provider and assigns it to the activity's public field, and create wraps a provider in a new
 * injector.
 */
package garvidor.companyapp.training.Base_Partion.Learning_Application.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Learning_App_MembersInjector
    implements MembersInjector<Act_Learning_App> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Learning_App_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Learning_App> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Learning_App_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Learning_App instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Writes the field directly, so the activity's retrofitApiInterface must stay accessible from
   * this package.
   */
  public static void injectRetrofitInterface(Act_Learning_App instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
