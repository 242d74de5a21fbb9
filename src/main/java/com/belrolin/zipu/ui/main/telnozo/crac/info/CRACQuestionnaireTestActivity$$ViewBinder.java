/*
 * Binds eleven views of CRACQuestionnaireTestActivity by resource id into its package-visible
 * fields, and returns an unbinder that sets those fields back to null. For each field, bind looks
 * up the view with findRequiredView and then casts it to the field's declared type with castView.
 * The quoted field name passed to both calls is only a label for the library's error messages.
 * createUnbinder is the overridable hook that supplies the object bind returns.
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

public class CRACQuestionnaireTestActivity$$ViewBinder<T extends CRACQuestionnaireTestActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder holds the target from the start, and bind returns it once every field has been
    // assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two calls: a lookup by id, then a cast to the field's type, so a view of
    // the wrong class fails at the cast.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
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
   * Subclasses can override this to return an InnerUnbinder subclass that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the activity only until unbind runs, so the activity can be released afterwards.
   */
  protected static class InnerUnbinder<T extends CRACQuestionnaireTestActivity> implements Unbinder {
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

    /**
     * This must null exactly the fields that bind assigned; a field left out would keep its view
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
