/*
 * Fills the activity's view fields from its inflated layout and returns an unbinder that later
 * nulls those same fields. bind looks up each view by resource ID, casts it to the field's
 * declared type and stores it on the target. The returned InnerUnbinder holds the target until
 * unbind is called once, then clears all eleven fields. bind must run after the layout is set,
 * since every lookup is required.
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

public class CRACQuestionnairePassActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.info.CRACQuestionnairePassActivity> implements ViewBinder<T> {
@Override public Unbinder bind(Finder finder, T target, Object source) {

// The unbinder is created before any lookup, so it already holds the target; it is returned only
// if every lookup succeeds.
InnerUnbinder<T> accessViewTarget =  createUnbinder(target);
View view;
// A required lookup fails on an absent view rather than yielding null, and the quoted field name
// is what the failure message names. castView then converts the view to the field's type:
// ImageView here, and TextView, LinearLayout or EditText below.
view = (View) finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
target.backBtn = finder.castView(view,  R.id.crac_back_btn, "field 'backBtn'");
view = (View) finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
target.titleTv = finder.castView(view,  R.id.crac_head_name_tv, "field 'titleTv'");
view = (View) finder.findRequiredView(source, R.id.more_text, "field 'more_text'");
target.more_text = finder.castView(view,  R.id.more_text, "field 'more_text'");
view = (View) finder.findRequiredView(source, R.id.survey_name, "field 'surveyname'");
target.surveyname = finder.castView(view,  R.id.survey_name, "field 'surveyname'");
view = (View) finder.findRequiredView(source, R.id.survey_sum, "field 'surveysum'");
target.surveysum = finder.castView(view,  R.id.survey_sum, "field 'surveysum'");
view = (View) finder.findRequiredView(source, R.id.test_content, "field 'surveycontent'");
target.surveycontent = finder.castView(view,  R.id.test_content, "field 'surveycontent'");
view = (View) finder.findRequiredView(source, R.id.test_type, "field 'surveytype'");
target.surveytype = finder.castView(view,  R.id.test_type, "field 'surveytype'");
view = (View) finder.findRequiredView(source, R.id.layout_test_item, "field 'layout_item'");
target.layout_item = finder.castView(view,  R.id.layout_test_item , "field 'layout_item'");
view = (View) finder.findRequiredView(source, R.id.survey_next, "field 'surveynext'");
target.surveynext = finder.castView(view,  R.id.survey_next, "field 'surveynext'");
view = (View) finder.findRequiredView(source, R.id.layout_test_text, "field 'layout_text'");
target.layout_text = finder.castView(view,  R.id.layout_test_text , "field 'layout_text'");
view = (View) finder.findRequiredView(source, R.id.test_blank, "field 'editText'");
target.editText = finder.castView(view,  R.id.test_blank, "field 'editText'");

return accessViewTarget; }
/**
 * Kept apart from bind so a subclass can return its own InnerUnbinder with extra cleanup.
 */
protected InnerUnbinder<T> createUnbinder(T target) {
return new InnerUnbinder<>(target);
}
/**
* Simple ViewBinding.Unbinder implementation that will be returned by {@link #bind(Finder, Object, Object) bind} to unbind the views
* previously bound to an {@code Activity} or {@code View}.
*/
protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.info.CRACQuestionnairePassActivity> implements Unbinder {
private T target;
/** Create a new Unbinder instance that will unbind Views from the target when {@link #unbind()} is called. */
protected InnerUnbinder(T target)
{
this.target = target;
}
@Override public final void unbind() {
// A second call finds target already null and throws, so each binding can be cleared only once.
if (target == null) throw new IllegalStateException("Bindings already cleared.");
unbind(target);
this.target = null;
}
/**
 * Must null every field that bind assigned; a field set in bind but missing here would keep its
 * view reachable after unbind.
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
