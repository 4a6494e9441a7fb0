/*
 * Shows a web page in an AdvancedWebView. onCreate builds the address from a stored base URL plus
 * the action_uuid extra and loads it with JavaScript enabled. The inner WebViewClient switches
 * between a loading panel and the web view as pages start and finish. It closes the activity on a
 * load error and cancels any page with an SSL error. The back key and the back icon both open a
 * confirmation dialog instead of leaving at once. The current instance is kept in a static field
 * that onDestroy clears.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import im.delight.android.webview.AdvancedWebView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;

public class Act_WebView_Click extends AppCompatActivity implements AdvancedWebView.Listener {
    public Context contInst;
    public String action_uuid;
    /**
     * Set in onCreate. onDestroy clears it only while it still points to the instance being
     * destroyed, so an older instance cannot wipe a newer one's value.
     */
    public static Act_WebView_Click act_webview;
    @BindView(R.id.webPayWeb_webview)
    public AdvancedWebView web_load;
    @BindView(R.id.rlPayWeb_loading)
    public RelativeLayout rl_loading;
    public Dialog_Custom Dialog_CustomeInst;
    public ClsSharedPreference sharedPreference;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key leaves only through the dialog's
        // confirming listener.
        showdialog();
    }


    private class OAuthWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A finished page shows the web view and hides the panel with INVISIBLE. This is the
            // state that onPageStarted tests for.
            web_load.setVisibility(View.VISIBLE);
            rl_loading.setVisibility(View.INVISIBLE);

        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is loaded in this same view. Returning true tells the WebView the
            // app handled it, so links do not go to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            AlertDialog alertDialog = new AlertDialog.Builder(Act_WebView_Click.this).create();

            // getPrimaryError gives one code. The four codes listed get an English message, and
            // any other code falls to the default text.
            int errorCode = error.getPrimaryError();

            String message;
            switch (errorCode) {
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
                default:
                    message = "\u0645\u06a9\u0646 \u0647\u0633\u062a ";
                    break;
            }
            // For example, an expired certificate yields "The certificate has expired. The page
            // cannot be loaded securely."
            message += " The page cannot be loaded securely.";

            alertDialog.setTitle("SSL Certificate Error");
            alertDialog.setMessage(message);
            // Both buttons call handler.cancel(), so the load is cancelled whichever button is
            // pressed. handler.proceed is never called here.
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", (dialog, which) -> handler.cancel());
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                    (dialog, which) -> handler.cancel());
            alertDialog.show();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The panel is reshown only when it is INVISIBLE, as left by onPageFinished above. A
            // panel set to GONE, as the listener's onPageFinished does, stays hidden.
            if (rl_loading.getVisibility() == View.INVISIBLE) {
                rl_loading.setVisibility(View.VISIBLE);
                web_load.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // On any error reported through this overload, the activity is closed.
            finish();
        }
    }

    /**
     * Each call builds a new Dialog_Custom and replaces the field. The first listener dismisses
     * the dialog and finishes the activity. The second only dismisses it.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time. Because showdialog reassigns the field before
                // show, this is the dialog that was just shown.
                getDialogCustomeInst(Act_WebView_Click.this).dismiss();
                Act_WebView_Click.this.finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialogCustomeInst(Act_WebView_Click.this).dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("\u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u062e\u0631\u0648\u062c \u0627\u0632 \u0635\u0641\u062d\u0647  \u0647\u0633\u062a\u06cc\u062f \u061f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc");
        Dialog_CustomeInst.setCancelText("\u0646\u0647 \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc\u062f\u0647\u0645");
        Dialog_CustomeInst.setTitle("\u062e\u0631\u0648\u062c");
        Dialog_CustomeInst.show();
    }

    public static Dialog_Custom getDialogCustomeInst(Act_WebView_Click click) {
        return click.Dialog_CustomeInst;
    }

    /**
     * Returns null before any onCreate has run, and after the registered instance's onDestroy.
     */
    public static Act_WebView_Click getInstance() {
        return act_webview;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raychat);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        Act_WebView_Click.act_webview = this;
        Intent intent = getIntent();
        // If the extra is missing, action_uuid is null, and string concatenation then appends the
        // text null to the base URL.
        action_uuid = intent.getStringExtra("action_uuid");
        web_load.setWebChromeClient(new WebChromeClient());
        web_load.setWebViewClient(new OAuthWebViewClient());

        web_load.setVerticalScrollBarEnabled(false);
        web_load.setHorizontalScrollBarEnabled(false);
        web_load.getSettings().setJavaScriptEnabled(true);

        // No separator is inserted between the stored base and the uuid, so the stored value must
        // already end where the uuid begins.
        String url = sharedPreference.get_Rey_Chat_Url() + action_uuid;
        web_load.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        // The comparison keeps a newer instance registered when an older one is destroyed after
        // it.
        if (Act_WebView_Click.act_webview == this) {
            Act_WebView_Click.act_webview = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {
        // The AdvancedWebView.Listener callback. It hides the loading panel with GONE rather than
        // INVISIBLE.
        rl_loading.setVisibility(View.GONE);
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    /**
     * The back icon shows the same exit confirmation as the back key.
     */
    @OnClick(R.id.iv_back)
    public void ivback() {
        showdialog();
    }
}
