/*
 * Supplies the OkHttp Cache. get() fetches the Application from its provider and passes it to
 * NetModule.provideOkHttpCache, and a null result is rejected. Its Cache type matches the cache
 * input taken by the OkHttpClient factory, which reads that input through its own provider.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
    public final NetModule module;

    public final Provider<Application> applicationProvider;

    public NetModule_ProvideOkHttpCacheFactory(NetModule module,
                                               Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Cache get() {
        return provideOkHttpCache(module, applicationProvider.get());
    }

    public static NetModule_ProvideOkHttpCacheFactory create(NetModule module,
                                                             Provider<Application> applicationProvider) {
        return new NetModule_ProvideOkHttpCacheFactory(module, applicationProvider);
    }

    public static Cache provideOkHttpCache(NetModule instance, Application application) {
        // A null Cache from the module becomes a NullPointerException here, so the caller never
        // receives null.
        return Preconditions
                .checkNotNull(instance.provideOkHttpCache(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
