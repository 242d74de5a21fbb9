/*
 * Binds the activity's views from its layout into the activity's fields and sends clicks on four
 * of them to onViewClicked, returning an unbinder that undoes this. bind looks up each id, casts
 * it into the matching field, and for each clickable view also stores the view in the unbinder so
 * its listener can be removed later. The unbinder may be used once, because a second unbind
 * throws.
 */
package com.belrolin.zipu.ui.main.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class PloadingActivity$$ViewBinder<T extends PloadingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is used in the error raised when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept so unbind can clear this view's listener after the activity fields have been nulled.
    unbinder.backBtnView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while the previous one is
    // still being handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no click handler, so it is only stored on the target and not kept in the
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
    view = finder.findRequiredView(source, R.id.sfz, "field 'sfz'");
    target.sfz = finder.castView(view, R.id.sfz, "field 'sfz'");
    view = finder.findRequiredView(source, R.id.front_uploading, "field 'frontUploading' and method 'onViewClicked'");
    target.frontUploading = finder.castView(view, R.id.front_uploading, "field 'frontUploading'");
    unbinder.frontUploadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sfz_f, "field 'sfzF'");
    target.sfzF = finder.castView(view, R.id.sfz_f, "field 'sfzF'");
    view = finder.findRequiredView(source, R.id.shen, "field 'shen'");
    target.shen = finder.castView(view, R.id.shen, "field 'shen'");
    view = finder.findRequiredView(source, R.id.verso_uploading, "field 'versoUploading' and method 'onViewClicked'");
    target.versoUploading = finder.castView(view, R.id.verso_uploading, "field 'versoUploading'");
    unbinder.versoUploadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * A hook that lets a subclass binder supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PloadingActivity> implements Unbinder {
    private T target;

    /**
     * Only the four views that got a click listener are held here; plain views need nothing beyond
     * nulling the target field.
     */
    View backBtnView;

    View rightTextView;

    View frontUploadingView;

    View versoUploadingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target makes any later unbind call throw instead of touching a finished
      // activity.
      target = null;
    }

    /**
     * Listeners are cleared through the stored views because the matching target fields are set to
     * null in the same pass.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      rightTextView.setOnClickListener(null);
      target.rightText = null;
      target.sfz = null;
      frontUploadingView.setOnClickListener(null);
      target.frontUploading = null;
      target.sfzF = null;
      target.shen = null;
      versoUploadingView.setOnClickListener(null);
      target.versoUploading = null;
    }
  }
}
