/*
 * Custom Dialog with a title, a message, a submit button and an extra layout section whose
 * visibility follows PermissionType. Views are bound only by the two-argument constructor; after
 * the one-argument constructor the view fields stay null, so the text setters and getters would
 * throw. Submit clicks go to the caller's listener, and setType can be called at any time because
 * it checks for unbound views.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.R;

public class PermissionDialog extends Dialog {
    @BindView(R.id.tv_submit)
    public CustomTextView tvSubmit;
    @BindView(R.id.tv_desc)
    public CustomTextView tvMessage;
    @BindView(R.id.tv_title)
    public CustomTextView tvTitle;
    @BindView(R.id.ll_complete_permission)
    public LinearLayout ll_complete_permission;

    public Dialog dialog;

    /**
     * COMPLETE_DESC shows ll_complete_permission and TITLE hides it.
     */
    enum PermissionType {
        COMPLETE_DESC,
        TITLE
    }

    public PermissionType type;

    /**
     * Both listeners only dismiss the dialog through the self-reference in dialog.
     */
    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    };
    private View.OnClickListener yesListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    };

    public void init() {
    }

    /**
     * Does not inflate or bind the layout, so every bound view field remains null.
     */
    public PermissionDialog(@NonNull Context context) {
        super(context);
    }

    public void setOkText(String message) {
        tvSubmit.setText(message);
    }

    public void setMessag(String message) {
        tvMessage.setText(message);
    }

    public void setTitle(String message) {
        tvTitle.setText(message);
    }

    public String getMessage() {
        return tvMessage.getText().toString();
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public PermissionDialog(Context context, View.OnClickListener yesClick) {
        super(context);

        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_permissions);
        ButterKnife.bind(this);

        dialog = this;
        // A transparent window background lets the layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        init();
        tvMessage.setText(getMessage());
        tvTitle.setText(getTitle());

        // type still holds its default null here, so neither branch runs and the section keeps the
        // visibility set in the layout.
        if (type == PermissionType.COMPLETE_DESC)
            ll_complete_permission.setVisibility(View.VISIBLE);
        else if (type == PermissionType.TITLE)
            ll_complete_permission.setVisibility(View.GONE);

        // Submit is wired only to the caller's listener, which must dismiss the dialog itself if
        // needed.
        tvSubmit.setOnClickListener(yesClick);
    }

    /**
     * The type is stored even before binding, and the null check skips the view update for a
     * dialog built without its layout.
     */
    public void setType(PermissionType type) {
        this.type = type;
        if (ll_complete_permission == null)
            return;
        if (type == PermissionType.COMPLETE_DESC)
            ll_complete_permission.setVisibility(View.VISIBLE);
        else if (type == PermissionType.TITLE)
            ll_complete_permission.setVisibility(View.GONE);
    }
}
