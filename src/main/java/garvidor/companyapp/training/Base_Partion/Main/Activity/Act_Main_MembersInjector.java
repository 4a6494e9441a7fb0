/*
 * Sets the Retrofit API field of an Act_Main instance, either from a provider or from a value
 * handed in directly.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Main_MembersInjector implements MembersInjector<Act_Main> {
    public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_Main_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_Main> create(
            Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_Main_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Main instance) {
        // Calls the provider on every injection, so each instance receives whatever the provider
        // returns at that moment.
        instance.retrofitApi = retrofitInterfaceProvider.get();
    }

    /**
     * Skips the provider entirely and assigns the given interface as is.
     */
    public static void injectRetrofitInterface(
            Act_Main instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitApi = retrofitInterface;
    }
}
