/*
 * Looks up the activity's four views by resource id, casts each to its field's type and stores it
 * on the target, then returns an unbinder that clears those same fields. bind runs once the layout
 * is in place, and the returned InnerUnbinder's unbind may be called once afterwards to drop the
 * view references.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

// Generated code from Butter Knife. Do not modify!
public class TelnozoPgdtActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoPgdtActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    TelnozoPgdtActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // The quoted field description is used only in the error raised when the id is missing from
    // the layout or the view has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = (View) finder.findRequiredView(source, R.id.tl, "field 'tl'");
    target.tl = (TabLayout) finder.castView(view, R.id.tl, "field 'tl'");
    view = (View) finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = (View) finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoPgdtActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and fails instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.viewPager = null;
      target.tl = null;
      target.backBtn = null;
      target.titleTv = null;
    }
  }
}
