/*
 * Callbacks through which AddReminderPresenter reports wait state, failures and fetched list
 * results to its caller.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;

public interface AddReminderView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Carets Response);

    void onServerFailure(Ser_Carets body);
}
