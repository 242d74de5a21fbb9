/*
 * Looks up the guan, shan and time TextViews of CaseAdapter.ItemHolder by id when a holder is
 * built, and nulls those fields when the returned Unbinder is called once.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CaseAdapter$ItemHolder$$ViewBinder<T extends CaseAdapter.ItemHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup is required: a row layout missing any of the three ids makes bind throw
        // instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.guan, "field 'guan'");
        target.guan = finder.castView(view, R.id.guan, "field 'guan'");
        view = finder.findRequiredView(source, R.id.shan, "field 'shan'");
        target.shan = finder.castView(view, R.id.shan, "field 'shan'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CaseAdapter.ItemHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind works once per bind; calling it again throws IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * This is separate from the final unbind(), so an overriding unbinder can clear more
         * fields while the null check stays fixed.
         */
        protected void unbind(T target) {
            target.guan = null;
            target.shan = null;
            target.time = null;
        }
    }
}
