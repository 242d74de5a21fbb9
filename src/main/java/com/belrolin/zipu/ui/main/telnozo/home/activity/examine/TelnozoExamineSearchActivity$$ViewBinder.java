/*
 * Binds the ten views of the model-approval search form onto its activity's fields, and clears
 * them again. bind looks up each id in the source through the Finder and casts the view to the
 * field's declared type: ImageView, TextView, EditText or LinearLayout. It then returns an
 * InnerUnbinder holding the target. The first unbind call nulls all ten fields. A second call
 * throws IllegalStateException.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.examine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoExamineSearchActivity$$ViewBinder<T extends TelnozoExamineSearchActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before the lookups, through an overridable hook.
        TelnozoExamineSearchActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup is required. The quoted text names the field in the error raised when the id
        // is missing from the inflated layout.
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
        target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
        target.titleTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
        target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
        target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
        view = finder.findRequiredView(source, R.id.et_xtmc, "field 'etXtmc'");
        target.etXtmc = (EditText) finder.castView(view, R.id.et_xtmc, "field 'etXtmc'");
        view = finder.findRequiredView(source, R.id.et_hzdm, "field 'etHzdm'");
        target.etHzdm = (EditText) finder.castView(view, R.id.et_hzdm, "field 'etHzdm'");
        view = finder.findRequiredView(source, R.id.et_hzzh, "field 'etHzzh'");
        target.etHzzh = (EditText) finder.castView(view, R.id.et_hzzh, "field 'etHzzh'");
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
        target.tvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
        // The preview container and the "more" link keep their underscore field names, matching
        // the names in the descriptions.
        view = finder.findRequiredView(source, R.id.ll_last_5_layout, "field 'll_last_5_layout'");
        target.ll_last_5_layout = (LinearLayout) finder.castView(view, R.id.ll_last_5_layout, "field 'll_last_5_layout'");
        view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
        target.tv_more = (TextView) finder.castView(view, R.id.tv_more, "field 'tv_more'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return an unbinder that clears additional fields.
     */
    protected TelnozoExamineSearchActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new TelnozoExamineSearchActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Holds the bound activity until the first unbind, and clears exactly the fields bind
     * assigned.
     */
    protected static class InnerUnbinder<T extends TelnozoExamineSearchActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks bindings that were already cleared.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                // Dropping the reference after clearing makes a repeated unbind throw instead of
                // running twice.
                this.target = null;
            }
        }

        /**
         * The fields are nulled in the same order bind assigned them, so the activity stops
         * referencing the views.
         */
        protected void unbind(T target) {
            target.backBtn = null;
            target.titleTv = null;
            target.rightText = null;
            target.tvStartTime = null;
            target.etXtmc = null;
            target.etHzdm = null;
            target.etHzzh = null;
            target.tvSearch = null;
            target.ll_last_5_layout = null;
            target.tv_more = null;
        }
    }
}
