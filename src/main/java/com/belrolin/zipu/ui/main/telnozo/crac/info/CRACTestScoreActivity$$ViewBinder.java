/*
 * Binds five views of CRACTestScoreActivity: the shared header trio plus score_text and
 * certificate_search, each found by id, cast to its field's type and stored on the activity. The
 * returned InnerUnbinder clears those five fields on its first unbind and throws on any later
 * call.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACTestScoreActivity$$ViewBinder<T extends CRACTestScoreActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        CRACTestScoreActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
        target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
        target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
        // These two ids match their field names, unlike more_text above; the layout must contain
        // both, or bind throws before returning.
        view = finder.findRequiredView(source, R.id.score_text, "field 'score_text'");
        target.score_text = finder.castView(view, R.id.score_text, "field 'score_text'");
        view = finder.findRequiredView(source, R.id.certificate_search, "field 'certificate_search'");
        target.certificate_search = finder.castView(view, R.id.certificate_search, "field 'certificate_search'");
        return unbinder;
    }

    /**
     * Overridable so that a subclass binder can clear further fields through its own unbind(T).
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends CRACTestScoreActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            this.target = null;
        }

        /**
         * Must list every field that bind assigns; a field left out here keeps its view after
         * unbinding.
         */
        protected void unbind(T target) {
            target.backBtn = null;
            target.titleTv = null;
            target.morentext = null;
            target.score_text = null;
            target.certificate_search = null;
        }
    }
}
