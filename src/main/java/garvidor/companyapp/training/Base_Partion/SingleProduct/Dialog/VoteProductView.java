/*
 * Callbacks for one vote request: showWait before sending, removeWait once any answer arrives,
 * then exactly one of Responce, onServerFailure or onFailure.
 */
package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

public interface VoteProductView {
    public void showWait();
    public void removeWait();
    public void Responce(Ser_Status_Change ser_vote);
    public void onFailure(String appErrorMessage);
    public void onServerFailure(Ser_Status_Change response);
}
