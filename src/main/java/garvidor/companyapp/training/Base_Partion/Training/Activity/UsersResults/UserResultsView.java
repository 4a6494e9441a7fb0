/*
 * Screen callbacks for loading state and for a product list, server error body or failure message.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.UsersResults;

import garvidor.companyapp.training.BaseModel.Ser_Products;

public interface UserResultsView {
    void showWait();

    void removeWait();

    void onFailure(String str);

    void Response(Ser_Products ser_products);

    void onServerFailure(Ser_Products ser_products);
}
