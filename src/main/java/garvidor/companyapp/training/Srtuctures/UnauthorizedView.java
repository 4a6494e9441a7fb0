/*
 * Logout-specific view callbacks: show and remove a wait state, then get an error message, a
 * Ser_Status_Change response or server failure, and a final SetLogOut step.
 */
package garvidor.companyapp.training.Srtuctures;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;

public interface UnauthorizedView {
    void showWait_logout();
    void removeWait_logout();
    void onFailure_logout(String appErrorMessage);
    void Responce_logout(Ser_Status_Change obj);
    void onServerFailure_logout(Ser_Status_Change obj);
    void SetLogOut();
}
