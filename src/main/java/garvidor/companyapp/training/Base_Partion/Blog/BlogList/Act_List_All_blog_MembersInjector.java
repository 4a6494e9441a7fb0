/*
 * Sets the activity's retrofitApiInterface field from a Provider. injectMembers takes one value
 * from the provider on each call and assigns it through the static injectRetrofitInterface, which
 * can also be called directly with an instance already in hand.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogList;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_All_blog_MembersInjector implements MembersInjector<Act_List_All_blog> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_blog_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_blog> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_blog_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_blog instance) {
    // get() is called once for each injected activity; whether it returns a shared instance
    // depends on the provider.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_List_All_blog instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
