/*
 * Binds the seven view fields of TelnozoDaqiBodaoQyfbActivity by looking up each id on the source
 * and casting it to the field's type. It then returns an Unbinder that later sets the same seven
 * fields to null. bind must run before the fields are used, and unbind runs once the views are no
 * longer needed. The bind list and the unbind list must change together whenever a field is added
 * or removed.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.dataserve;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoDaqiBodaoQyfbActivity$$ViewBinder<T extends TelnozoDaqiBodaoQyfbActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the id is not in the layout.
    // castView fails in the same way if the view has a different type.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.ll_condition_bar, "field 'll_condition_bar'");
    target.ll_condition_bar = (LinearLayout) finder.castView(view, R.id.ll_condition_bar, "field 'll_condition_bar'");
    view = finder.findRequiredView(source, R.id.cv_condition_content, "field 'cv_condition_content'");
    target.cv_condition_content = (CardView) finder.castView(view, R.id.cv_condition_content, "field 'cv_condition_content'");
    view = finder.findRequiredView(source, R.id.tv_hidden, "field 'tv_hidden'");
    target.tv_hidden = (TextView) finder.castView(view, R.id.tv_hidden, "field 'tv_hidden'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = (TextView) finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_hour, "field 'tv_hour'");
    target.tv_hour = (TextView) finder.castView(view, R.id.tv_hour, "field 'tv_hour'");
    return viewBinding;
  }

  /**
   * This is a protected hook, so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TelnozoDaqiBodaoQyfbActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigns, in the same order.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.ll_condition_bar = null;
      target.cv_condition_content = null;
      target.tv_hidden = null;
      target.tv_date = null;
      target.tv_hour = null;
    }
  }
}
