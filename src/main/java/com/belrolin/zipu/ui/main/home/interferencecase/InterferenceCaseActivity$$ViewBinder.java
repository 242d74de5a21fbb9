/*
 * Binds InterferenceCaseActivity's header, tab, pager and two entry views into its fields. It
 * routes clicks on the back button and both entry views to onViewClicked, and returns an unbinder
 * that undoes this. The three clickable views are also kept on InnerUnbinder, so unbinding can
 * remove their listeners after the activity's fields have been nulled.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class InterferenceCaseActivity$$ViewBinder<T extends InterferenceCaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InterferenceCaseActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method, so a missing view error says which
    // click handler could not be bound.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept on the unbinder because target.backBtn is nulled during unbind, and the listener still
    // has to be removed from the view.
    unbinder.backBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread re-enables
    // clicking, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    // view_tem5 is used as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_tem5, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.one_tv, "field 'oneTv' and method 'onViewClicked'");
    target.oneTv = finder.castView(view, R.id.one_tv, "field 'oneTv'");
    unbinder.oneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.two_tv, "field 'twoTv' and method 'onViewClicked'");
    target.twoTv = finder.castView(view, R.id.two_tv, "field 'twoTv'");
    unbinder.twoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the three clicked views until unbind(); a second unbind() throws
   * IllegalStateException.
   */
  protected static class InnerUnbinder<T extends InterferenceCaseActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View oneTvView;

    View twoTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each click listener before nulling the matching field, so a late click cannot call
     * onViewClicked on a target whose fields are already cleared.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.tablayout = null;
      target.viewPager = null;
      target.view = null;
      oneTvView.setOnClickListener(null);
      target.oneTv = null;
      twoTvView.setOnClickListener(null);
      target.twoTv = null;
    }
  }
}
