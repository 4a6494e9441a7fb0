/*
 * Injects Special_offerAct: injectMembers asks the provider for a RetrofitApiInterface on each
 * call and writes it into the activity's retrofitApiInterface field.
 */
package garvidor.companyapp.training.Base_Partion.special;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Special_offerAct_MembersInjector implements
    MembersInjector<Special_offerAct> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Special_offerAct_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Special_offerAct> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Special_offerAct_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Special_offerAct instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Assigns the field directly, so retrofitApiInterface must stay non-private for this
   * same-package class to compile; create just wraps the provider.
   */
  public static void injectRetrofitInterface(Special_offerAct instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
