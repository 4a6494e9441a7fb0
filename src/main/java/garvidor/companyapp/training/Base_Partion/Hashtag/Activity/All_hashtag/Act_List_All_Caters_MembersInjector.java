/*
 * Fills the activity's single @Inject field. injectMembers takes one RetrofitApiInterface from the
 * provider and writes it into retrofitInterface, which is why that field cannot be private.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_All_Caters_MembersInjector implements MembersInjector<Act_List_All_Caters> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_Caters_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_List_All_Caters> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_Caters_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Caters instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * A static helper, so a caller that already holds an instance can set the field without going
   * through a provider.
   */
  public static void injectRetrofitInterface(Act_List_All_Caters instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
