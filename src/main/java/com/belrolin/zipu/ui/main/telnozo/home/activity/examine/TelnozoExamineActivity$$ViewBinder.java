/*
 * Binds the five views of the model-approval list screen onto its activity's fields, and clears
 * them again. bind looks up each id in the source through the Finder, casts the view to the
 * field's type, and returns an InnerUnbinder that holds the target. The first unbind call nulls
 * all five fields. Any later call throws.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.examine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoExamineActivity$$ViewBinder<T extends TelnozoExamineActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup, through an overridable hook, so a subclass
        // binder can supply its own InnerUnbinder.
        TelnozoExamineActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup is "required". The quoted description names the field in the error
        // ButterKnife raises if the id is absent from the layout.
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
        target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.search, "field 'searchIv'");
        target.searchIv = (ImageView) finder.castView(view, R.id.search, "field 'searchIv'");
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return an unbinder that also clears its own extra fields.
     */
    protected TelnozoExamineActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new TelnozoExamineActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends TelnozoExamineActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran once for this binding.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                // Dropping the reference after clearing is what makes a second unbind fail instead
                // of silently repeating.
                this.target = null;
            }
        }

        /**
         * Clears the same five fields that bind assigned, so the activity no longer holds the
         * views.
         */
        protected void unbind(T target) {
            target.backBtn = null;
            target.searchIv = null;
            target.titleTv = null;
            target.swipeRefreshLayout = null;
            target.recyclerView = null;
        }
    }
}
