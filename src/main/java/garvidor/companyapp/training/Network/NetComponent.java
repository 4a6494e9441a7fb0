/*
 * Exposes Retrofit, SharedPreferences and the Glide RequestManager to dependent components; Gson,
 * Cache and OkHttpClient are reachable only inside this component.
 */
package garvidor.companyapp.training.Network;

import android.content.SharedPreferences;

import com.bumptech.glide.RequestManager;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {AppModule.class, NetModule.class})
public interface NetComponent {
    Retrofit retrofit();

    SharedPreferences sharedPreferences();

    RequestManager glide();
}
