/*
 * Supplies Frg_Product with its RetrofitApiInterface. The provider is stored at construction or
 * through create, and each injectMembers call takes a new value from it and writes that value into
 * the fragment.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Product_MembersInjector implements MembersInjector<Frg_Product> {
    public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Frg_Product_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Frg_Product> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Frg_Product_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_Product instance) {
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Frg_Product instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
