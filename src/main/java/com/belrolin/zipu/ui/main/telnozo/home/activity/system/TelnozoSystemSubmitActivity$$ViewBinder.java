/*
 * Binds the submit screen's header, input fields, check toggle and row container to the activity's
 * fields, and returns an unbinder that clears them again. bind looks each view up by id through
 * the Finder, casts it to the field's declared type and stores it on the target. The unbinder
 * later nulls the same eleven fields. Binding has to happen before the activity touches any of
 * these fields, and unbind may run only once.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.system;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoSystemSubmitActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.home.activity.system.TelnozoSystemSubmitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is an overridable hook; the unbinder it returns keeps the target so it can
    // clear the fields later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, quoting the field description, when the id is absent from the
    // source, so every view below must exist in the inflated layout.
    view = (View) finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    // castView turns a type mismatch between the layout view and the field into a failure that
    // names the field, instead of a bare ClassCastException.
    target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = (View) finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = (View) finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
    view = (View) finder.findRequiredView(source, R.id.et_xtmc, "field 'et_xtmc'");
    target.et_xtmc = (EditText) finder.castView(view, R.id.et_xtmc, "field 'et_xtmc'");
    view = (View) finder.findRequiredView(source, R.id.et_plsx, "field 'et_plsx'");
    target.et_plsx = (EditText) finder.castView(view, R.id.et_plsx, "field 'et_plsx'");
    view = (View) finder.findRequiredView(source, R.id.et_plxx, "field 'et_plxx'");
    target.et_plxx = (EditText) finder.castView(view, R.id.et_plxx, "field 'et_plxx'");
    view = (View) finder.findRequiredView(source, R.id.et_sydk, "field 'et_sydk'");
    target.et_sydk = (EditText) finder.castView(view, R.id.et_sydk, "field 'et_sydk'");
    view = (View) finder.findRequiredView(source, R.id.et_plzz, "field 'et_plzz'");
    target.et_plzz = (EditText) finder.castView(view, R.id.et_plzz, "field 'et_plzz'");
    view = (View) finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'");
    target.et_remark = (EditText) finder.castView(view, R.id.et_remark, "field 'et_remark'");
    view = (View) finder.findRequiredView(source, R.id.tv_check, "field 'tv_check'");
    target.tv_check = (TextView) finder.castView(view, R.id.tv_check, "field 'tv_check'");
    view = (View) finder.findRequiredView(source, R.id.ll_cell, "field 'll_cell'");
    target.ll_cell = (LinearLayout) finder.castView(view, R.id.ll_cell, "field 'll_cell'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.home.activity.system.TelnozoSystemSubmitActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first call, so a second unbind throws instead of clearing
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, so the activity no longer holds any of the
     * bound views.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.rightText = null;
      target.et_xtmc = null;
      target.et_plsx = null;
      target.et_plxx = null;
      target.et_sydk = null;
      target.et_plzz = null;
      target.et_remark = null;
      target.tv_check = null;
      target.ll_cell = null;
    }
  }
}
