/*
 * Finds the ViewPager and the TabLayout in the view tree given as source and stores them in an
 * UnusualRuleFragment's viewPager and tl fields. The returned InnerUnbinder keeps that fragment
 * until unbind nulls both fields, and it throws if unbind is called a second time.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.unusual.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class UnusualRuleFragment$$ViewBinder<T extends UnusualRuleFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws if the id is missing from the layout, and castView checks that
        // the view is a ViewPager.
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
      target.viewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'viewPager'");
      view = finder.findRequiredView(source, R.id.tl, "field 'tl'");
      target.tl = (TabLayout) finder.castView(view, R.id.tl, "field 'tl'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);}
    
    protected static class InnerUnbinder<T extends UnusualRuleFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Clearing the target lets the fragment go and makes a repeat unbind fail at the check
            // above.
            target = null;
        }

        protected void unbind(T target) {
          target.viewPager = null;
          target.tl = null;
        }
    }
}
