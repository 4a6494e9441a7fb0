/*
 * Dagger member injector for Act_add_new_address: it keeps a provider for the network interface,
 * and injectMembers takes one instance from it and assigns it to the activity's retrofitApi field
 * through the static injectRetrofitInterface.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_add_new_address_MembersInjector implements MembersInjector<Act_add_new_address> {

  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_add_new_address_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_add_new_address> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_add_new_address_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_add_new_address instance) {
    // get() runs on every injection; whether each call returns the same object depends on the
    // provider.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_add_new_address instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
