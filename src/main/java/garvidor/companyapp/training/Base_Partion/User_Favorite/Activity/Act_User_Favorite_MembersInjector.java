/*
 * Dagger members injector for Act_User_Favorite. It holds a Provider of RetrofitApiInterface, and
 * when injectMembers runs it takes a value from that provider and writes it into the activity's
 * retrofitApi field. The static create and injectRetrofitApiInterface let a component build the
 * injector or assign the field directly.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_User_Favorite_MembersInjector implements MembersInjector<Act_User_Favorite> {
    public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Act_User_Favorite_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Act_User_Favorite> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Act_User_Favorite_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_User_Favorite instance) {
        // get is called on every injection, so whether activities share one instance depends on
        // the provider's scope.
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Act_User_Favorite instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApi = retrofitApiInterface;
    }
}
