/*
 * Binds the five views of PartitionActivity through the ButterKnife Finder and returns an unbinder
 * that clears them. Four lookups are cast to their field types, while the view_co view is stored
 * as a plain View. The InnerUnbinder holds the target until unbind nulls all five fields and drops
 * its reference.
 */
package com.belrolin.zipu.ui.main.home.divide;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class PartitionActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.home.divide.PartitionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    // The field has type View, so the found view is assigned directly without a castView step.
    view = finder.findRequiredView(source, R.id.view_co, "field 'view'");
    target.view = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.home.divide.PartitionActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a repeated unbind: after the first call the target is null and this throws.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Overridable hook that mirrors the five assignments made in bind.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.tablayout = null;
      target.viewpager = null;
      target.view = null;
    }
  }
}
