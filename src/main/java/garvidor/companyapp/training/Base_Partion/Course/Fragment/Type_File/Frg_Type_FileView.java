/*
 * Result callbacks for the type-file screen in three independent groups: the by-type list, all
 * files, and favorites. Each group has its own wait, failure and server-failure methods, so one
 * request's indicator never hides another's.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Frg_Type_FileView {

    void showWait();
    void removeWait();
    /**
     * Gets the exception message, which may be null.
     */
    void onFailure(String appErrorMessage);
    void showWait_all_files();
    void removeWait_all_files();
    void onFailure_all_files(String appErrorMessage);

    void showWaitFav();
    void removeWaitFav();
    void onFailureFav(String appErrorMessage);

    void Get_List_Files(Ser_Products_Single model);
    void onServerFailure(Ser_Products_Single model);

    void Get_List_File_all_filess(Ser_all_file model);
    void onServerFailure_all_files(Ser_all_file model);


    void Favorite_Store(Ser_Favorite_Store model);
    void onServerFailureFav(Ser_Favorite_Store model);

}
