/*
 * Callbacks that Act_CourseSinglePresenter uses to report its requests, grouped by request: a show
 * and remove wait pair, a success method taking the parsed body, a server-failure method for
 * non-success codes, and a failure method taking an exception message that may be null.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Act_CourseSingleView {
    public void showWait();
    public void removeWait();
    public void onFailure(String appErrorMessage);
    /**
     * Called for status codes other than 200 and 401, with whatever body Retrofit parsed.
     */
    public void onServerFailure(Ser_Products_Single ser);
    public void Get_List(Ser_Products_Single body);

    void onServerFailureFav(Ser_Favorite_Store body);

    void Favorite_Store(Ser_Favorite_Store body);

    void onFailureFav(String appErrorMessage);

    void showWaitFav();

    void removeWaitFav();

    /**
     * Mirrors the Fav group but is reached only from set_favotite_class.
     */
    void onServerFailureFavclass(Ser_Favorite_Store body);

    void Favorite_Storeclass(Ser_Favorite_Store body);

    void onFailureFavclass(String appErrorMessage);

    void showWaitFavclass();

    void removeWaitFavclass();

    void showWait_all_files();

    void removeWait_all_files();

    void onFailure_all_files(String appErrorMessage);

    void onServerFailure_all_files(Ser_all_file ser);

    void Get_List_File_all_filess(Ser_all_file body);

    /**
     * Every free-file callback carries the type and list position given to freeFile, so the view
     * can target the matching item.
     */
    void showWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE type, int position);

    void removeWait_freeFile(Adapter_List_File_New.TYPE_FREE_FILE type, int position);

    void onFailure_freeFile(String appErrorMessage, Adapter_List_File_New.TYPE_FREE_FILE type, int position);

    void onServerFailure_freeFile(Ser_Favorite_Store ser, Adapter_List_File_New.TYPE_FREE_FILE type, int position);

    void response_freeFile(Ser_Favorite_Store body, String title, int position, Adapter_List_File_New.TYPE_FREE_FILE type, String key);
}
