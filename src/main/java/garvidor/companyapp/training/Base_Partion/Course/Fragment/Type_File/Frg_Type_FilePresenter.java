/*
 * Loads a course's files, either by type or all at once, stores favorite changes and logs the user
 * out, reporting each result to a view on the Android main thread. Each method shows its own wait
 * indicator and runs the Retrofit call on the IO scheduler. It removes the indicator when a
 * response or error arrives, then picks a view callback by HTTP code. A 401 on the list, all-files
 * and favorite calls hands control to the UnauthorizedView, which also receives every Logout
 * callback. All subscriptions share one CompositeDisposable that onDestroy cancels.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_Type_FilePresenter {
    /**
     * Holds the subscription of every request started here so that onDestroy can cancel them
     * together.
     */
    public CompositeDisposable disposable;
    public RetrofitApiInterface retrofitApiInterface;
    public Frg_Type_FileView listFilesView;
    /**
     * Receives the 401 handling from three of the requests, plus all callbacks of Logout.
     */
    public UnauthorizedView unauthorizedView;
    public ClsSharedPreference sharedPreference;
    public Context contInst;
    public Frg_Type_FilePresenter(RetrofitApiInterface retrofitApiInterface, Frg_Type_FileView listfilesView, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.listFilesView = listfilesView;
        this.unauthorizedView=unauthorizedView;
        sharedPreference = new ClsSharedPreference(context);
        contInst = context;
        disposable = new CompositeDisposable();
    }

    /**
     * Fetches one page of files of a given type and records in shared preferences whether that
     * type last loaded: file_type 1 drives the video flag, 2 the voice flag and 3 the PDF flag,
     * and any other value updates no flag. For example, file_type 2 answered with 200 sets the
     * voice flag true, while a 500 or a timeout sets it false.
     */
    public void Get_List(final String token, final String UserId, String course_id, final int file_type, int page, int per_page) {

        listFilesView.showWait();
        retrofitApiInterface.get_files(token,UserId,course_id,file_type,page,per_page,11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Products_Single>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Products_Single> value) {
                listFilesView.removeWait();
                if (value.code()==200) {
                    listFilesView.Get_List_Files(value.body());
                    // The flag is set true only after the view has received the body.
                    if(file_type==1)
                        sharedPreference.SetStatusVideoFile(true);
                    else if (file_type==2)
                        sharedPreference.SetStatusVoiceFile(true);
                    else if (file_type==3)
                        sharedPreference.SetStatusPdfFile(true);
                }
                else if(value.code()==401)
                {
                    // A 401 goes to the unauthorized handler rather than the list view, and the
                    // type's flag is still cleared.
                    unauthorizedView.SetLogOut();
                    if(file_type==1)
                        sharedPreference.SetStatusVideoFile(false);
                    else if (file_type==2)
                        sharedPreference.SetStatusVoiceFile(false);
                    else if (file_type==3)
                        sharedPreference.SetStatusPdfFile(false);
                }
                else {
                    listFilesView.onServerFailure(value.body());
                    if(file_type==1)
                        sharedPreference.SetStatusVideoFile(false);
                    else if (file_type==2)
                        sharedPreference.SetStatusVoiceFile(false);
                    else if (file_type==3)
                        sharedPreference.SetStatusPdfFile(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                listFilesView.removeWait();
                // Throwable.getMessage can be null, so the view may receive null here.
                listFilesView.onFailure(e.getMessage());
                if(file_type==1)
                    sharedPreference.SetStatusVideoFile(false);
                else if (file_type==2)
                    sharedPreference.SetStatusVoiceFile(false);
                else if (file_type==3)
                    sharedPreference.SetStatusPdfFile(false);
            }

            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * Loads one page of all of a course's files, with no type filter and no preference flags. It
     * reports through the _all_files callbacks, so its indicator and errors stay separate from
     * those of Get_List, and both can be in flight at once.
     */
    public void Get_all_file(final String token, final String UserId, String course_id,int page, int per_page) {
        listFilesView.showWait_all_files();
        retrofitApiInterface.get_allfile(token,UserId,course_id,page,per_page,11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_all_file>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_all_file> value) {

                listFilesView.removeWait_all_files();
                if (value.code()==200) {
                    listFilesView.Get_List_File_all_filess(value.body());

                }
                else if(value.code()==401)
                {
                    unauthorizedView.SetLogOut();
                }
                else {
                    listFilesView.onServerFailure_all_files(value.body());

                }
            }

            @Override
            public void onError(Throwable e) {
                listFilesView.removeWait_all_files();
                listFilesView.onFailure_all_files(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Ends the session on the server. Unlike the other requests, success here is HTTP 201, and
     * every other code, including 401, goes to onServerFailure_logout, so this method never calls
     * SetLogOut.
     */
    public void Logout(String token, String user_id, String device_id, String lang, int device_type) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(token,user_id,device_id,lang,device_type,11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                unauthorizedView.removeWait_logout();
                if (value.code()==201) {
                    unauthorizedView.Responce_logout(value.body());

                }
                else if(value.code()==401)
                {
                    unauthorizedView.onServerFailure_logout(value.body());
                }
                else {
                    unauthorizedView.onServerFailure_logout(value.body());

                }
            }

            @Override
            public void onError(Throwable e) {
                unauthorizedView.removeWait_logout();
                unauthorizedView.onFailure_logout(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Disposes every pending request so that no callback reaches the view afterwards. The
     * composite cannot be reused: a request started later is disposed as soon as onSubscribe adds
     * it.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Sends a favorite change for one item, with status passed straight through, and reports
     * through the Fav callbacks. A 401 triggers SetLogOut, and any code other than 200 goes to
     * onServerFailureFav.
     */
    public void set_favotite(final String token, final String UserId, String item_type, final int item_id, int status) {

        listFilesView.showWaitFav();
        retrofitApiInterface.favorite_store(token,UserId,item_type,item_id,"",status,11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Favorite_Store> value) {
                listFilesView.removeWaitFav();
                if (value.code()==200) {
                    listFilesView.Favorite_Store(value.body());
                }
                else if(value.code()==401)
                {
                    unauthorizedView.SetLogOut();
                }
                else {
                    listFilesView.onServerFailureFav(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                listFilesView.removeWaitFav();
                listFilesView.onFailureFav(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
