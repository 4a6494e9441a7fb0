/*
 * Presenter that runs the course screen's network calls through the injected Retrofit interface
 * and reports each outcome to a view or to the unauthorized handler. Every request method follows
 * the same path: it shows a wait state, runs the call on the io scheduler and delivers results on
 * the Android main thread. The wait state is then cleared and the HTTP status decides which
 * callback runs. Each subscription is added to one shared CompositeDisposable, so onDestroy must
 * be called when the screen goes away to cancel anything still in flight. The constant 11 is
 * passed as the last argument of every request here.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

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
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_CourseSinglePresenter {
    /**
     * Receives the wait, success and failure callbacks for list, file, free-file and favorite
     * requests; logout callbacks go to unauthorizedView instead.
     */
    public Act_CourseSingleView act_courseView;
    public Context contInst;

    /**
     * Holds every subscription made by this presenter so that one dispose call in onDestroy
     * cancels them all.
     */
    public CompositeDisposable disposable;
    public RetrofitApiInterface retrofitApiInterface;
    public ClsSharedPreference sharedPreference;
    /**
     * Gets SetLogOut when a list, file, free-file or favorite request answers 401, and handles all
     * callbacks of Logout.
     */
    public UnauthorizedView unauthorizedView;

    public Act_CourseSinglePresenter(RetrofitApiInterface retrofitApiInterface, Act_CourseSingleView act_courseView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.act_courseView = act_courseView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }


    /**
     * Arguments are forwarded unchanged to get_files; the result reaches the view through
     * Get_List, onServerFailure or onFailure, never through a return value.
     */
    public void Get_List(String token, String company, String name_training, int page, int pageSize, int lang) {
        act_courseView.showWait();
        // subscribeOn takes effect wherever it sits in the chain, so the request runs on an io
        // thread while observeOn moves every callback to the main thread, where the view may touch
        // widgets.
        retrofitApiInterface.get_files(token, company, name_training, page, pageSize, lang, 11).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable here lets onDestroy cancel a request that has
                        // not answered yet.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> value) {
                        // The wait state is cleared before branching, so it ends for every status
                        // code, including 401 where no other view callback runs.
                        act_courseView.removeWait();
                        // Example: 200 calls Get_List with the body, 401 calls only SetLogOut, and
                        // any other code such as 500 calls onServerFailure.
                        if (value.code() == 200) {
                            act_courseView.Get_List(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            act_courseView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Because the stream emits a Response wrapper, HTTP error codes arrive in
                        // onNext; only transport or conversion failures end up here, and
                        // getMessage may be null.
                        act_courseView.removeWait();
                        act_courseView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same flow as Get_List but with no language argument and with its own set of _all_files
     * callbacks, so both loads can show separate wait states at the same time.
     */
    public void Get_all_file(String token, String company, String name_training, int page, int pageSize) {
        act_courseView.showWait_all_files();
        retrofitApiInterface.get_allfile(token, company, name_training, page, pageSize, 11).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_all_file>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_all_file> value) {
                        act_courseView.removeWait_all_files();
                        // 200 delivers the body to Get_List_File_all_filess, 401 logs out, and any
                        // other code goes to onServerFailure_all_files.
                        if (value.code() == 200) {
                            act_courseView.Get_List_File_all_filess(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            act_courseView.onServerFailure_all_files(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        act_courseView.removeWait_all_files();
                        act_courseView.onFailure_all_files(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Logout reports through unauthorizedView rather than the course view, including its own wait
     * state.
     */
    public void Logout(String token, String company, String id_key, String secret_key, int lang) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(token, company, id_key, secret_key, lang, 11).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        unauthorizedView.removeWait_logout();
                        // Success here is 201, not 200; a 200 reply would fall through to
                        // onServerFailure_logout.
                        if (value.code() == 201) {
                            unauthorizedView.Responce_logout(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.onServerFailure_logout(value.body());
                        } else {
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
     * The enum constant's name is sent as a string, and type and position are passed back in every
     * callback so the view can update the matching row; title and key reach only
     * response_freeFile, unchanged.
     */
    public void freeFile(String token, String userId, String companyId, int id_file, String title, int position, Adapter_List_File_New.TYPE_FREE_FILE type, String key) {
        if (disposable.isDisposed())
            disposable.clear();
        act_courseView.showWait_freeFile(type, position);
        retrofitApiInterface.freeFile(token, userId, companyId, type.name(), id_file, 11).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> value) {
                        act_courseView.removeWait_freeFile(type, position);
                        // Example: a 200 reply for position 3 calls removeWait_freeFile and then
                        // response_freeFile with position 3 and the same type.
                        if (value.code() == 200) {
                            act_courseView.response_freeFile(value.body(), title, position, type, key);
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            act_courseView.onServerFailure_freeFile(value.body(), type, position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        act_courseView.removeWait_freeFile(type, position);
                        act_courseView.onFailure_freeFile(e.getMessage(), type, position);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends a fixed empty string as the fifth argument; position_fav and current_fav are forwarded
     * as given.
     */
    public void set_favotite(String token, String company, String id_key, int position_fav, int current_fav) {
        act_courseView.showWaitFav();
        retrofitApiInterface.favorite_store(token, company, id_key, position_fav, "", current_fav, 11).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> value) {
                        act_courseView.removeWaitFav();
                        if (value.code() == 200) {
                            act_courseView.Favorite_Store(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            act_courseView.onServerFailureFav(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        act_courseView.removeWaitFav();
                        act_courseView.onFailureFav(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Calls the same favorite_store endpoint with the same arguments as set_favotite; only the
     * view callbacks differ, so the two favorite controls keep separate wait and result handling.
     */
    public void set_favotite_class(String token, String company, String id_key, int position_fav, int current_fav) {
        act_courseView.showWaitFavclass();
        retrofitApiInterface.favorite_store(token, company, id_key, position_fav, "", current_fav, 11).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> value) {
                        act_courseView.removeWaitFavclass();
                        if (value.code() == 200) {
                            act_courseView.Favorite_Storeclass(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            act_courseView.onServerFailureFavclass(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        act_courseView.removeWaitFavclass();
                        act_courseView.onFailureFavclass(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Disposing cancels pending requests so no callback reaches a destroyed view; any subscription
     * added afterwards is disposed at once, so the presenter should not be reused after this call.
     */
    public void onDestroy() {
        disposable.dispose();
    }


}
