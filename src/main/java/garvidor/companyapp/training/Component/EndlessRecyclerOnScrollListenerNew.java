/*
 * Scroll listener that passes the layout manager to onLoadMore on every onScrolled call, with no
 * threshold or page count of its own, so each subclass decides from the manager's positions
 * whether to load more.
 */
package garvidor.companyapp.training.Component;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListenerNew extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager mLinearLayoutManager;

    public EndlessRecyclerOnScrollListenerNew(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onLoadMore(mLinearLayoutManager);
    }

    public abstract void onLoadMore(LinearLayoutManager linearLayoutManager);
}
