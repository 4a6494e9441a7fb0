/*
 * Dagger members injector that fills WebinarCategoryActivity's retrofitInterface field, taking one
 * value from the provider on each injectMembers call.
 */
package webinar.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class WebinarCategoryActivity_MembersInjector implements MembersInjector<WebinarCategoryActivity> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public WebinarCategoryActivity_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<WebinarCategoryActivity> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new WebinarCategoryActivity_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(WebinarCategoryActivity instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * A plain field assignment from another class, which is why the injected field cannot be
   * private.
   */
  public static void injectRetrofitInterface(WebinarCategoryActivity instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
