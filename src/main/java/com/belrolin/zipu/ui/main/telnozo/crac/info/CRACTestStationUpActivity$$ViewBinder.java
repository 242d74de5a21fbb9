/*
 * Connects CRACTestStationUpActivity's annotated view fields to the views in its layout and sends
 * clicks on four of those views to its onViewClicked method. bind looks up each id through the
 * Finder and casts the view into the matching field. For each clickable view it also keeps the
 * view in an InnerUnbinder and attaches a debouncing listener. The returned InnerUnbinder later
 * removes those listeners and nulls every bound field, so bind must run first and unbind may run
 * only once.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACTestStationUpActivity$$ViewBinder<T extends CRACTestStationUpActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method the view was meant for, for use in that error.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept on the unbinder because unbind needs this view to remove its click listener after the
    // field itself is nulled.
    unbinder.backBtnView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // runs onViewClicked once; onViewClicked then tells the four clickable views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is only assigned to its field and is not tracked by the
    // unbinder.
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    unbinder.rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.upcertificate, "field 'upcertificate'");
    target.upcertificate = finder.castView(view, R.id.upcertificate, "field 'upcertificate'");
    view = finder.findRequiredView(source, R.id.certificate_select, "field 'select'");
    target.select = finder.castView(view, R.id.certificate_select, "field 'select'");
    view = finder.findRequiredView(source, R.id.certificate_sub, "field 'sub' and method 'onViewClicked'");
    target.sub = finder.castView(view, R.id.certificate_sub, "field 'sub'");
    unbinder.subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.certificate_layout, "field 'layout_select' and method 'onViewClicked'");
    target.layout_select = finder.castView(view, R.id.certificate_layout, "field 'layout_select'");
    unbinder.layoutSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.certificate_text, "field 'date_text'");
    target.date_text = finder.castView(view, R.id.certificate_text, "field 'date_text'");
    view = finder.findRequiredView(source, R.id.uperro_text, "field 'uperro_text'");
    target.uperro_text = finder.castView(view, R.id.uperro_text, "field 'uperro_text'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Simplest unbinder that nulls the views for the target.
   */
  protected static class InnerUnbinder<T extends CRACTestStationUpActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a second call is detected.
     */
    private T target;

    View backBtnView;
    View rightTextView;
    View subView;
    View layoutSelectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the already-cleared check and the reset of target wrap any override of unbind(T);
     * a second call throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the four click listeners and nulls all nine bound fields, so the activity no longer
     * holds references to its views.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;

      target.headNameTv = null;
      rightTextView.setOnClickListener(null);
      target.rightText = null;

      target.upcertificate = null;
      target.select = null;
      subView.setOnClickListener(null);
      target.sub = null;
      layoutSelectView.setOnClickListener(null);
      target.layout_select = null;
      target.date_text = null;
      target.uperro_text = null;
    }
  }
}
