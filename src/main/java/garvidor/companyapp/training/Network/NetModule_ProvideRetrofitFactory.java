/*
 * Produces a Retrofit instance from a Gson and an OkHttpClient. get() obtains both from their
 * providers and hands them to NetModule.provideRetrofit. The static provideRetrofit makes the same
 * call for callers that already hold all three arguments, and create wraps the module and the two
 * providers in a new factory.
 */
package garvidor.companyapp.training.Network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    public final NetModule module;

    public final Provider<Gson> gsonProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public NetModule_ProvideRetrofitFactory(NetModule module, Provider<Gson> gsonProvider,
                                            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Gson is resolved before the client, and each get() repeats both lookups and the module
        // call.
        return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
    }

    public static NetModule_ProvideRetrofitFactory create(NetModule module,
                                                          Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new NetModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
    }

    public static Retrofit provideRetrofit(NetModule instance, Gson gson, OkHttpClient okHttpClient) {
        // A null Retrofit from the module is turned into a NullPointerException instead of being
        // returned.
        return Preconditions
                .checkNotNull(instance.provideRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
