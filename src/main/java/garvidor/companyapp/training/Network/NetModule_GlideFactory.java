/*
 * Supplies a Glide RequestManager to the dependency graph. get() asks the application provider for
 * the Application, passes it to NetModule.glide, and rejects a null result. create builds the
 * factory from the module and provider, and the static glide method runs the same step for callers
 * that already hold both arguments.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_GlideFactory implements Factory<RequestManager> {
    public final NetModule module;

    public final Provider<Application> applicationProvider;

    public NetModule_GlideFactory(NetModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RequestManager get() {
        // A fresh Application is read from the provider, and glide is called again on every get(),
        // so this factory keeps no instance of its own.
        return glide(module, applicationProvider.get());
    }

    public static NetModule_GlideFactory create(NetModule module,
                                                Provider<Application> applicationProvider) {
        return new NetModule_GlideFactory(module, applicationProvider);
    }

    public static RequestManager glide(NetModule instance, Application application) {
        return Preconditions.checkNotNull(instance.glide(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
