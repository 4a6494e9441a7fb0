/*
 * Hands the Gson from NetModule.provideGson to the dependency graph; it needs no input besides the
 * module, and each get() calls the module method again.
 */
package garvidor.companyapp.training.Network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideGsonFactory implements Factory<Gson> {
    public final NetModule module;

    public NetModule_ProvideGsonFactory(NetModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }

    public static NetModule_ProvideGsonFactory create(NetModule module) {
        return new NetModule_ProvideGsonFactory(module);
    }

    public static Gson provideGson(NetModule instance) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
