/*
 * Dagger members injector for Act_Single_order: create wraps a provider, and injectMembers takes
 * one RetrofitApiInterface from it and stores it in the activity's retrofitApi field through the
 * static injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Single_order_MembersInjector implements MembersInjector<Act_Single_order> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Single_order_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Single_order> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Single_order_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Single_order instance) {
    // Calls get() once per injection; whether that returns a shared instance depends on the
    // provider's binding.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Single_order instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
