/*
 * Dagger members injector for Act_ChannelComment: it holds a provider for RetrofitApiInterface,
 * and injectMembers asks that provider for an instance and writes it into the activity's
 * retrofitApi field.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_ChannelComment_MembersInjector implements MembersInjector<Act_ChannelComment> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_ChannelComment_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_ChannelComment> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_ChannelComment_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ChannelComment instance) {
    // get() runs on each injection; whether the same API object comes back depends on the
    // provider's scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_ChannelComment instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
