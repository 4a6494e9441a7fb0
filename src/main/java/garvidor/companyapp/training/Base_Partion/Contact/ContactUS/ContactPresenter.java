/*
 * Fetches the about-us content for the contact screen and hands the outcome to a ContactView.
 * getAboutUs shows a wait indicator and runs the Retrofit call on the IO scheduler. It delivers
 * results on the Android main thread, clearing the indicator before passing the body, a server
 * failure or an error message to the view. Each subscription is added to the CompositeDisposable
 * created in the constructor.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class ContactPresenter {

    public Context contInst;
    public CompositeDisposable disposable;
    public ContactView contactView;
    public RetrofitApiInterface retrofitApiInterface;
    public ClsSharedPreference sharedPreference;
    public ContactPresenter(RetrofitApiInterface retrofitApiInterface, ContactView contactView, Context context){
        this.retrofitApiInterface=retrofitApiInterface;
        this.contactView=contactView;
        sharedPreference=new ClsSharedPreference(context);
        contInst=context;
        disposable=new CompositeDisposable();
    }
    public void getAboutUs(){
        contactView.showWait();
        try {
            // The request itself runs on an IO thread, while observeOn moves every callback below
            // to the main thread, which is where the view's methods get called.
            retrofitApiInterface.Get_AboutUS(0, 11).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_AboutUs>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_AboutUs> value) {
                    contactView.removeWait();
                    // Only exactly 200 counts as success; any other HTTP code, such as 201 or 404,
                    // goes to onServerFailure with whatever body Retrofit produced for it.
                    if (value.code()==200) {
                        contactView.Response(value.body());
                    } else {
                        contactView.onServerFailure(value.body());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Transport and parsing failures arrive here instead of onNext, and the wait
                    // indicator is cleared on this path too.
                    contactView.removeWait();
                    contactView.onFailure(e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
        }
        catch (NumberFormatException ex)
        {
            Log.i("numberformat","");
        }
    }
}
