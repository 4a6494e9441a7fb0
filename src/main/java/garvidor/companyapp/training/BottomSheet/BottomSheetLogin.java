/*
 * Shows a bottom sheet from bottomsheet_login with a close button and a login button. setupDialog
 * inflates and attaches the layout, makes the container transparent and stores this instance in
 * bottomSheet. It binds both buttons to their default listeners and then posts true to listener.
 * Callers should observe listener before calling setOnClickListenerClose or
 * setOnClickListenerLogin, since both text views are null until setupDialog has run.
 */
package garvidor.companyapp.training.BottomSheet;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.R;

public class BottomSheetLogin extends BottomSheetDialogFragment {
    public TextView tvClose,tvLogin;
    public BottomSheetLogin bottomSheet;
    public MutableLiveData<Boolean> listener = new MutableLiveData<>();
    public View.OnClickListener defultCloseListener = view -> bottomSheet.dismiss();
    /**
     * Builds the intent from the fragment's context and starts it through the fragment, so the
     * sheet must still be attached when clicked; it is dismissed only afterwards.
     */
    public View.OnClickListener defultLoginListener = view -> {
        Intent intent = new Intent(bottomSheet.getContext(), Act_Login.class);
        startActivity(intent);
        bottomSheet.dismiss();
    };

    public void setOnClickListenerClose(View.OnClickListener listener){
        tvClose.setOnClickListener(listener);
    }

    /**
     * Replacing this listener drops the default behaviour entirely, including the dismiss.
     */
    public void setOnClickListenerLogin(View.OnClickListener listener){
        tvLogin.setOnClickListener(listener);
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bottomsheet_login, null);
        dialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                ((View) view.getParent()).getLayoutParams();
        ((View) view.getParent()).setLayoutParams(params);
        bottomSheet = this;
        tvLogin=view.findViewById(R.id.tvLogin);
        tvClose=view.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(defultCloseListener);
        tvLogin.setOnClickListener(defultLoginListener);
        // Fires only after both buttons are bound, so observers can safely override either
        // listener.
        listener.setValue(true);
    }
}
