/*
 * Opens one web page chosen by the "link" extra and shows it with JavaScript enabled. "rules"
 * builds its URL from the stored file URL; any other value, or no extra, opens the stored chat
 * URL. The loading panel is hidden when a page finishes loading. Back steps through the page's own
 * history before it closes the activity.
 */
package garvidor.companyapp.training.Base_Partion.Contact;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

// Web page from the home screen: extra "link" = "chat" (online chat) or "rules".
public class Act_WebView extends AppCompatActivity {
    public Context contInst;
    public WebView web_load;
    public RelativeLayout rl_loading;
    public TextView tv_title;
    public ClsSharedPreference sharedPreference;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        web_load = findViewById(R.id.wv_page);
        rl_loading = findViewById(R.id.rlLoading);
        tv_title = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        String link = getIntent().getStringExtra("link");
        String url;
        // The constant comes first in equals, so a missing extra (null) falls through to the chat
        // branch instead of throwing.
        if ("rules".equals(link)) {
            tv_title.setText(R.string.rules);
            // "rules" is appended directly, so the stored base must already end with whatever
            // separator the path needs.
            url = sharedPreference.get_file_url() + "rules";
        } else {
            tv_title.setText(R.string.signin_online_chat);
            url = sharedPreference.get_Rey_Chat_Url();
        }
        web_load.getSettings().setJavaScriptEnabled(true);
        web_load.setWebChromeClient(new WebChromeClient());
        // onPageFinished fires for later navigations too; each call only hides the panel and shows
        // the page, so repeating it changes nothing.
        web_load.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                rl_loading.setVisibility(View.GONE);
                web_load.setVisibility(View.VISIBLE);
            }
        });
        // With no stored URL nothing is loaded, and the loading panel stays visible.
        if (url != null) web_load.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back first undoes in-page navigation, and the activity closes only when the page has no
        // history left.
        if (web_load.canGoBack()) web_load.goBack();
        else super.onBackPressed();
    }
}
