/*
 * Shows a bottom sheet built from the bottomsheet_logout layout with a single close button.
 * setupDialog inflates the layout, makes the sheet container transparent, stores this instance in
 * bottomSheet and wires tvClose to dismiss. It then posts true to listener so observers know the
 * views exist. setOnClickListenerClose must wait for that signal, because tvClose is null before
 * setupDialog runs.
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

public class BottomSheetBlock  extends BottomSheetDialogFragment {
    public TextView tvClose;
    public BottomSheetBlock bottomSheet;
    public MutableLiveData<Boolean> listener = new MutableLiveData<>();
    /**
     * Both default listeners dismiss through bottomSheet, which stays null until setupDialog
     * assigns it.
     */
    public View.OnClickListener defultCloseListener = view -> bottomSheet.dismiss();
    public View.OnClickListener defultContactUsistener = view -> bottomSheet.dismiss();

    public void setOnClickListenerClose(View.OnClickListener listener){
        tvClose.setOnClickListener(listener);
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
        tvClose=view.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(defultCloseListener);
        // setValue requires the main thread; observers can react here by replacing the close
        // listener.
        listener.setValue(true);
    }
}
