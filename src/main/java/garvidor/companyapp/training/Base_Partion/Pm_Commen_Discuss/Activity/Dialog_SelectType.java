/*
 * A bottom-anchored, dialog-style screen that asks which kind of message to upload (text, video or
 * voice) and opens Act_UploadMessage with that choice. onCreate reads product_uuid, webinar_uuid
 * and type_product from the launching intent. Each choice forwards those three values unchanged,
 * along with its own type string. A static field keeps the latest instance so other code can reach
 * it through getInstance.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.R;

public class Dialog_SelectType extends AppCompatActivity {
    /**
     * Set in onCreate, so it is null before the first one; a later instance replaces an earlier
     * one, and onDestroy clears it when that instance goes away.
     */
    public static Dialog_SelectType act_selectType;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    public String product_uuid;
    public Context continst;
    public int type_product;
    public String webinar_uuid;


    @Override
    public void onBackPressed() {
        // Lets the registered back callbacks run, and then finish closes this screen in any case.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    public static Dialog_SelectType getInstance(){
        return  act_selectType;
    }

    @Override
    protected void onDestroy() {
        if (act_selectType == this) {
            act_selectType = null;
        }
        super.onDestroy();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_type);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        continst = Dialog_SelectType.this;
        act_selectType = this;

        // Missing string extras come back null and are forwarded as null; a missing type_product
        // reads as 0.
        product_uuid = getIntent().getStringExtra("product_uuid");
        webinar_uuid = getIntent().getStringExtra("webinar_uuid");
        type_product = getIntent().getIntExtra("type_product", 0);


        // Only type 1 swaps in the comment prompt as the title; other values keep the title from
        // the layout.
        if (type_product == 1) {
            tvTitle.setText(getResources().getText(R.string.please_select_type_comment));
        }

    }

    @OnClick(R.id.tvTypeText)
    public void tvTypeText() {
        // This screen is not finished here, so it stays in the back stack beneath the upload
        // screen.
        Intent intent = new Intent(continst, Act_UploadMessage.class);
        intent.putExtra("type", "text");
        intent.putExtra("product_uuid", product_uuid);
        intent.putExtra("type_product", type_product);
        intent.putExtra("webinar_uuid", webinar_uuid);
        startActivity(intent);
    }


    @OnClick(R.id.tvTypeVideo)
    public void tvTypeVideo() {
        Intent intent = new Intent(continst, Act_UploadMessage.class);
        // Uses the same extras as tvTypeText, differing only in the type value.
        intent.putExtra("type", "video");
        intent.putExtra("product_uuid", product_uuid);
        intent.putExtra("type_product", type_product);
        intent.putExtra("webinar_uuid", webinar_uuid);
        startActivity(intent);

    }


    @OnClick(R.id.tvTypeVoice)
    public void tvTypeVoice() {
        Intent intent = new Intent(continst, Act_UploadMessage.class);
        intent.putExtra("type", "voice");
        intent.putExtra("product_uuid", product_uuid);
        intent.putExtra("type_product", type_product);
        intent.putExtra("webinar_uuid", webinar_uuid);
        startActivity(intent);

    }


}
