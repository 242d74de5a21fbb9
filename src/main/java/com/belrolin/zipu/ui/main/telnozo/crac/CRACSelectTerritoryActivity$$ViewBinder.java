/*
 * Connects the five view fields of CRACSelectTerritoryActivity to views in its layout, and clears
 * them later. bind looks up each required id in source, casts the view to the field's type and
 * stores it on the target. It then returns an InnerUnbinder, which holds the target until unbind
 * sets those same five fields to null.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACSelectTerritoryActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.CRACSelectTerritoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups but returned only after every field is set. A
    // subclass can override createUnbinder to clear extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // missing any of these ids stops the bind.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.crac_fan, "field 'fan'");
    target.fan = finder.castView(view, R.id.crac_fan, "field 'fan'");
    view = finder.findRequiredView(source, R.id.crac_manage, "field 'manage'");
    target.manage = finder.castView(view, R.id.crac_manage, "field 'manage'");
    view = finder.findRequiredView(source, R.id.btn_join, "field 'join'");
    target.join = finder.castView(view, R.id.btn_join, "field 'join'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.CRACSelectTerritoryActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.fan = null;
      target.manage = null;
      target.join = null;
    }
  }
}
