/*
 * Sets the retrofitInterface field of Frg_Comments from a Provider. injectMembers asks the
 * provider for an instance on each call and writes it through the static injectRetrofitInterface,
 * which can also be called directly with a ready instance.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Frg_Comments_MembersInjector implements MembersInjector<Frg_Comments> {
    public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Frg_Comments_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Frg_Comments> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Frg_Comments_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_Comments instance) {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    /**
     * A plain field write, which works because the field is public.
     */
    public static void injectRetrofitInterface(Frg_Comments instance, RetrofitApiInterface retrofitInterface) {
        instance.retrofitInterface = retrofitInterface;
    }
}
