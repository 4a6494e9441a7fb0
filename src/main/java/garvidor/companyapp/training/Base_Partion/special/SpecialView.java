/*
 * Receives SpecialPresenter's special offer results: wait start and end, failures, the 401 and 409
 * block cases and the parsed success body.
 */
package garvidor.companyapp.training.Base_Partion.special;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;

public interface SpecialView {
    void showWait_special_offer();
    void removeWait_special_offer();

    void onFailure_special_offer(String msg);

    void onServerFailure_special_offer(Ser_Sliders ser_special_offer);
    void blockDevice();
    void blockUser();
    void Responce_special_offer(Ser_Sliders ser_special_offer);
}
