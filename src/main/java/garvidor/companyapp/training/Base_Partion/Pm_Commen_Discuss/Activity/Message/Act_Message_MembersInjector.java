/*
 * Fills Act_Message's @Inject field. Each call to injectMembers takes one RetrofitApiInterface
 * from the provider and passes it to the static injectRetrofitInterface, which writes it straight
 * into the package-visible retrofitInterface field. create only wraps the provider, so nothing is
 * fetched until injectMembers runs.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Message_MembersInjector implements MembersInjector<Act_Message> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Message_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Message> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Message_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Message instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Message instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
