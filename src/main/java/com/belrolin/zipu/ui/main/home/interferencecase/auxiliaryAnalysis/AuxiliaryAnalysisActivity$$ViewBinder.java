/*
 * Wires the views of an AuxiliaryAnalysisActivity to its fields and click handler, and later
 * undoes that wiring. bind finds each view by resource id, casts it into the matching activity
 * field, and sends every clickable view's taps to the one target.onViewClicked method, which tells
 * them apart by view id. Each view that gets a listener is also kept on the InnerUnbinder that
 * bind returns, whose unbind removes those listeners and nulls the fields.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class AuxiliaryAnalysisActivity$$ViewBinder<T extends AuxiliaryAnalysisActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the quoted field or method if the layout has no
    // view with this id, so a removed id fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // DebouncingOnClickListener ignores further taps until it is re-enabled on the main thread, so
    // a fast double tap normally runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only assigned to fields; the unbinder keeps no reference
    // because it has no listener to remove.
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
    unbinder.tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    unbinder.tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onViewClicked'");
    target.tvThree = finder.castView(view, R.id.tv_three, "field 'tvThree'");
    unbinder.tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_one_et, "field 'edit_one_et'");
    target.edit_one_et = finder.castView(view, R.id.edit_one_et, "field 'edit_one_et'");
    view = finder.findRequiredView(source, R.id.et_system, "field 'etSystem'");
    target.etSystem = finder.castView(view, R.id.et_system, "field 'etSystem'");
    // These four views back no activity field, so the unbinder's reference is the only way to
    // clear their listeners.
    view = finder.findRequiredView(source, R.id.tv_four, "method 'onViewClicked'");
    unbinder.tvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fenxi_tv, "method 'onViewClicked'");
    unbinder.fenxiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.flag_iv, "method 'onViewClicked'");
    unbinder.flagIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_system, "method 'onViewClicked'");
    unbinder.tvSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass that clears more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Every view field here is dereferenced in unbind, so the set must match the listeners set in
   * bind.
   */
  protected static class InnerUnbinder<T extends AuxiliaryAnalysisActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View tvOneView;

    View tvTwoView;

    View tvThreeView;

    View tvFourView;

    View tvSystemView;

    View flagIvView;

    View fenxiTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that already ran, so a second call throws instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The removed listeners capture the target, so clearing them drops the views' references back
     * to the activity.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.spinner = null;
      tvOneView.setOnClickListener(null);
      target.tvOne = null;
      tvTwoView.setOnClickListener(null);
      target.tvTwo = null;
      tvThreeView.setOnClickListener(null);
      target.tvThree = null;
      target.edit_one_et = null;
      target.etSystem = null;
      tvFourView.setOnClickListener(null);
      fenxiTvView.setOnClickListener(null);
      flagIvView.setOnClickListener(null);
      tvSystemView.setOnClickListener(null);
    }
  }
}
