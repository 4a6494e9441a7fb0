/*
 * Builds the four search tabs and delivers them to a SearchTabView. forumViewPagerModels gives
 * each tab a title and a fragment started with the same query text. The tabs come in the fixed
 * order product, file, fasl, train, which Act_Search relies on when it removes index 0 or selects
 * index 3. OnCreateOrders emits the list through RxJava to the main thread, and onDestroy disposes
 * any delivery still pending.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.R;

public class SearchPresenterTab {

    private SearchTabView searchView;
    private Context context;
    private CompositeDisposable compositeDisposable;

    public SearchPresenterTab(SearchTabView searchView, Context context){

        this.searchView=searchView;
        this.context=context;
        this.compositeDisposable=new CompositeDisposable();

    }

    /**
     * Index i selects the tab, so the list always has four entries; for example, index 1 holds the
     * file title and Frg_File.newInstance(s).
     */
    private List<ForumViewPagerModel> forumViewPagerModels(String s){
        List<ForumViewPagerModel> list=new ArrayList<>();
        for(int i=0;i<4;i++){

            if(i==0){
                ForumViewPagerModel model=new ForumViewPagerModel();
                model.setTitle(context.getResources().getString(R.string.Search_product));
                model.setFragment(Frg_Product.newInstance(s));
                list.add(model);
            }else
                if(i==1){
                    ForumViewPagerModel model=new ForumViewPagerModel();
                    model.setTitle(context.getResources().getString(R.string.Search_file));
                    model.setFragment(Frg_File.newInstance(s));
                    list.add(model);
                }else
                    if(i==2){
                        ForumViewPagerModel model=new ForumViewPagerModel();
                        model.setTitle(context.getResources().getString(R.string.Search_fasl));
                        model.setFragment(Frg_Fasl.newInstance(s));
                        list.add(model);
                    }else
                        if(i==3){
                            ForumViewPagerModel model=new ForumViewPagerModel();
                            model.setTitle(context.getResources().getString(R.string.Search_train));
                            model.setFragment(Frg_Train.newInstance(s));
                            list.add(model);
                        }
        }

        return list;
    }

    public void OnCreateOrders(String text){

        // Observable.just evaluates its argument right away, so the fragments are built on the
        // calling thread. subscribeOn only affects emission, and observeOn delivers to the main
        // thread.
        Observable.just(forumViewPagerModels(text))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForumViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        // Held so onDestroy can drop a delivery that has not arrived yet.
                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> ser_order_tabs) {

                        searchView.OnCreateFrags(ser_order_tabs);

                    }

                    // Errors are ignored, so in that case the view never receives tabs.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    public void onDestroy(){
        // After this, later OnCreateOrders calls are disposed as soon as they subscribe, since the
        // composite is never replaced.
        compositeDisposable.dispose();
    }
}
