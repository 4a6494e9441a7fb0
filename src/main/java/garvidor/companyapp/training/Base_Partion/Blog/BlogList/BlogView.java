/*
 * Callbacks the blog presenter makes: a wait pair around each list request, then that request's
 * success or failure result.
 */
package garvidor.companyapp.training.Base_Partion.Blog.BlogList;

import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_blog;

public interface BlogView {

    void Response(Ser_blog body);

    void onFailure(String appErrorMessage);

    void removeWait();

    void showWait();

    void onServerFailure(Ser_blog body);



}
