/*
 * Dagger members injector for Act_OrderList: injectMembers copies a RetrofitApiInterface from the
 * provider into the activity's public field, and the static injectRetrofitInterface sets it
 * directly. The activity's onCreate triggers injection through the application component before
 * building its presenter.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_OrderList_MembersInjector implements MembersInjector<Act_OrderList> {
    public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_OrderList_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_OrderList> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_OrderList_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_OrderList instance) {
        // Each call asks the provider again, so the provider's scoping decides whether instances
        // are shared.
        instance.retrofitApiInterface = retrofitInterfaceProvider.get();
    }

    public static void injectRetrofitInterface(Act_OrderList instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
