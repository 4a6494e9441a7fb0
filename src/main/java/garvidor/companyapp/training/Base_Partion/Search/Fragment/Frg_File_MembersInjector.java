/*
 * Fills the @Inject retrofitApiInterface field of a Frg_File from a Provider. create and the
 * constructor only store the provider, and each injectMembers call asks it for an instance.
 */
package garvidor.companyapp.training.Base_Partion.Search.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_File_MembersInjector implements MembersInjector<Frg_File> {
    public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Frg_File_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Frg_File> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Frg_File_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_File instance) {
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    /**
     * Writes directly into the public field, which therefore cannot be private. onCreateView needs
     * this field set before it builds SearchPresenter.
     */
    public static void injectRetrofitApiInterface(Frg_File instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
