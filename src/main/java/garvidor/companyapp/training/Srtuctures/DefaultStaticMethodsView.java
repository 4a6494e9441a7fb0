/*
 * Declares callbacks for request failure, server failure and logout, each handed an Android
 * Context or Activity.
 */
package garvidor.companyapp.training.Srtuctures;

import android.app.Activity;
import android.content.Context;

public interface DefaultStaticMethodsView  {
        void onFailure(Context context);
        void onServerFailure(Context context);
        void SetLogOut(Activity context);
}
