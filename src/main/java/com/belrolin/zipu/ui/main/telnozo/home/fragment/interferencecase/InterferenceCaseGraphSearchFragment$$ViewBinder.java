/*
 * Connects the views of InterferenceCaseGraphSearchFragment to its fields through ButterKnife and
 * routes the clicks of three of them to its onViewClicked method. bind looks up each required view
 * in the source by resource id and casts it into the matching field. For each clickable view it
 * also keeps a reference in the InnerUnbinder so that view's listener can be removed later. unbind
 * reverses this once: it nulls every bound field, detaches the three listeners and drops the
 * target, so a second call fails.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.interferencecase;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class InterferenceCaseGraphSearchFragment$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.home.fragment.interferencecase.InterferenceCaseGraphSearchFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the inflated
    // layout, and castView fails if the view is not of the field's type, so a layout mismatch
    // shows up at bind time.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.et_srplsx, "field 'etSrplsx'");
    target.etSrplsx = finder.castView(view, R.id.et_srplsx, "field 'etSrplsx'");
    view = finder.findRequiredView(source, R.id.et_srplxx, "field 'etSrplxx'");
    target.etSrplxx = finder.castView(view, R.id.et_srplxx, "field 'etSrplxx'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    unbinder.viewSearch = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dicase, "field 'tvDicase' and method 'onViewClicked'");
    target.tvDicase = finder.castView(view, R.id.tv_dicase, "field 'tvDicase'");
    unbinder.viewDicase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_interference_source, "field 'et_interference_source'");
    target.et_interference_source = finder.castView(view, R.id.et_interference_source, "field 'et_interference_source'");
    view = finder.findRequiredView(source, R.id.tv_interference_source, "field 'tvInterferenceSource' and method 'onViewClicked'");
    target.tvInterferenceSource = finder.castView(view, R.id.tv_interference_source, "field 'tvInterferenceSource'");
    unbinder.viewInterferenceSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.home.fragment.interferencecase.InterferenceCaseGraphSearchFragment> implements Unbinder {
    /**
     * The clickable views are held here rather than read back from the target, because unbind
     * nulls the target's fields and still needs these views to clear their listeners.
     */
    View viewSearch;

    View viewDicase;

    View viewInterferenceSource;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // This guard makes unbind single-use, since target is set to null right after the first
      // successful call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvStartTime = null;
      target.tvEndTime = null;
      target.etSrplsx = null;
      target.etSrplxx = null;
      viewSearch.setOnClickListener(null);
      target.tvSearch = null;
      viewDicase.setOnClickListener(null);
      target.tvDicase = null;
      target.et_interference_source = null;
      viewInterferenceSource.setOnClickListener(null);
      target.tvInterferenceSource = null;
    }
  }
}
