/*
 * Supplies SharedPreferences. get() takes the Application from its provider and calls
 * NetModule.provideSharedPreferences with it. The static method here is named
 * providesSharedPreferences while the module method it calls is provideSharedPreferences, so a
 * rename on either side must keep this call in step.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
    public final NetModule module;

    public final Provider<Application> applicationProvider;

    public NetModule_ProvidesSharedPreferencesFactory(NetModule module,
                                                      Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        return providesSharedPreferences(module, applicationProvider.get());
    }

    public static NetModule_ProvidesSharedPreferencesFactory create(NetModule module,
                                                                    Provider<Application> applicationProvider) {
        return new NetModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
    }

    public static SharedPreferences providesSharedPreferences(NetModule instance,
                                                              Application application) {
        // Null preferences from the module raise a NullPointerException with this message rather
        // than being passed on to consumers.
        return Preconditions
                .checkNotNull(instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
