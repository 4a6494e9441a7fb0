/*
 * Dependency-injection helper that fills the RetrofitApiInterface field of Act_Introduce_List.
 * injectMembers takes a value from the provider on each call, and the static setter writes it into
 * the public field. The activity needs this done before onCreate builds its presenter from that
 * field.
 */
package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Introduce_List_MembersInjector implements MembersInjector<Act_Introduce_List> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Introduce_List_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Introduce_List> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Introduce_List_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Introduce_List instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_Introduce_List instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
