package garvidor.companyapp.training.Network;

import android.app.Application;
import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements NetComponent by building a graph of providers once, in the constructor, from an
 * AppModule and a NetModule. Each provider is wrapped in DoubleCheck, so the first get() calls the
 * module method and every later get() returns that same object. The component therefore holds one
 * Gson, Cache, SharedPreferences, OkHttpClient, Retrofit and RequestManager. The three accessor
 * methods only read from these providers. Builder collects both modules and then constructs the
 * component.
 */
public final class DaggerNetComponent implements NetComponent {
  public Provider<Gson> provideGsonProvider;

  public Provider<Application> providesApplicationProvider;

  public Provider<Cache> provideOkHttpCacheProvider;

  public Provider<SharedPreferences> providesSharedPreferencesProvider;

  public Provider<OkHttpClient> provideOkHttpClientProvider;

  public Provider<Retrofit> provideRetrofitProvider;

  public Provider<RequestManager> glideProvider;

  public DaggerNetComponent(AppModule appModuleParam, NetModule netModuleParam) {
    initialize(appModuleParam, netModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the Provider references it receives at create time,
   * so every provider must be assigned before it is passed on. For example, the cache and
   * preferences providers need providesApplicationProvider, and the OkHttpClient provider needs
   * both of them before Retrofit can use it.
   */
  private void initialize(final AppModule appModuleParam, final NetModule netModuleParam) {
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    this.provideOkHttpCacheProvider = DoubleCheck.provider(NetModule_ProvideOkHttpCacheFactory.create(netModuleParam, providesApplicationProvider));
    this.providesSharedPreferencesProvider = DoubleCheck.provider(NetModule_ProvidesSharedPreferencesFactory.create(netModuleParam, providesApplicationProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModuleParam, provideOkHttpCacheProvider, providesSharedPreferencesProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModuleParam, provideGsonProvider, provideOkHttpClientProvider));
    this.glideProvider = DoubleCheck.provider(NetModule_GlideFactory.create(netModuleParam, providesApplicationProvider));
  }

  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return providesSharedPreferencesProvider.get();
  }

  @Override
  public RequestManager glide() {
    return glideProvider.get();
  }

  public static final class Builder {
    public AppModule appModule;

    public NetModule netModule;

    public Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * Throws IllegalStateException if either module was never set. The setters already reject null
     * with NullPointerException.
     */
    public NetComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      return new DaggerNetComponent(appModule, netModule);
    }
  }
}
