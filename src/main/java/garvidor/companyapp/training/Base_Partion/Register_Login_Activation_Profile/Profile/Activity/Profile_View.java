/*
 * Callback contract for a profile screen: it receives the fragment page models to build and a
 * click type matching one of three intent constants.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;

public interface Profile_View {
    String INTENT_DOWNLOAD = "download";
    String INTENT_QUESTION = "question";
    String INTENT_PAYMENT = "payment";


    void OnCreateFrags(List<ForumViewPagerModel> mList);
    void onClick(String type);

}
