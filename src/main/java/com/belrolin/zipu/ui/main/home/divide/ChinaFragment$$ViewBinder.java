/*
 * Binds five views of ChinaFragment's layout into its fields and returns an unbinder that clears
 * them again. bind finds each id with findRequiredView, casts it into the matching field of the
 * target, and returns an InnerUnbinder holding that target. Its unbind nulls the same five fields
 * and then drops the target, so a second unbind throws.
 */
package com.belrolin.zipu.ui.main.home.divide;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.view.EasyRecyclerViewSidebar;

public class ChinaFragment$$ViewBinder<T extends ChinaFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup; createUnbinder is a protected hook that a subclass can override
    // to return its own InnerUnbinder.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // The quoted field name is the description the library uses when reporting a missing or
    // mistyped view.
    view = finder.findRequiredView(source, R.id.recy_view, "field 'recyView'");
    target.recyView = finder.castView(view, R.id.recy_view, "field 'recyView'");
    view = finder.findRequiredView(source, R.id.section_sidebar, "field 'sectionSidebar'");
    target.sectionSidebar = finder.castView(view, R.id.section_sidebar, "field 'sectionSidebar'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
    target.ll_empty = finder.castView(view, R.id.ll_empty, "field 'll_empty'");
    view = finder.findRequiredView(source, R.id.iv_zt, "field 'iv_zt'");
    target.iv_zt = finder.castView(view, R.id.iv_zt, "field 'iv_zt'");
    view = finder.findRequiredView(source, R.id.tv_zt_tip, "field 'tv_zt_tip'");
    target.tv_zt_tip = finder.castView(view, R.id.tv_zt_tip, "field 'tv_zt_tip'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ChinaFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after the fields is what makes a repeated unbind fail the null check
      // above.
      target = null;
    }

    protected void unbind(T target) {
      target.recyView = null;
      target.sectionSidebar = null;
      target.ll_empty = null;
      target.iv_zt = null;
      target.tv_zt_tip = null;
    }
  }
}
