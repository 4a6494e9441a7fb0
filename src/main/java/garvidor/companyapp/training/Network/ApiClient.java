/*
 * Builds one Retrofit client and caches it in static fields, rebuilding it only when a different
 * base URL is requested. Its Gson converter maps camelCase Java fields to
 * lower_case_with_underscores JSON names and skips every field that lacks @Expose.
 */
package garvidor.companyapp.training.Network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// A plain Retrofit for services (no Dagger there): calls return Call<X>, parsed like NetModule's.
public class ApiClient {

    public static Retrofit retrofit;
    public static String retrofitBaseUrl;

    public static synchronized Retrofit getClient(String baseUrl) {
        // Retrofit's builder throws IllegalArgumentException for a base URL whose path does not
        // end in "/".
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                            .excludeFieldsWithoutExposeAnnotation()
                            .create()))
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
