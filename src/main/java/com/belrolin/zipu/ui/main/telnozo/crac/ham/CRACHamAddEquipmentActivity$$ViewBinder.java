/*
 * Binds six views from a layout source onto the add-equipment activity's fields and returns an
 * unbinder that nulls them again. bind looks up each id, casts the view to the field's declared
 * type and assigns it. The InnerUnbinder it creates first keeps the target until unbind clears the
 * same six fields, and a second unbind call throws because the target is null by then.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACHamAddEquipmentActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.ham.CRACHamAddEquipmentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that the object returned holds the same target
    // whose fields are filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is passed to findRequiredView for its error message if the id
    // is absent from source.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.equipment_name, "field 'editname'");
    target.editname = finder.castView(view, R.id.equipment_name, "field 'editname'");
    view = finder.findRequiredView(source, R.id.equipment_type, "field 'edittype'");
    target.edittype = finder.castView(view, R.id.equipment_type, "field 'edittype'");
    view = finder.findRequiredView(source, R.id.finish, "field 'add'");
    target.add = finder.castView(view, R.id.finish, "field 'add'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own InnerUnbinder that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.ham.CRACHamAddEquipmentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference doubles as the bound flag: it is set to null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must list exactly the fields that bind sets; a field added to bind but not cleared here
     * would keep its view after unbind.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.editname = null;
      target.edittype = null;
      target.add = null;
    }
  }
}
