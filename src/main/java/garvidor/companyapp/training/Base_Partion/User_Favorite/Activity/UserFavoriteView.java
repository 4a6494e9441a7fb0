/*
 * Contract between the favorites screen and its data loader: show or hide a waiting state, hand
 * over the products response, and supply the tab fragments.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Model.UserFavoriteViewPagerModel;

public interface UserFavoriteView {
    void showWait();
    void removeWait();
    void Response(Ser_Products response);
    void OnCreateFrags(List<UserFavoriteViewPagerModel> fragments);
}
