/*
 * Dagger MembersInjector for MyFirebaseMessagingService that keeps a Provider of
 * RetrofitApiInterface. create is a static factory equivalent to calling the constructor.
 */
package garvidor.companyapp.training.PushNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new MyFirebaseMessagingService_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Each call asks the provider for an instance; the shown body stores it only in a local
    // variable.
    RetrofitApiInterface retrofitInterface = retrofitInterfaceProvider.get();
  }

  public static void injectRetrofitInterface(MyFirebaseMessagingService instance,
      RetrofitApiInterface retrofitInterface) {
  }
}
