/*
 * Binds the WebActivity layout's header views and five link text views to the activity's fields,
 * and routes every click to its single onViewClicked(View) handler. bind() looks up each view,
 * stores it in both the target and an InnerUnbinder, and attaches a debouncing listener.
 * InnerUnbinder later reverses this by clearing those listeners and the target's fields. The
 * unbinder holds its own view references so it can detach listeners after the activity's fields
 * are already null.
 */
package com.belrolin.zipu.ui.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick. All seven
    // listeners pass the clicked view to one handler, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv' and method 'onViewClicked'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    unbinder.headNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tq1, "field 'tq1' and method 'onViewClicked'");
    target.tq1 = finder.castView(view, R.id.tq1, "field 'tq1'");
    unbinder.tq1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tq2, "field 'tq2' and method 'onViewClicked'");
    target.tq2 = finder.castView(view, R.id.tq2, "field 'tq2'");
    unbinder.tq2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tq3, "field 'tq3' and method 'onViewClicked'");
    target.tq3 = finder.castView(view, R.id.tq3, "field 'tq3'");
    unbinder.tq3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tq4, "field 'tq4' and method 'onViewClicked'");
    target.tq4 = finder.castView(view, R.id.tq4, "field 'tq4'");
    unbinder.tq4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tq5, "field 'tq5' and method 'onViewClicked'");
    target.tq5 = finder.castView(view, R.id.tq5, "field 'tq5'");
    unbinder.tq5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to supply a subclass of InnerUnbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Simple implementation of {@link Unbinder} that just invokes {@code unbind()} on the
   * identified field bindings and method bindings. Protected to allow more complex
   * implementations to extend from it.
   */
  protected static class InnerUnbinder<T extends WebActivity> implements Unbinder {
    /**
     * Set to null after the first unbind(), which is how a second call is detected.
     */
    private T target;

    /**
     * These views are kept only so that their click listeners can be removed during unbind.
     */
    View backBtnView;

    View headNameTvView;

    View tq1View;

    View tq2View;

    View tq3View;

    View tq4View;

    View tq5View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() call fails here instead of touching fields that have already been
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removing each listener drops the anonymous listener's hold on the target. Nulling the fields
     * lets the views be collected even while the activity object lives on.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      headNameTvView.setOnClickListener(null);
      target.headNameTv = null;
      tq1View.setOnClickListener(null);
      target.tq1 = null;
      tq2View.setOnClickListener(null);
      target.tq2 = null;
      tq3View.setOnClickListener(null);
      target.tq3 = null;
      tq4View.setOnClickListener(null);
      target.tq4 = null;
      tq5View.setOnClickListener(null);
      target.tq5 = null;
    }
  }
}
