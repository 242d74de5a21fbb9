/*
 * Binds the seven views BusinessFragment works with (the list, three entry frames, the refresh
 * layout, the header title and the empty-state image) and returns an Unbinder that sets them back
 * to null. Each id is found with findRequiredView and converted with castView. The quoted field
 * text is what the failure message names when an id is absent from the layout or holds a view of
 * another type.
 */
package com.belrolin.zipu.ui.main.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessFragment$$ViewBinder<T extends BusinessFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.business_rl, "field 'businessRl'");
    target.businessRl = finder.castView(view, R.id.business_rl, "field 'businessRl'");
    // The views under frame1 to frame3 go into the FrameLayout fields Fragment1 to Fragment3,
    // which BusinessFragment gives click listeners.
    view = finder.findRequiredView(source, R.id.frame1, "field 'Fragment1'");
    target.Fragment1 = finder.castView(view, R.id.frame1, "field 'Fragment1'");
    view = finder.findRequiredView(source, R.id.frame2, "field 'Fragment2'");
    target.Fragment2 = finder.castView(view, R.id.frame2, "field 'Fragment2'");
    view = finder.findRequiredView(source, R.id.frame3, "field 'Fragment3'");
    target.Fragment3 = finder.castView(view, R.id.frame3, "field 'Fragment3'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.wu, "field 'wu'");
    target.wu = finder.castView(view, R.id.wu, "field 'wu'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BusinessFragment> implements Unbinder {
    private T target;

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
     * Clears exactly the fields set in bind; a view added there needs a matching null here so the
     * fragment no longer holds it after unbinding.
     */
    protected void unbind(T target) {
      target.businessRl = null;
      target.Fragment1 = null;
      target.Fragment2 = null;
      target.Fragment3 = null;
      target.refreshLayout = null;
      target.headNameTv = null;
      target.wu = null;
    }
  }
}
