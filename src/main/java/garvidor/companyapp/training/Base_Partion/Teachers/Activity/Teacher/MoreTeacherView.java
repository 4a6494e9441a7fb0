/*
 * Callbacks that Get_Teacher makes on the main thread: a wait pair around each request, then one
 * result or failure.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;

public interface MoreTeacherView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Teacher response);

    void Responce(Ser_Teacher data);

}
