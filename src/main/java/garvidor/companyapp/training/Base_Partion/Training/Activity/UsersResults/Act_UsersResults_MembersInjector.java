/*
 * Injects a RetrofitApiInterface into Act_UsersResults by taking it from a Dagger Provider each
 * time injectMembers runs and assigning it to the activity's public field.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.UsersResults;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_UsersResults_MembersInjector implements MembersInjector<Act_UsersResults> {
  /**
   * The source of the interface. get() is called once for each injection.
   */
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_UsersResults_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_UsersResults> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_UsersResults_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_UsersResults instance) {
    // The value is fetched when injection runs, not when this injector is created.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_UsersResults instance,
      RetrofitApiInterface retrofitInterface) {
    // A plain field write, which is why retrofitApiInterface must stay public and non-final in the
    // activity.
    instance.retrofitApiInterface = retrofitInterface;
  }
}
