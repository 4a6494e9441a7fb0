/*
 * Callbacks the shop presenter calls on the main thread. There is one set for the main product
 * list and a parallel set suffixed with category; each set has wait, network-failure,
 * server-failure and success methods.
 */
package garvidor.companyapp.training.Base_Partion.Shop;

import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;

public interface All_ShopView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_AllTrainsProducts_Model body);

    void Get_List_Files(Ser_AllTrainsProducts_Model body);

    void showWaitcategory();

    void removeWaitcategory();

    void onFailurecategory(String appErrorMessage);

    void onServerFailurecategory(Ser_AllTrainsProducts_Model body);

    void Responsecategory(Ser_AllTrainsProducts_Model body);
}
