/*
 * Binds the search fragment's widgets and click handling from a layout source. bind looks up each
 * required view by id through the Finder, casts it into the matching field of the target, and, for
 * clickable views, keeps the view in the unbinder and attaches a listener that forwards to
 * onViewClicked. The returned InnerUnbinder keeps those views so that unbind can detach their
 * listeners and null the target's fields. Unbinding is allowed only once.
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

public class InterferenceCaseIntelligentSearchFragment$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.home.fragment.interferencecase.InterferenceCaseIntelligentSearchFragment>
        implements ViewBinder<T> {
  /**
   * Each description string passed to findRequiredView names the field or method that needs the
   * id, and ButterKnife puts it in the error raised when the view is missing from source. Any
   * missing id therefore fails the whole bind.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = finder.castView(view, R.id.tv_one, "field 'tvOne'");
    unbinder.tvOneView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap opens one picker dialog, not two. Every clickable view shares the single
    // onViewClicked handler, which switches on the view id.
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
    // The time fields, et_interference_source and etSystem get no listener here, so the unbinder
    // keeps no view for them. The fragment attaches the date pickers itself.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.et_interference_source, "field 'et_interference_source'");
    target.et_interference_source = finder.castView(view, R.id.et_interference_source, "field 'et_interference_source'");
    view = finder.findRequiredView(source, R.id.tv_interference_source, "field 'tvInterferenceSource' and method 'onViewClicked'");
    target.tvInterferenceSource = finder.castView(view, R.id.tv_interference_source, "field 'tvInterferenceSource'");
    unbinder.tvInterferenceSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dicase, "field 'tvDicase' and method 'onViewClicked'");
    target.tvDicase = finder.castView(view, R.id.tv_dicase, "field 'tvDicase'");
    unbinder.tvDicaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_system, "field 'tvSystem' and method 'onViewClicked'");
    target.tvSystem = finder.castView(view, R.id.tv_system, "field 'tvSystem'");
    unbinder.tvSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_system, "field 'etSystem'");
    target.etSystem = finder.castView(view, R.id.et_system, "field 'etSystem'");
    // tv_search has no field on the target. Its view is kept only so that unbind can remove the
    // listener.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    unbinder.tvSearchView = view;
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

  /**
   * Holds the views that got click listeners. The target reference marks whether unbinding has
   * already happened.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.home.fragment.interferencecase.InterferenceCaseIntelligentSearchFragment> implements Unbinder {
    private T target;

    View tvOneView;

    View tvTwoView;

    View tvThreeView;

    View tvInterferenceSourceView;

    View tvDicaseView;

    View tvSystemView;

    View tvSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after the first call makes a second call throw instead of touching views that
     * were already cleared.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removing the listeners matters because each anonymous listener captures the target. Without
     * this, the views would keep the fragment reachable after unbinding.
     */
    protected void unbind(T target) {
      tvOneView.setOnClickListener(null);
      target.tvOne = null;
      tvTwoView.setOnClickListener(null);
      target.tvTwo = null;
      tvThreeView.setOnClickListener(null);
      target.tvThree = null;
      target.tvStartTime = null;
      target.tvEndTime = null;
      target.et_interference_source = null;
      tvInterferenceSourceView.setOnClickListener(null);
      target.tvInterferenceSource = null;
      tvDicaseView.setOnClickListener(null);
      target.tvDicase = null;
      tvSystemView.setOnClickListener(null);
      target.tvSystem = null;
      target.etSystem = null;
      tvSearchView.setOnClickListener(null);
    }
  }
}
