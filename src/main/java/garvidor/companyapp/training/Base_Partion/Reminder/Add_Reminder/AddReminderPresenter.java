/*
 * Fetches a paged list from the remote API through Retrofit and RxJava and reports each outcome to
 * an AddReminderView. Get_List shows the wait indicator and subscribes. Its observer removes the
 * indicator on every success or error path, then routes a 200 to Response, a 401 to
 * UnauthorizedView logout and any other code to onServerFailure. Every subscription is collected
 * in one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.Add_Reminder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class AddReminderPresenter {
    public CompositeDisposable disposable;
    public RetrofitApiInterface retrofitApiInterface;
    public AddReminderView all_caretsView;
    public UnauthorizedView unauthorizedView;

    public AddReminderPresenter(RetrofitApiInterface retrofitApiInterface, AddReminderView all_caretsView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_caretsView = all_caretsView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(String first, String last, int page, int page_size) {
        all_caretsView.showWait();

        retrofitApiInterface.get_carets_list(first, last, page, page_size, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Carets>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription so onDestroy can cancel a request still in
                        // flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Carets> Response) {
                        all_caretsView.removeWait();
                        // The status code is checked before the body is used, and a 401 bypasses
                        // the list view to trigger logout instead.
                        if (Response.code() == 200) {
                            all_caretsView.Response(Response.body());

                        } else if (Response.code() == 401) {
                            unauthorizedView.SetLogOut();

                        } else {
                            all_caretsView.onServerFailure(Response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_caretsView.removeWait();
                        all_caretsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    public void onDestroy() {
        // After dispose the container stays disposed, so any subscription Get_List adds later is
        // disposed as soon as it is added.
        disposable.dispose();
    }

}
