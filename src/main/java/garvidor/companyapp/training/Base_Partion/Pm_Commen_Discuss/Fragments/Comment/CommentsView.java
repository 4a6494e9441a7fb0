/*
 * Callbacks that CommentsPresenter invokes on the main thread: one wait, result and failure set
 * for loading the comment list, and a parallel set suffixed Like for casting a vote.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment;

import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;

public interface CommentsView {

    public void Get_List_Comments(Ser_Message ser_list_comments);

    public  void showWait() ;

    public void removeWait() ;

    public void onFailure(String appErrorMessage);

    /**
     * Receives the raw response body, which may be null for codes outside 2xx.
     */
    public void  onServerFailure(Ser_Message ser_support_status) ;

    public void   showWaitLike();

    public void  removeWaitLike() ;

    public void onFailureLike(String appErrorMessage);

    public void  onServerFailureLike(Ser_Vote ser_support_status) ;

    public void submit_vote(Ser_Vote body);
}
