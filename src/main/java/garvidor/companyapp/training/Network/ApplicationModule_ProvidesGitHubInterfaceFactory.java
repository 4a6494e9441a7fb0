/*
 * Turns ApplicationModule.providesGitHubInterface into a Provider of RetrofitApiInterface. Each
 * get() takes a Retrofit from retrofitProvider and passes it to the module. The static method
 * throws NullPointerException if the module returns null. This class does no caching of its own,
 * so any reuse of one interface instance comes only from whatever wraps the factory.
 */
package garvidor.companyapp.training.Network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidesGitHubInterfaceFactory implements Factory<RetrofitApiInterface> {
  public final ApplicationModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvidesGitHubInterfaceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitApiInterface get() {
    // Calls the module again on every get(), so without a caching wrapper each call runs
    // Retrofit.create and yields a new proxy.
    return providesGitHubInterface(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvidesGitHubInterfaceFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvidesGitHubInterfaceFactory(module, retrofitProvider);
  }

  public static RetrofitApiInterface providesGitHubInterface(ApplicationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesGitHubInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
