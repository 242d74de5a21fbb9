/*
 * Binds the views of CRACCommunicationsActivity into its fields and later clears them. bind looks
 * up each view by resource id in the given source, casts it to the field's declared type and
 * stores it on the target. It then returns an InnerUnbinder that holds the target. Calling unbind
 * on that object sets the same eleven fields back to null and drops the target, so it works only
 * once.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;

public class CRACCommunicationsActivity$$ViewBinder<T extends CRACCommunicationsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it holds this same target. If a lookup below
    // throws, the unbinder is never returned to the caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source. The quoted field name only
    // goes into the error message, so a missing or wrongly typed view is reported against the
    // field it was meant for.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'more'");
    target.more = finder.castView(view, R.id.more_text, "field 'more'");
    view = finder.findRequiredView(source, R.id.screen, "field 'screen'");
    target.screen = finder.castView(view, R.id.screen, "field 'screen'");
    view = finder.findRequiredView(source, R.id.communications_list, "field 'mList'");
    target.mList = finder.castView(view, R.id.communications_list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.communications_null, "field 'textnull'");
    target.textnull = finder.castView(view, R.id.communications_null, "field 'textnull'");
    view = finder.findRequiredView(source, R.id.screen_layout, "field 'screenlayout'");
    target.screenlayout = finder.castView(view, R.id.screen_layout, "field 'screenlayout'");
    view = finder.findRequiredView(source, R.id.start_date_time, "field 'starttime'");
    target.starttime = finder.castView(view, R.id.start_date_time, "field 'starttime'");
    view = finder.findRequiredView(source, R.id.sdop_date_time, "field 'sdoptime'");
    target.sdoptime = finder.castView(view, R.id.sdop_date_time, "field 'sdoptime'");
    view = finder.findRequiredView(source, R.id.cancel_text, "field 'canceltext'");
    target.canceltext = finder.castView(view, R.id.cancel_text, "field 'canceltext'");
    view = finder.findRequiredView(source, R.id.find_text, "field 'findtext'");
    target.findtext = finder.castView(view, R.id.find_text, "field 'findtext'");
    return unbinder;
  }

  /**
   * Protected and non-final, so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CRACCommunicationsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran. A second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Keep this list in step with the assignments in bind. A field bound there but not cleared
     * here keeps its view referenced after unbind.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.more = null;
      target.screen = null;
      target.mList = null;
      target.textnull = null;
      target.screenlayout = null;
      target.starttime = null;
      target.sdoptime = null;
      target.canceltext = null;
      target.findtext = null;
    }
  }
}
