/*
 * Looks up each view the activity uses by its resource id through the Finder, casts it into the
 * matching field of the target activity, and wires the back and calculate buttons to the
 * activity's onViewClicked. bind must run before the activity touches any of these fields. It
 * returns an InnerUnbinder that holds the two clickable views. Calling unbind on it later detaches
 * their listeners and clears every field that bind set. The unbinder works once; a second unbind
 * throws.
 */
package com.belrolin.zipu.ui.main.utils;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * Typed to the activity or a subclass so bind can write straight into its package-visible view
 * fields.
 */
public class TransmitterToleranceTwoActivity$$ViewBinder<T extends TransmitterToleranceTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the clickable views can be stored on it as they are found; a subclass may
    // override createUnbinder to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the source, so a
    // layout without back_btn stops binding here.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept on the unbinder because unbind needs the view itself to clear its listener, not just
    // the activity field.
    unbinder.backBtnView = view;
    // Debounced listener: taps in quick succession are filtered so one burst does not run
    // onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.zhi, "field 'zhi'");
    target.zhi = finder.castView(view, R.id.zhi, "field 'zhi'");
    view = finder.findRequiredView(source, R.id.zas, "field 'zas'");
    target.zas = finder.castView(view, R.id.zas, "field 'zas'");
    view = finder.findRequiredView(source, R.id.ping, "field 'ping'");
    target.ping = finder.castView(view, R.id.ping, "field 'ping'");
    view = finder.findRequiredView(source, R.id.fas, "field 'fas'");
    target.fas = finder.castView(view, R.id.fas, "field 'fas'");
    view = finder.findRequiredView(source, R.id.calculation_bu, "field 'calculationBu' and method 'onViewClicked'");
    target.calculationBu = finder.castView(view, R.id.calculation_bu, "field 'calculationBu'");
    unbinder.calculationBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gl, "field 'gl'");
    target.gl = finder.castView(view, R.id.gl, "field 'gl'");
    view = finder.findRequiredView(source, R.id.ben, "field 'ben'");
    target.ben = finder.castView(view, R.id.ben, "field 'ben'");
    // cardview is the result card that the activity shows or hides after a calculation;
    // cv_condition_content below is the card toggled by iv_tools.
    view = finder.findRequiredView(source, R.id.cardview, "field 'cardview'");
    target.cardview = finder.castView(view, R.id.cardview, "field 'cardview'");
    view = finder.findRequiredView(source, R.id.cv_condition_content, "field 'cv_condition_content'");
    target.cv_condition_content = finder.castView(view, R.id.cv_condition_content, "field 'cv_condition_content'");
    view = finder.findRequiredView(source, R.id.tv_hidden, "field 'tv_hidden'");
    target.tv_hidden = finder.castView(view, R.id.tv_hidden, "field 'tv_hidden'");
    view = finder.findRequiredView(source, R.id.iv_tools, "field 'ivTools'");
    target.ivTools = finder.castView(view, R.id.iv_tools, "field 'ivTools'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TransmitterToleranceTwoActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View calculationBuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before their fields are cleared, in the same order as bind; each of
     * the fourteen fields set in bind is nulled here.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.spinner = null;
      target.zhi = null;
      target.zas = null;
      target.ping = null;
      target.fas = null;
      calculationBuView.setOnClickListener(null);
      target.calculationBu = null;
      target.gl = null;
      target.ben = null;
      target.cardview = null;
      target.cv_condition_content = null;
      target.tv_hidden = null;
      target.ivTools = null;
    }
  }
}
