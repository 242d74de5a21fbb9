/*
 * Finds the swipe-refresh layout and the recycler view in the view tree given as source and stores
 * them in the matching fields of an UnusualRuleChildFragment. bind returns an InnerUnbinder that
 * holds that fragment until unbind nulls both fields again, and unbind may run only once.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.unusual.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class UnusualRuleChildFragment$$ViewBinder<T extends UnusualRuleChildFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if the id is missing, and the quoted field name appears in that
        // error message.
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
        target.swipe_refresh_layout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
        target.recycler_view = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends UnusualRuleChildFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call on the same unbinder throws here instead of quietly clearing
            // the fields again.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference releases the fragment, and it also makes the check above
            // catch a repeat call.
            target = null;
        }

        protected void unbind(T target) {
            target.swipe_refresh_layout = null;
            target.recycler_view = null;
        }
    }
}
