/*
 * Sets the activity's Retrofit interface from a Provider, either through injectMembers or through
 * the static helper, which writes the public field directly.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_MyTrains_MembersInjector implements MembersInjector<Act_MyTrains> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_MyTrains_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_MyTrains> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_MyTrains_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MyTrains instance) {
    // The provider is asked for an instance on every injection; whether that instance is shared
    // depends on its binding.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_MyTrains instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
