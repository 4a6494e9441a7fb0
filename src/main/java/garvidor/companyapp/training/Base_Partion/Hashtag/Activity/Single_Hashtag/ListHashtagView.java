/*
 * Callback through which the presenter passes the built tab list to the screen.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Single_Hashtag;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

public interface ListHashtagView {
    void OnCreateFrags(List<ForumViewPagerModel> configModels);
}
