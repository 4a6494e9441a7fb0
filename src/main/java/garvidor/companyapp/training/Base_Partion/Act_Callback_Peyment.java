/*
 * Handles an incoming link by reading positional query values from the intent's data URI and
 * saving a wallet value to shared preferences. It then relaunches Splash as a fresh task, passing
 * the extracted type_link and value_link extras. onCreate must create sharedPreference before
 * initiInnerLike runs, because parsing writes the wallet through it.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

public class Act_Callback_Peyment extends AppCompatActivity {
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public String typeLink;
    public String valueLink;
    public String walletValue;

    private void initiInnerLike() {
        Uri data = getIntent().getData();
        // Only URIs whose text contains the appkey string resource are parsed. For any other URI
        // both link values stay null, and Splash is started anyway.
        if (data != null && data.toString().contains(getResources().getString(R.string.appkey))) {
            String url = data.toString();
            // Parameters are read by position, not by name. The URI must contain '?', because
            // element 1 of the split is read. Example: ?t=a&v=b&w=50&n=3&s=1 gives typeLink a and
            // valueLink b, and stores wallet 50. With s=-1 instead, typeLink becomes empty.
            String[] urlList = url.split("\\?");
            String urlVal = urlList[1];
            String[] urlVal2 = urlVal.split("&");
            for (int i = 0; i < urlVal2.length; i++) {
                String param = urlVal2[i];
                String[] pair = param.split("=");
                // Parameters with nothing after '=' are skipped, but they still use up their
                // position.
                if (pair.length > 1) {
                    if (i == 0)
                        typeLink = pair[1];
                    else if (i == 1)
                        valueLink = pair[1];
                    else if (i == 2) {
                        walletValue = pair[1];
                        sharedPreference.setWallet(walletValue);
                    } else if (i == 3) {
                        // This value must parse as an int; otherwise a NumberFormatException ends
                        // the method before Splash is started.
                        Integer.parseInt(pair[1]);
                    } else if (i == 4) {
                        if (urlVal2.length != 5 || pair[1].contains("-1"))
                            typeLink = "";
                    }
                }
            }
        }

        // NEW_TASK together with CLEAR_TASK removes the task's existing activities, and finish
        // drops this one, so Splash is left as the only screen.
        Intent intent = new Intent(contInst, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        intent.putExtra("type_link", typeLink);
        intent.putExtra("value_link", valueLink);
        startActivity(intent);
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getpush);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        initiInnerLike();

    }
}
