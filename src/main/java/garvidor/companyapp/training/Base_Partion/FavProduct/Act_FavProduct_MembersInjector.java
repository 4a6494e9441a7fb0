/*
 * Sets the retrofitApiInterface field of Act_FavProduct from a Provider; each injectMembers call
 * takes one instance from the provider and assigns it directly.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_FavProduct_MembersInjector implements MembersInjector<Act_FavProduct> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_FavProduct_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_FavProduct> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_FavProduct_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_FavProduct instance) {
    // Runs when the activity calls the component's inject method in onCreate, before the presenter
    // is built.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_FavProduct instance,
                                             RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
