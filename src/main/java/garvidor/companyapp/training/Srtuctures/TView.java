/*
 * Generic view contract: show and remove a wait state, then receive a typed response, a 201
 * response, a server failure or an error message.
 */
package garvidor.companyapp.training.Srtuctures;

public interface TView<T> {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(T response);

    void Response201(T response);

    void onServerFailure(T response);
}
