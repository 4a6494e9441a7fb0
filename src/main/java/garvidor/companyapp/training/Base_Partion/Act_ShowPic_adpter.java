/*
 * A full-screen image slider activity. onCreate reads the image URLs, the starting position and a
 * display type from its Intent. initSlider passes these to a SlideAdapter on a ViewPager and
 * attaches a circle page indicator. Two vertical slide animations are built but not started in
 * this class. The back icon closes the screen.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import garvidor.companyapp.training.Component.CirclePageIndicatorr;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Slider.SlideAdapter;

public class Act_ShowPic_adpter extends AppCompatActivity {
    public Context contInst;
    /**
     * type is passed through to SlideAdapter, with TYPE_FILE_IMAGE below naming its values.
     * img_position chooses which page is shown first.
     */
    public int type = 0, img_count, img_position;
    public List<String> img_list;
    public List<String> description_list;//توضیحات اسلاید ها
    public Animation animationGoBottom, animationGoTop;
    public String link, type_file, token;
    @BindView(R.id.indicator_tmain)
    public
    CirclePageIndicatorr indicator_tmain;
    @BindView(R.id.pager)
    public
    ViewPager pager;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showpic);
        // Binding must come before initSlider, which uses pager and indicator_tmain.
        ButterKnife.bind(this);
        contInst = this;
        SharedPreferences sharedPref = contInst.getSharedPreferences("userlog", Context.MODE_PRIVATE);
        SharedPreferences setting = contInst.getSharedPreferences("setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor setting_edit = setting.edit();
        SharedPreferences.Editor edit = sharedPref.edit();
        Intent intent_getid = getIntent();
        // Every int extra defaults to 0 when it is missing. Without img_position the pager opens
        // on the first image, and without type the normal value 0 is used.
        img_count = intent_getid.getIntExtra("img_count", 0);
        type = intent_getid.getIntExtra("type", 0);
        img_position = intent_getid.getIntExtra("img_position", 0);
        img_list = intent_getid.getStringArrayListExtra("img_url");
        link = intent_getid.getStringExtra("link");
        int status = intent_getid.getIntExtra("status", 0);
        type_file = intent_getid.getStringExtra("type_file");
        int course_id = intent_getid.getIntExtra("course_id", 0);
        int idfile = intent_getid.getIntExtra("idfile", 0);
        token = intent_getid.getStringExtra("token");


        // Must run after ButterKnife.bind, because it reads the bound views.
        initSlider(img_list, description_list);
        // TranslateAnimation takes fromX, toX, fromY, toY. animationGoTop moves 180 pixels upward,
        // from 0 to -180 on Y, over 300 ms. animationGoBottom is its reverse, from -180 back to 0.
        animationGoTop = new TranslateAnimation(0, 0, 0, -180);
        animationGoTop.setDuration(300);
        animationGoBottom = new TranslateAnimation(0, 0, -180, 0);
        animationGoBottom.setDuration(300);

    }

    private void initSlider(List<String> slider_item, List<String> desc) {
        // All callbacks of PageChangeListener are empty, so registering it adds no behaviour of
        // its own when pages change.
        indicator_tmain.setOnPageChangeListener(new PageChangeListener());
        SlideAdapter adapter = new SlideAdapter(contInst, slider_item, desc, type);
        pager.setAdapter(adapter);
        // Pages are zero-based. For example, img_position 2 with five images opens the third
        // image.
        pager.setCurrentItem(img_position);
        indicator_tmain.setViewPager(pager);
    }

    @Override
    public void attachBaseContext(Context context) {
        // Wraps the base context with ViewPump so that views inflated by this activity pass
        // through ViewPump's inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {


        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }


        @Override
        public void onPageSelected(int position) {

        }
    }


    /**
     * Named values for type: normal is 0 and encrypt is 1. The Intent default of 0 in onCreate
     * matches normal.
     */
    public interface TYPE_FILE_IMAGE {
        int normal = 0;
        int encrypt = 1;
    }






    /**
     * The back icon just finishes the activity. The system back key does the same through
     * super.onBackPressed.
     */
    @OnClick(R.id.ivback)
    public void ivback() {
        finish();
    }
}
