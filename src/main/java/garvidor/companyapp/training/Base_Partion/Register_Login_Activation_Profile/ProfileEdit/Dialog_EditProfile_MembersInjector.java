/*
 * A Dagger members injector that fills Dialog_EditProfile's injected retrofitApiInterface field
 * from a provider.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

/**
 * A {@link MembersInjector} implementation for {@link
 * Dialog_EditProfile}.
 */
public final class Dialog_EditProfile_MembersInjector implements MembersInjector<Dialog_EditProfile> {
  public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_EditProfile_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_EditProfile> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_EditProfile_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_EditProfile instance) {
    // Calls the provider on every injection. Whether that gives a new instance depends on the
    // binding's scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_EditProfile instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Assigns the field directly, which requires it to be non-private.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
