/*
 * Dagger members injector for Act_Training_Single that assigns the public retrofitApiInterface
 * field. create wraps a provider; each injectMembers call takes one value from that provider and
 * assigns it through the static helper, which can also be called directly with a ready instance.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Training_Single_MembersInjector implements MembersInjector<Act_Training_Single> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Training_Single_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Training_Single> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Training_Single_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Training_Single instance) {
    // The provider is queried on each call, so whether screens share one interface depends on the
    // provider's binding.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Training_Single instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
