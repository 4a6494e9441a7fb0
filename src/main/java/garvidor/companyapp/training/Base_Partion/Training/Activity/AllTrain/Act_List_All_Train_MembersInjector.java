/*
 * Sets Act_List_All_Train's retrofitApi field for Dagger: injectMembers takes a value from the
 * stored Provider on every call and hands it to the static injectRetrofitInterface, which assigns
 * the public field directly.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_List_All_Train_MembersInjector implements MembersInjector<Act_List_All_Train> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_List_All_Train_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  /**
   * Static factory equal to the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<Act_List_All_Train> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_List_All_Train_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_List_All_Train instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_List_All_Train instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitApi = retrofitInterface;
  }
}
