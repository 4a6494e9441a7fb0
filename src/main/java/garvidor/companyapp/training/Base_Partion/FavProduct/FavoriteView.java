/*
 * Callbacks through which FavoritePresenter reports loading state, failures and favorite-product
 * pages back to its screen.
 */
package garvidor.companyapp.training.Base_Partion.FavProduct;

import garvidor.companyapp.training.Base_Partion.FavProduct.models.Ser_Favorite_Product;

public interface FavoriteView {
    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Favorite_Product response);
    void Get_favorite_list(Ser_Favorite_Product responseBody);
}
