/*
 * Callbacks the train-list presenter drives: a wait shown and removed around each request, then
 * the list or a failure.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import garvidor.companyapp.training.BaseModel.Ser_Products;

public interface All_TrainView {
    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Products value);
    void Get_List_Files(Ser_Products ser_products);
}
