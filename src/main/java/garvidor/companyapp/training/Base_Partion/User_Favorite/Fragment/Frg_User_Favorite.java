/*
 * Shows one list of the user's favorites (course, training or file) in rvList, fetched through
 * User_Favorite_Presenter, which reports back through the User_FavoriteView and UnauthorizedView
 * callbacks. onCreateView binds views, injects retrofitApi and builds the presenter. onViewCreated
 * creates the three adapters and the layout manager. onResume then reloads the fragment's own tab
 * when that category's preference flag is set. Response fills list_course, clears that category's
 * flag, and attaches or refreshes the matching adapter. All logout paths clear the stored session
 * and restart at Splash.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_Course_Fav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_File_Fav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_Train_Fav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListenerNew;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_User_Favorite extends Fragment implements User_FavoriteView, UnauthorizedView {
    public Unbinder unbinder;
    @Inject
    public RetrofitApiInterface retrofitApi;
    public View view;
    public ClsSharedPreference sharedPreference;
    public Context contInst;
    public Adapter_Course_Fav adapter_courses_fav;
    public Adapter_File_Fav adapter_file_fav;
    public Adapter_Train_Fav adapter_train_fav;

    public LinearLayoutManager mLayoutManager;
    public List<Obj_Data> list_course;
    /**
     * A value of 1 means the first page: Response then replaces list_course instead of appending,
     * and showWait shows the full-screen loader. onLoadMore increments it, but Get_List is called
     * without it.
     */
    public int current_paging = 1;
    /**
     * Response sets this to true only when a full page arrived. While it is false, the next
     * Response attaches the adapter instead of notifying it.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;

    /**
     * This field is static, so every instance shares it and the last initi_list call decides its
     * value.
     */
    public static String describe_uuid;
    public String type;
    public int typefile;

    public User_Favorite_Presenter user_favorite_presenter;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rvList)
    public RecyclerView rvList;

    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    public int posViewPager;

    /**
     * This list is static and must be filled through getList before onResume calls initi_list. It
     * is indexed by pager position: 0 file, 1 course, 2 training in onResume.
     */
    public static List<UserFavoriteViewPagerModel> viewPagerModels;

    public Frg_User_Favorite() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_recycler, container, false);
        unbinder = ButterKnife.bind(this, view);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_user_favorite_course(
                Frg_User_Favorite.this);

        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // The presenter receives retrofitApi, so it must be built after the inject call above, or
        // it gets null.
        user_favorite_presenter = new User_Favorite_Presenter(retrofitApi, this, contInst, this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each tab reloads only its own category, so that every Response binds the list to the tab
        // that asked for it.
        if (sharedPreference.getfav_train() && isTab(2))
            initi_list(2);

        if (sharedPreference.getfav_course() && isTab(1))
            initi_list(1);

        if (sharedPreference.getfav_file() && isTab(0))
            initi_list(0);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // The adapters need contInst, which onCreateView set, and rvList, which is bound there.
        // That is why they are created here and not in onCreate.
        create_adapter();
    }

    private void create_adapter() {
        adapter_courses_fav = new Adapter_Course_Fav(contInst);
        adapter_file_fav = new Adapter_File_Fav(contInst);
        adapter_train_fav = new Adapter_Train_Fav(contInst);

        list_course = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);

        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);

    }

    @Override
    public void Response(Ser_Products model) {
        // Page 1 replaces the list and later pages append to it.
        if (current_paging == 1) {
            if (list_course.size() > 0) {
                list_course.clear();
            }
        }

        list_course.addAll(model.getData());
        // Clearing the flag stops onResume from reloading this category until something sets the
        // flag again. A type that matches none of the three leaves every adapter untouched.
        if (type.equals("course")) {
            adapter_courses_fav.setData(list_course);
            sharedPreference.setfav_course(false);
        } else if (type.equals("training")) {
            adapter_train_fav.setData(list_course);
            sharedPreference.setfav_train(false);
        } else if (type.equals("file")) {
            adapter_file_fav.setData(list_course);
            sharedPreference.setfav_file(false);
        }


        // An empty result shows tvNoitem with the fixed message. Otherwise tvNoitem is hidden.
        if (list_course.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText("علاقه مندی یافت نشد");
        } else
            tvNoitem.setVisibility(View.GONE);

        // mHaveMoreDataToLoad still holds the previous response's verdict here. False (first or
        // short page) attaches the adapter, and true only notifies the one already attached.
        if (!mHaveMoreDataToLoad) {
            if (type.equals("course")) {
                rvList.setAdapter(adapter_courses_fav);
            } else if (type.equals("training")) {
                rvList.setAdapter(adapter_train_fav);
            } else if (type.equals("file")) {
                rvList.setAdapter(adapter_file_fav);
            }
        } else {
            if (type.equals("course")) {
                adapter_courses_fav.notifyDataSetChanged();
            } else if (type.equals("training")) {
                adapter_train_fav.notifyDataSetChanged();
            } else if (type.equals("file")) {
                adapter_file_fav.notifyDataSetChanged();
            }
        }

        // A full page suggests more may follow. With perPage 10, ten items give true and seven
        // give false, so scrolling stops requesting.
        if (model.getData().size() == model.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }


    public void getList(List<UserFavoriteViewPagerModel> viewPagerModels) {
        this.viewPagerModels = viewPagerModels;
    }

    private boolean isTab(int pos) {
        return viewPagerModels.get(pos).getFragment() == this;
    }

    public void initi_list(int pos) {
        // viewPagerModels must be set and pos must be in range, or get throws.
        this.describe_uuid = viewPagerModels.get(pos).getF_uuid();
        this.type = viewPagerModels.get(pos).getType();
        this.posViewPager = pos;
        if (Global.NetworkConnection()) {
            // The paging state is reset before the request, so showWait and Response treat the
            // result as a fresh first page.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            user_favorite_presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                    describe_uuid, 0);

            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListenerNew(
                    (LinearLayoutManager) rvList.getLayoutManager()) {
                @Override
                public void onLoadMore(LinearLayoutManager manager) {

                    // item_count is the last index of the adapter for the current type. It stays
                    // -1 if type matches none of them.
                    int item_count = -1;
                    if (type.equals("course")) {
                        item_count = adapter_courses_fav.getItemCount() - 1;
                    } else if (type.equals("training")) {
                        item_count = adapter_train_fav.getItemCount() - 1;
                    } else if (type.equals("file")) {
                        item_count = adapter_file_fav.getItemCount() - 1;
                    }

                    int pos = item_count;
                    if (manager != null) {
                        int pastVisiblesItems = manager.findLastCompletelyVisibleItemPosition();
                        // More is requested only when the last item is fully visible, the list
                        // holds at least 10 items and the previous page was full.
                        if (pastVisiblesItems == pos) {
                            if (pos + 1 >= 10) {

                                if (mHaveMoreDataToLoad) {

                                    current_paging++;
                                    user_favorite_presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                                            viewPagerModels.get(posViewPager).getF_uuid(), current_paging);

                                }
                            }
                        }


                    }
                }
            });
        } else {
            // With no connection, only the no-wifi panel is shown. Its retry view calls initi_list
            // again.
            rlNoWifi.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onFailure(String err) {

        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Both failure callbacks show the retry panel, and showWait hides it again on the next
        // request.
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailure(Ser_Products body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        // Retries the pager position last passed to initi_list.
        initi_list(posViewPager);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);


        // The first page hides the list behind the full-screen loader. Later pages keep the list
        // visible and show the bottom progress view.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /******************************************************** LogOut *********************************************************/


    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // All three logout callbacks clear the stored session and start Splash as a new task with
        // the back stack cleared.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void Responce_logout(Ser_Status_Change body) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void SetLogOut() {
        // The logout request is sent, but the session is cleared and the activity finished at
        // once, without waiting for its callbacks.
        user_favorite_presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId_2(), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }
}
