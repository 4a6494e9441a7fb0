/*
 * Dagger members injector that fills the activity's retrofitApi field from a Provider. create
 * wraps a provider in a new injector. injectMembers then asks that provider for an instance and
 * hands it to injectRetrofitInterface, which does the plain field assignment.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_Buy_Packet_MembersInjector implements MembersInjector<Act_List_Buy_Packet> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_Buy_Packet_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_Buy_Packet> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_Buy_Packet_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_Buy_Packet instance) {
    // get() is called afresh on every injection, so the provider's own scope decides whether
    // instances are shared.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_List_Buy_Packet instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
