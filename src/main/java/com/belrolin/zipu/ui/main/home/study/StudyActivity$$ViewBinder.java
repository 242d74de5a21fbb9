/*
 * Binds StudyActivity's view fields to views found by id in the given source, and clears them
 * again on unbind. bind looks up each of the eight ids with findRequiredView and casts it to the
 * field's type with castView. It then returns an InnerUnbinder that holds the activity until
 * unbind is called, so the Unbinder must be kept by whoever calls bind.
 */
package com.belrolin.zipu.ui.main.home.study;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class StudyActivity$$ViewBinder<T extends StudyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field for the Finder's error report when a required view is
    // absent or the cast fails.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.pw, "field 'pw'");
    target.pw = finder.castView(view, R.id.pw, "field 'pw'");
    view = finder.findRequiredView(source, R.id.minag, "field 'minag'");
    target.minag = finder.castView(view, R.id.minag, "field 'minag'");
    view = finder.findRequiredView(source, R.id.wan, "field 'wan'");
    target.wan = finder.castView(view, R.id.wan, "field 'wan'");
    view = finder.findRequiredView(source, R.id.qi, "field 'qi'");
    target.qi = finder.castView(view, R.id.qi, "field 'qi'");
    view = finder.findRequiredView(source, R.id.zhi, "field 'zhi'");
    target.zhi = finder.castView(view, R.id.zhi, "field 'zhi'");
    view = finder.findRequiredView(source, R.id.create_pred, "field 'createPred'");
    target.createPred = finder.castView(view, R.id.create_pred, "field 'createPred'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can supply its own unbinder, for example one that also clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends StudyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding twice throws IllegalStateException, because target is set to null after the first
     * call clears the fields.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set, so the activity no longer holds the views after unbinding.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.pw = null;
      target.minag = null;
      target.wan = null;
      target.qi = null;
      target.zhi = null;
      target.createPred = null;
    }
  }
}
