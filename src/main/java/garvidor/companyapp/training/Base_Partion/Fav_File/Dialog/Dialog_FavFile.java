/*
 * Activity shown as a full-width panel at the bottom of the screen that collects a title and
 * content from the user and saves them with file, course and training details. onCreate reads
 * those details from the launching intent. The submit click runs validation, which, when both
 * fields are non-empty, writes an Obj_FavFile row through DbAdapter, sets the favourite-file flag
 * in ClsSharedPreference and finishes. Values read from the intent are copied into the row as they
 * stand.
 */
package garvidor.companyapp.training.Base_Partion.Fav_File.Dialog;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import garvidor.companyapp.training.Base_Partion.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Dialog_FavFile extends AppCompatActivity {
    public Context contInst;

    @BindView(R.id.edt_title)
    public EditText edt_title;

    @BindView(R.id.edt_content)
    public EditText edt_content;

    public DbAdapter dbAdapter;

    /**
     * Filled from intent extras in onCreate; a missing string extra stays null and is stored as
     * null.
     */
    public String id_file,name_train,name_course,id_course,id_train,train_img,course_img;
    public ClsSharedPreference sharedPreference;
    public String  time_file,final_time_file,link_file,name_file,img_file;
    /**
     * Defaults to 0 when the intent carries no type_file extra.
     */
    public int type_file;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        finish();
        // The scale animation pair must be set after finish to replace the default exit
        // transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
    @OnClick(R.id.tvsubmitComment)
    public void tvsubmitComment() {
        validation();
    }
    private void validation() {
        String edttext_content=edt_content.getText().toString();
        String title=edt_title.getText().toString();
        // Both fields need at least one character. Nothing is trimmed, so text made only of spaces
        // passes.
        if (edttext_content.length()!=0 &&title.length()!=0){

            // Timestamp in the form yyyy-MM-dd HH:mm:ss, built by getCurrentTimeUsingCalendar.
            String date_send = getCurrentTimeUsingCalendar() ;
            // The database is opened only for this insert and closed right after it.
            dbAdapter.open();
            Obj_FavFile obj_favFile = new Obj_FavFile();

            obj_favFile.setId_user(sharedPreference.get_uuid());
            obj_favFile.setTitle(title);
            obj_favFile.setFile_img(img_file);
            obj_favFile.setContent(edttext_content);
            obj_favFile.setId_file(id_file);
            obj_favFile.setTime(time_file);
            obj_favFile.setFinal_time(final_time_file);
            obj_favFile.setToken(link_file);
            obj_favFile.setName_file(name_file);
            obj_favFile.setType(type_file);
            obj_favFile.setName_course(name_course);
            obj_favFile.setId_course(id_course);
            obj_favFile.setName_train(name_train);
            obj_favFile.setId_train(id_train);
            obj_favFile.setDate(date_send);
            // New entries always start with status 0.
            obj_favFile.setStatus(0);
            obj_favFile.setTrain_img(train_img);
            obj_favFile.setCourse_img(course_img);
            obj_favFile.setFile_img(img_file);

            dbAdapter.INSERT_FavFile(obj_favFile);
            dbAdapter.close();
            // The flag is set only after the row has been written.
            sharedPreference.SetStatusFavFile(true);
            Toast.makeText(contInst, "به فایل های نشان شده افزوده شد", Toast.LENGTH_SHORT).show();
            finish();
        }
        else{
            // If either field is empty, only a toast is shown and the activity stays open.
            Toast.makeText(contInst, " عنوان و متن خود را برای نشان کردن وارد نمایید", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    public String getCurrentTimeUsingCalendar() {
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        // Locale.US keeps the digits and calendar fields in a fixed form whatever the device
        // locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String formattedDate = dateFormat.format(date);

        return formattedDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window fills the width, wraps its height and is pinned to the bottom; this is set
        // before setContentView.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity =  Gravity.BOTTOM;
        setContentView(R.layout.dialog_fav_file);
        // Touching outside does not close the panel; only submit or back finishes it.
        this.setFinishOnTouchOutside(false);

        // Binds the fields and the submit click through Dialog_FavFile_ViewBinding. This must
        // follow setContentView so the views exist.
        ButterKnife.bind(this);

        contInst = this;

        dbAdapter = new DbAdapter(contInst);
        sharedPreference = new ClsSharedPreference(contInst);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Lock to portrait below Android 8.0.
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

         time_file=getIntent().getStringExtra("time_file");
         final_time_file=getIntent().getStringExtra("final_time_file");
         name_file=getIntent().getStringExtra("name_file");
         link_file=getIntent().getStringExtra("link_file");
         name_train=getIntent().getStringExtra("train_name");
         name_course=getIntent().getStringExtra("course_name");
         type_file=getIntent().getIntExtra("type_file",0);
         id_file=getIntent().getStringExtra("id_file");
         id_course=getIntent().getStringExtra("id_course");
         id_train=getIntent().getStringExtra("id_train");
         train_img=getIntent().getStringExtra("train_img");
         course_img=getIntent().getStringExtra("course_img");
        img_file=getIntent().getStringExtra("img_file");

    }
}
