/*
 * Receives the ordered tab models that ForumPresenter builds, once for each OnCreateOrders call.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

public interface ForumView {
    void OnCreateFrags(List<ForumViewPagerModel> modelList);


}
