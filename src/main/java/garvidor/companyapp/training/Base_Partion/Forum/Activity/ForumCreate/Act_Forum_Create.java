/*
 * Form screen that sends one forum message through ForumCreatePresenter and hears back through the
 * ForumCreateView callbacks. The "type" extra, read once in onCreate, decides which fields are
 * shown and which presenter call tv_submit makes. A success opens Dialog_Ok with a code for the
 * kind of message and closes the form. A 401 leads to SetLogOut, which clears the session and
 * restarts at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Add_Hashtag;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Hashtags;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

// Start a forum topic (no "type" extra), answer a thread or an answer (type "answer"),
// or comment on a channel post (type "channel").
public class Act_Forum_Create extends ActBase implements ForumCreateView, UnauthorizedView {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at the instance being
     * destroyed, so an older instance cannot wipe out a newer one.
     */
    public static Act_Forum_Create act_forum_create;
    /**
     * Used as the request code, and Dialog_SelectCategory must also return it as the result code
     * for the choice to be accepted.
     */
    public static final int CATEGORY = 1;

    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ll_forum_fields)
    public LinearLayout ll_forum_fields;
    @BindView(R.id.et_title)
    public EditText et_title;
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.rv_hashtag)
    public RecyclerView rv_hashtag;
    @BindView(R.id.et_body)
    public EditText et_body;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;

    public Context continst;
    public ClsSharedPreference sharedPreference;
    public ForumCreatePresenter forumCreatePresenter;
    public Adapter_Add_Hashtag adapter_add_hashtag;
    /**
     * Rows of the hashtag editor; getTags walks them at submit time.
     */
    public List<Obj_Hashtags> hashtags = new ArrayList<>();
    public String type, messageTitle_uuid, message_uuid;
    /**
     * An empty string means no category has been chosen; it is sent with a new topic as it is and
     * is passed to the picker as the current selection.
     */
    public String category_uuid = "";

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_forum_create, null);
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);
        ButterKnife.bind(this);
        continst = this;
        act_forum_create = this;
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) getApplication()).getGitHubComponent().inject_forum_create(this);
        forumCreatePresenter = new ForumCreatePresenter(retrofitApi, this, continst, this);

        type = getIntent().getStringExtra("type");
        // A missing extra becomes "forum", so the later equals calls on type never see null.
        if (type == null) type = "forum";
        messageTitle_uuid = getIntent().getStringExtra("messageTitle_uuid");
        message_uuid = getIntent().getStringExtra("message_uuid");

        if (type.equals("forum")) {
            tv_title.setText("ایجاد موضوع جدید");
            // The editor starts with one blank row, so there is a field to type the first tag
            // into.
            Obj_Hashtags first = new Obj_Hashtags();
            first.setNumber("");
            hashtags.add(first);
            adapter_add_hashtag = new Adapter_Add_Hashtag(continst);
            adapter_add_hashtag.setData(hashtags);
            rv_hashtag.setLayoutManager(new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false));
            rv_hashtag.setNestedScrollingEnabled(false);
            rv_hashtag.setAdapter(adapter_add_hashtag);
        } else {
            // Any type other than "answer" is titled as a comment, which matches the else branch
            // in tv_submit.
            tv_title.setText(type.equals("answer") ? "ارسال پاسخ" : "ارسال نظر");
            ll_forum_fields.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick(R.id.tv_category)
    public void tv_category() {
        Intent intent = new Intent(continst, Dialog_SelectCategory.class);
        intent.putExtra("idSelected", category_uuid);
        startActivityForResult(intent, CATEGORY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result sent back with code CATEGORY and data counts; Back returns
        // RESULT_CANCELED, so the previous choice is kept.
        if (requestCode == CATEGORY && resultCode == CATEGORY && data != null) {
            // A missing uuid becomes "", and the label then returns to the placeholder even if a
            // title came back.
            category_uuid = data.getStringExtra("uuid") == null ? "" : data.getStringExtra("uuid");
            String title = data.getStringExtra("title");
            tv_category.setText(category_uuid.equals("") || title == null ? "انتخاب دسته بندی" : title);
        }
    }

    // hashtags typed in the list, without '#', comma separated
    public String getTags() {
        // Example: rows "#java", " " and "android " give "java,android"; blank rows are skipped,
        // every '#' is removed (so "a#b" becomes "ab"), and commas go only between tags that are
        // kept.
        StringBuilder tags = new StringBuilder();
        for (Obj_Hashtags hashtag : hashtags) {
            String tag = hashtag.getNumber() == null ? "" : hashtag.getNumber().replace("#", "").trim();
            if (tag.length() == 0) continue;
            if (tags.length() > 0) tags.append(",");
            tags.append(tag);
        }
        return tags.toString();
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        String body = et_body.getText().toString().trim();
        String title = et_title.getText().toString().trim();
        // Checks run in order: title (forum only), then body, then network; the first one that
        // fails shows a toast, and nothing is sent.
        if (type.equals("forum") && title.length() == 0) {
            Toast.makeText(continst, "لطفا عنوان را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else if (body.length() == 0) {
            Toast.makeText(continst, "لطفا متن پیام خود را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else if (!Global.NetworkConnection()) {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        } else if (type.equals("forum")) {
            // The category may still be "" here, because choosing one is not checked before a
            // topic is sent.
            forumCreatePresenter.Create_Message_Forum(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                    category_uuid, title, body, 0, 0, getTags(), 4);
        } else if (type.equals("answer")) {
            // an answer to the thread (kind 0) or to one of its answers (kind 1)
            boolean toAnswer = message_uuid != null && !message_uuid.equals("");
            // Example: with message_uuid "m1" the reply targets m1 with kind 1; with message_uuid
            // null or empty it targets messageTitle_uuid with kind 0.
            forumCreatePresenter.Answer_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                    toAnswer ? message_uuid : messageTitle_uuid, "", body, "", toAnswer ? 1 : 0, 0);
        } else {
            // comment (kind 1) on the channel post messageTitle_uuid
            forumCreatePresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                    body, "", "channel", messageTitle_uuid, "", "", 1, 0, "", 0);
        }
    }

    @Override
    public void Response(Ser_Message_Store ser_message_store) {
        // Only a new topic raises the three flags; answers and comments leave them unchanged.
        if (type.equals("forum")) {
            // forum tabs reload on resume
            sharedPreference.Set_like_dislike_all(true);
            sharedPreference.Set_like_dislike_second(true);
            sharedPreference.Set_like_dislike_third(true);
        }
        Intent intent = new Intent(continst, Dialog_Ok.class);
        // Dialog_Ok receives 1 for a new topic, 2 for an answer and 3 for any other type.
        intent.putExtra("type", type.equals("forum") ? 1 : type.equals("answer") ? 2 : 3);
        startActivity(intent);
        // Finishing after the dialog starts means Back from the dialog skips this form.
        finish();
    }

    @Override
    public void onServerFailure(Ser_Message_Store ser_message_store) {
        // On failure the form keeps what was typed, so the user can submit again.
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        // Submit is hidden while the request runs, so a second tap cannot send a duplicate.
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change obj) {
        goSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        goSplash();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        goSplash();
    }

    public void goSplash() {
        // SetLogOut has already called finish, so logout callbacks that arrive afterwards return
        // here without clearing the session or starting Splash a second time.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // The server logout is only started; the session is cleared and Splash is started at once,
        // without waiting for the reply.
        forumCreatePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Compares by reference so that the static field is cleared only if it still points at
        // this instance.
        if (act_forum_create == this) act_forum_create = null;
        // Disposes the presenter's shared composite directly, which cancels any create or logout
        // request still in flight.
        forumCreatePresenter.disposable.dispose();
        super.onDestroy();
    }
}
