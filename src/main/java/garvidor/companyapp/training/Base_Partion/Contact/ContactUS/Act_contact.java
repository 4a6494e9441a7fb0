/*
 * Shows the about-us and contact screen, filling it with data fetched over the network. onCreate
 * inflates the layout into the base activity's frame, binds views and injects the Retrofit API. It
 * then builds a ContactPresenter that is given this activity as its ContactView, and calls init to
 * start loading. The ContactView callbacks switch between the loading, content, no-network and
 * retry panels. Response copies the fetched fields into the string fields, which setUpRecyclerView
 * and onSetText render. The click handlers later read those same fields to open Instagram,
 * Twitter, Telegram or mail, preferring the native app and falling back to a web link.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Contact.Adapter_PhoneNumber;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Serves as both the screen and the ContactView the presenter reports to, so all UI state changes
 * happen through the callback methods below.
 */
public class Act_contact extends ActBase implements ContactView {
    @BindView(R.id.tv_about)
    public TextView tv_about;
    @BindView(R.id.rt_desc)
    public RichText rt_desc;
    @BindView(R.id.iv_insta)
    public ImageView iv_insta;  @BindView(R.id.iv_tweiter)
    public ImageView iv_tweiter;  @BindView(R.id.iv_facebook)
    public ImageView iv_facebook;  @BindView(R.id.iv_telegram_us)
    public ImageView iv_telegram_us;  @BindView(R.id.rv_phone)
    public RecyclerView rv_phone;
    @BindView(R.id.tv_telegram)
    public RichText tv_telegram;
    @BindView(R.id.tv_mail)
    public RichText tv_mail;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.cl_main)
    public ConstraintLayout cl_main;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_version)
    public TextView tv_version ;

    @BindView(R.id.clPhone)
    public ConstraintLayout clPhone;
    @BindView(R.id.clTelegram)
    public ConstraintLayout clTelegram;
    @BindView(R.id.clEmail)
    public ConstraintLayout clEmail;



    @Inject
    public RetrofitApiInterface retrofitApi;
    /**
     * Built fresh by each setUpRecyclerView call that has a non-blank phone string.
     */
    public LinearLayoutManager layoutManager;
    //String...
    public String phone;
    /**
     * Like the fields below it, set by Response; onSetText treats null, empty or the literal
     * "&nbsp;" as absent and hides the matching view.
     */
    public String telgram;
    public String instagram;
    public String twitter;
    public String facebook;
    public String email;
    public String telegram_channel;
    //obj...
    public Adapter_PhoneNumber adapter_phoneNumber;
    /**
     * Set to this activity in onCreate and used as the Context for toasts, intents and the
     * preference helper.
     */
    public Context contInst;
    public ContactPresenter contactPresenter;
    /**
     * Created once in onCreate and appended to by setUpRecyclerView before being handed to the
     * adapter.
     */
    public List<String> phoneNumbers;

    public String about_us;

    public ClsSharedPreference clsSharedPreference;


    @OnClick(R.id.iv_back)
    public void back(){
        finish();
    }

    /**
     * Both the try-connection and retry views route here; the clicked view is not used, and the
     * handler simply reruns the network check and load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        init();


    }

    /**
     * Requests data only when Global.NetworkConnection reports a connection; otherwise it only
     * shows the no-network panel and makes no request.
     */
    private void init() {
        if (Global.NetworkConnection()) {
            contactPresenter.getAboutUs();
            rlNoWifi.setVisibility(View.GONE);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps the base context with ViewPump so that views inflated by this activity pass through
     * ViewPump's inflation interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and then added to frameLayoutBase from ActBase;
        // setContentView(screenViewBase) must follow so that the base layout holding that frame
        // becomes the window content.
        View vi = LayoutInflater.from(this).inflate(R.layout.activity_contact,null);
        frameLayoutBase.addView(vi);
        setContentView(screenViewBase);

        // Must come after setContentView, because the binding looks views up in the window's decor
        // view; the injection that follows must come before the presenter is built, since
        // retrofitApi is passed to it.
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_about_us(this);

         contInst = this;
        tv_title.setText(R.string.about_us);
        // Must exist before any Response arrives, because setUpRecyclerView appends to it.
        phoneNumbers = new ArrayList<>();
        clsSharedPreference = new ClsSharedPreference(contInst);

        contactPresenter = new ContactPresenter(retrofitApi, this, this);

        String version = "V 2.1.2_b 11";
        tv_version.setText(version);
        // Starts the first load, or shows the no-network panel.
        init();
    }

    /**
     * Applies the same visibility rule to each social and contact field. For example, an instagram
     * value of "&nbsp;" hides iv_insta, while "abc" shows it. Email and Telegram text are set only
     * when shown.
     */
    private void onSetText() {
        if (instagram != null && !instagram.isEmpty() && !instagram.equals("&nbsp;")) {
            iv_insta.setVisibility(View.VISIBLE);
        } else {
            iv_insta.setVisibility(View.GONE);

        }
        if (telegram_channel != null && !telegram_channel.isEmpty() && !telegram_channel.equals("&nbsp;")) {
            iv_telegram_us.setVisibility(View.VISIBLE);
        } else {
            iv_telegram_us.setVisibility(View.GONE);

        }
        if (facebook != null && !facebook.isEmpty() && !facebook.equals("&nbsp;")) {
            iv_facebook.setVisibility(View.VISIBLE);
        } else {
            iv_facebook.setVisibility(View.GONE);

        }
        if (twitter != null && !twitter.isEmpty() && !twitter.equals("&nbsp;")) {
            iv_tweiter.setVisibility(View.VISIBLE);
        } else {
            iv_tweiter.setVisibility(View.GONE);
        }
        if (email != null && !email.isEmpty() && !email.equals("&nbsp;")) {
            clEmail.setVisibility(View.VISIBLE);

            tv_mail.setText(email);
        }else {
            clEmail.setVisibility(View.GONE);
        }

        if (telgram != null && !telgram.isEmpty() && !telgram.equals("&nbsp;")) {
            clTelegram.setVisibility(View.VISIBLE);
            tv_telegram.setText(telgram);
        }else {
            clTelegram.setVisibility(View.GONE);

        }

        // A null about text hides both the description and its heading; otherwise it is rendered
        // as rich text with clickable images.
        if (about_us != null) {
                        rt_desc.setRichText(about_us + " ",
                    new RichText.OnRichTextImageClickListener() {
                        @Override
                        public void imageClicked(List<String> imageUrls,
                                                 int clickedPos) {
                            // Copies the URLs into an ArrayList, because putStringArrayListExtra
                            // needs that type.
                            final ArrayList<String> imageShowDel_cert= new ArrayList<>();
                            for (int j=0 ; j<imageUrls.size() ; j++)
                                imageShowDel_cert.add(j, imageUrls.get(j));
                            // A URL carrying the "ThisIsVideo" marker opens the video player with
                            // the marker removed, so "abcThisIsVideo" becomes file_name "abc". Any
                            // other URL opens the picture viewer with the full list and the
                            // clicked index.
                            if (imageUrls.get(clickedPos).contains("ThisIsVideo")) {

                                Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                                intent.putExtra("file_name", imageUrls.get(clickedPos).replace("ThisIsVideo", ""));
                                intent.putExtra("type", "online");
                                startActivity(intent);

                            }else {
                                Intent intent = new Intent(contInst,
                                        Act_ShowPic_adpter.class);
                                intent.putExtra("img_count", imageUrls.size());
                                intent.putExtra("img_position", clickedPos);

                                intent.putStringArrayListExtra("img_url", imageShowDel_cert);
                                startActivity(intent);
                            }

                        }
                    });

        } else {
            rt_desc.setVisibility(View.GONE);
            tv_about.setVisibility(View.GONE);
        }

    }

    private void openTwitter(String name) {
        Intent intent = null;
        try {
            PackageManager packageManager = getPackageManager();
            packageManager.getPackageInfo("com.twitter.android", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + name));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + name));
        }
        startActivity(intent);
    }

    /**
     * Expects a non-null string, since trim is called on it. A blank string hides the phone
     * section and leaves the list untouched.
     */
    private void setUpRecyclerView(String s) {
        if (s.trim().length() > 0) {
            // split the comma-separated phone list
            for (int i = 0, start = 0; i < s.length(); i++) {
                if (s.charAt(i) == ',') {
                    phoneNumbers.add(s.substring(start, i));
                    start = i + 1;
                }
                // The last character always flushes the pending segment. For "12,34", the comma at
                // index 2 adds "12", and index 4 adds "34". A trailing comma, as in "12,", adds
                // "12" and then an empty string.
                if (i == s.length() - 1) {
                    phoneNumbers.add(s.substring(start, i + 1));
                }
            }
            if (phoneNumbers.size() == 0) {
                clPhone.setVisibility(View.GONE);

            }

            // Sets up the list view with a vertical, non-reversed layout and a new adapter, then
            // passes it the accumulated phoneNumbers.
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rv_phone.setLayoutManager(layoutManager);
            adapter_phoneNumber = new Adapter_PhoneNumber(this);

            rv_phone.setAdapter(adapter_phoneNumber);
            adapter_phoneNumber.setData(phoneNumbers);
        } else {
            clPhone.setVisibility(View.GONE);

        }

    }


    /**
     * Hides the content, shows the retry panel and reports a server error.
     */
    @Override
    public void onFailure(String error) {

            rlRetry.setVisibility(View.VISIBLE);
        cl_main.setVisibility(View.GONE);
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                rlRetry.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the retry panel and a toast but leaves cl_main visibility unchanged.
     */
    @Override
    public void onServerFailure(Ser_AboutUs response) {

            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
            rlRetry.setVisibility(View.VISIBLE);

    }

    /**
     * Shows only the loading panel, so the content and error panels cannot appear at the same time
     * as it.
     */
    @Override
    public void showWait() {
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

    }

    /**
     * Restores the content panel and hides every status panel.
     */
    @Override
    public void removeWait() {
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Assumes getAboutUs, getCommunication and getSocialNetworks all return non-null objects, as
     * each chain dereferences them.
     */
    @Override
    public void Response(Ser_AboutUs response) {
        phone = response.getAboutUs().getCommunication().getPhone();
        telgram = response.getAboutUs().getSocialNetworks().getTelegram();
        instagram = response.getAboutUs().getSocialNetworks().getInstagram();
        twitter = response.getAboutUs().getSocialNetworks().getTwitter();
        facebook = response.getAboutUs().getSocialNetworks().getFacebook();
        email = response.getAboutUs().getCommunication().getEmail();
        telegram_channel = response.getAboutUs().getSocialNetworks().getTelegramChannel();
        about_us=response.getAboutUs().getCommunication().getAboutUs();

        // The phone list is built first, then onSetText sets the visibility and text of the
        // remaining sections from the fields just assigned.
        setUpRecyclerView(phone);
        onSetText();




    }

    /**
     * Passes the stored facebook value to getFacebookPageURL.
     */
    @OnClick(R.id.iv_facebook)
    public void iv_facebook() {
        getFacebookPageURL(contInst, facebook);
    }
    @OnClick(R.id.iv_telegram_us)
    public void iv_telegram_us() {
        // Only an empty string takes the toast branch. The app-restricted intent is tried first,
        // and the same t.me URL is reopened without a package if no Telegram app handles it.
        if (telegram_channel.length() != 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://t.me/" + telegram_channel));
            intent.setPackage("org.telegram.messenger");
            try {
                startActivity(intent);
            }catch (ActivityNotFoundException ex){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/" + telegram_channel)));
            }

        } else {
            Toast.makeText(this, "فعلا در دسترس نمی باشد", Toast.LENGTH_SHORT).show();
        }
    }
    public String getFacebookPageURL(Context context, String FACEBOOK_URL) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + "https://facebook.com/"+FACEBOOK_URL;
            } else {
                return "fb://page/" + FACEBOOK_URL;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return "https://facebook.com/" + FACEBOOK_URL;
        }
    }
    @OnClick(R.id.iv_insta)
    public void iv_insta() {
        // The "_u/" path is used only for the intent restricted to the Instagram app; the browser
        // fallback uses the plain profile URL.
        String link = "http://instagram.com/_u/" + instagram;
        Uri uri = Uri.parse(link);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        likeIng.setPackage("com.instagram.android");

        try {
         startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/" + instagram)));
        }

    }

    @OnClick(R.id.iv_tweiter)
    public void iv_tweiter() {
        openTwitter(twitter);
    }




    @OnClick(R.id.tv_telegram)
    public void tv_telegram() {
        // Follows the same app-first, browser-fallback pattern as the channel handler, but uses
        // telegram.me URLs built from the telgram field.
        if (telgram.length() != 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://telegram.me/" + telgram));
            intent.setPackage("org.telegram.messenger");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://telegram.me/" + telgram)));
            }
        } else {
            Toast.makeText(this, "فعلا در دسترس نمی باشد", Toast.LENGTH_SHORT).show();
        }

    }



    @OnClick(R.id.tv_mail)
    public void tv_mail() {

        // An empty email does nothing. Otherwise it builds a send intent of type message/rfc822
        // addressed to that one email and restricted to the Gmail package. resolveActivity decides
        // between opening a chooser and a toast saying Gmail is not installed.
        if (email.length() != 0) {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});

                intent.setPackage("com.google.android.gm");

                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(intent, "Send mail..."));
                } else {
                    Toast.makeText(this, "Gmail App is not installed", Toast.LENGTH_SHORT).show();
                }
            }catch (ActivityNotFoundException ex){
                Toast.makeText(contInst, "ایمیل وجود ندارد", Toast.LENGTH_SHORT).show();
            }
        }


    }
}
