/*
 * Binds the views of IntermodulationActivity's layout into its fields, wires click handling, and
 * undoes both on unbind. bind looks up each id in source through the Finder and casts the view
 * into the matching target field. For the four clickable views (back, right text, frequency,
 * count) it also keeps the view in an InnerUnbinder and attaches a listener that forwards to
 * target.onViewClicked. The returned InnerUnbinder is the only handle that later clears these
 * listeners and fields, so it has to be kept and unbind called once.
 */
package com.belrolin.zipu.ui.main.utils.intermodulation;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class IntermodulationActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.utils.intermodulation.IntermodulationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as it is bound,
    // letting unbind detach that listener later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView is the required lookup, so a layout lacking this id fails binding instead
    // of leaving backBtn null. The description text is what the failure message names.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // The debouncing listener drops taps that arrive right after one it has just handled, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding only get their field set; they are not recorded in the
    // unbinder because there is no listener to clear.
    view = finder.findRequiredView(source, R.id.guan, "field 'guan'");
    target.guan = finder.castView(view, R.id.guan, "field 'guan'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    unbinder.rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.broad_edit, "field 'broadEdit'");
    target.broadEdit = finder.castView(view, R.id.broad_edit, "field 'broadEdit'");
    view = finder.findRequiredView(source, R.id.frequency, "field 'frequency' and method 'onViewClicked'");
    target.frequency = finder.castView(view, R.id.frequency, "field 'frequency'");
    unbinder.frequencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.decline, "field 'decline'");
    target.decline = finder.castView(view, R.id.decline, "field 'decline'");
    view = finder.findRequiredView(source, R.id.mistake, "field 'mistake'");
    target.mistake = finder.castView(view, R.id.mistake, "field 'mistake'");
    view = finder.findRequiredView(source, R.id.linear_one, "field 'linearOne'");
    target.linearOne = finder.castView(view, R.id.linear_one, "field 'linearOne'");
    view = finder.findRequiredView(source, R.id.jia, "field 'jia'");
    target.jia = finder.castView(view, R.id.jia, "field 'jia'");
    view = finder.findRequiredView(source, R.id.count, "field 'count' and method 'onViewClicked'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    unbinder.countView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_twe, "field 'linearTwe'");
    target.linearTwe = finder.castView(view, R.id.linear_twe, "field 'linearTwe'");
    view = finder.findRequiredView(source, R.id.result_recy, "field 'resultRecy'");
    target.resultRecy = finder.castView(view, R.id.result_recy, "field 'resultRecy'");
    return unbinder;
  }

  /**
   * Kept as a protected factory so a subclass of this binder can return its own InnerUnbinder
   * subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four views that got listeners; target also serves as the flag that
   * tells whether bindings are still in place.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.utils.intermodulation.IntermodulationActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View rightTextView;

    View frequencyView;

    View countView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of touching
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the listener on each stored view and sets every bound field of the target back to
     * null. This expects bind to have stored all four views.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.guan = null;
      target.headNameTv = null;
      target.searchIv = null;
      target.search = null;
      rightTextView.setOnClickListener(null);
      target.rightText = null;
      target.broadEdit = null;
      frequencyView.setOnClickListener(null);
      target.frequency = null;
      target.decline = null;
      target.mistake = null;
      target.linearOne = null;
      target.jia = null;
      countView.setOnClickListener(null);
      target.count = null;
      target.linearTwe = null;
      target.resultRecy = null;
    }
  }
}
