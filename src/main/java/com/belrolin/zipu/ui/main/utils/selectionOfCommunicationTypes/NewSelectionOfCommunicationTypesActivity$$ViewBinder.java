/*
 * Wires the propagation-model selection activity's widgets to its fields and click handler, and
 * undoes that wiring on request. bind looks up each required view by id in the source and casts it
 * into the matching field of the target. For each clickable view it also records the view in the
 * returned InnerUnbinder and installs a listener that forwards to target.onViewClicked. The
 * returned unbinder keeps its own references to those clickable views, so it can detach their
 * listeners and then null every bound field on the activity. bind has to run before code reads the
 * fields, and unbind may be called only once per bind.
 */
package com.belrolin.zipu.ui.main.utils.selectionOfCommunicationTypes;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class NewSelectionOfCommunicationTypesActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.utils.selectionOfCommunicationTypes.NewSelectionOfCommunicationTypesActivity> implements ViewBinder<T> {
  /**
   * Runs every lookup in a fixed order. findRequiredView throws, with the given description in the
   * message, when an id is absent from the source. castView throws when the view is not of the
   * field's type. So a layout that lacks one of these ids, or changes a widget's class, stops
   * binding at that point and leaves the later fields unset.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored in it as soon
    // as its listener is installed.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One scratch variable is reused for every lookup; only the fields and the unbinder keep the
    // views.
    View view;
    // The description names both the field and the handler method. It is used only in the error
    // raised when the id is missing.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Stored so that unbind can remove this listener through the unbinder's own reference, without
    // depending on the activity's field.
    unbinder.backBtnView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then calls
    // doClick. All clickable views here forward to the same onViewClicked, which tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast. The unbinder keeps no reference
    // to them and only nulls their fields.
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.one_tv, "field 'oneTv'");
    target.oneTv = finder.castView(view, R.id.one_tv, "field 'oneTv'");
    view = finder.findRequiredView(source, R.id.one_true_rb, "field 'oneTrueRb' and method 'onViewClicked'");
    target.oneTrueRb = finder.castView(view, R.id.one_true_rb, "field 'oneTrueRb'");
    unbinder.oneTrueRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.one_false_rb, "field 'oneFalseRb' and method 'onViewClicked'");
    target.oneFalseRb = finder.castView(view, R.id.one_false_rb, "field 'oneFalseRb'");
    unbinder.oneFalseRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.one_rg, "field 'oneRg'");
    target.oneRg = finder.castView(view, R.id.one_rg, "field 'oneRg'");
    view = finder.findRequiredView(source, R.id.one_fl, "field 'oneFl'");
    target.oneFl = finder.castView(view, R.id.one_fl, "field 'oneFl'");
    view = finder.findRequiredView(source, R.id.two_tv, "field 'twoTv'");
    target.twoTv = finder.castView(view, R.id.two_tv, "field 'twoTv'");
    // Ids and field names are referenced directly on both sides. A rename in the layout or in the
    // activity must be mirrored here and in unbind, or the code no longer compiles.
    view = finder.findRequiredView(source, R.id.two_tue_rb, "field 'twoTueRb' and method 'onViewClicked'");
    target.twoTueRb = finder.castView(view, R.id.two_tue_rb, "field 'twoTueRb'");
    unbinder.twoTueRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.two_false_rb, "field 'twoFalseRb' and method 'onViewClicked'");
    target.twoFalseRb = finder.castView(view, R.id.two_false_rb, "field 'twoFalseRb'");
    unbinder.twoFalseRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.two_rg, "field 'twoRg'");
    target.twoRg = finder.castView(view, R.id.two_rg, "field 'twoRg'");
    view = finder.findRequiredView(source, R.id.two_fl, "field 'twoFl'");
    target.twoFl = finder.castView(view, R.id.two_fl, "field 'twoFl'");
    view = finder.findRequiredView(source, R.id.three_tv, "field 'threeTv'");
    target.threeTv = finder.castView(view, R.id.three_tv, "field 'threeTv'");
    view = finder.findRequiredView(source, R.id.three_tue_rb, "field 'threeTueRb' and method 'onViewClicked'");
    target.threeTueRb = finder.castView(view, R.id.three_tue_rb, "field 'threeTueRb'");
    unbinder.threeTueRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.three_false_rb, "field 'threeFalseRb' and method 'onViewClicked'");
    target.threeFalseRb = finder.castView(view, R.id.three_false_rb, "field 'threeFalseRb'");
    unbinder.threeFalseRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.three_rg, "field 'threeRg'");
    target.threeRg = finder.castView(view, R.id.three_rg, "field 'threeRg'");
    view = finder.findRequiredView(source, R.id.three_fl, "field 'threeFl'");
    target.threeFl = finder.castView(view, R.id.three_fl, "field 'threeFl'");
    view = finder.findRequiredView(source, R.id.four_tv, "field 'fourTv'");
    target.fourTv = finder.castView(view, R.id.four_tv, "field 'fourTv'");
    view = finder.findRequiredView(source, R.id.four_true_rb, "field 'fourTrueRb' and method 'onViewClicked'");
    target.fourTrueRb = finder.castView(view, R.id.four_true_rb, "field 'fourTrueRb'");
    unbinder.fourTrueRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.four_false_rb, "field 'fourFalseRb' and method 'onViewClicked'");
    target.fourFalseRb = finder.castView(view, R.id.four_false_rb, "field 'fourFalseRb'");
    unbinder.fourFalseRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.four_rg, "field 'fourRg'");
    target.fourRg = finder.castView(view, R.id.four_rg, "field 'fourRg'");
    view = finder.findRequiredView(source, R.id.four_fl, "field 'fourFl'");
    target.fourFl = finder.castView(view, R.id.four_fl, "field 'fourFl'");
    view = finder.findRequiredView(source, R.id.five_tv, "field 'fiveTv'");
    target.fiveTv = finder.castView(view, R.id.five_tv, "field 'fiveTv'");
    view = finder.findRequiredView(source, R.id.five_true_rb, "field 'fiveTrueRb' and method 'onViewClicked'");
    target.fiveTrueRb = finder.castView(view, R.id.five_true_rb, "field 'fiveTrueRb'");
    unbinder.fiveTrueRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.five_false_rb, "field 'fiveFalseRb' and method 'onViewClicked'");
    target.fiveFalseRb = finder.castView(view, R.id.five_false_rb, "field 'fiveFalseRb'");
    unbinder.fiveFalseRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.five_rg, "field 'fiveRg'");
    target.fiveRg = finder.castView(view, R.id.five_rg, "field 'fiveRg'");
    view = finder.findRequiredView(source, R.id.five_fl, "field 'fiveFl'");
    target.fiveFl = finder.castView(view, R.id.five_fl, "field 'fiveFl'");
    // The result area gets no listener. The activity later fills yiju with its own clickable rows.
    view = finder.findRequiredView(source, R.id.value_tv, "field 'valueTv'");
    target.valueTv = finder.castView(view, R.id.value_tv, "field 'valueTv'");
    view = finder.findRequiredView(source, R.id.value_car, "field 'valueCar'");
    target.valueCar = finder.castView(view, R.id.value_car, "field 'valueCar'");
    view = finder.findRequiredView(source, R.id.yiju, "field 'yiju'");
    target.yiju = finder.castView(view, R.id.yiju, "field 'yiju'");
    // The caller must keep this object to release the bindings later; it is the only way to reach
    // unbind for this bind.
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subtype carrying extra
   * views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the clickable views recorded during bind. A null target marks this
   * unbinder as already used.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.utils.selectionOfCommunicationTypes.NewSelectionOfCommunicationTypesActivity> implements Unbinder {
    private T target;

    /**
     * Each of these view fields must be set by bind before unbind runs, because unbind calls
     * setOnClickListener on every one of them.
     */
    View backBtnView;

    View oneTrueRbView;

    View oneFalseRbView;

    View twoTueRbView;

    View twoFalseRbView;

    View threeTueRbView;

    View threeFalseRbView;

    View fourTrueRbView;

    View fourFalseRbView;

    View fiveTrueRbView;

    View fiveFalseRbView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The public entry point checks the guard, clears the bindings, then drops the target. A
     * second call therefore throws IllegalStateException instead of reaching the per-field reset.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the reset, so the guard above trips on any later call.
      target = null;
    }

    /**
     * Removes each listener through this object's stored view, then sets the matching activity
     * field to null, working through the levels in layout order. After this returns, any field
     * access on the activity sees null.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.spinner = null;
      target.oneTv = null;
      oneTrueRbView.setOnClickListener(null);
      target.oneTrueRb = null;
      oneFalseRbView.setOnClickListener(null);
      target.oneFalseRb = null;
      target.oneRg = null;
      target.oneFl = null;
      target.twoTv = null;
      twoTueRbView.setOnClickListener(null);
      target.twoTueRb = null;
      twoFalseRbView.setOnClickListener(null);
      target.twoFalseRb = null;
      target.twoRg = null;
      target.twoFl = null;
      target.threeTv = null;
      threeTueRbView.setOnClickListener(null);
      target.threeTueRb = null;
      threeFalseRbView.setOnClickListener(null);
      target.threeFalseRb = null;
      target.threeRg = null;
      target.threeFl = null;
      target.fourTv = null;
      fourTrueRbView.setOnClickListener(null);
      target.fourTrueRb = null;
      fourFalseRbView.setOnClickListener(null);
      target.fourFalseRb = null;
      target.fourRg = null;
      target.fourFl = null;
      target.fiveTv = null;
      fiveTrueRbView.setOnClickListener(null);
      target.fiveTrueRb = null;
      fiveFalseRbView.setOnClickListener(null);
      target.fiveFalseRb = null;
      target.fiveRg = null;
      target.fiveFl = null;
      // The result-area fields are nulled last; they carried no listener, so nothing else needs
      // undoing for them.
      target.valueTv = null;
      target.valueCar = null;
      target.yiju = null;
    }
  }
}
