/*
 * Supplies Frg_Training with its RetrofitApiInterface. create wraps a provider in an injector.
 * injectMembers then fetches one instance from that provider and passes it to
 * injectRetrofitApiInterface, which writes the fragment's field directly and can also be called
 * with an instance the caller supplies.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Training_MembersInjector implements MembersInjector<Frg_Training> {

    public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Frg_Training_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Frg_Training> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Frg_Training_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_Training instance) {
        // A fresh get call is made on every injection; whether it returns a shared instance
        // depends on the provider.
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Frg_Training instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
