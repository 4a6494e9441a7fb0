/*
 * Fills the injected retrofitApi field of Act_contact. injectMembers pulls a value from the stored
 * Provider each time it is called. The static injectRetrofitInterface assigns a value given
 * directly, and create is a static factory equivalent to the constructor.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_contact_MembersInjector implements MembersInjector<Act_contact> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_contact_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_contact> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_contact_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_contact instance) {
    // Each call asks the Provider again, so whether instances share one API object depends on the
    // Provider's scope.
    instance.retrofitApi = retrofitInterfaceProvider.get();
  }

  public static void injectRetrofitInterface(
      Act_contact instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
