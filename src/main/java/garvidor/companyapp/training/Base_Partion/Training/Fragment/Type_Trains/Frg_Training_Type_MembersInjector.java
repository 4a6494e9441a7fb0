/*
 * Fills the fragment's retrofitApiInterface field from a Provider, asking the provider once per
 * injectMembers call. The constructor and create only store the provider. The static
 * injectRetrofitApiInterface does the assignment, so the fragment's field has to stay non-private.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Training_Type_MembersInjector implements MembersInjector<Frg_Training_Type> {
    public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Frg_Training_Type_MembersInjector(
            Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Frg_Training_Type> create(
            Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Frg_Training_Type_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_Training_Type instance) {
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Frg_Training_Type instance,
            RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
