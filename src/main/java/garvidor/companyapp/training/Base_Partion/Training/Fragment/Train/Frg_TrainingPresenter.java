/*
 * Runs the training screen's network calls: the course list, comments, a user's results, marking a
 * file watched or studied, favourites, votes and logout. Each method shows a wait indicator and
 * runs its request on the io scheduler. On the main thread it removes the indicator and routes by
 * HTTP status to the matching callbacks, with 401 calling UnauthorizedView.SetLogOut in every
 * method except Logout. All subscriptions go into one CompositeDisposable that onDestroy disposes.
 * The comment loader also stores in shared preferences whether its last load succeeded, and
 * setFileStudy reports to a TView supplied on each call.
 */
package garvidor.companyapp.training.Base_Partion.Training.Fragment.Train;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Status;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Frg_TrainingPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives the callbacks of every request except Logout and setFileStudy.
     */
    public Frg_TrainingView courseInformationView;
    public UnauthorizedView unauthorizedView;
    /**
     * Built from contInst in the constructor; only Get_comments_list writes to it.
     */
    public ClsSharedPreference sharedPreference;
    /**
     * Disposed in onDestroy; RxJava disposes anything added afterwards at once, so requests
     * started after onDestroy are cancelled on subscribe.
     */
    public CompositeDisposable disposable;
    public Context contInst;

    public Frg_TrainingPresenter(RetrofitApiInterface retrofitApiInterface, Frg_TrainingView courseInformationView,Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.courseInformationView = courseInformationView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        this.disposable = new CompositeDisposable();
    }

    /**
     * 201 calls Responce_logout. Every other status, 401 included, calls onServerFailure_logout
     * with a body that is null for non-2xx responses. Errors call onFailure_logout.
     */
    public void Logout(String authorization, String langCode, String device_id, String device_type_id, int currencyId) {
        unauthorizedView.showWait_logout();
        // subscribeOn acts on the upstream regardless of its position, so the request runs on io
        // while observeOn puts every callback on the main thread.
        retrofitApiInterface.logout(authorization, langCode, device_id, device_type_id,currencyId, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Lets onDestroy cancel the request; once cancelled, none of the callbacks
                        // below run, the wait removal included.
                        disposable.add(d);
                    }


                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();


                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.onServerFailure_logout(response.body());
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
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
     * Sends status for the watch state of user_file_id. Success here is 201, not 200, so a 200
     * reply is reported through onServerFailure_setwatch.
     */
    public void file_watch(String authorization, String langCode, String user_file_id, int status) {
        courseInformationView.showWait_setwatch();
        retrofitApiInterface.setfile_watch( authorization, langCode,user_file_id,status,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }


                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        courseInformationView.removeWait_setwatch();


                        if (response.code() == 201) {
                            courseInformationView.Response_setwatch(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            courseInformationView.onServerFailure_setwatch(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        courseInformationView.removeWait_setwatch();
                        courseInformationView.onFailure_setwatch(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads one page of comments for a lesson or course room, filtered by search_text, status and
     * type and ordered by sort_by. An empty string fills the argument after user_lesson_id.
     */
    public void Get_comments_list(String authorization, String langCode, String user_lesson_id, String course_room_id, String search_text,int status, int type,
                                  String sort_by, int page_index, int page_size) {
        courseInformationView.showWait_comment();
        retrofitApiInterface.get_question(authorization, langCode, user_lesson_id, "", course_room_id, search_text, status, type, sort_by, page_index, page_size
                , 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }


                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        courseInformationView.removeWait_comment();


                        // The stored flag becomes true only after a 200. A 401, any other status
                        // or a request error sets it false, so it reflects whichever load finished
                        // last.
                        if (response.code() == 200) {
                            courseInformationView.Response_comment(response.body());
                            sharedPreference.SetStatusComment(true);
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                            sharedPreference.SetStatusComment(false);
                        } else {
                            courseInformationView.onServerFailure_comment(response.body());
                            sharedPreference.SetStatusComment(false);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        courseInformationView.removeWait_comment();
                        courseInformationView.onFailure_comment(e.getMessage());
                        sharedPreference.SetStatusComment(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Loads one page of results for userId. A 200 goes to Response_resultUser, a 401 to SetLogOut,
     * and other statuses to onServerFailure_resultUser with a null body.
     */
    public void getUsersResutls(String authorization, String langCode, String userId, int page_index, int page_size) {
        courseInformationView.showWait_resultUser();
        retrofitApiInterface.listUserResult(authorization, langCode, userId, page_index, page_size, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }


                    @Override
                    public void onNext(Response<Ser_Products> response) {
                        courseInformationView.removeWait_resultUser();


                        if (response.code() == 200) {
                            courseInformationView.Response_resultUser(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            courseInformationView.onServerFailure_resultUser(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        courseInformationView.removeWait_resultUser();
                        courseInformationView.onFailure_resultUser(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Cancels every request this presenter started; call it from the host's teardown.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Loads a page of products of ProductTypeId sorted by SortColumn and SortDirection. PageSize
     * comes before PageIndex here, the reverse of Get_comments_list's page_index, page_size order.
     */
    public void get_list_course(String authorization, String langCode, String ProductTypeId, int PageSize, int PageIndex, String SortColumn, int SortDirection) {
        courseInformationView.showWait();
        retrofitApiInterface.get_course(authorization, langCode, ProductTypeId, PageSize, PageIndex, SortColumn, SortDirection, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }


                    @Override
                    public void onNext(Response<Ser_Products_Single> response) {
                        courseInformationView.removeWait();


                        if (response.code() == 200) {
                            courseInformationView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            courseInformationView.onServerFailure(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        courseInformationView.removeWait();
                        courseInformationView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Stores a favourite for app_id and webinar_id with type_id, passing an empty string as the
     * fifth argument. Results go to the Fav callbacks.
     */
    public void set_favotite(String authorization, String langCode, String app_id, int webinar_id, int type_id) {
        courseInformationView.showWaitFav();
        retrofitApiInterface.favorite_store(authorization, langCode, app_id, webinar_id, "", type_id, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }


                    @Override
                    public void onNext(Response<Ser_Favorite_Store> response) {
                        courseInformationView.removeWaitFav();


                        if (response.code() == 200) {
                            courseInformationView.Favorite_Store(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            courseInformationView.onServerFailureFav(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        courseInformationView.removeWaitFav();
                        courseInformationView.onFailureFav(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends a vote of value for app_id and webinar_id with type_id. Here app_id is an int and
     * webinar_id a String, the reverse of set_favotite's types. Results go to the Like callbacks.
     */
    public void submit_vote(String authorization, String langCode, int app_id, String webinar_id, int type_id, int value) {
        courseInformationView.showWaitLike();
        retrofitApiInterface.submit_vote(authorization, langCode, app_id, webinar_id, type_id, value, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }


                    @Override
                    public void onNext(Response<Ser_Vote> response) {
                        courseInformationView.removeWaitLike();


                        if (response.code() == 200) {
                            courseInformationView.submit_vote(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            courseInformationView.onServerFailureLike(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        courseInformationView.removeWaitLike();
                        courseInformationView.onFailureLike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }



    /**
     * Marks user_file_id with status, reporting wait, result and failure to the view argument
     * instead of courseInformationView. A 401 still goes to unauthorizedView.
     */
    public void setFileStudy(String authorization, String langCode, String user_file_id, int status, TView view) {
        view.showWait();
        retrofitApiInterface.fileStudy(authorization, langCode,user_file_id,status,11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }


                    @Override
                    public void onNext(Response<Ser_Status> response) {
                        // The observer captures view, so it stays referenced until the request
                        // ends or onDestroy disposes it.
                        view.removeWait();


                        if (response.code() == 200) {
                            view.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            view.onServerFailure(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait();
                        view.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
