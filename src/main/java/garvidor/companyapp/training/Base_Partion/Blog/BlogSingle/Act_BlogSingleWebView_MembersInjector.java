/*
 * Sets the activity's retrofitInterface field. injectMembers reads a fresh value from the provider
 * on each call, while the static injectRetrofitInterface assigns a value the caller already holds.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_BlogSingleWebView_MembersInjector implements MembersInjector<Act_BlogSingleWebView> {
    public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_BlogSingleWebView_MembersInjector(
            Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_BlogSingleWebView> create(
            Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_BlogSingleWebView_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_BlogSingleWebView instance) {
        // Must run before the activity builds Single_blogPresenter, which receives this interface
        // in its constructor.
        instance.retrofitInterface = retrofitInterfaceProvider.get();
    }

    public static void injectRetrofitInterface(
            Act_BlogSingleWebView instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitInterface = retrofitInterface;
    }
}
