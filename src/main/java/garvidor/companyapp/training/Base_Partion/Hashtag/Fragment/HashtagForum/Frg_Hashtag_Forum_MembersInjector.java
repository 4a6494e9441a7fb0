/*
 * Fills the fragment's injected retrofitApiInterface field from a Provider; injectMembers asks the
 * provider each time it runs.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Hashtag_Forum_MembersInjector
    implements MembersInjector<Frg_Hashtag_Forum> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Hashtag_Forum_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Hashtag_Forum> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Hashtag_Forum_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Hashtag_Forum instance) {
    // Reached through inject_frg_hashtag_forum in onCreateView, before the fragment builds its
    // presenter from this field.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Hashtag_Forum instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
