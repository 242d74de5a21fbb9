/*
 * Wires the fragment's view fields to views in the inflated layout, and clears them again later.
 * bind looks up each of the eleven ids through the Finder as a required view. It casts each view
 * to the field's declared type and assigns it onto the target. It then returns an InnerUnbinder
 * that holds that target. Calling unbind on that object nulls the same eleven fields, and it can
 * succeed only once per bind.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ToolsFragment$$ViewBinder<T extends ToolsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but is returned only after every view has been
    // found; a required lookup that finds nothing throws, so no unbinder is returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in the error raised when the id is missing or the
    // view has the wrong type.
    view = finder.findRequiredView(source, R.id.ll_tools_content, "field 'llToolsContent'");
    target.llToolsContent = finder.castView(view, R.id.ll_tools_content, "field 'llToolsContent'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.head_name_tv, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_all_task, "field 'tv_all_task'");
    target.tv_all_task = finder.castView(view, R.id.tv_all_task, "field 'tv_all_task'");
    view = finder.findRequiredView(source, R.id.tv_create_task, "field 'tv_create_task'");
    target.tv_create_task = finder.castView(view, R.id.tv_create_task, "field 'tv_create_task'");
    view = finder.findRequiredView(source, R.id.cl_vip_card, "field 'cl_vip_card'");
    target.cl_vip_card = finder.castView(view, R.id.cl_vip_card, "field 'cl_vip_card'");
    view = finder.findRequiredView(source, R.id.tv_xtrwbs_left, "field 'tv_xtrwbs_left'");
    target.tv_xtrwbs_left = finder.castView(view, R.id.tv_xtrwbs_left, "field 'tv_xtrwbs_left'");
    view = finder.findRequiredView(source, R.id.tv_xtrwbs_right, "field 'tv_xtrwbs_right'");
    target.tv_xtrwbs_right = finder.castView(view, R.id.tv_xtrwbs_right, "field 'tv_xtrwbs_right'");
    view = finder.findRequiredView(source, R.id.tv_gxyjc, "field 'tv_gxyjc'");
    target.tv_gxyjc = finder.castView(view, R.id.tv_gxyjc, "field 'tv_gxyjc'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
    target.swipe_refresh_layout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
    view = finder.findRequiredView(source, R.id.tv_right_red, "field 'tvRightRed'");
    target.tvRightRed = finder.castView(view, R.id.tv_right_red, "field 'tvRightRed'");
    view = finder.findRequiredView(source, R.id.tv_left_red, "field 'tvLeftRed'");
    target.tvLeftRed = finder.castView(view, R.id.tv_left_red, "field 'tvLeftRed'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ToolsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws instead of clearing
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must list every field assigned in bind; a field left out here keeps its view after
     * unbinding.
     */
    protected void unbind(T target) {
      target.llToolsContent = null;
      target.tvTitle = null;
      target.tv_all_task = null;
      target.tv_create_task = null;
      target.cl_vip_card = null;
      target.tv_xtrwbs_left = null;
      target.tv_xtrwbs_right = null;
      target.tv_gxyjc = null;
      target.swipe_refresh_layout = null;
      target.tvRightRed = null;
      target.tvLeftRed = null;
    }
  }
}
