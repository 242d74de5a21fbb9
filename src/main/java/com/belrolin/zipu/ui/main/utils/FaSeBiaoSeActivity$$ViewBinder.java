/*
 * Connects FaSeBiaoSeActivity to its layout by storing the back button and title views on the
 * target. It also routes clicks on the back button and on three tool buttons to the target's
 * onViewClicked. Each click listener is a DebouncingOnClickListener, which drops a click that
 * follows another too quickly. The returned InnerUnbinder keeps the four clickable views so that
 * unbind can detach their listeners, and it also clears the two stored fields.
 */
package com.belrolin.zipu.ui.main.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class FaSeBiaoSeActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.utils.FaSeBiaoSeActivity> implements ViewBinder<T> {
    @Override
    public butterknife.Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // This description names both the field and the method because this one view serves both.
        // It appears only in the error raised when the id is missing.
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        unbinder.backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                // The clicked view itself is passed on, and onViewClicked tells the buttons apart
                // by its id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
        target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
        // The three tool buttons have no field on the target, so the unbinder's own reference is
        // the only way to reach them later.
        view = finder.findRequiredView(source, R.id.one_bu, "method 'onViewClicked'");
        unbinder.oneBuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.two_bu, "method 'onViewClicked'");
        unbinder.twoBuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.three_bu, "method 'onViewClicked'");
        unbinder.threeBuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.utils.FaSeBiaoSeActivity> implements Unbinder {
        private T target;

        View backBtnView;

        View oneBuView;

        View twoBuView;

        View threeBuView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind fails here because the first one nulled the target.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            // Removing the listeners drops the references they hold to the target, alongside
            // clearing the two fields.
            backBtnView.setOnClickListener(null);
            target.backBtn = null;
            target.headNameTv = null;
            oneBuView.setOnClickListener(null);
            twoBuView.setOnClickListener(null);
            threeBuView.setOnClickListener(null);
        }
    }
}
