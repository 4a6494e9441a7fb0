/*
 * Callbacks SearchPresenter uses for the wait indicator, a successful result, a server error
 * response and a request failure.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;

public interface SearchView {

    void ShowWait();
    void RemoveWait();
    void OnFailure(String message);
    void Response(Ser_Search ser_search);
    void OnServerFailur(Ser_Search msg);

}
