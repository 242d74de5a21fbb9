/*
 * Binds SemaphoreActivity's annotated fields to views in its layout and routes clicks on the back
 * and create buttons to its onViewClicked method. bind looks up each required view and casts it
 * into the activity's field, returning an InnerUnbinder that keeps the two clickable views.
 * Calling unbind on that object clears the listeners and nulls every bound field, and it works
 * only once per binding.
 */
package com.belrolin.zipu.ui.main.home.semaphore;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class SemaphoreActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.home.semaphore.SemaphoreActivity> implements ViewBinder<T> {
    @Override
    @SuppressWarnings("unchecked")
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded on it as it is
        // bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string names the field and method, so a missing view is reported against
        // the activity member that needed it.
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
        // Kept so unbind can later detach the click listener from the same view instance.
        unbinder.viewBackBtn = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so one tap
        // cannot trigger onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
        target.headNameTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
        view = finder.findRequiredView(source, R.id.power, "field 'power'");
        target.power = (EditText) finder.castView(view, R.id.power, "field 'power'");
        view = finder.findRequiredView(source, R.id.qi, "field 'qi'");
        target.qi = (EditText) finder.castView(view, R.id.qi, "field 'qi'");
        view = finder.findRequiredView(source, R.id.zhi, "field 'zhi'");
        target.zhi = (EditText) finder.castView(view, R.id.zhi, "field 'zhi'");
        view = finder.findRequiredView(source, R.id.create_pred, "field 'createPred' and method 'onViewClicked'");
        target.createPred = (Button) finder.castView(view, R.id.create_pred, "field 'createPred'");
        unbinder.viewCreatePred = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    /**
     * Overridable factory, letting a subclass binder supply an unbinder that clears extra
     * bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the bound activity and the two views given listeners, so unbinding can undo exactly
     * what bind set up.
     */
    protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.home.semaphore.SemaphoreActivity> implements Unbinder {
        private T target;

        View viewCreatePred;

        View viewBackBtn;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks bindings already cleared, so a second unbind call fails instead
            // of silently repeating.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference also releases the activity.
            target = null;
        }

        /**
         * Listeners are removed before the fields are nulled, so the views no longer call back
         * into the activity.
         */
        protected void unbind(final T target) {
            viewBackBtn.setOnClickListener(null);
            target.backBtn = null;
            target.headNameTv = null;
            target.power = null;
            target.qi = null;
            target.zhi = null;
            viewCreatePred.setOnClickListener(null);
            target.createPred = null;
        }
    }
}
