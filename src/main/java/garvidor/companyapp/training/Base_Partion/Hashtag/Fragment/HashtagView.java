/*
 * Callbacks a hashtag screen implements: failure, server error code and waiting-indicator hooks.
 * Nested single-method interfaces deliver a product response for files or a message response for
 * forums and channels.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Fragment;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;

public interface HashtagView {
    void onFailure(String errorMessage);
    void onServerFailure(String code);
    void showWait();
    void removeWait();

    interface file{
        void Response(Ser_Products response);
    }
    interface forum{
        void Response(Ser_Message response);
    }
    interface channel{
        void Response(Ser_Message response);
    }
}
