/*
 * Binds five views of the feedback screen into the activity's fields and returns an unbinder that
 * nulls them again. bind looks up each required view by id through the Finder, casts it to the
 * field's type and assigns it. createUnbinder supplies the InnerUnbinder that holds the target
 * until it is released. That unbinder may run only once; a second call throws.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoFeedbackActivity$$ViewBinder<T extends TelnozoFeedbackActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup, so a subclass overriding createUnbinder can
        // extend what gets cleared.
        TelnozoFeedbackActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted field name when the id is absent, and castView
        // does the same on a type mismatch, so a changed layout shows up at bind time.
        view = (View) finder.findRequiredView(source, R.id.back_btn, "field \'backBtn\'");
        target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field \'backBtn\'");
        view = (View) finder.findRequiredView(source, R.id.head_name_tv, "field \'headNameTv\'");
        target.headNameTv = (TextView) finder.castView(view, R.id.head_name_tv, "field \'headNameTv\'");
        view = (View) finder.findRequiredView(source, R.id.recycler_view, "field \'recyclerView\'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field \'recyclerView\'");
        view = (View) finder.findRequiredView(source, R.id.et_feedback_content, "field \'et_feedback_content\'");
        target.et_feedback_content = (EditText) finder.castView(view, R.id.et_feedback_content, "field \'et_feedback_content\'");
        view = (View) finder.findRequiredView(source, R.id.tv_send, "field \'tv_send\'");
        target.tv_send = (TextView) finder.castView(view, R.id.tv_send, "field \'tv_send\'");
        return unbinder;
    }

    protected TelnozoFeedbackActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new TelnozoFeedbackActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends TelnozoFeedbackActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks an unbinder that has already run, so a repeated unbind is
            // rejected rather than ignored.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Clears the same five fields that bind assigned; a field added to bind needs a matching
         * line here.
         */
        protected void unbind(T target) {
            target.backBtn = null;
            target.headNameTv = null;
            target.recyclerView = null;
            target.et_feedback_content = null;
            target.tv_send = null;
        }
    }
}
