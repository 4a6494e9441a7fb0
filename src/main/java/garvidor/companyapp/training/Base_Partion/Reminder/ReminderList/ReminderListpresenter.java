/*
 * Fetches a page of list data from the server for a ReminderView and reports the outcome back to
 * it. Get_List shows a wait indicator, runs the request on the IO scheduler and delivers the
 * result on the main thread. There the HTTP status decides whether the view gets the body, the
 * logout handler is called, or a server failure is reported. Every subscription is collected so
 * that onDestroy can cancel any request still running.
 */
package garvidor.companyapp.training.Base_Partion.Reminder.ReminderList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class ReminderListpresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public CompositeDisposable disposable;
    public ReminderView all_caretsView;
    public UnauthorizedView unauthorizedView;

    public ReminderListpresenter(RetrofitApiInterface retrofitApiInterface,
                                 ReminderView all_caretsView, UnauthorizedView unauthorizedViewllis) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_caretsView = all_caretsView;
        this.unauthorizedView = unauthorizedViewllis;
        this.disposable = new CompositeDisposable();
    }


    /**
     * offset and limit are passed to the request unchanged, together with the fixed value 11.
     */
    public void Get_List(String token, String current_id, int offset, int limit) {

        all_caretsView.showWait();
        retrofitApiInterface.get_carets_list(token, current_id, offset, limit, 11)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Carets>>() {
                    @Override
                    public void onSubscribe(Disposable s) {
                        disposable.add(s);
                    }

                    @Override
                    public void onNext(Response<Ser_Carets> fieldResponse) {
                        // Both onNext and onError remove the wait indicator before they report.
                        all_caretsView.removeWait();
                        // Only 200 counts as success; 401 triggers logout, and any other status,
                        // including other 2xx codes, goes to onServerFailure.
                        if (fieldResponse.code() == 200)
                            all_caretsView.Response(fieldResponse.body());
                        else if (fieldResponse.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            all_caretsView.onServerFailure(fieldResponse.body());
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

    /**
     * Once disposed, the composite also disposes any subscription added later, so a Get_List call
     * after this has its request cancelled at once.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
