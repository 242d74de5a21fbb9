/*
 * Binds CRACQuestionnaireActivity's seven view fields to its layout, including the two
 * CRACListView sections, and returns an unbinder that clears them. bind finds each required id in
 * source, casts it to the field's type and assigns it. The InnerUnbinder it returns later nulls
 * the same seven fields and refuses a second unbind.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;

public class CRACQuestionnaireActivity$$ViewBinder<T extends CRACQuestionnaireActivity> implements ViewBinder<T> {
  /**
   * Lookups run in field order and stop at the first id that is missing or has the wrong type.
   * That field's quoted name goes into the raised error, and any fields assigned before it stay
   * set.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.layout_questionnaire, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout_questionnaire, "field 'layout'");
    view = finder.findRequiredView(source, R.id.repeatList_list, "field 'mRepeatList'");
    target.mRepeatList = finder.castView(view, R.id.repeatList_list, "field 'mRepeatList'");
    view = finder.findRequiredView(source, R.id.notRepeatList_list, "field 'mNotRepeatList'");
    target.mNotRepeatList = finder.castView(view, R.id.notRepeatList_list, "field 'mNotRepeatList'");
    view = finder.findRequiredView(source, R.id.questionnaire_text, "field 'notext'");
    target.notext = finder.castView(view, R.id.questionnaire_text, "field 'notext'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CRACQuestionnaireActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Once the target has been cleared, a repeated unbind is refused with an exception and does
      // not touch the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Mirrors bind: each field that bind assigns is nulled here, so a new binding needs a matching
     * line in both methods.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.layout = null;
      target.mRepeatList = null;
      target.mNotRepeatList = null;
      target.notext = null;
    }
  }
}
