/*
 * Sets the fragment's retrofitApiInterface field from a Provider, which the app component uses
 * when inject_frg_hashtag_channel is called in onCreateView. The value is written straight into
 * the field, so that field has to stay non-private.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Hashtag_channel_MembersInjector implements MembersInjector<Frg_Hashtag_channel> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Hashtag_channel_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Hashtag_channel> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Hashtag_channel_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Hashtag_channel instance) {
    // Calls get once per injection; whether it returns a shared instance depends on the provider's
    // scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Hashtag_channel instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
