/*
 * Handles the buy action on a file row of Adapter_List_File_New. A logged-in user gets a bottom
 * sheet with wallet and online payment choices. Each choice starts a payment activity carrying the
 * file's uuid and price, the course's uuid and a type of "file". Anyone else is sent to the
 * adapter's login dialog. The nested listeners are inner classes, so they read this listener's
 * adapter and position when tapped.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.R;

public class BuyFileClickListener implements View.OnClickListener {
    public final Adapter_List_File_New adapter;
    /**
     * Row index fixed at construction; it is used to index adapter.listinfo only when a payment
     * option is tapped, not when this listener is made.
     */
    public final int position;

    // Pays for the selected file from the wallet
    public class WalletPaymentClickListener implements View.OnClickListener {
        public WalletPaymentClickListener() {
        }

        @Override
        public void onClick(View v) {

            // Same extras as the online path; only the started activity differs.
            Intent intent = new Intent(adapter.context, Dialog_Codeoffe_wallet.class);
            intent.putExtra("uuid_value", adapter.listinfo.get(position).getUuid());
            intent.putExtra("product_uuid", adapter.model_course.get_uuid());
            intent.putExtra("price", adapter.listinfo.get(position).getPrice());
            intent.putExtra("type_param", "file");

            adapter.context.startActivity(intent);
        }
    }

    // Pays for the selected file online
    public class OnlinePaymentClickListener implements View.OnClickListener {
        public OnlinePaymentClickListener() {
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(adapter.context, Dialog_Codeoff.class);
            intent.putExtra("uuid_value", adapter.listinfo.get(position).getUuid());
            intent.putExtra("price", adapter.listinfo.get(position).getPrice());
            intent.putExtra("product_uuid", adapter.model_course.get_uuid());
            intent.putExtra("type_param", "file");
            adapter.context.startActivity(intent);
        }
    }

    public BuyFileClickListener(Adapter_List_File_New adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onClick(View v) {
        // Each logged-in click builds a fresh sheet and replaces the adapter's dialog reference
        // with it.
        if (adapter.sharedPreference.isLoggedIn()) {
            View view = LayoutInflater.from(adapter.context).inflate(R.layout.bottomsheet_payment, null);

            view.findViewById(R.id.llWallet).setOnClickListener(new WalletPaymentClickListener());

            view.findViewById(R.id.llPayOnline).setOnClickListener(new OnlinePaymentClickListener());
            adapter.mBottomSheetDialog = new BottomSheetDialog(adapter.context, 0);
            adapter.mBottomSheetDialog.setContentView(view);
            ((View) view.getParent()).setBackgroundColor(adapter.context.getResources().getColor(android.R.color.transparent));
            adapter.mBottomSheetDialog.show();
            // The return keeps the login dialog from also opening for a logged-in user.
            return;
        }
        Adapter_List_File_New.showLoginDialog(adapter);
    }
}
