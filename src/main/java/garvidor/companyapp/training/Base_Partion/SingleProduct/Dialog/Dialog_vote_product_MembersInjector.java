/*
 * Dagger member injector that fills Dialog_vote_product's @Inject retrofitApiInterface field from
 * a Provider; injectMembers pulls one value per call and assigns it through the static helper.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_vote_product_MembersInjector implements MembersInjector<Dialog_vote_product> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_vote_product_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_vote_product> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_vote_product_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_vote_product instance) {
    // get() runs once per injected instance; whether every dialog shares one API object depends on
    // the provider's scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Writes the field directly, so retrofitApiInterface must stay non-private.
   */
  public static void injectRetrofitApiInterface(Dialog_vote_product instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
