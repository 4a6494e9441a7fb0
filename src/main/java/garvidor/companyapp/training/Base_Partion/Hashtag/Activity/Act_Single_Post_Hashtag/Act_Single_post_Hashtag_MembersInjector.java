/*
 * Dagger members injector for Act_Single_post_Hashtag. It keeps a Provider of
 * RetrofitApiInterface; injectMembers takes one instance from it, and the static
 * injectRetrofitApiInterface writes that instance into the activity's retrofitApi field. The
 * activity reads this field in onCreate to build its presenter.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Single_post_Hashtag_MembersInjector implements MembersInjector<Act_Single_post_Hashtag> {
    public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Act_Single_post_Hashtag_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Act_Single_post_Hashtag> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Act_Single_post_Hashtag_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Single_post_Hashtag instance) {
        // get() runs on each injection, so whether activities share one instance depends on the
        // provider's scope.
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Act_Single_post_Hashtag instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApi = retrofitApiInterface;
    }
}
