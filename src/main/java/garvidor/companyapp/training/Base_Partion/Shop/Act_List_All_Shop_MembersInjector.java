/*
 * Dagger members injector that fills the retrofitApiInterface field of Act_List_All_Shop. create
 * and the constructor only store the provider; each injectMembers call asks the provider for a
 * value and writes it directly into the activity's field, so that field must stay accessible from
 * this package.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_All_Shop_MembersInjector implements MembersInjector<Act_List_All_Shop> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_Shop_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_Shop> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_Shop_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Shop instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_List_All_Shop instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
