/*
 * Builds a full-width dialog anchored to the bottom of the screen, with a title, a message, OK and
 * cancel buttons and a close area, inflated from one layout and bound with ButterKnife. Every
 * constructor repeats the same setup in the same order. The no-title feature is requested before
 * setContentView, because Android rejects feature requests once content is set, and binding must
 * follow setContentView so the views exist. The constructors differ only in whether the close area
 * is visible and which click listeners they attach. setlisntener and the text setters can change
 * these afterwards.
 */
package garvidor.companyapp.training.Component;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.R;

public class Dialog_Custom extends Dialog {
    public static final int ICON_WARNING = 1;
    public static final int ICON_WARNING_RED = 2;
    public static final int ICON_QUESTION = 3;
    public static final int ICON_INFO = 4;
    @BindView(R.id.btn_dialog_ok)
    public TextView btnOk;
    @BindView(R.id.btn_dialog_cancel)
    public TextView btnCancel;
    @BindView(R.id.tvDialogc_desc)
    public TextView tvMessage;
    @BindView(R.id.tvDialogc_title)
    public TextView tvTitle;
    @BindView(R.id.rlClose)
    public RelativeLayout rlClose;
    /**
     * Points back to this dialog so the anonymous dismissListener can close it; every constructor
     * assigns it before any listener can fire.
     */
    public Dialog dialog;
    /**
     * Default cancel action, attached whenever a null CancelListener is passed to the
     * three-argument constructor or to setlisntener.
     */
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    };

    public Dialog_Custom(@NonNull Context context)
    {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_custom);
        ButterKnife.bind(this);
        dialog = this;
        // The width fills the screen and the height wraps the content; together with bottom
        // gravity this places the dialog along the bottom edge, and the transparent background
        // leaves only the layout's own drawing visible.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        rlClose.setVisibility(View.VISIBLE);
        tvMessage.setText(getMessage());
        tvTitle.setText(getTitle());
    }

    public Dialog_Custom(@NonNull Context context, View.OnClickListener OkListener)
    {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_custom);
        ButterKnife.bind(this);
        dialog = this;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        // Only this constructor hides the close area; the other two show it.
        rlClose.setVisibility(View.GONE);
        tvMessage.setText(getMessage());
        tvTitle.setText(getTitle());
        btnOk.setOnClickListener(OkListener);
    }

    public Dialog_Custom(@NonNull Context context, View.OnClickListener OkListener, View.OnClickListener CancelListener)
    {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.comp_dialog_custom);
        ButterKnife.bind(this);
        dialog = this;
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        rlClose.setVisibility(View.VISIBLE);
        tvMessage.setText(getMessage());
        tvTitle.setText(getTitle());
        btnOk.setOnClickListener(OkListener);
        if (CancelListener == null)
            btnCancel.setOnClickListener(dismissListener);
        else
            btnCancel.setOnClickListener(CancelListener);
    }

    /**
     * Replaces both button listeners. The one- and two-argument constructors leave the cancel
     * button without a listener, so this is how those dialogs get one.
     */
    public void setlisntener(View.OnClickListener OkListener, View.OnClickListener CancelListener) {
        btnOk.setOnClickListener(OkListener);
        if (CancelListener == null)
            btnCancel.setOnClickListener(dismissListener);
        else
            btnCancel.setOnClickListener(CancelListener);
    }

    public void init() {

    }

    /**
     * This overloads Dialog.setTitle(CharSequence) rather than overriding it, so only calls whose
     * argument is typed as String reach tvTitle.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setMessag(String msg) {
        tvMessage.setText(msg);
    }

    public void setIcon(int icon) {
    }

    /**
     * Reads the bound view's current text, so it works only while the fields are bound, from
     * binding in the constructor until unbind clears them.
     */
    public String getMessage() {
        return tvMessage.getText().toString();
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    /**
     * Changes only the button label; the click listener stays as it was.
     */
    public void setOkText(String title) {
        btnOk.setText(title);
    }

    public void setCancelText(String title) {
        btnCancel.setText(title);
    }
}
