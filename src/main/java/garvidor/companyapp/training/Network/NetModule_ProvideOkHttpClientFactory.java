/*
 * Builds the OkHttpClient from two other bindings. get() pulls a Cache and a SharedPreferences
 * from their providers, in that order, and passes both to NetModule.provideOkHttpClient. The
 * returned client matches the OkHttpClient input of the Retrofit factory, so a Cache and
 * preferences must be resolvable before a Retrofit can be built through that chain.
 */
package garvidor.companyapp.training.Network;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    public final NetModule module;

    public final Provider<Cache> cacheProvider;

    public final Provider<SharedPreferences> providesSharedPreferencesProvider;

    public NetModule_ProvideOkHttpClientFactory(NetModule module, Provider<Cache> cacheProvider,
                                                Provider<SharedPreferences> providesSharedPreferencesProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.providesSharedPreferencesProvider = providesSharedPreferencesProvider;
    }

    @Override
    public OkHttpClient get() {
        // Both providers are queried on every get(), so the new client receives whatever instances
        // they hand out at that moment.
        return provideOkHttpClient(module, cacheProvider.get(), providesSharedPreferencesProvider.get());
    }

    public static NetModule_ProvideOkHttpClientFactory create(NetModule module,
                                                              Provider<Cache> cacheProvider, Provider<SharedPreferences> providesSharedPreferencesProvider) {
        return new NetModule_ProvideOkHttpClientFactory(module, cacheProvider, providesSharedPreferencesProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetModule instance, Cache cache, SharedPreferences preferences) {
        // A null client from the module fails here with a NullPointerException carrying the
        // message below.
        return Preconditions
                .checkNotNull(instance.provideOkHttpClient(cache, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
