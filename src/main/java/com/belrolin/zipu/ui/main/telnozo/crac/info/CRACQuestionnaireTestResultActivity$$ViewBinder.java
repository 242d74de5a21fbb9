/*
 * Binds the activity's eleven view fields by looking up each required id in `source` and casting
 * the found view to the field's declared type. It returns an unbinder that keeps the target and
 * later sets those same fields back to null. `bind` must run before the activity touches any of
 * the fields, and `unbind` may run only once per bind.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACQuestionnaireTestResultActivity$$ViewBinder<T extends CRACQuestionnaireTestResultActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so it can take hold of the target; it is returned
    // only after every field has been assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup passes the field's name as a description alongside the id, so a failed lookup or
    // cast can be tied to the field.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    // castView turns the plain View into the field's declared type, here an ImageView, so the
    // assignment needs no explicit cast.
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'more_text'");
    target.more_text = finder.castView(view, R.id.more_text, "field 'more_text'");
    view = finder.findRequiredView(source, R.id.survey_name, "field 'surveyname'");
    target.surveyname = finder.castView(view, R.id.survey_name, "field 'surveyname'");
    view = finder.findRequiredView(source, R.id.survey_sum, "field 'surveysum'");
    target.surveysum = finder.castView(view, R.id.survey_sum, "field 'surveysum'");
    view = finder.findRequiredView(source, R.id.test_content, "field 'surveycontent'");
    target.surveycontent = finder.castView(view, R.id.test_content, "field 'surveycontent'");
    view = finder.findRequiredView(source, R.id.test_type, "field 'surveytype'");
    target.surveytype = finder.castView(view, R.id.test_type, "field 'surveytype'");
    // layout_item and layout_text are both LinearLayouts whose children are swapped by the
    // activity, so they are bound like any other view.
    view = finder.findRequiredView(source, R.id.layout_test_item, "field 'layout_item'");
    target.layout_item = finder.castView(view, R.id.layout_test_item, "field 'layout_item'");
    view = finder.findRequiredView(source, R.id.survey_next, "field 'surveynext'");
    target.surveynext = finder.castView(view, R.id.survey_next, "field 'surveynext'");
    view = finder.findRequiredView(source, R.id.layout_test_text, "field 'layout_text'");
    target.layout_text = finder.castView(view, R.id.layout_test_text, "field 'layout_text'");
    view = finder.findRequiredView(source, R.id.test_blank, "field 'editText'");
    target.editText = finder.castView(view, R.id.test_blank, "field 'editText'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CRACQuestionnaireTestResultActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as released.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing makes unbind one-shot and lets the activity be
      // collected.
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned, so the activity keeps no references to views
     * after unbinding.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.more_text = null;
      target.surveyname = null;
      target.surveysum = null;
      target.surveycontent = null;
      target.surveytype = null;
      target.layout_item = null;
      target.surveynext = null;
      target.layout_text = null;
      target.editText = null;
    }
  }
}
