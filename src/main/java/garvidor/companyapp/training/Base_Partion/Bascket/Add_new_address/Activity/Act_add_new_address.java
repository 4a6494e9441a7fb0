/*
 * Screen for adding or editing an address: it fills a province spinner and a dependent city
 * spinner through Add_new_address_Presenter, checks the typed address and postal code, then
 * submits them and stores the chosen province and city in shared preferences. The presenter is
 * built with this activity as its view, so the results come back through the Add_new_addressView
 * methods. GetProvinces installs a selection listener that requests cities, and GetCities installs
 * one that sets cityId. In edit mode onCreate writes the intent's province and city ids into
 * preferences before InitView reads them back, so the first lists preselect them. The
 * UnauthorizedView logout callbacks clear the session and restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Adapter.Adapter_Cities;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Adapter.Adapter_Provinces;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Obj_Provinces;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_add_new_address extends ActBase implements Add_new_addressView , UnauthorizedView {

    public Context context;
    public Add_new_address_Presenter add_new_address_presenter;
    public ClsSharedPreference sharedPreference;

    /**
     * provinceId 0 means no province yet, which tv_retryCity checks before asking for cities;
     * cityId -1 means no city, which validate rejects. InitView overwrites both with the stored
     * ids, and the spinner listeners overwrite them again.
     */
    public int provinceId=0, cityId= -1;
    public String cityName;
    @BindView(R.id.pb_provinces_supply_tools_seller)
    public AVLoadingIndicatorView pb_provices;
    @BindView(R.id.pb_city)
    public AVLoadingIndicatorView pb_city;
    @BindView(R.id.loading)
    public AVLoadingIndicatorView loading;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_retryState)
    public TextView tv_retryState;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_retryCity)
    public TextView tv_retryCity;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.root)
    public RelativeLayout root;
    @BindView(R.id.sp_city)
    public Spinner city_selector;
    @BindView(R.id.sp_state)
    public Spinner state_selector;
    /**
     * Each holds only the placeholder row from setUpAdapter; loaded lists go straight into new
     * adapters in GetCities and GetProvinces.
     */
    public List<Obj_Provinces> city, state;
    public Adapter_Cities adapterCities;
    public Adapter_Provinces adapterProvinces;
    @BindView(R.id.et_postcode)
    public EditText et_postcode;
    @BindView(R.id.et_address)
    public EditText et_address;

    /**
     * Stays empty for a new address; in edit mode it comes from the intent and is passed to
     * set_address.
     */
    public String communication_uuid="";
    /**
     * Read from the intent extra "type"; the value "edit" turns on edit mode in onCreate and picks
     * the success message in Response.
     */
    public String requestType;
    /**
     * True until the first city list has been handled, so the stored province and city are
     * preselected once; InitView sets it true again on every connection retry.
     */
    public boolean changeCity;
    /**
     * Filled by the dependency component in onCreate; every presenter is built from it, so
     * injection must come first.
     */
    @Inject public RetrofitApiInterface retrofitApi;

    /**
     * Builds the presenter, requests provinces only when Global reports a connection (otherwise
     * shows the no-network panel), then loads the stored ids and re-arms changeCity. It runs from
     * onCreate and from both connection-retry buttons.
     */
    private void InitView(){
        add_new_address_presenter = new Add_new_address_Presenter(retrofitApi,this,this);
        if (Global.NetworkConnection()) {
            add_new_address_presenter.GetProvinces();
            rlNoWifi.setVisibility(View.GONE);
        } else rlNoWifi.setVisibility(View.VISIBLE);
        sharedPreference = new ClsSharedPreference(this);
        add_new_address_presenter = new Add_new_address_Presenter(retrofitApi,this,this);
        // Read after onCreate has stored any edit-mode ids, so in edit mode these are the ids of
        // the address being edited.
        provinceId = sharedPreference.getIdProvince();
        cityId = sharedPreference.getIdCity();
        changeCity=true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(this).inflate(R.layout.activity_add_address, null);
        // The screen layout is nested in ActBase's container and the base screen view becomes the
        // content view; ButterKnife.bind must follow this so every bound id can be found.
        frameLayoutBase.addView(contentView);
        setContentView(screenViewBase);

        context=this;
        ButterKnife.bind(this);

        sharedPreference = new ClsSharedPreference(context);


       tv_title.setText("افزودن آدرس جدید");
        setUpAdapter();
        ((Global) Act_add_new_address.this.getApplication()).getGitHubComponent().inject_new_address(this);
        // Injection on the line above must come before this, or the presenter would get a null
        // retrofitApi.
        add_new_address_presenter = new Add_new_address_Presenter(retrofitApi,this,this);
        requestType=getIntent().getStringExtra("type");
        // In edit mode the form is filled from the intent and the address's city and province ids
        // are written to preferences for InitView to read; a missing id extra is stored as -1.
        if(requestType.equals("edit")){
            communication_uuid =getIntent().getStringExtra("communication_uuid");
            et_postcode.setText(getIntent().getStringExtra("postal_code"));
            et_address.setText(getIntent().getStringExtra("address"));

            sharedPreference.setIdCity(getIntent().getIntExtra("city_id",-1));
            sharedPreference.setIdProvince(getIntent().getIntExtra("provinceId",-1));
        }

        InitView();
    }
    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }
    @OnClick({R.id.tvAll_tryconnection,R.id.tvRetry})
    public void clicktvAll_tryconnection()
    {
        InitView();
    }
    @OnClick({R.id.tv_submit})
    public void tv_submit() {
        Global.hideKeyboard(context);
        if(validate()){

            if (Global.NetworkConnection()){
                add_new_address_presenter.set_address(sharedPreference.get_api_token(),sharedPreference.get_uuid(),communication_uuid,et_address.getText().toString(),et_postcode.getText().toString(),cityId,0);
            }else {
                Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        }

    }
    /**
     * Gives each spinner a one-row list holding a placeholder name, so it shows a hint before data
     * arrives; GetCities and GetProvinces later replace these adapters.
     */
    public  void setUpAdapter() {
        city = new ArrayList<>();
        state = new ArrayList<>();
        Obj_Provinces tmp0 = new Obj_Provinces();
        tmp0.setName("شهر");
        Obj_Provinces tmp1 = new Obj_Provinces();
        tmp1.setName("استان");

        city.add(tmp0);
        state.add(tmp1);

        adapterCities = new Adapter_Cities(this, R.layout.spinner_cities_provinces,  city);
        adapterProvinces = new Adapter_Provinces(this,  R.layout.spinner_cities_provinces, state);

        city_selector.setAdapter(adapterCities);
        state_selector.setAdapter(adapterProvinces);

    }

    @Override
    public void showWait() {
        tv_submit.setVisibility(View.INVISIBLE);
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        loading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitCities() {
        pb_city.setVisibility(View.VISIBLE);
        city_selector.setEnabled(false);
        tv_retryCity.setVisibility(View.GONE);

    }

    @Override
    public void removeWaitCities() {
        pb_city.setVisibility(View.GONE);
        city_selector.setEnabled(true);
    }

    @Override
    public void showWaitProvinces() {
        pb_provices.setVisibility(View.VISIBLE);
        state_selector.setEnabled(false);
        tv_retryState.setVisibility(View.GONE);

    }

    @Override
    public void removeWaitProvinces() {
        pb_provices.setVisibility(View.GONE);
        state_selector.setEnabled(true);
    }
    @OnClick(R.id.tv_retryState)
    public void tv_retryState() {
        add_new_address_presenter.GetProvinces();
    }
    @OnClick(R.id.tv_retryCity)
    public void tv_retryCity() {
        // Nothing is requested while provinceId is still 0, that is, before any province has been
        // stored or chosen.
        if (provinceId!=0) add_new_address_presenter.GetCities(provinceId);
    }
    @Override
    public void onFailure(String failure) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onFailureProvinces(String failure) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_retryState.setVisibility(View.VISIBLE);
    }
    @Override
    public void onFailureCities(String failure) {Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_retryCity.setVisibility(View.VISIBLE);
    }
    @Override
    public void onServerFailure(Ser_Status_Change body) {Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();}

    @Override
    public void onServerFailureProvinces(Ser_Provinces_City body) {Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryState.setVisibility(View.VISIBLE);
    }
    @Override
    public void onServerFailureCities(Ser_Provinces_City body) {Toast.makeText(this,R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryCity.setVisibility(View.VISIBLE);
    }

    /**
     * Checks city, then address, then postal code, and stops at the first problem with one
     * Snackbar on root. The address is trimmed and needs at least 10 characters; the postal code
     * is not trimmed and must be exactly 10 characters, so "12345" fails and "1234567890" passes.
     */
    public boolean validate() {
        boolean valid;
        String eaddress = et_address.getText().toString().trim();
        String postcode = et_postcode.getText().toString();

        if (cityId==-1){
            valid = false;
            Snackbar.make(root, "شهر را انتخاب کنید", Snackbar.LENGTH_SHORT).show();

        }else
        if (eaddress.isEmpty() || eaddress.length() < 10) {
            valid = false;
            Snackbar.make(root, "آدرس را بررسی نمایید", Snackbar.LENGTH_SHORT).show();
        } else if (postcode.isEmpty() || postcode.length() != 10) {
            valid = false;
            Snackbar.make(root, "کد پستی را بررسی نمایید", Snackbar.LENGTH_SHORT).show();
        } else {
            valid = true;
        }

        return valid;
    }
    @Override
    public void GetCities(final Ser_Provinces_City response) {
        adapterCities = new Adapter_Cities(this, R.layout.spinner_cities_provinces,  response.getList_data());
        city_selector.setAdapter(adapterCities);
        if(changeCity){
            // The loop does not stop at a match, so with duplicate ids the last matching row is
            // selected.
            for (int i = 0; i < response.getList_data().size(); i++) {
                if(response.getList_data().get(i).getId()==cityId){
                    city_selector.setSelection(i);
                }
            }
            changeCity=false;
        }
        city_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                cityId = response.getList_data().get(i).getId();
                cityName = response.getList_data().get(i).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void GetProvinces(final Ser_Provinces_City response) {

        adapterProvinces = new Adapter_Provinces(this, R.layout.spinner_cities_provinces,  response.getList_data());
        state_selector.setAdapter(adapterProvinces);
        if(changeCity){
            for (int i = 0; i < response.getList_data().size(); i++) {
                if(response.getList_data().get(i).getId()==provinceId){
                    state_selector.setSelection(i);
                }
            }
        }
        // Each selection, including one made by setSelection, requests that province's cities and
        // records provinceId; this is how the preselected province's cities get loaded.
        state_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                add_new_address_presenter.GetCities(response.getList_data().get(i).getId());
                provinceId= response.getList_data().get(i).getId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void Response(Ser_Status_Change data) {
        if(data.isStatus()){
            sharedPreference.set_address(true);
            sharedPreference.setIdProvince(provinceId);
            sharedPreference.submitIdCity(cityId,cityName );
            if(requestType.equals("edit"))Toast.makeText(context, "آدرس ویرایش شد", Toast.LENGTH_SHORT).show();
            else Toast.makeText(context, "آدرس جدید اضافه شد", Toast.LENGTH_SHORT).show();
            finish();
        } else Toast.makeText(context, "مجددا تلاش کنید", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void showWait_logout() {

    }
    @Override
    public void removeWait_logout() {

    }
    @Override
    public void onFailure_logout(String failure) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void Responce_logout(Ser_Status_Change body) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void SetLogOut() {
        add_new_address_presenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(), Global.getDeviceId_2(),Global.getMacAddr(),0);
        AppUtils.logoutAndRestart(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }
}
