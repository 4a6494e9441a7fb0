/*
 * Fills the activity's Retrofit API field: injectMembers takes one instance from the provider and
 * assigns it through the static injectRetrofitInterface. The activity relies on this assignment
 * before it builds its presenter.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Message_Single_MembersInjector implements MembersInjector<Act_Message_Single> {
    public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_Message_Single_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_Message_Single> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_Message_Single_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Message_Single instance) {
        // get() runs on each injection; whether it returns a shared instance depends on the
        // provider behind it.
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Act_Message_Single instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitInterface = retrofitInterface;
    }
}
