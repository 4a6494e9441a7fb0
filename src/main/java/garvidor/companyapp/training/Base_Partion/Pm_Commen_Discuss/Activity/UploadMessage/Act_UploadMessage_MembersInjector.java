/*
 * Dagger members injector that puts a RetrofitApiInterface from a provider into the retrofitApi
 * field of an Act_UploadMessage. The create factory and the constructor only store the provider.
 * injectMembers asks the provider for an instance at injection time and passes it to the static
 * injectRetrofitInterface, which does the field write and can also be called on its own.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_UploadMessage_MembersInjector
        implements MembersInjector<Act_UploadMessage> {
    public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public static MembersInjector<Act_UploadMessage> create(
            Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Act_UploadMessage_MembersInjector(retrofitApiInterfaceProvider);
    }

    public Act_UploadMessage_MembersInjector(
            Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitApiInterfaceProvider;
    }

    @Override
    public void injectMembers(Act_UploadMessage instance) {
        // Provider.get() runs once per injection, so each activity instance gets whatever the
        // provider yields at that moment.
        injectRetrofitInterface(instance, this.retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(
            Act_UploadMessage instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitApi = retrofitInterface;
    }
}
