/*
 * Supplies the activity's retrofitApi field from a Provider for Dagger, which is why onCreate runs
 * the component injection before it builds the presenter. injectMembers takes a value from the
 * provider on each call. The static injectRetrofitInterface assigns a given instance directly.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_BlogSingleRichText_MembersInjector implements MembersInjector<Act_BlogSingleRichText> {

  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_BlogSingleRichText_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_BlogSingleRichText> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_BlogSingleRichText_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_BlogSingleRichText instance) {
    instance.retrofitApi = retrofitInterfaceProvider.get();
  }

  public static void injectRetrofitInterface(Act_BlogSingleRichText instance, RetrofitApiInterface retrofitApi) {
    instance.retrofitApi = retrofitApi;
  }
}
