/*
 * Fills Act_List_All_Channel's retrofitApi field in one of two ways: injectMembers takes the value
 * from the held Provider, and the static injectRetrofitInterface assigns an instance passed in
 * directly.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_All_Channel_MembersInjector implements MembersInjector<Act_List_All_Channel> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_Channel_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_Channel> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_Channel_MembersInjector(retrofitInterfaceProvider);
  }

  /**
   * Each call asks the provider again, so whether activities share one instance depends on how the
   * provider is scoped.
   */
  @Override
  public void injectMembers(Act_List_All_Channel instance) {
    instance.retrofitApi = retrofitInterfaceProvider.get();
  }

  public static void injectRetrofitInterface(Act_List_All_Channel instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
