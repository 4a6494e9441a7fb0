/*
 * Shows a bottom sheet from bottomsheet_logout with a close button and a logout button.
 * setupDialog inflates and attaches the layout, makes the container transparent and records this
 * instance in bottomSheet. It binds both buttons to listeners that only dismiss, then posts true
 * to listener. The real logout action has to be supplied through setOnClickListenerLogout after
 * that signal, because the views are null until then.
 */
package garvidor.companyapp.training.BottomSheet;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import garvidor.companyapp.training.R;

public class BottomSheetLogout  extends BottomSheetDialogFragment {
    public TextView tvClose,tvLogout;
    public BottomSheetLogout bottomSheet;
    public MutableLiveData<Boolean> listener = new MutableLiveData<>();
    public View.OnClickListener defultCloseListener = view -> bottomSheet.dismiss();
    /**
     * Despite its name, this default is attached to tvLogout and only dismisses the sheet.
     */
    public View.OnClickListener defultLoginListener = view -> bottomSheet.dismiss();

    public void setOnClickListenerClose(View.OnClickListener listener){
        tvClose.setOnClickListener(listener);
    }
    public void setOnClickListenerLogout(View.OnClickListener listener){
        tvLogout.setOnClickListener(listener);
    }
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bottomsheet_logout, null);
        dialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                ((View) view.getParent()).getLayoutParams();
        ((View) view.getParent()).setLayoutParams(params);
        bottomSheet = this;
        tvLogout=view.findViewById(R.id.tvLogout);
        tvClose=view.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(defultCloseListener);
        tvLogout.setOnClickListener(defultLoginListener);
        // Observers can install the actual logout handler on tvLogout at this point.
        listener.setValue(true);
    }
}
