/*
 * Sets the activity's Retrofit interface field from a Dagger Provider. injectMembers takes a value
 * from the provider on each call, while the static injectRetrofitInterface writes a given instance
 * directly.
 */
package webinar.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class WebinarActivity_MembersInjector implements MembersInjector<WebinarActivity> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public WebinarActivity_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<WebinarActivity> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new WebinarActivity_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(WebinarActivity instance) {
    // Assigns the public field directly, so retrofitInterface cannot be made private without
    // breaking this assignment.
    instance.retrofitInterface = retrofitInterfaceProvider.get();
  }

  public static void injectRetrofitInterface(
      WebinarActivity instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
