/*
 * Callbacks that FavBlogPresenter drives: wait on and off around each request, then a 200 body,
 * another status's body, or an error message.
 */
package garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog;

import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_FavBlog;

public interface FavBlogView {
    void Response(Ser_FavBlog body);
    void onFailure(String appErrorMessage);
    void removeWait();
    void showWait();
    void onServerFailure(Ser_FavBlog body);
}
