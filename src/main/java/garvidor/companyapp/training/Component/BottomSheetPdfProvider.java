/*
 * Shows a bottom sheet for opening a stored PDF, identified by its token, with options to save it,
 * open it externally or open it in-app. The file record is read from the local database to decide
 * whether the save option is visible. Each button's listener captures the token and the record.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class BottomSheetPdfProvider {

    public Context context;

    public BottomSheetPdfProvider(Context context) {
        this.context = context;
    }


    public void showDialogPdfReader(String token) {

        View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_pdfreader, null);
        // The database is opened and closed around this one query. The record stays usable
        // afterwards because the click listeners capture it.
        DbAdapter db = new DbAdapter(context);
        db.open();
        Obj_File file = db.SELECT_FILE_BY_TOKEN_FILE(token);
        db.close();
        // The save option appears only when downloadable equals exactly 1; any other value hides
        // it.
        if (file.getDownloadable() == 1) {
            view.findViewById(R.id.save_file).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.save_file).setVisibility(View.GONE);
        }

        view.findViewById(R.id.save_file).setOnClickListener(v -> {
            // Copies the stored file, found under its encrypted-name path, to the public Downloads
            // folder as the record's name plus ".pdf".
            new DownloadFileProvider(context).initi(Global.DIRECTORY_FILE_DOCUMENT + "/" + Global.namefileEncrtput(token), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + file.getName() + ".pdf");
        });
        view.findViewById(R.id.tvExternal).setOnClickListener(v -> {
            Global.openWithExternalPdfReaderGarvidor(token, context);
        });
        view.findViewById(R.id.tvLocal).setOnClickListener(v -> {
            // The in-app reader starts only on Lollipop or newer; older systems get a Persian
            // toast instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent(context, Pdfact.class);
                intent.putExtra("token", token);
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "این نسخه در سیستم شما پشتیبانی نمی شود. لطفا نسخه خارجی را نصب نمایید", Toast.LENGTH_SHORT).show();
            }
        });

        // The 0 theme argument leaves the choice of theme to BottomSheetDialog, and the container
        // is made transparent once the view is attached.
        BottomSheetDialog dialog = new BottomSheetDialog(context, 0);
        dialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        dialog.show();
    }

}
