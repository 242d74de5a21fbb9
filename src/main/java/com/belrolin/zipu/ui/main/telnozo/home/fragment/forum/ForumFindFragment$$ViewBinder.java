/*
 * Binds eleven views of a ForumFindFragment to its fields by resource id, and clears them again
 * through an unbinder that can be used only once. bind finds each required view in the source,
 * casts it to the field's type and assigns it, then returns the InnerUnbinder made by
 * createUnbinder. Calling unbind sets the same fields back to null, and a second call throws.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.forum;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ForumFindFragment$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.home.fragment.forum.ForumFindFragment> implements butterknife.internal.ViewBinder<T> {
    /**
     * Each lookup passes a description naming the target field, which ButterKnife puts in the
     * error it raises when a required view is missing from the layout.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.tv_dy, "field 'tvDy'");
        target.tvDy = finder.castView(view, R.id.tv_dy, "field 'tvDy'");
        view = finder.findRequiredView(source, R.id.recycler_view_tlq, "field 'recyclerViewTlq'");
        target.recyclerViewTlq = finder.castView(view, R.id.recycler_view_tlq, "field 'recyclerViewTlq'");
        view = finder.findRequiredView(source, R.id.ll_wdtz, "field 'llWdtz'");
        target.llWdtz = finder.castView(view, R.id.ll_wdtz, "field 'llWdtz'");
        view = finder.findRequiredView(source, R.id.ll_wddy, "field 'llWddy'");
        target.llWddy = finder.castView(view, R.id.ll_wddy, "field 'llWddy'");
        view = finder.findRequiredView(source, R.id.tv_wdtz_all, "field 'tvWdtzAll'");
        target.tvWdtzAll = finder.castView(view, R.id.tv_wdtz_all, "field 'tvWdtzAll'");
        view = finder.findRequiredView(source, R.id.tv_wdgz_all, "field 'tvWdgzAll'");
        target.tvWdgzAll = finder.castView(view, R.id.tv_wdgz_all, "field 'tvWdgzAll'");
        view = finder.findRequiredView(source, R.id.recycler_view_itu, "field 'recyclerViewItu'");
        target.recyclerViewItu = finder.castView(view, R.id.recycler_view_itu, "field 'recyclerViewItu'");
        // The field names don't match the ids here: recyclerView is bound from rv_ten_content, and
        // ituCardView below is bound from card_view.
        view = finder.findRequiredView(source, R.id.rv_ten_content, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.rv_ten_content, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.rl_itu_empty_view, "field 'rlItuEmptyView'");
        target.rlItuEmptyView = finder.castView(view, R.id.rl_itu_empty_view, "field 'rlItuEmptyView'");
        view = finder.findRequiredView(source, R.id.card_view, "field 'ituCardView'");
        target.ituCardView = finder.castView(view, R.id.card_view, "field 'ituCardView'");
        return unbinder;
    }

    /**
     * Subclasses can override this to return an unbinder that also clears their own extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.home.fragment.forum.ForumFindFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
          this.target = target;
        }

        @Override
        public final void unbind() {
          // After the first call target is set to null, so any repeated unbind call ends here with
          // an exception.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          unbind(target);
          target = null;
        }

        /**
         * Sets every bound field to null, so the fragment stops holding the views after unbinding.
         */
        protected void unbind(T target) {
            target.swipeRefreshLayout = null;
            target.tvDy = null;
            target.recyclerViewTlq = null;
            target.llWdtz = null;
            target.llWddy = null;
            target.tvWdtzAll = null;
            target.tvWdgzAll = null;
            target.recyclerViewItu = null;
            target.recyclerView = null;
            target.rlItuEmptyView = null;
            target.ituCardView = null;
        }
    }
}
