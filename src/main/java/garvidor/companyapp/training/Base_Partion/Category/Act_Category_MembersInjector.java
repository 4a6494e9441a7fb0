/*
 * Fills Act_Category's retrofitApiInterface field from a Provider in one of two ways.
 * injectMembers asks the provider on every call, while the static injectRetrofitInterface assigns
 * an instance it is given. create is a factory that wraps the provider in a new injector.
 */
package garvidor.companyapp.training.Base_Partion.Category;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Category_MembersInjector implements MembersInjector<Act_Category> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Category_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Category> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Category_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Category instance) {
    instance.retrofitApiInterface = retrofitInterfaceProvider.get();
  }

  public static void injectRetrofitInterface(
      Act_Category instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
