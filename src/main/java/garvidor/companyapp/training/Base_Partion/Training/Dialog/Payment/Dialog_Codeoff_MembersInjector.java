/*
 * Supplies Dialog_Codeoff's RetrofitApiInterface through Dagger's MembersInjector contract. The
 * provider is stored when the injector is created, and each injectMembers call takes a value from
 * it and writes it directly into the activity's public retrofitApi field.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Dialog_Codeoff_MembersInjector implements MembersInjector<Dialog_Codeoff> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_Codeoff_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_Codeoff> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_Codeoff_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Codeoff instance) {
    // The provider is queried on every call, so whether instances are shared depends on the
    // provider's binding scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Dialog_Codeoff instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
