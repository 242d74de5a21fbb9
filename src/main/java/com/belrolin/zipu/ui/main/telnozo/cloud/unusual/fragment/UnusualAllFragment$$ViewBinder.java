/*
 * Looks up the fragment's swipe-refresh container, list and line chart in an inflated view tree
 * and stores them in its fields. It returns an unbinder that nulls those fields again. bind must
 * run before the fragment touches any of the three fields. The unbinder works once: a second
 * unbind call throws.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.unusual.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

import lecho.lib.hellocharts.view.LineChartView;

public class UnusualAllFragment$$ViewBinder<T extends UnusualAllFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent, and castView turns the found View into the
        // field's declared type; the quoted text names the field in those failure messages.
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
        target.swipe_refresh_layout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
        target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
        view = finder.findRequiredView(source, R.id.line_chart_view, "field 'line_chart_view'");
        target.line_chart_view = finder.castView(view, R.id.line_chart_view, "field 'line_chart_view'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends UnusualAllFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Because target is nulled after the first unbind, a repeated call is caught here
            // instead of touching the fragment again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.swipe_refresh_layout = null;
            target.recycler_view = null;
            target.line_chart_view=null;
        }
    }
}
