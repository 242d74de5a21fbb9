/*
 * Binds three fields of CRACTestPdfActivity with the same scheme as the larger binder: bind looks
 * up the back button, the title and more_text by id, casts them and assigns them. It returns an
 * InnerUnbinder that nulls the same three fields on its first unbind and throws
 * IllegalStateException on any later call.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACTestPdfActivity$$ViewBinder<T extends CRACTestPdfActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created before the lookups, so the returned object always refers to the same target that
        // was filled.
        CRACTestPdfActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
        target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
        target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends CRACTestPdfActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is cleared after the first call, so this check is what makes unbinding a
            // one-time operation.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        protected void unbind(T target) {
            target.backBtn = null;
            target.titleTv = null;
            target.morentext = null;
        }
    }
}
