/*
 * Binds the search screen's header and input views to the activity's fields and clears them again.
 * bind looks up each required view by id in source, casts it to its field's type and stores it on
 * the target. It then returns an InnerUnbinder holding that target, whose unbind nulls the same
 * five fields.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.device;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoDeviceCollocationSearchActivity$$ViewBinder<T extends TelnozoDeviceCollocationSearchActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is the description butterknife puts in the error it raises when a view
    // with this id is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.et_device_name, "field 'et_device_name'");
    target.et_device_name = finder.castView(view, R.id.et_device_name, "field 'et_device_name'");
    view = finder.findRequiredView(source, R.id.et_ip_address, "field 'et_ip_address'");
    target.et_ip_address = finder.castView(view, R.id.et_ip_address, "field 'et_ip_address'");
    return unbinder;
  }

  /**
   * Kept separate from bind so a subclass binder can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TelnozoDeviceCollocationSearchActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws, rather than clearing the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.rightText = null;
      target.et_device_name = null;
      target.et_ip_address = null;
    }
  }
}
