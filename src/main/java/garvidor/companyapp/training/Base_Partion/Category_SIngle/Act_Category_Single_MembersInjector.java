/*
 * Supplies the activity's retrofitApiInterface field from a Dagger Provider. Each injectMembers
 * call takes a fresh get() from the provider and assigns it through the static
 * injectRetrofitApiInterface, which can also be called directly with any instance.
 */
package garvidor.companyapp.training.Base_Partion.Category_SIngle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Category_Single_MembersInjector implements MembersInjector<Act_Category_Single> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Category_Single_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Category_Single> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Category_Single_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Category_Single instance) {
    // Whether get() returns a shared or a new object depends on how the component scopes the
    // provider.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Category_Single instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
