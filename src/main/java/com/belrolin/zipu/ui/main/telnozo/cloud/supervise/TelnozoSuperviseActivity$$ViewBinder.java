/*
 * Binds TelnozoSuperviseActivity's back button, right text, title, view pager and tab layout from
 * the content view, then returns an InnerUnbinder that nulls all five fields. Each view is looked
 * up as required and cast to its field's type, so a missing id or a mismatched widget throws
 * during bind.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.supervise;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoSuperviseActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.cloud.supervise.TelnozoSuperviseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tl, "field 'tl'");
    target.tl = finder.castView(view, R.id.tl, "field 'tl'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.cloud.supervise.TelnozoSuperviseActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the first call sets target to null after clearing the
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same five fields that bind set, so the activity keeps no view references after
     * unbind.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.right_text = null;
      target.titleTv = null;
      target.viewPager = null;
      target.tl = null;
    }
  }
}
