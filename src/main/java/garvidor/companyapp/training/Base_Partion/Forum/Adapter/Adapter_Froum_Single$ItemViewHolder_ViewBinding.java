/*
 * Wires the row views of a forum item holder to its fields, and later releases them. The
 * constructor looks up each view by id inside the inflated row and assigns it to the matching
 * public field of the holder. unbind clears those same fields so the holder no longer refers to
 * the views. Each construction pairs with exactly one unbind.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Adapter_Froum_Single$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it becomes null after unbind, which is how a second unbind is detected.
     */
    public Adapter_Froum_Single.ItemViewHolder target;

    /**
     * Runs on the UI thread with the row root as source. Every id must exist in that row with the
     * listed type, or the lookup fails with an error naming the quoted field.
     */
    @UiThread
    public Adapter_Froum_Single$ItemViewHolder_ViewBinding(Adapter_Froum_Single.ItemViewHolder target, View source) {
        this.target = target;

        target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.flAnswer = Utils.findRequiredViewAsType(source, R.id.flAnswer, "field 'flAnswer'", FrameLayout.class);
        target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
        target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
        target.rv_answer = Utils.findRequiredViewAsType(source, R.id.rv_answer, "field 'rv_answer'", RecyclerView.class);
        target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
        target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", AppCompatImageView.class);
        target.ivDisLike = Utils.findRequiredViewAsType(source, R.id.ivDisLike, "field 'ivDisLike'", AppCompatImageView.class);
        target.cl_like = Utils.findRequiredViewAsType(source, R.id.cl_like, "field 'cl_like'", ConstraintLayout.class);
        target.cl_dislike = Utils.findRequiredViewAsType(source, R.id.cl_dislike, "field 'cl_dislike'", ConstraintLayout.class);
        target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_Froum_Single.ItemViewHolder target = this.target;
        // A second call finds target already null and fails here rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so the binding also drops its own reference to the
        // holder.
        this.target = null;

        // Each field set in the constructor is reset here, so a field added there needs a matching
        // reset.
        target.iv_user = null;
        target.tv_name = null;
        target.tv_date = null;
        target.tv_desc = null;
        target.flAnswer = null;
        target.tv_dislike = null;
        target.tv_like = null;
        target.rv_answer = null;
        target.progress_dislike = null;
        target.progress_like = null;
        target.ivLike = null;
        target.ivDisLike = null;
        target.cl_like = null;
        target.cl_dislike = null;
        target.tvTitleImage = null;
    }
}
