/*
 * Binds and clears the view fields of an EquipmentActivity for the ButterKnife runtime. bind looks
 * up eight required views in source through the Finder, casts each to its field's type and assigns
 * it to the target. It then returns an InnerUnbinder holding that target. Calling unbind nulls the
 * same eight fields and drops the target, so a second unbind throws.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.belrolin.zipu.R;

public class EquipmentActivity$$ViewBinder<T extends EquipmentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built before any lookup through a protected factory, so a subclass binder
    // can override createUnbinder to return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView uses the quoted field name in its error when the id is absent from source,
    // so a layout lacking any of these ids stops binding there, with earlier fields already set.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.weizhi, "field 'weizhi'");
    target.weizhi = finder.castView(view, R.id.weizhi, "field 'weizhi'");
    view = finder.findRequiredView(source, R.id.qudin, "field 'qudin'");
    target.qudin = finder.castView(view, R.id.qudin, "field 'qudin'");
    view = finder.findRequiredView(source, R.id.zenjia, "field 'zenjia'");
    target.zenjia = finder.castView(view, R.id.zenjia, "field 'zenjia'");
    view = finder.findRequiredView(source, R.id.mapkey, "field 'mapkey'");
    target.mapkey = finder.castView(view, R.id.mapkey, "field 'mapkey'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EquipmentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // One-shot guard: the first call clears the fields and nulls target, and any later call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields bind set, in the same order; being protected, a subclass can
     * extend it to clear its own fields too.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.rightText = null;
      target.mapView = null;
      target.weizhi = null;
      target.qudin = null;
      target.zenjia = null;
      target.mapkey = null;
    }
  }
}
