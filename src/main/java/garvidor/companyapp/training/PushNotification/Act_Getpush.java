/*
 * Activity opened from a push notification that reads the notification's extras and turns them
 * into a single navigation action before closing itself. onCreate inflates its layout into the
 * frame supplied by ActBase and checks that the push belongs to this app. It then hands the action
 * type and link to show_push. show_push either opens the splash screen, a web page, or the
 * Instagram or Telegram app, falling back to the browser. Any type it does not know is forwarded
 * to Splash as extras.
 */
package garvidor.companyapp.training.PushNotification;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import java.net.MalformedURLException;
import java.net.URL;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Act_Getpush extends ActBase {
    public Context contInst;
    public ClsSharedPreference sharedPreference;


    /*
     * type
     * close
     * openapp
     * linksite
     * telegram
     * instagram
     */


    private void show_push(String type, String val) {
        // The switch picks exactly one target per type, and the single finish() after it ends this
        // activity whatever branch ran.
        Intent intent2;
        switch (type) {
            case "close":
                break;

            case "openapp":
                intent2 = new Intent(contInst, Splash.class);
                startActivity(intent2);
                break;

            case "linksite":
                if (!val.contains("http://") && !val.contains("https://")) {
                    val = "http://" + val;
                }
                URL url = null;
                try {
                    url = new URL(val);
                } catch (MalformedURLException e) {
                    finish();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()));
                startActivity(intent);
                break;

            case "instagram":
                // The "_u/" path plus setPackage aims the view intent at the installed Instagram
                // app; if no activity matches, startActivity throws ActivityNotFoundException and
                // the plain profile URL is opened instead.
                Uri uri = Uri.parse("http://instagram.com/_u/" + val);
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                likeIng.setPackage("com.instagram.android");
                try {
                    startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + val)));
                }

                break;

            case "telegram":
                // The same app-first pattern as Instagram: the intent is restricted to the
                // Telegram package, and the catch reopens the same telegram.me link without a
                // package so any browser can take it.
                Intent shareIntent2 = new Intent("android.intent.action.VIEW");
                shareIntent2.setData(Uri.parse("http://telegram.me/" + val));
                shareIntent2.setPackage("org.telegram.messenger");
                try {
                    startActivity(shareIntent2);
                } catch (ActivityNotFoundException e) {
                    Intent shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + val));
                    startActivity(shareIntent);
                }
                break;

            default:
                // Unknown types are not dropped; the raw type and value ride along as "type_link"
                // and "value_link" extras so the splash screen receives them.
                Intent intent3 = new Intent(contInst, Splash.class);
                intent3.putExtra("value_link", val);
                intent3.putExtra("type_link", type);
                startActivity(intent3);

                break;
        }


        // finish() runs for every type, including "close", which starts nothing, so this activity
        // never stays behind the screen it opened.
        finish();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is added to ActBase's frameLayoutBase and the combined screenViewBase is set
        // as content, so the base screen wraps this activity's view.
        View v = LayoutInflater.from(this).inflate(R.layout.activity_getpush, null);
        frameLayoutBase.addView(v);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        Log.i("myTest", "Act_Getpush: ");
        // contInst must be set before show_push runs, because the Splash intents use it as their
        // context.
        contInst = Act_Getpush.this;
        sharedPreference = new ClsSharedPreference(contInst);
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();

            String app_name = extras.getString("app_name");
            // Only extras whose "app_name" equals "businesscoaching" trigger show_push. Any other
            // value leaves the activity open without navigating or finishing.
            if ("businesscoaching".equals(app_name)) {
                show_push(extras.getString("action_type"), extras.getString("link"));
            }
        }
    }

}
