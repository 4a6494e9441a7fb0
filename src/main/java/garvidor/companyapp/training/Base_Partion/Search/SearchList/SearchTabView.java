/*
 * Callback through which SearchPresenterTab hands the built list of tab models to the screen.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

public interface SearchTabView {

    void OnCreateFrags(List<ForumViewPagerModel> forumViewPagerModels);

}
