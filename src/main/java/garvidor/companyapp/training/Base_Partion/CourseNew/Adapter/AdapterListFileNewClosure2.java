package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.content.Intent;
import android.view.View;

import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;

public class AdapterListFileNewClosure2 implements View.OnClickListener {
    public final Adapter_List_File_New adapter;
    public final int position;

    public AdapterListFileNewClosure2(Adapter_List_File_New adapter, int i) {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context, Dialog_Codeoffe_wallet.class);
        intent.putExtra("uuid_value", adapter.listinfo.get(position).getUuid());
        intent.putExtra("product_uuid", adapter.model_course.get_uuid());
        intent.putExtra("price", adapter.listinfo.get(position).getPrice());
        intent.putExtra("type_param", "file");

        adapter.context.startActivity(intent);
    }
}
