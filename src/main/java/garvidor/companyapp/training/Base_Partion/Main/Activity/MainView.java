/*
 * Defines the callbacks MainPresenter uses to hand request state and results to the main screen.
 * Each section has a wait pair, a success callback with the parsed body, a transport failure
 * callback with an error message, and a server failure callback with the body, which may be null.
 * Every section loader reports 401 and 409 through the shared blockUser and blockDevice. All
 * callbacks arrive on the Android main thread.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;

/**
 * An implementer must provide every method here, even for sections it does not show.
 */
public interface MainView {
    /**
     * Home page indicator, shown and removed by getDataHome only; it is independent of the section
     * indicators.
     */
    void showWait();

    void removeWait();

    /**
     * Called only when the home request returns status 200.
     */
    void Responce(Ser_First_Page fpModel);

    /**
     * Receives the transport error's message, which can be null.
     */
    void onFailure(String message);

    /**
     * Called for any status other than 200, 401 and 409, typically with a null body.
     */
    void onServerFailure(Ser_First_Page fpModel);

    /**
     * Shared by every section; it can be called once per concurrent request that gets 401, so it
     * should tolerate repeated calls.
     */
    void blockUser();

    /**
     * Shared by every section for status 409; like blockUser, it may be called more than once.
     */
    void blockDevice();

// ****************************************************** SortConfigs Apis ******************************************************

    void Responce_SortConfigs(Ser_SortConfigs sortConfigsModel);

    /**
     * Unlike the other sections, SortConfigs has no showWait or removeWait pair, only the three
     * result callbacks.
     */
    void onFailure_SortConfigs(String message);

    void onServerFailure_SortConfigs(Ser_SortConfigs sortConfigsModel);

// ****************************************************** Slider Apis ******************************************************

    void showWait_slider();

    /**
     * Always called before the slider result or failure callback, on every outcome.
     */
    void removeWait_slider();

    void Responce_slider(Ser_Sliders slidersModel);

    void onFailure_slider(String message);

    void onServerFailure_slider(Ser_Sliders slidersModel);

// ****************************************************** Stories Apis ******************************************************

    void showWait_Stories();

    void removeWait_Stories();

    void Responce_Stories(Ser_Stories slidersModel);

    void onFailure_Stories(String message);

    void onServerFailure_Stories(Ser_Stories slidersModel);

// ****************************************************** SpecialOffer ******************************************************

    void showWait_special_offer();

    void removeWait_special_offer();

    /**
     * Receives Ser_Sliders, the same type as the slider, ad and banner sections; only the callback
     * name tells them apart.
     */
    void Responce_special_offer(Ser_Sliders slidersModel);

    void onFailure_special_offer(String message);

    void onServerFailure_special_offer(Ser_Sliders slidersModel);

// ****************************************************** Ad Apis ******************************************************

    void showWait_ad();

    void removeWait_ad();

    void Responce_ad(Ser_Sliders slidersModel);

    void onFailure_ad(String message);

    void onServerFailure_ad(Ser_Sliders slidersModel);

// ****************************************************** Banner Apis ******************************************************

    void showWait_banner();

    void removeWait_banner();

    void Responce_banner(Ser_Sliders slidersModel);

    void onFailure_banner(String message);

    void onServerFailure_banner(Ser_Sliders slidersModel);

// ****************************************************** Teacher ******************************************************

    void showWait_teacher();

    void removeWait_teacher();

    void Responce_teacher(Ser_Teacher teacherModel);

    void onFailure_teacher(String message);

    void onServerFailure_teacher(Ser_Teacher teacherModel);

// ****************************************************** Training ******************************************************

    void showWait_training();

    void removeWait_training();

    /**
     * Ser_Trainings is shared with the shop product section, so the callback name is the only
     * distinction.
     */
    void Responce_training(Ser_Trainings Model);

    void onFailure_training(String message);

    void onServerFailure_training(Ser_Trainings Model);

// ****************************************************** FreeFiles ******************************************************

    void showWait_free_files();

    void removeWait_free_files();

    /**
     * The only section whose result type is Ser_Trainings_Free.
     */
    void Responce_free_files(Ser_Trainings_Free Model);

    void onFailure_free_files(String message);

    void onServerFailure_free_files(Ser_Trainings_Free Model);

// ****************************************************** Shop Products ******************************************************

    void showWait_shop_product();

    void removeWait_shop_product();

    /**
     * Receives Ser_Trainings, like Responce_training.
     */
    void Responce_shop_product(Ser_Trainings Model);

    void onFailure_shop_product(String message);

    void onServerFailure_shop_product(Ser_Trainings Model);

// ****************************************************** Blog ******************************************************

    void showWait_blog();

    void removeWait_blog();

    void Responce_blog(Ser_Blogs Model);

    void onFailure_blog(String message);

    /**
     * Receives the body of a non-200 response, usually null.
     */
    void onServerFailure_blog(Ser_Blogs blodsModel);

// ****************************************************** Category ******************************************************

    void showWait_category();

    void removeWait_category();

    /**
     * Receives the Forum model's Ser_Category.
     */
    void Responce_category(Ser_Category Model);

    void onFailure_category(String message);

    void onServerFailure_category(Ser_Category Model);

// ****************************************************** Tags ******************************************************

    void showWait_tag();

    void removeWait_tag();

    /**
     * Tag results arrive as Ser_Carets.
     */
    void Responce_tag(Ser_Carets Model);

    void onFailure_tag(String message);

    void onServerFailure_tag(Ser_Carets Model);

}
