/*
 * Binds the settings screen's views into fields of an Act_Setting and sends clicks on nine
 * controls to its handler methods. The constructor first lets ActBase_ViewBinding bind its own
 * views, then fills the target's fields from the source tree. It stores each clickable view in a
 * field of this binder so that unbind can detach the listener later. unbind clears the target's
 * fields, removes the listeners and then calls the parent's unbind. A second call throws
 * IllegalStateException because target is already null by then.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase_ViewBinding;
import garvidor.companyapp.training.R;

public class Act_Setting_ViewBinding extends ActBase_ViewBinding {

    /**
     * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public Act_Setting target;

    /**
     * This field and the view fields below are never written into the activity. They are held only
     * so unbind can reach each view and remove its click listener.
     */
    public View viewSubmit;

    public View viewSettingPush;

    public View viewDeleteAllFile;

    public View viewDeleteVideo;

    public View viewDeleteFilesTable;

    public View viewDeleteVoice;

    public View viewDeletePdf;

    public View viewDeleteChannel;

    public View viewBack;

    @UiThread
    public Act_Setting_ViewBinding(Act_Setting target) {
        // Uses the window's decor view as the lookup root, so every id below is searched across
        // the whole window. The activity's content view must already be set, or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Setting_ViewBinding(final Act_Setting target, View source) {
        // The parent binds its views before this class binds its own. It is also unbound last, at
        // the end of unbind.
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error. A layout change that drops one of these
        // ids therefore fails here at bind time, not later as a null field.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The field cl_chanal is bound to the id cl_channels. Renaming either one must keep this
        // pairing.
        target.cl_chanal = Utils.findRequiredViewAsType(source, R.id.cl_channels, "field 'cl_chanal'", ConstraintLayout.class);
        target.vChannel = Utils.findRequiredView(source, R.id.vChannel, "field 'vChannel'");
        target.vSettingPush = Utils.findRequiredView(source, R.id.vSettingPush, "field 'vSettingPush'");
        target.clSettingPush = Utils.findRequiredViewAsType(source, R.id.clSettingPush, "field 'clSettingPush'", ConstraintLayout.class);
        target.scHideBottomPlayer = Utils.findRequiredViewAsType(source, R.id.scHideBottomPlayer, "field 'scHideBottomPlayer'", SwitchCompat.class);
        target.sContinuePlay = Utils.findRequiredViewAsType(source, R.id.sContinuePlay, "field 'sContinuePlay'", SwitchCompat.class);
        target.seekBarSetting_font_size = Utils.findRequiredViewAsType(source, R.id.seekBarSetting_font_size, "field 'seekBarSetting_font_size'", AppCompatSeekBar.class);
        target.scCrash = Utils.findRequiredViewAsType(source, R.id.scCrash, "field 'scCrash'", SwitchCompat.class);
        // One local variable holds each click view in turn. It is copied into its own field before
        // the listener is set, because unbind needs every one of them.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
        viewSubmit = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs. A quick
        // double tap, for example on one of the delete actions, therefore normally reaches the
        // handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.tv_submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSettingPush, "method 'tvSettingPush'");
        viewSettingPush = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.tvSettingPush();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_allFile, "method 'tv_delete_allFile'");
        viewDeleteAllFile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.tv_delete_allFile();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_video, "method 'tv_delete_video'");
        viewDeleteVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.tv_delete_video();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_filesTable, "method 'tv_delete_filesTable'");
        viewDeleteFilesTable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.tv_delete_filesTable();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_voice, "method 'tv_delete_voice'");
        viewDeleteVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.tv_delete_voice();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_pdf, "method 'tv_delete_pdf'");
        viewDeletePdf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.tv_delete_pdf();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_channel, "method 'tv_delete_channel'");
        viewDeleteChannel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.tv_delete_channel();
            }
        });
        // The back arrow, id iv_back, is bound only as a click target and calls the method Back.
        // No field receives it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
        this.viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.Back();
            }
        });
    }


    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target has
        // been set to null.
        Act_Setting act_Setting = this.target;
        // A null target means unbind already ran. Control then falls through to the throw at the
        // end.
        if (act_Setting != null) {
            this.target = null;
            act_Setting.tv_title = null;
            act_Setting.cl_chanal = null;
            act_Setting.vChannel = null;
            act_Setting.vSettingPush = null;
            act_Setting.clSettingPush = null;
            act_Setting.scHideBottomPlayer = null;
            act_Setting.sContinuePlay = null;
            act_Setting.seekBarSetting_font_size = null;
            act_Setting.scCrash = null;
            // Each listener is removed before the reference is dropped. The anonymous listeners
            // capture the activity, so the views no longer lead back to it.
            this.viewSubmit.setOnClickListener(null);
            this.viewSubmit = null;
            this.viewSettingPush.setOnClickListener(null);
            this.viewSettingPush = null;
            this.viewDeleteAllFile.setOnClickListener(null);
            this.viewDeleteAllFile = null;
            this.viewDeleteVideo.setOnClickListener(null);
            this.viewDeleteVideo = null;
            this.viewDeleteFilesTable.setOnClickListener(null);
            this.viewDeleteFilesTable = null;
            this.viewDeleteVoice.setOnClickListener(null);
            this.viewDeleteVoice = null;
            this.viewDeletePdf.setOnClickListener(null);
            this.viewDeletePdf = null;
            this.viewDeleteChannel.setOnClickListener(null);
            this.viewDeleteChannel = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            // The parent's cleanup runs only on the first, successful call, and only after this
            // class has cleared its own views.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
