/*
 * Binds the six view fields of CRACHamMyEquipmentActivity to views found in a layout source, then
 * returns an unbinder that nulls those same fields. bind looks up each id through the Finder,
 * casts the view to the field's type and assigns it. InnerUnbinder keeps the target until unbind
 * is called, which may happen only once.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;

public class CRACHamMyEquipmentActivity$$ViewBinder<T extends CRACHamMyEquipmentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so it holds the same target whose fields are
    // written below; createUnbinder can be overridden to return a subclass that clears more
    // fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is passed to the Finder so that a missing view or a wrong type is
    // reported against the named field.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = (ImageView) finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = (TextView) finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.equipment_list, "field 'equipmentlist'");
    target.equipmentlist = (CRACListView) finder.castView(view, R.id.equipment_list, "field 'equipmentlist'");
    view = finder.findRequiredView(source, R.id.mast_list, "field 'mastlist'");
    target.mastlist = (CRACListView) finder.castView(view, R.id.mast_list, "field 'mastlist'");
    view = finder.findRequiredView(source, R.id.add_equipment, "field 'add'");
    target.add = (ImageView) finder.castView(view, R.id.add_equipment, "field 'add'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CRACHamMyEquipmentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so the fields are cleared once and the
      // target is then dropped.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.equipmentlist = null;
      target.mastlist = null;
      target.add = null;
    }
  }
}
