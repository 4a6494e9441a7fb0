/*
 * Supplies the Application given to the constructor as a singleton binding, which NetModule's
 * cache, preferences and Glide providers take as a parameter.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    @Provides
    @Singleton
    public Application getApplication() {
        return application;
    }

    public Application application;

    public AppModule(Application application) {
        this.application = application;
    }

}
