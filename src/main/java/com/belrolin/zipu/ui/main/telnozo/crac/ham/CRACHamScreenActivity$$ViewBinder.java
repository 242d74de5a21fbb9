/*
 * Binds the five view fields of CRACHamScreenActivity to views found in a layout source and
 * returns an unbinder that sets them back to null. Each id is looked up as required, cast to the
 * field's type and assigned. InnerUnbinder keeps the target until its single allowed unbind call.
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

public class CRACHamScreenActivity$$ViewBinder<T extends CRACHamScreenActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = (ImageView) finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    // The field named more is bound to the more_text id; the description string names the field
    // that the Finder reports if the view is missing or of the wrong type.
    view = finder.findRequiredView(source, R.id.more_text, "field 'more'");
    target.more = (TextView) finder.castView(view, R.id.more_text, "field 'more'");
    view = finder.findRequiredView(source, R.id.screen, "field 'screen'");
    target.screen = (TextView) finder.castView(view, R.id.screen, "field 'screen'");
    view = finder.findRequiredView(source, R.id.communications_list, "field 'mList'");
    target.mList = (CRACListView) finder.castView(view, R.id.communications_list, "field 'mList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CRACHamScreenActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.more = null;
      target.screen = null;
      target.mList = null;
    }
  }
}
