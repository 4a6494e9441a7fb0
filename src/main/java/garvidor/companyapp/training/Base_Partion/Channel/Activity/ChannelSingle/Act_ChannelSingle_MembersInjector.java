/*
 * Fills Act_ChannelSingle's retrofitApi field. injectMembers takes the value from the provider
 * given at creation, while injectRetrofitInterface sets a supplied instance directly.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_ChannelSingle_MembersInjector implements MembersInjector<Act_ChannelSingle> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_ChannelSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_ChannelSingle> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_ChannelSingle_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_ChannelSingle instance) {
        // Asks the provider on each call; the activity's presenter is built from this field, so
        // injection must happen first.
        instance.retrofitApi = retrofitInterfaceProvider.get();
    }

    public static void injectRetrofitInterface(Act_ChannelSingle instance, RetrofitApiInterface retrofitApi) {
        instance.retrofitApi = retrofitApi;
    }
}
