package garvidor.companyapp.training.Component;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public class DeviceUtils {
    public static String getDeviceCountryCode(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;

        // try to get country code from TelephonyManager service
        TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        String countryCode = tm.getSimCountryIso();

        // if countryCode is not empty return it
        if(!TextUtils.isEmpty(countryCode)) {
            // TelephonyManager provides the country code in a two-letter ISO 3166-1
            // alpha-2 country code format in lower case
            return new Locale("", countryCode.toUpperCase()).getCountry();
        }

        // otherwise fall back to the country of the configured locale
        return locale.getCountry();
    }
}
