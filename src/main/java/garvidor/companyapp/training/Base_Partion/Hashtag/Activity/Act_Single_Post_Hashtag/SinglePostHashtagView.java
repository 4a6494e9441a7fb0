/*
 * Callbacks for the single post request: showWait before it, removeWait when it settles, then one
 * of Response, onServerFailure or onFailure, except on HTTP 401.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import garvidor.companyapp.training.Base_Partion.Hashtag.Model.Ser_Single_Post_Channel;

public interface SinglePostHashtagView {

    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Single_Post_Channel body);
    void Response(Ser_Single_Post_Channel body);

}
