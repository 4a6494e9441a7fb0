/*
 * Supplies Act_Setting_Push with its RetrofitApiInterface through Dagger. injectMembers asks the
 * provider for an instance on each call and hands it to injectRetrofitInterface, which writes the
 * activity's public @Inject field directly. This must run before the activity builds its presenter
 * from that field.
 */
package garvidor.companyapp.training.Base_Partion.Setting_Push.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_Setting_Push_MembersInjector
    implements MembersInjector<Act_Setting_Push> {
  public final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Setting_Push_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Setting_Push> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Setting_Push_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Setting_Push instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Setting_Push instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
