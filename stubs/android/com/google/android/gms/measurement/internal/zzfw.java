// Stand-in for com.google.android.gms.measurement.internal.zzfw, an obfuscated internal class of
// play-services-measurement (no served version has the members app/util/AppUtils uses; the
// measurement-impl artifact stays off the class path): the measurement service's logger chain
// zzat().zzb().zza/zzb, here writing to android.util.Log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzfw {
    public Logger zzat() {
        return new Logger();
    }

    public static class Logger {
        public Level zzb() {
            return new Level();
        }
    }

    public static class Level {
        public void zza(String message) {
            Log.i("Measurement", message);
        }

        public void zzb(String message, Object value) {
            Log.i("Measurement", message + value);
        }
    }
}
