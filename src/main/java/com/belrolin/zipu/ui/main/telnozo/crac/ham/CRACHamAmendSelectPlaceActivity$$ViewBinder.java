/*
 * Binds the eight view fields of CRACHamAmendSelectPlaceActivity to views found by resource id in
 * the given source. It returns an unbinder that later nulls those same fields. bind must run
 * before the activity touches any of these fields, and the unbinder can clear them only once.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.belrolin.zipu.R;

public class CRACHamAmendSelectPlaceActivity$$ViewBinder<T extends CRACHamAmendSelectPlaceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first and holds target. Its field list must match the assignments
    // below, or an unbound activity keeps stale view references.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field is fetched as a required view, so a layout without one of these ids fails at bind
    // time instead of leaving the field null. The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.utilsmap, "field 'utilsmap'");
    target.utilsmap = finder.castView(view, R.id.utilsmap, "field 'utilsmap'");
    view = finder.findRequiredView(source, R.id.mapkey, "field 'mapkey'");
    target.mapkey = finder.castView(view, R.id.mapkey, "field 'mapkey'");
    view = finder.findRequiredView(source, R.id.edit_place, "field 'editplace'");
    target.editplace = finder.castView(view, R.id.edit_place, "field 'editplace'");
    view = finder.findRequiredView(source, R.id.send, "field 'send'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    view = finder.findRequiredView(source, R.id.one_tv, "field 'setBtn'");
    target.setBtn = finder.castView(view, R.id.one_tv, "field 'setBtn'");
    view = finder.findRequiredView(source, R.id.create_pred, "field 'finish'");
    target.finish = finder.castView(view, R.id.create_pred, "field 'finish'");
    return unbinder;
  }

  /**
   * This is an overridable factory, so a subclass binder can return an unbinder that also clears
   * its own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CRACHamAmendSelectPlaceActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first unbind makes a second call fail here rather than writing
      // nulls into the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This clears exactly the fields assigned in bind; a field added there needs a matching line
     * here.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.utilsmap = null;
      target.mapkey = null;
      target.editplace = null;
      target.send = null;
      target.setBtn = null;
      target.finish = null;
    }
  }
}
