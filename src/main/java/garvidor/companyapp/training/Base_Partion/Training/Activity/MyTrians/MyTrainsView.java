/*
 * Callbacks through which a caller toggles a waiting state and delivers a Ser_Products result, a
 * message-string failure or a server failure carrying a Ser_Products payload.
 */
package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import garvidor.companyapp.training.BaseModel.Ser_Products;

public interface MyTrainsView {

    void showWait();

    void removeWait();

    void Response(Ser_Products ser_products);

    void onFailure(String errorr);

    void onServerFailure(Ser_Products ser_products);

}
