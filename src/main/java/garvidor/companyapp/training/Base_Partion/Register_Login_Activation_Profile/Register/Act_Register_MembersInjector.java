/*
 * Fills Act_Register's retrofitApiInterface field from a Provider. injectMembers asks the provider
 * for an instance on each call and assigns it through the static helper, which can also be called
 * directly with a ready instance.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Register_MembersInjector implements MembersInjector<Act_Register> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Register_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Register> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Register_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Register instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Register instance,
      RetrofitApiInterface retrofitApiInterface) {
    // A plain field write, so the field has to stay non-private for this assignment to compile.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
