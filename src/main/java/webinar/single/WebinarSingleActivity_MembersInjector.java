/*
 * Dagger members injector for WebinarSingleActivity. It holds a provider for the Retrofit API
 * interface and writes the value it supplies into the activity's retrofitApi field. The activity
 * must be injected before any code uses retrofitApi, or that field is still null. The static
 * create and injectRetrofitApiInterface methods let a component build the injector or set the
 * field without an instance.
 */
package webinar.single;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class WebinarSingleActivity_MembersInjector implements MembersInjector<WebinarSingleActivity> {
    public final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public WebinarSingleActivity_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<WebinarSingleActivity> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new WebinarSingleActivity_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(WebinarSingleActivity instance) {
        // The provider is asked for a value on every injectMembers call. Whether that returns a
        // shared or a new instance depends on how the provider is scoped.
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(WebinarSingleActivity instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApi = retrofitApiInterface;

    }
}
