/*
 * Callbacks for All_ChannelPresenter's list request: showWait, removeWait, and then one of the
 * three outcomes unless the status is 401.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;

public interface All_ChannelView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Channel ser_channel);

    void Response(Ser_Channel ser_channel);
}
