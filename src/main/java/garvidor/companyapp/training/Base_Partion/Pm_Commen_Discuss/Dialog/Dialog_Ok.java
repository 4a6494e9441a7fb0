/*
 * Shows a bottom-anchored confirmation screen whose message is picked by the "type" extra: 1, 2
 * and 3 select question_ok, answer_ok and review_ok, and any other value keeps the layout's text.
 * The return button and the back press both close this screen along with the screens that led to
 * it, found through static activity fields. If the upload screen is open, it is closed together
 * with the type picker. Otherwise the first open one of add-comment, type picker, forum create and
 * product comment is closed. The window fills the width, wraps its height and ignores touches
 * outside it.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Dialog_SelectType;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.R;

public class Dialog_Ok extends AppCompatActivity {

    @BindView(R.id.after)
    public TextView after;

    /**
     * Stays 0 when the intent has no "type" extra, in which case no message is chosen.
     */
    public int typeselect;

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the screens behind are closed.
        super.onBackPressed();

        if (Act_UploadMessage.act_uploadMessage != null) {
            Act_UploadMessage.act_uploadMessage.finish();
            if (Dialog_SelectType.act_selectType != null) Dialog_SelectType.act_selectType.finish();
        } else {
            // finish the first still open screen that led here
            Activity opener = Act_AddComment.act_addComment;
            // The fallbacks are tried in order and only one screen is finished. For example, if
            // add-comment and forum create are both open, only add-comment is closed.
            if (opener == null) opener = Dialog_SelectType.act_selectType;
            if (opener == null) opener = Act_Forum_Create.act_forum_create;
            if (opener == null) opener = Act_CommentProduct.act_commentProduct;
            if (opener != null) {
                opener.finish();
            }
        }

        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump sends view inflation in this activity through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These window settings come after super.onCreate and before setContentView, so the screen
        // spans the full width, wraps its height and sits at the bottom.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;

        setContentView(R.layout.dialog_ok);
        ButterKnife.bind(this);
        // Touches outside do not close the screen, so only return or back leave it, and both also
        // close the screens behind.
        setFinishOnTouchOutside(false);
        typeselect = getIntent().getIntExtra("type", 0);

        if (typeselect == 3) {
            after.setText(R.string.review_ok);
        } else if (typeselect == 1) {
            after.setText(R.string.question_ok);
        } else if (typeselect == 2) {
            after.setText(R.string.answer_ok);
        }

        // Portrait is locked only below Android O; on O and later the orientation is left
        // unchanged here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Runs the same closing sequence as a back press, but without the default back handling.
     */
    @OnClick(R.id.tv_return)
    public void tv_return(View v) {
        if (Act_UploadMessage.act_uploadMessage != null) {
            Act_UploadMessage.act_uploadMessage.finish();
            if (Dialog_SelectType.act_selectType != null) Dialog_SelectType.act_selectType.finish();
        } else {
            // finish the first still open screen that led here
            Activity opener = Act_AddComment.act_addComment;
            if (opener == null) opener = Dialog_SelectType.act_selectType;
            if (opener == null) opener = Act_Forum_Create.act_forum_create;
            if (opener == null) opener = Act_CommentProduct.act_commentProduct;
            if (opener != null) {
                opener.finish();
            }
        }

        finish();
    }
}
