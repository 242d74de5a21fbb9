/*
 * Wires the activity's views for ButterKnife: bind looks up each required view in source, casts it
 * into the matching field of the target, and hooks the back button to onViewClicked. It returns an
 * InnerUnbinder that holds the target and the back button view. Calling unbind on it removes that
 * listener and nulls the same fields, and a second call is rejected.
 */
package com.belrolin.zipu.ui.main.home.technical;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TechnologyActivity$$ViewBinder<T extends TechnologyActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
        // Kept here so unbind can still remove the click listener after target.backBtn has been
        // nulled.
        unbinder.backBtnView = view;
        // ButterKnife's debouncing listener drops repeat clicks that come in quick succession, so
        // a double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
        target.headNameTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
        view = finder.findRequiredView(source, R.id.hot_recy, "field 'hotRecy'");
        target.hotRecy = (RecyclerView) finder.castView(view, R.id.hot_recy, "field 'hotRecy'");
        view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
        target.wayRefresh = (SmartRefreshLayout) finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
        return unbinder;
    }

    /**
     * A subclass binder can override this to return its own unbinder that carries extra views.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends TechnologyActivity> implements Unbinder {
        private T target;
        View backBtnView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: it is nulled after the first unbind, so a second
            // call throws instead of touching stale fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            backBtnView.setOnClickListener(null);
            target.backBtn = null;
            target.headNameTv = null;
            target.hotRecy = null;
            target.wayRefresh = null;
            target.image = null;
        }
    }
}
