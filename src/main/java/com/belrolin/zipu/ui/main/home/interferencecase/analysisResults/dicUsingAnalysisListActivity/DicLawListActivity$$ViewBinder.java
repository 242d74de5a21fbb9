/*
 * Binds DicLawListActivity's view fields to its layout. Each id is looked up in the source, then
 * cast and stored on the target. The back button also gets a debouncing click listener that calls
 * onViewClicked. The returned unbinder keeps that button so it can later remove the listener and
 * null every bound field.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.analysisResults.dicUsingAnalysisListActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.belrolin.zipu.R;

public class DicLawListActivity$$ViewBinder<T extends DicLawListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept so unbind can detach the listener, which otherwise keeps a reference to the activity.
    unbinder.backBtnView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so rapid
    // taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.value_tv, "field 'valueTv'");
    target.valueTv = finder.castView(view, R.id.value_tv, "field 'valueTv'");
    // The layout id rl is bound to the recyclerView field.
    view = finder.findRequiredView(source, R.id.rl, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rl, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.download_progress, "field 'mDownloadProgress'");
    target.mDownloadProgress = finder.castView(view, R.id.download_progress, "field 'mDownloadProgress'");
    view = finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'");
    target.pdfView = finder.castView(view, R.id.pdfView, "field 'pdfView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind so that the bindings can be cleared once.
   */
  protected static class InnerUnbinder<T extends DicLawListActivity> implements Unbinder {
    private T target;

    View backBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling the target marks the bindings as cleared and drops the reference to the activity.
      target = null;
    }

    /**
     * Removes the click listener first, then nulls each field set in bind.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.valueTv = null;
      target.recyclerView = null;
      target.mDownloadProgress = null;
      target.pdfView = null;
    }
  }
}
