/*
 * Dagger member injector for Act_ShopProductSingle. injectMembers takes a RetrofitApiInterface
 * from the provider on each call and passes it to the static injectRetrofitInterface, which can
 * also be called directly with an instance already in hand. That method writes the activity's
 * retrofitApi field directly, so the field must stay visible from this package.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_ShopProductSingle_MembersInjector implements MembersInjector
        <Act_ShopProductSingle> {
    public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_ShopProductSingle_MembersInjector(
            Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_ShopProductSingle> create(
            Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_ShopProductSingle_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_ShopProductSingle instance) {
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    public static void injectRetrofitInterface(Act_ShopProductSingle instance,
                                               RetrofitApiInterface retrofitInterface) {
        instance.retrofitApi = retrofitInterface;
    }
}
