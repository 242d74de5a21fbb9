/*
 * Binds TelnozoRecordActivity's header views (back button, search icon and title) plus its
 * ViewPager and TabLayout by id from the given source. It returns an unbinder that nulls the same
 * five fields. Every lookup is required, so a layout lacking any of these ids fails in bind,
 * naming the quoted field.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.record;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoRecordActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.cloud.record.TelnozoRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is an overridable hook, so a subclass binder can return an unbinder that also
    // clears its own extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.search, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tl, "field 'tl'");
    target.tl = finder.castView(view, R.id.tl, "field 'tl'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TelnozoRecordActivity> implements
      Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works once: the target is nulled after the first call, so a repeated call throws
      // rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.backBtn = null;
      target.searchIv = null;
      target.titleTv = null;
      target.viewPager = null;
      target.tl = null;
    }
  }
}
