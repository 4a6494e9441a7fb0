/*
 * Provides the networking stack as singletons: a Gson, a disk Cache, default SharedPreferences, an
 * OkHttpClient built on that cache, a Retrofit built from the client and Gson, and a Glide
 * RequestManager. Each provider receives its parameters from the other providers, so Gson, Cache
 * and SharedPreferences are resolved before the client, and the client before Retrofit.
 */
package garvidor.companyapp.training.Network;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class NetModule {

    // Number of milliseconds to wait for a connection
    public static final int CONNECT_TIMEOUT_IN_MS = 30000;
    /**
     * Set by the constructor and read only by provideRetrofit. Retrofit requires a valid HTTP URL
     * ending in a slash, or build throws IllegalArgumentException.
     */
    public String baseurl = "";

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Cache cache, SharedPreferences sharedPreferences) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        // BASIC logs only the request and response lines with size and timing, not headers or
        // bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        return new OkHttpClient.Builder()
                .writeTimeout(CONNECT_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .readTimeout(CONNECT_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .cache(cache)
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // Scalars is registered first so String and boxed primitive types are read as plain text
        // before Gson would try to parse them as JSON. The RxJava2 adapter lets interface methods
        // return Observable, Single and similar types.
        return new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseurl)
                .client(okHttpClient)
                .build();
    }


    /**
     * Helper function  to provide the Gson object
     *
     * @return Gson object for serialization/deserialization
     */
    @Provides
    @Singleton
    public Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // With this policy, a field named userName maps to the JSON key user_name.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // Only fields marked @Expose are serialized or deserialized; every other model field is
        // ignored.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        return gsonBuilder.create();
    }

    @Provides
    @Singleton
    public Cache provideOkHttpCache(Application application) {
        // 10 * 1024 * 1024 = 10 485 760 bytes, stored under the app cache directory, which Android
        // may clear when storage runs low.
        int cacheSize = 10 * 1024 * 1024;
        return new Cache(application.getCacheDir(), cacheSize);
    }

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    public NetModule(String baseurl) {
        this.baseurl = baseurl;
    }

    @Provides
    @Singleton
    public RequestManager glide(Application application) {
        return Glide.with(application);
    }
}
