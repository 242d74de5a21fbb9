/*
 * Butter Knife view binder for BroadbandActivity. bind looks up each of the activity's sixteen
 * views by id in the source, casts each to its field's type and assigns it to the target. It
 * returns an unbinder that later sets the same sixteen fields back to null. Every lookup is a
 * required one, so a missing id or a view of the wrong type stops binding at that field. Fields
 * after it are left unset.
 */
package com.belrolin.zipu.ui.main.utils.broadband;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * T is bounded to BroadbandActivity so the field assignments below compile against its
 * package-visible fields.
 */
public class BroadbandActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.utils.broadband.BroadbandActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup so it holds the target whose fields are filled in
    // below.
    com.belrolin.zipu.ui.main.utils.broadband.BroadbandActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field and is used in the error message when the view is missing or
    // the cast fails.
    view = (View) finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = (View) finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = (View) finder.findRequiredView(source, R.id.broad_edit, "field 'broadEdit'");
    target.broadEdit = (EditText) finder.castView(view, R.id.broad_edit, "field 'broadEdit'");
    view = (View) finder.findRequiredView(source, R.id.measure_one, "field 'measureOne'");
    target.measureOne = (TextView) finder.castView(view, R.id.measure_one, "field 'measureOne'");
    view = (View) finder.findRequiredView(source, R.id.measure_three, "field 'measureThree'");
    target.measureThree = (TextView) finder.castView(view, R.id.measure_three, "field 'measureThree'");
    view = (View) finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = (Button) finder.castView(view, R.id.count, "field 'count'");
    view = (View) finder.findRequiredView(source, R.id.radio_onw, "field 'radioOnw'");
    target.radioOnw = (RadioButton) finder.castView(view, R.id.radio_onw, "field 'radioOnw'");
    view = (View) finder.findRequiredView(source, R.id.radio_two, "field 'radioTwo'");
    target.radioTwo = (RadioButton) finder.castView(view, R.id.radio_two, "field 'radioTwo'");
    view = (View) finder.findRequiredView(source, R.id.measure_two, "field 'measureTwo'");
    target.measureTwo = (TextView) finder.castView(view, R.id.measure_two, "field 'measureTwo'");
    view = (View) finder.findRequiredView(source, R.id.measure_four, "field 'measureFour'");
    target.measureFour = (TextView) finder.castView(view, R.id.measure_four, "field 'measureFour'");
    view = (View) finder.findRequiredView(source, R.id.lian, "field 'lian'");
    target.lian = (LinearLayout) finder.castView(view, R.id.lian, "field 'lian'");
    view = (View) finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
    view = (View) finder.findRequiredView(source, R.id.card, "field 'card'");
    target.card = (CardView) finder.castView(view, R.id.card, "field 'card'");
    view = (View) finder.findRequiredView(source, R.id.cv_condition_content, "field 'cv_condition_content'");
    target.cv_condition_content = (CardView) finder.castView(view, R.id.cv_condition_content, "field 'cv_condition_content'");
    view = (View) finder.findRequiredView(source, R.id.tv_hidden, "field 'tv_hidden'");
    target.tv_hidden = (TextView) finder.castView(view, R.id.tv_hidden, "field 'tv_hidden'");
    view = (View) finder.findRequiredView(source, R.id.iv_tools, "field 'ivTools'");
    target.ivTools = (ImageView) finder.castView(view, R.id.iv_tools, "field 'ivTools'");
    return unbinder;
  }

  /**
   * Subclasses of this binder can override this to return an InnerUnbinder subclass that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind is called, then drops it.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.utils.broadband.BroadbandActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works only once: the target is nulled after clearing, so a second call throws
     * IllegalStateException. It is final so subclasses change behaviour through unbind(T) instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind assigned, in the same order, so the activity no longer holds
     * references to the views.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.broadEdit = null;
      target.measureOne = null;
      target.measureThree = null;
      target.count = null;
      target.radioOnw = null;
      target.radioTwo = null;
      target.measureTwo = null;
      target.measureFour = null;
      target.lian = null;
      target.image = null;
      target.card = null;
      target.cv_condition_content = null;
      target.tv_hidden = null;
      target.ivTools = null;
    }
  }
}
