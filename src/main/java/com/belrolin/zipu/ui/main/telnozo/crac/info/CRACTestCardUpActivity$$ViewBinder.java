/*
 * Binds the activity's view fields to views found through the Finder and wires their click
 * handlers. It returns an unbinder that later clears them. bind looks up each required view by id
 * and casts it into the matching target field. For the three clickable views (back button, right
 * text, submit) it also records the view in the unbinder and attaches a debouncing listener that
 * forwards to onViewClicked. unbind may run only once, because it nulls the target and a second
 * call throws.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACTestCardUpActivity$$ViewBinder<T extends CRACTestCardUpActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded in it as soon
        // as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string names the field and method that need this view, so the error
        // raised for a missing view says which binding failed.
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        unbinder.backBtnView = view;
        // The debouncing listener lets ButterKnife drop rapid repeat clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
        target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
        target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
        unbinder.rightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.upcarda, "field 'upcarda'");
        target.upcarda = finder.castView(view, R.id.upcarda, "field 'upcarda'");
        view = finder.findRequiredView(source, R.id.upcarda_select, "field 'select'");
        target.select = finder.castView(view, R.id.upcarda_select, "field 'select'");
        view = finder.findRequiredView(source, R.id.upcarda_sub, "field 'sub' and method 'onViewClicked'");
        target.sub = finder.castView(view, R.id.upcarda_sub, "field 'sub'");
        unbinder.subView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.uperro_text, "field 'uperro_text'");
        target.uperro_text = finder.castView(view, R.id.uperro_text, "field 'uperro_text'");
        return unbinder;
    }

    /**
     * Kept separate and protected so a subclass binder can supply its own InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CRACTestCardUpActivity> implements Unbinder {
        private T target;
        /**
         * Only the views that received listeners are kept here, so that unbind can detach those
         * listeners.
         */
        View backBtnView;
        View rightTextView;
        View subView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so this guard rejects a second call.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        /**
         * Listeners are cleared before the fields are nulled, so the detached views no longer hold
         * the activity through the anonymous listeners.
         */
        protected void unbind(T target) {
            this.backBtnView.setOnClickListener(null);
            target.backBtn = null;
            target.headNameTv = null;
            this.rightTextView.setOnClickListener(null);
            target.rightText = null;
            target.upcarda = null;
            target.select = null;
            this.subView.setOnClickListener(null);
            target.sub = null;
            target.uperro_text = null;
        }
    }
}
