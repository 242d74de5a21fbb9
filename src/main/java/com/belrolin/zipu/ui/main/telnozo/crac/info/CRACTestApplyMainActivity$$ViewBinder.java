/*
 * Fills the five view fields of the exam information activity and nulls them again through the
 * returned unbinder. For each field, bind finds the view by id with findRequiredView, casts it
 * with castView to the field's declared type and assigns it. Once the fields are set, bind returns
 * the InnerUnbinder from createUnbinder. Calling unbind clears the same five fields and then
 * forgets the target, so calling it twice throws.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACTestApplyMainActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.info.CRACTestApplyMainActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        com.belrolin.zipu.ui.main.telnozo.crac.info.CRACTestApplyMainActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The tab strip and pager are looked up the same way as the header views, so each of these
        // ids must be present in the layout.
        view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
        target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
        target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.tl, "field 'tl'");
        target.tl = finder.castView(view, R.id.tl, "field 'tl'");
        return unbinder;
    }

    /**
     * Protected hook: a subclass can return its own unbinder here to clear extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends CRACTestApplyMainActivity> implements Unbinder {
        private T target;
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The null target means unbind has already run once, so the repeated call is refused.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.backBtn = null;
            target.titleTv = null;
            target.morentext = null;
            target.viewPager = null;
            target.tl = null;
        }
    }
}
