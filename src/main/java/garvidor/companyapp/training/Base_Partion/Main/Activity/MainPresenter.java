/*
 * Connects the main screen to the Retrofit API. Each loader shows that section's wait indicator
 * and builds a request observable. The request runs on an IO thread, and the outcome comes back on
 * the Android main thread through the section's MainView callbacks: 200 goes to Responce_*, 401 to
 * blockUser, 409 to blockDevice, and any other code to onServerFailure_*. Transport failures go to
 * onFailure_*. Every subscription is registered in one shared CompositeDisposable, which onDestroy
 * disposes, so onDestroy must be the last call. Logout reports to UnauthorizedView instead and
 * treats 201 as success, while Send_PushToken ignores its outcome.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * One instance issues every section request of the screen and shares a single disposable container
 * among all of them until onDestroy.
 */
public class MainPresenter {

    /**
     * Source of every observable used here; each method call builds a new request observable, and
     * the request is sent when the chain below it is subscribed.
     */
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives only the logout callbacks; every other result goes to mainView.
     */
    public UnauthorizedView unauthorizedView;
    public MainView mainView;
    /**
     * Collects the Disposable of each subscription from onSubscribe, so onDestroy can cancel every
     * request still in flight with one call.
     */
    public CompositeDisposable disposable;

    /**
     * Starts with a new, empty CompositeDisposable, so only requests issued through this presenter
     * can be cancelled by its onDestroy.
     */
    public MainPresenter(RetrofitApiInterface retrofitApiInterface ,UnauthorizedView unauthorizedView, MainView mainView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.mainView = mainView;
        disposable = new CompositeDisposable();
    }




    /**
     * Shows the logout wait indicator, then calls logout with the given credentials, the type and
     * the constant 11. Unlike the section loaders, it has no blockUser or blockDevice branch, and
     * success is 201 rather than 200.
     */
    public void Logout(String token, String package_name, String uuid ,String secret , int type) {
        unauthorizedView.showWait_logout();
        Observable<Response<Ser_Status_Change>> observable = retrofitApiInterface.logout(token, package_name, uuid, secret, type, 11);
        // subscribeOn(Schedulers.io()) moves the request onto an IO thread wherever it sits in the
        // chain, and observeOn(mainThread()) delivers every callback below on the Android main
        // thread, so the view may update its widgets directly.
        observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering d is what lets onDestroy cancel this request. Once the
                        // container has been disposed, RxJava disposes any newly added Disposable
                        // at once, so a call made after onDestroy is cancelled immediately.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        // The wait indicator is removed before branching, so it disappears
                        // whatever status code arrives.
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as a logout success; a 200 falls through to
                        // onServerFailure_logout. Both the 401 branch and the final branch call
                        // onServerFailure_logout. Retrofit's body() returns null for codes outside
                        // 200–299, so for a 401 the view receives null.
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
                        // onError receives network and conversion failures, not HTTP error codes,
                        // which arrive in onNext instead. getMessage() may be null, so
                        // onFailure_logout has to accept a null message.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
    /**
     * Sends the push registration id with the device, auth and os values, the type and the
     * constant 11. The view is never notified: there is no wait indicator, and the response and
     * any error are dropped. The subscription is still registered, so onDestroy cancels it if it
     * is pending.
     */
    public void Send_PushToken(String reg_id, String uuid, String token, String os, String secret , int type) {
        Observable<Response<Ser_User_Update>> observable = retrofitApiInterface.Send_PushToken(reg_id, uuid, token, os, secret, type, 11);
        observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> response) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
    /**
     * Loads the ad section with the arguments 0 and 11. The pattern is shared by every section
     * loader: show the section's wait indicator, then on the main thread remove it and dispatch by
     * status code. For example, a 409 calls removeWait_ad and then blockDevice, and Responce_ad is
     * not called.
     */
    public void getAd() {
        mainView.showWait_ad();

        // Only exceptions thrown synchronously while the observable is built or subscribed are
        // caught here; failures of the request itself reach onError, not this catch.
        try {
            Observable<Response<Ser_Sliders>> observable = retrofitApiInterface.Get_Ad(0, 11);
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            mainView.removeWait_ad();
                            // The status code ladder is checked in order 200, 401, 409, and then
                            // everything else. A 2xx other than 200, such as 201 or 204, lands in
                            // onServerFailure_ad.
                            if (response.code() == 200) {
                                mainView.Responce_ad(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                // For codes outside 200–299 Retrofit's body() is null, so
                                // onServerFailure_ad usually receives null and must tolerate it.
                                mainView.onServerFailure_ad(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_ad();
                            // getMessage() may be null here, so onFailure_ad can receive null.
                            mainView.onFailure_ad(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }
    /**
     * Same flow as getAd, but through Get_Banner and the banner callbacks. Both parse into
     * Ser_Sliders, yet each has its own wait indicator, so ad and banner requests can be in flight
     * together without clearing each other's indicator.
     */
    public void getBanner() {
        mainView.showWait_banner();

        try {
            Observable<Response<Ser_Sliders>> observable = retrofitApiInterface.Get_Banner(0, 11);
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            mainView.removeWait_banner();
                            if (response.code() == 200) {
                                mainView.Responce_banner(response.body());
                            } else if (response.code() == 401) {
                                // blockUser is shared by every section loader. If several section
                                // requests run together and all get 401, blockUser is called once
                                // per request.
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_banner(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_banner();
                            mainView.onFailure_banner(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }
    /**
     * Loads blogs with 0 and 11 into Ser_Blogs and reports through the blog callbacks, using the
     * shared status code ladder.
     */
    public void getBlogs() {
        mainView.showWait_blog();

        try {
            Observable<Response<Ser_Blogs>> observable = retrofitApiInterface.Get_Blogs(0, 11);
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Blogs>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Blogs> response) {
                            mainView.removeWait_blog();
                            if (response.code() == 200) {
                                mainView.Responce_blog(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                // onServerFailure_blog receives body(), which Retrofit leaves null
                                // for non-2xx codes.
                                mainView.onServerFailure_blog(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_blog();
                            mainView.onFailure_blog(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }
    /**
     * Loads categories with 0 and 11. The result type Ser_Category comes from the Forum model
     * package, not the Main one. The callbacks are the category set.
     */
    public void getCategories() {
        mainView.showWait_category();

        try {
            Observable<Response<Ser_Category>> observable = retrofitApiInterface.Get_Categories(0, 11);
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Category>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Category> response) {
                            mainView.removeWait_category();
                            if (response.code() == 200) {
                                mainView.Responce_category(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_category(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_category();
                            mainView.onFailure_category(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }
    /**
     * Loads the home page data. The ten arguments are passed in the same order, followed by the
     * fixed string literal "2.1.2". No constant 11 is added here. The unsuffixed showWait,
     * removeWait, Responce, onFailure and onServerFailure callbacks are used, so its indicator is
     * separate from every section indicator.
     */
    public void getDataHome(String uuid , String token , String secret , String package_name , int type ,
                            String language , String brand , String osversion , int user_id , String store) {
        mainView.showWait();
        try {
            Observable<Response<Ser_First_Page>> observable = retrofitApiInterface.getDataHome(
                    uuid , token , secret , package_name , type ,language , brand , osversion , user_id ,store,"2.1.2");
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_First_Page>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_First_Page> response) {
                            // Removed before branching, so a 401 or 409 clears the home wait
                            // indicator before blockUser or blockDevice runs.
                            mainView.removeWait();

                            if (response.code() == 200) {
                                mainView.Responce(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait();
                            // A null getMessage() is passed through unchanged to onFailure.
                            mainView.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }
    /**
     * Loads free files. Unlike the other loaders, it passes an extra leading argument 1 before 0
     * and 11. The result is Ser_Trainings_Free, reported through the free_files callbacks.
     */
    public void getFreeFiles() {
        mainView.showWait_free_files();
        try {

            Observable<Response<Ser_Trainings_Free>> observable = retrofitApiInterface.Get_Free_Files(1, 0, 11);
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Trainings_Free>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Trainings_Free> response) {
                            mainView.removeWait_free_files();
                            if (response.code() == 200) {
                                mainView.Responce_free_files(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_free_files(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_free_files();
                            mainView.onFailure_free_files(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }
    /**
     * Loads hashtags with 0 and 11 as Ser_Carets and reports through the tag callbacks.
     */
    public void getHashtags() {
        mainView.showWait_tag();

        try {
            Observable<Response<Ser_Carets>> observable = retrofitApiInterface.Get_HashTags(0, 11);
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Carets>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Carets> response) {
                            mainView.removeWait_tag();
                            if (response.code() == 200) {
                                mainView.Responce_tag(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_tag(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_tag();
                            mainView.onFailure_tag(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }
    /**
     * Loads shop products as Ser_Trainings, the same type getTrains uses, but reports through the
     * shop_product callbacks. A view can therefore tell the two results apart only by which
     * callback fires.
     */
    public void getShopProducts() {
        mainView.showWait_shop_product();

        try {
            Observable<Response<Ser_Trainings>> observable = retrofitApiInterface.Get_ShopProducts(0, 11);
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Trainings>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Trainings> response) {
                            mainView.removeWait_shop_product();
                            if (response.code() == 200) {
                                mainView.Responce_shop_product(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_shop_product(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_shop_product();
                            mainView.onFailure_shop_product(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }
    /**
     * Loads sliders with 0 and 11 into Ser_Sliders and reports through the slider callbacks.
     */
    public void getSliders() {
        mainView.showWait_slider();

        try {
            Observable<Response<Ser_Sliders>> observable = retrofitApiInterface.Get_Slider(0, 11);
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            mainView.removeWait_slider();
                            if (response.code() == 200) {
                                mainView.Responce_slider(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_slider(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_slider();
                            mainView.onFailure_slider(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }
    /**
     * Loads the special offer through Get_Special_Offer. The body is parsed as Ser_Sliders, like
     * ad, banner and slider, and reported through the special_offer callbacks.
     */
    public void getSpecialOffer() {
        mainView.showWait_special_offer();

        try {
            Observable<Response<Ser_Sliders>> observable = retrofitApiInterface.Get_Special_Offer(0, 11);
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            mainView.removeWait_special_offer();
                            if (response.code() == 200) {
                                mainView.Responce_special_offer(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_special_offer(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_special_offer();
                            mainView.onFailure_special_offer(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }
    /**
     * Loads stories with 0 and 11 into Ser_Stories. Its callbacks are spelled with a capital S,
     * such as showWait_Stories, unlike the lowercase suffixes of the other sections.
     */
    public void getStories() {
        mainView.showWait_Stories();

        try {
            Observable<Response<Ser_Stories>> observable = retrofitApiInterface.Get_Stories(0, 11);
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Stories>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Stories> response) {
                            mainView.removeWait_Stories();
                            if (response.code() == 200) {
                                mainView.Responce_Stories(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_Stories(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_Stories();
                            mainView.onFailure_Stories(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }
    /**
     * Loads teachers with 0 and 11 into Ser_Teacher and reports through the teacher callbacks.
     */
    public void getTeachers() {
        mainView.showWait_teacher();

        try {
            Observable<Response<Ser_Teacher>> observable = retrofitApiInterface.Get_Teachers(0, 11);
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Teacher>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Teacher> response) {
                            mainView.removeWait_teacher();
                            if (response.code() == 200) {
                                mainView.Responce_teacher(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_teacher(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_teacher();
                            mainView.onFailure_teacher(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }
    /**
     * Loads trainings with 0 and 11 into Ser_Trainings and reports through the training callbacks,
     * kept apart from the shop_product results of the same type.
     */
    public void getTrains() {
        mainView.showWait_training();

        try {
            Observable<Response<Ser_Trainings>> observable = retrofitApiInterface.Get_Trains(0, 11);
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Trainings>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Trainings> response) {
                            mainView.removeWait_training();
                            if (response.code() == 200) {
                                mainView.Responce_training(response.body());
                            } else if (response.code() == 401) {
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_training(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_training();
                            // getMessage() may be null, so onFailure_training must accept a null
                            // message.
                            mainView.onFailure_training(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }

                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Disposes the shared container, which cancels every pending request, so no callback reaches a
     * destroyed view afterwards. The container stays disposed, so any later call on this presenter
     * has its subscription disposed as soon as it is added; create a new presenter instead.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
