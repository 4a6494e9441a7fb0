/*
 * Callbacks the single-order presenter drives: wait overlay on and off, a successful order reply,
 * and two kinds of failure.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;

public interface SingleOrderView {
    void showWait();

    void removeWait();

    void get_OrderSingle(Obj_OrderSingle result);

    void onFailure(String appErrorMessage);

    void onServerFailure(Obj_OrderSingle response);
}
