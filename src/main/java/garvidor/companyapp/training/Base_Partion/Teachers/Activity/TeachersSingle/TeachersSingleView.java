/*
 * Callbacks the single-teacher presenter drives: showWait before the teacher request and
 * removeWait when it ends. Then comes Responce, onServerFailure, or onFailure with the error
 * message. OnCreateFrags receives the tab page list.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Model.TeacherViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;

public interface TeachersSingleView {
    void showWait();

    void removeWait();

    void Responce(Ser_Teacher_Single response);

    void onFailure(String act_name);

    void onServerFailure(Ser_Teacher_Single response);

    void OnCreateFrags(List<TeacherViewPagerModel> viewPagerModelList);
}
