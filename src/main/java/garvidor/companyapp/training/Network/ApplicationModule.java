/*
 * Builds the RetrofitApiInterface implementation from the shared Retrofit with Retrofit.create;
 * @RetrofitScope keeps one instance per ApplicationComponent.
 */
package garvidor.companyapp.training.Network;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ApplicationModule {
    @Provides
    @RetrofitScope
    public RetrofitApiInterface providesGitHubInterface(Retrofit retrofit) {
        return retrofit.create(RetrofitApiInterface.class);
    }
}
