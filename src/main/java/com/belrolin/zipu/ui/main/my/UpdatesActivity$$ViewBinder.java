/*
 * Binds UpdatesActivity's ten view fields to views found by id in source and returns an unbinder
 * that sets them back to null. No click listeners are attached here; the activity attaches them
 * itself in initViews and initData. The unbinder can be used only once, because it drops its
 * target reference after the first unbind.
 */
package com.belrolin.zipu.ui.main.my;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class UpdatesActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.my.UpdatesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in source, so every id below must exist in the
    // activity's layout.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.xy, "field 'xy'");
    target.xy = finder.castView(view, R.id.xy, "field 'xy'");
    view = finder.findRequiredView(source, R.id.guanl, "field 'guanl'");
    target.guanl = finder.castView(view, R.id.guanl, "field 'guanl'");
    view = finder.findRequiredView(source, R.id.banb, "field 'banb'");
    target.banb = finder.castView(view, R.id.banb, "field 'banb'");
    view = finder.findRequiredView(source, R.id.zui, "field 'zui'");
    target.zui = finder.castView(view, R.id.zui, "field 'zui'");
    view = finder.findRequiredView(source, R.id.guan_yu, "field 'guan_yu'");
    target.guan_yu = finder.castView(view, R.id.guan_yu, "field 'guan_yu'");
    view = finder.findRequiredView(source, R.id.palette, "field 'palette'");
    target.palette = finder.castView(view, R.id.palette, "field 'palette'");
    // The field name differs from the id here (layout is bound to R.id.frame, version_number to
    // R.id.version). The description string names the field for error messages.
    view = finder.findRequiredView(source, R.id.frame, "field 'layout'");
    target.layout = finder.castView(view, R.id.frame, "field 'layout'");
    view = finder.findRequiredView(source, R.id.version, "field 'version_number'");
    target.version_number = finder.castView(view, R.id.version, "field 'version_number'");
    return unbinder;
  }

  /**
   * This factory can be overridden, so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.my.UpdatesActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since target is set to null right after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each field bound above, so the activity holds no view references after unbinding.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.xy = null;
      target.guanl = null;
      target.banb = null;
      target.zui = null;
      target.guan_yu = null;
      target.palette = null;
      target.layout = null;
      target.version_number = null;
    }
  }
}
