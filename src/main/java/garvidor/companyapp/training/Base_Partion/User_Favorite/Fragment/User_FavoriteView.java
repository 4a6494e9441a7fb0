/*
 * The callbacks the presenter uses to report a favorites request: showWait and removeWait switch
 * the loading state, Response delivers a page, and the two failure methods report errors.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import garvidor.companyapp.training.BaseModel.Ser_Products;

public interface User_FavoriteView {

    public void onFailure(String appErrorMessage);

    public void Response(Ser_Products body);

    public void onServerFailure(Ser_Products body);

    public void showWait();

    public void removeWait();
}
