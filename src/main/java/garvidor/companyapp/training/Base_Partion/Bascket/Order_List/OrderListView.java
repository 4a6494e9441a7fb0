/*
 * Receives the order-list fetch results on the main thread: showWait first, removeWait next, then
 * one result or failure callback, except on 401.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Order_List;

import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;

public interface OrderListView {
    public void showWait();
    public void removeWait();
    public void onFailure(String appErrorMessage);
    public void onServerFailure(Ser_AllOrderList error_body);
    public void Get_OrderList_List(Ser_AllOrderList response);

}
