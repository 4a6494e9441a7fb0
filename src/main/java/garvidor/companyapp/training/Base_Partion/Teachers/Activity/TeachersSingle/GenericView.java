/*
 * Callback contract for a screen that waits for a request and receives either a typed response or
 * a failure.
 */
package garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle;

public interface GenericView<T> {
    void removeWait();

    void showWait();

    void onFailure(String appErrorMessage);

    void Response(T t);

    void onServerFailure(T response);
}
