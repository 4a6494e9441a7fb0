/*
 * Callbacks the contact presenter calls on the main thread: a wait pair around one request, then
 * one of three outcomes.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;

public interface ContactView {
    void onFailure(String message);
    void Response(Ser_AboutUs model);
    void onServerFailure(Ser_AboutUs model);

    void showWait();

    void removeWait();
}
