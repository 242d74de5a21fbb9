/*
 * Wires LossForecastActivity's layout views into its fields and installs click handlers, then
 * undoes both on unbind. bind looks up each view by id in source through the Finder and casts it
 * into the matching target field. For back_btn, show_fl and gone_fl it also sets a
 * DebouncingOnClickListener that forwards to target.onViewClicked. Those three views are kept in
 * the returned InnerUnbinder, so unbind can remove their listeners without reading the target
 * fields it nulls. An unbinder works once; a second unbind throws.
 */
package com.belrolin.zipu.ui.main.utils.loss;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class LossForecastActivity$$ViewBinder<T extends LossForecastActivity> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids fails the whole
   * bind instead of leaving a field null; the description string names the field in that failure.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and onViewClicked because this view gets a listener as
    // well as a field.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept on the unbinder so unbind can detach the listener without going through target.backBtn.
    unbinder.backBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that land before it re-enables itself, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.send, "field 'send'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    view = finder.findRequiredView(source, R.id.adopt, "field 'adopt'");
    target.adopt = finder.castView(view, R.id.adopt, "field 'adopt'");
    view = finder.findRequiredView(source, R.id.job, "field 'job'");
    target.job = finder.castView(view, R.id.job, "field 'job'");
    view = finder.findRequiredView(source, R.id.power, "field 'power'");
    target.power = finder.castView(view, R.id.power, "field 'power'");
    view = finder.findRequiredView(source, R.id.mast, "field 'mast'");
    target.mast = finder.castView(view, R.id.mast, "field 'mast'");
    view = finder.findRequiredView(source, R.id.gain, "field 'gain'");
    target.gain = finder.castView(view, R.id.gain, "field 'gain'");
    view = finder.findRequiredView(source, R.id.altitude, "field 'altitude'");
    target.altitude = finder.castView(view, R.id.altitude, "field 'altitude'");
    view = finder.findRequiredView(source, R.id.density, "field 'density'");
    target.density = finder.castView(view, R.id.density, "field 'density'");
    view = finder.findRequiredView(source, R.id.spoilage, "field 'spoilage'");
    target.spoilage = finder.castView(view, R.id.spoilage, "field 'spoilage'");
    // The id utilsmap binds to the field mapView; the names differ, so search by id rather than by
    // field name.
    view = finder.findRequiredView(source, R.id.utilsmap, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.utilsmap, "field 'mapView'");
    // Same pattern as back_btn: field, stored view and a forwarding listener, all three needed for
    // unbind to clean up.
    view = finder.findRequiredView(source, R.id.show_fl, "field 'showFl' and method 'onViewClicked'");
    target.showFl = finder.castView(view, R.id.show_fl, "field 'showFl'");
    unbinder.showFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.show_ll, "field 'showLL'");
    target.showLL = finder.castView(view, R.id.show_ll, "field 'showLL'");
    view = finder.findRequiredView(source, R.id.gone_fl, "field 'goneFl' and method 'onViewClicked'");
    target.goneFl = finder.castView(view, R.id.gone_fl, "field 'goneFl'");
    unbinder.goneFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.one_tv, "field 'oneTv'");
    target.oneTv = finder.castView(view, R.id.one_tv, "field 'oneTv'");
    view = finder.findRequiredView(source, R.id.two_tv, "field 'twoTv'");
    target.twoTv = finder.castView(view, R.id.two_tv, "field 'twoTv'");
    view = finder.findRequiredView(source, R.id.mapkey, "field 'mapkey'");
    target.mapkey = finder.castView(view, R.id.mapkey, "field 'mapkey'");
    view = finder.findRequiredView(source, R.id.iv_tools, "field 'ivTools'");
    target.ivTools = finder.castView(view, R.id.iv_tools, "field 'ivTools'");
    view = finder.findRequiredView(source, R.id.cv_condition_content, "field 'cv_condition_content'");
    target.cv_condition_content = finder.castView(view, R.id.cv_condition_content, "field 'cv_condition_content'");
    view = finder.findRequiredView(source, R.id.tv_hidden, "field 'tv_hidden'");
    target.tv_hidden = finder.castView(view, R.id.tv_hidden, "field 'tv_hidden'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return an InnerUnbinder subclass with extra cleanup in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends LossForecastActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is what marks the bindings as cleared.
     */
    private T target;

    View backBtnView;

    View showFlView;

    View goneFlView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise call unbind(T) with a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each clickable view loses its listener just before its field is nulled; the stored view
     * references themselves stay set.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.send = null;
      target.adopt = null;
      target.job = null;
      target.power = null;
      target.mast = null;
      target.gain = null;
      target.altitude = null;
      target.density = null;
      target.spoilage = null;
      target.mapView = null;
      showFlView.setOnClickListener(null);
      target.showFl = null;
      target.showLL = null;
      goneFlView.setOnClickListener(null);
      target.goneFl = null;
      target.oneTv = null;
      target.twoTv = null;
      target.mapkey = null;
      target.ivTools = null;
      target.cv_condition_content = null;
      target.tv_hidden = null;
    }
  }
}
