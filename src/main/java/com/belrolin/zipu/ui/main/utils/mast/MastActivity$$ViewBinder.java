/*
 * Connects MastActivity's annotated fields to the views of its inflated layout and later undoes
 * that link. bind looks up each required view id in the source through the Finder, casts it to the
 * field's type and stores it on the target. The back button and the calculate button also get a
 * debounced click listener that forwards to onViewClicked. bind returns an InnerUnbinder that
 * keeps those two clickable views, so that unbind can detach their listeners and then null every
 * field bind filled. unbind may run only once for each bind.
 */
package com.belrolin.zipu.ui.main.utils.mast;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

import rorbin.q.radarview.RadarView;

public class MastActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.utils.mast.MastActivity>
implements ViewBinder<T> {
  /**
   * Each lookup fails through the Finder if the id is absent or the view has another type, and the
   * quoted description names the field and method for that error. One local view variable is
   * reused for every step, so each step reads the view it has just found.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept on the unbinder so that unbind can remove this listener without relying on the target
    // field, which it nulls.
    unbinder.backBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.radarView, "field 'radarView'");
    target.radarView = (RadarView) finder.castView(view, R.id.radarView, "field 'radarView'");
    view = finder.findRequiredView(source, R.id.form_spinner, "field 'formSpinner'");
    target.formSpinner = (Spinner) finder.castView(view, R.id.form_spinner, "field 'formSpinner'");
    view = finder.findRequiredView(source, R.id.way_spinner, "field 'waySpinner'");
    target.waySpinner = (Spinner) finder.castView(view, R.id.way_spinner, "field 'waySpinner'");
    view = finder.findRequiredView(source, R.id.frequency_spinner, "field 'frequencySpinner'");
    target.frequencySpinner = (EditText) finder.castView(view, R.id.frequency_spinner, "field 'frequencySpinner'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = (EditText) finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.level, "field 'level'");
    target.level = (RadioButton) finder.castView(view, R.id.level, "field 'level'");
    view = finder.findRequiredView(source, R.id.vertical, "field 'vertical'");
    target.vertical = (RadioButton) finder.castView(view, R.id.vertical, "field 'vertical'");
    view = finder.findRequiredView(source, R.id.count, "field 'count' and method 'onViewClicked'");
    target.count = (Button) finder.castView(view, R.id.count, "field 'count'");
    // Same pattern as the back button: the view is saved for unbind, and both buttons share
    // onViewClicked, which tells them apart by id.
    unbinder.countView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cardvew, "field 'cardvew'");
    target.cardvew = (CardView) finder.castView(view, R.id.cardvew, "field 'cardvew'");
    view = finder.findRequiredView(source, R.id.recr_view, "field 'recrView'");
    target.recrView = (RecyclerView) finder.castView(view, R.id.recr_view, "field 'recrView'");
    view = finder.findRequiredView(source, R.id.imagev, "field 'imagev'");
    target.imagev = (ImageView) finder.castView(view, R.id.imagev, "field 'imagev'");
    view = finder.findRequiredView(source, R.id.iv_tools, "field 'ivTools'");
    target.ivTools = (ImageView) finder.castView(view, R.id.iv_tools, "field 'ivTools'");
    view = finder.findRequiredView(source, R.id.cv_condition_content, "field 'cv_condition_content'");
    target.cv_condition_content = (CardView) finder.castView(view, R.id.cv_condition_content, "field 'cv_condition_content'");
    view = finder.findRequiredView(source, R.id.tv_hidden, "field 'tv_hidden'");
    target.tv_hidden = (TextView) finder.castView(view, R.id.tv_hidden, "field 'tv_hidden'");
    return unbinder;
  }

  /**
   * Hook that lets a subclass supply its own InnerUnbinder. bind calls it before any lookup so
   * that the unbinder can record the clickable views as they are bound.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.utils.mast.MastActivity> implements Unbinder {
    /**
     * Set to null by the first unbind and used as the already-cleared marker.
     */
    private T target;

    View backBtnView;

    View countView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind would otherwise reach references that are already null. This check turns
      // that case into a clear error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind set, and removes each button's click listener before
     * nulling that button's field, so the views no longer call into the activity.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.radarView = null;
      target.formSpinner = null;
      target.waySpinner = null;
      target.frequencySpinner = null;
      target.spinner = null;
      target.level = null;
      target.vertical = null;
      countView.setOnClickListener(null);
      target.count = null;
      target.cardvew = null;
      target.recrView = null;
      target.imagev = null;
      target.ivTools = null;
      target.cv_condition_content = null;
      target.tv_hidden = null;
    }
  }
}
