/*
 * Fills the fragment's retrofitApiInterface field. It can take the value from the held Provider
 * through injectMembers, or from an instance passed to the static injectRetrofitApiInterface.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Hashtag_File_MembersInjector implements MembersInjector<Frg_Hashtag_File> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Hashtag_File_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Hashtag_File> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Hashtag_File_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Hashtag_File instance) {
    // get() is called on every injection, so each fragment receives whatever instance the provider
    // returns at that moment.
    instance.retrofitApiInterface = retrofitApiInterfaceProvider.get();
  }

  public static void injectRetrofitApiInterface(Frg_Hashtag_File instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
