/*
 * Binds the activity's views by resource id from the given source and casts each one into the
 * matching field of the target. Three of those views (the back button, the right-hand header text
 * and the submit text) also get debounced click listeners that all call the target's
 * onViewClicked. The binder keeps just those three on the returned unbinder, so unbinding can
 * later remove their listeners and set every bound field on the target back to null.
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

public class CRACTestCardbUpActivity$$ViewBinder<T extends CRACTestCardbUpActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that each clickable view can be stored on
        // it as soon as it is found.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // ButterKnife's findRequiredView throws when the id is missing from the layout, and the
        // description string is used in that error message.
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
        // The view is kept on the unbinder because unbind sets target.backBtn to null before the
        // listener would otherwise be reachable.
        unbinder.backBtnView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still being handled, so a double tap leads to one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view has no click handler, so it is not stored on the unbinder; unbind only needs
        // to set the field to null.
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
        target.headNameTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
        target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
        unbinder.rightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.upcardb, "field 'upcardb'");
        target.upcardb = (ImageView) finder.castView(view, R.id.upcardb, "field 'upcardb'");
        // The field is named select while its id is upcardb_select, so the description names the
        // field and the cast uses the id.
        view = finder.findRequiredView(source, R.id.upcardb_select, "field 'select'");
        target.select = (TextView) finder.castView(view, R.id.upcardb_select, "field 'select'");
        view = finder.findRequiredView(source, R.id.upcardb_sub, "field 'sub' and method 'onViewClicked'");
        target.sub = (TextView) finder.castView(view, R.id.upcardb_sub, "field 'sub'");
        unbinder.subView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.uperro_text, "field 'uperro_text'");
        target.uperro_text = (TextView) finder.castView(view, R.id.uperro_text, "field 'uperro_text'");
        return unbinder;
    }

    /**
     * Being protected, this lets a subclass of the binder return its own InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the target plus the three views that have listeners; the target reference doubles as
     * the "still bound" flag.
     */
    protected static class InnerUnbinder<T extends CRACTestCardbUpActivity> implements Unbinder {
        private T target;
        View backBtnView;
        View rightTextView;
        View subView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call finds target already null and throws rather than clearing the
            // fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Clearing target only after the field reset is what makes the check above catch
            // repeated calls.
            target = null;
        }

        /**
         * Listeners are removed through the views held here, since the target's fields are set to
         * null in the same pass.
         */
        protected void unbind(T target) {
            backBtnView.setOnClickListener(null);
            target.backBtn = null;
            target.headNameTv = null;
            rightTextView.setOnClickListener(null);
            target.rightText = null;
            target.upcardb = null;
            target.select = null;
            subView.setOnClickListener(null);
            target.sub = null;
            target.uperro_text = null;
        }
    }
}
