/*
 * Binds ChartinterActivity's header and tab views into its fields, and returns an unbinder that
 * clears those same fields. bind() looks up each required view in the source by id and casts it to
 * the field's type. InnerUnbinder keeps the target until unbind() nulls the five fields in the
 * order they were bound.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ChartinterActivity$$ViewBinder<T extends ChartinterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ChartinterActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, so a layout missing any of
    // these five ids fails here rather than later with a null field.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.Pager_layout, "field 'PagerLayout'");
    target.PagerLayout = finder.castView(view, R.id.Pager_layout, "field 'PagerLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target only until the first unbind(). The null check then turns a second call into
   * an IllegalStateException instead of a silent repeat.
   */
  protected static class InnerUnbinder<T extends ChartinterActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing the fields is what arms the already-cleared check on
      // any later call.
      target = null;
    }

    /**
     * Must list the same fields bind() sets, so a field added to one method needs adding to the
     * other.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.rightText = null;
      target.tabLayout = null;
      target.PagerLayout = null;
    }
  }
}
