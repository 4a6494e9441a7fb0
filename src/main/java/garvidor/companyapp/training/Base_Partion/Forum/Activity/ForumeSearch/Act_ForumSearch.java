/*
 * Hosts a forum search screen inside the shell layout that ActBase provides: onCreate inflates
 * act_forum_search into frameLayoutBase, shows screenViewBase, binds views with ButterKnife, then
 * wires the keyboard search action and the tag list. Both the search icon and the keyboard's
 * search key open Act_ForumSearchResult, and the back icon finishes the activity.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumeSearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.ActBase;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSearchResult.Act_ForumSearchResult;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Component.CustomEditText;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Act_ForumSearch extends ActBase {
    @BindView(R.id.etSearch)
    public CustomEditText etSearch;
    @BindView(R.id.rv_tags)
    public RecyclerView rvTags;

    public Adapter_Carets adapter_carets;
    public Global.RtlGridLayoutManager layoutManager;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);

        // Inflated with a null parent because frameLayoutBase.addView attaches it right after;
        // setContentView must follow so the bound views are in the window before ButterKnife.bind
        // looks them up.
        View v = inflater.inflate(R.layout.act_forum_search, null);
        frameLayoutBase.addView(v);
        setContentView(screenViewBase);

        ButterKnife.bind(this);
        // context is set before setDefault and setUpAdapters, since both pass it on to Intents,
        // the layout manager and the adapter.
        context=this;
        setDefault();
        setUpAdapters();
    }

    //----------------------------------Bind Listener------------------------------------------------------------------------------
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ic_search)
    public void ic_search() {
        startActivity(new Intent(context, Act_ForumSearchResult.class));}

    //-----------------------------------Function------------------------------------------------------------------------------
    private void setDefault() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning true consumes it, while false
                // leaves every other editor action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            startActivity(new Intent(context, Act_ForumSearchResult.class));
                    return true;
                }

                return false;
            }
        });
    }
    private void setUpAdapters() {
        // Layout Managers:
        layoutManager = new Global.RtlGridLayoutManager(context, 8, RecyclerView.HORIZONTAL, true);
        // rvTags must already be bound, so this runs only after ButterKnife.bind in onCreate.
        rvTags.setLayoutManager(layoutManager);
        // Adapters:
        adapter_carets = new Adapter_Carets(context,"all");
        rvTags.setAdapter(adapter_carets);


    }

}
