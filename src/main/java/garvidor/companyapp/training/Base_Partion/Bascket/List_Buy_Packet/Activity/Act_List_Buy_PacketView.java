/*
 * Screen callbacks the presenter calls on the main thread: showWait when a basket check starts,
 * removeWait when it ends, then, unless the status is 203, a success, server-failure or onFailure
 * callback.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity;

import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;

public interface Act_List_Buy_PacketView {

    void showWait();

    void removeWait();

    void Get_CheckPacket_Response(Ser_Check_BascketList ser_check_videos_bascket);
    void onCheckPacketServerFailure(Ser_Check_BascketList ser_check_videos_bascket) ;

    void onFailure(String appErrorMessage);
}
