/*
 * Fills the activity's API client field for Dagger: the provider given at construction or through
 * create is asked for a RetrofitApiInterface each time injectMembers runs, and the static helper
 * writes that value straight into the field.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_DiscussSingle_MembersInjector implements MembersInjector<Act_DiscussSingle> {
    public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_DiscussSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_DiscussSingle> create(Provider<RetrofitApiInterface>retrofitInterfaceProvider) {
        return new Act_DiscussSingle_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_DiscussSingle instance) {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    /**
     * Assigns the field directly, so retrofitApi must stay visible to this package; it can also be
     * called on its own with a client that is already built.
     */
    public static void injectRetrofitInterface(Act_DiscussSingle instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitApi = retrofitInterface;
    }
}
