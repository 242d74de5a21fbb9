/*
 * Binds the SwipeRefreshLayout and RecyclerView of a CracTestInfooneFragment by id into its fields
 * and returns an Unbinder that clears them. bind looks up each view as required and casts it to
 * the field type. The unbinder may be used once; a second unbind is refused.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CracTestInfooneFragment$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.fragment.CracTestInfooneFragment>implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        CracTestInfooneFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when the id is not in the source instead of leaving the field
        // null, naming the field in the message.
        view = (View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
        target.swipe_refresh_layout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
        view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
        target.recycler_view = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
        return unbinder;
    }

    /**
     * Protected factory so a subclass binder can supply its own InnerUnbinder.
     */
    protected CracTestInfooneFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new CracTestInfooneFragment$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends CracTestInfooneFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Nulls its target after the first unbind, so a second call throws IllegalStateException
         * rather than touching the fragment again.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
                target.swipe_refresh_layout = null;
                target.recycler_view = null;
        }
    }

}
