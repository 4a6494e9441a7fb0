/*
 * Callbacks the blog detail screen implements for Single_blogPresenter: wait, failure and result
 * hooks for loading one post, plus a parallel Fav set for the favourite request.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;

public interface Single_BlogView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Single_blog response);

    void onServerFailure(Ser_Single_blog response);

    void showWaitFav();

    void removeWaitFav();

    void onFailureFav(String appErrorMessage);

    void Favorite_Store(Ser_Favorite_Store response);

    void onServerFailureFav(Ser_Favorite_Store response);

}
