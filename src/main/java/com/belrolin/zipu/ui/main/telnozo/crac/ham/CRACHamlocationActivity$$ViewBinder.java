/*
 * Wires the activity's seven view fields to their layout views and later clears them. bind looks
 * up each required view by resource id through the Finder, casts it to the field's type and stores
 * it on the target. It then returns the InnerUnbinder that createUnbinder made for the target.
 * Calling unbind on that object nulls the same seven fields and drops its reference to the target,
 * so a second call throws.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;

public class CRACHamlocationActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.ham.CRACHamlocationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so a subclass overriding createUnbinder can supply
    // its own; it is returned only if every lookup succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from source;
    // castView then converts the view to the field's type, inferred from the assignment.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.location_list, "field 'locationlist'");
    target.locationlist = finder.castView(view, R.id.location_list, "field 'locationlist'");
    view = finder.findRequiredView(source, R.id.utilsmap, "field 'utilsmap'");
    target.utilsmap = finder.castView(view, R.id.utilsmap, "field 'utilsmap'");
    view = finder.findRequiredView(source, R.id.mapkey, "field 'mapkey'");
    target.mapkey = finder.castView(view, R.id.mapkey, "field 'mapkey'");
    view = finder.findRequiredView(source, R.id.add_place, "field 'addview'");
    target.addview = finder.castView(view, R.id.add_place, "field 'addview'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass that clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.ham.CRACHamlocationActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target doubles as the cleared flag: null means unbind already ran, so repeated calls
      // fail instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable step that nulls each bound field so the activity no longer holds its views after
     * unbinding.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.locationlist = null;
      target.utilsmap = null;
      target.mapkey = null;
      target.addview = null;
    }
  }
}
