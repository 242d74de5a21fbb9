/*
 * Connects the alarm activity's back button, title text, view pager and tab layout to its fields,
 * and returns an unbinder that nulls them again. bind resolves each required view by id, casts it
 * to the field's type and assigns it in turn. InnerUnbinder keeps the activity until unbind, whose
 * final wrapper runs the protected per-field clearing once and then forgets the target.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.unusual;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoDetectionUnusualAlarmActivity$$ViewBinder<T extends TelnozoDetectionUnusualAlarmActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tl, "field 'tl'");
    target.tl = finder.castView(view, R.id.tl, "field 'tl'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TelnozoDetectionUnusualAlarmActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws here, because the first call set the target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can clear extra fields. It is only reached through unbind, which
     * guards against a null target.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.viewPager = null;
      target.tl = null;
    }
  }
}
