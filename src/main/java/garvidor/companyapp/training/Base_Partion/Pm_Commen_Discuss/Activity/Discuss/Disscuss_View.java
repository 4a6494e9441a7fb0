/*
 * Callback the discussion presenter uses to hand its built page list to the screen.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

public interface Disscuss_View {
    void OnCreateFrags(List<ForumViewPagerModel> forumViewPagerModels);
}
