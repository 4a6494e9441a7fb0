/*
 * Callbacks through which the reminder list presenter drives its screen: the wait indicator, a
 * success body, an error message or a server failure body.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;

public interface ReminderView {
    void showWait();
    void removeWait();
    void Response(Ser_Carets ser_carets);
    void onFailure(String msg);
    void onServerFailure(Ser_Carets ser_carets);
}
