/*
 * Binds eight view fields of the activity by finding each required view by resource id in the
 * source and casting it to the field's type, then returns an unbinder that sets the same eight
 * fields back to null. bind must run before unbind, and unbind works only once.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACAmendManageInfoActivity$$ViewBinder<T extends CRACAmendManageInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder comes from the overridable createUnbinder, so a subclass of this binder can
    // return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field in the failure message if this id is not found in the
    // source.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.manager_site, "field 'msite'");
    target.msite = finder.castView(view, R.id.manager_site, "field 'msite'");
    view = finder.findRequiredView(source, R.id.manager_unit, "field 'munit'");
    target.munit = finder.castView(view, R.id.manager_unit, "field 'munit'");
    // The field named mtel takes the manager_phone view and mphone takes manager_tel, matching the
    // activity's @BindView annotations.
    view = finder.findRequiredView(source, R.id.manager_phone, "field 'mtel'");
    target.mtel = finder.castView(view, R.id.manager_phone, "field 'mtel'");
    view = finder.findRequiredView(source, R.id.manager_tel, "field 'mphone'");
    target.mphone = finder.castView(view, R.id.manager_tel, "field 'mphone'");
    view = finder.findRequiredView(source, R.id.crac_login, "field 'mlogin'");
    target.mlogin = finder.castView(view, R.id.crac_login, "field 'mlogin'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CRACAmendManageInfoActivity> implements Unbinder {
    /**
     * Held only until unbind; a null target marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // This guard makes unbind single-use, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling each field stops the activity from holding references to its views.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.msite = null;
      target.munit = null;
      target.mtel = null;
      target.mphone = null;
      target.mlogin = null;
    }
  }
}
