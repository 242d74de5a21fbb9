/*
 * Android view binding for CRACHelpActivity: bind looks up four required views in the source by
 * id, casts each into the matching activity field, and hooks the back button's click to
 * onViewClicked. It returns an InnerUnbinder, which clears those fields again.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACHelpActivity$$ViewBinder<T extends CRACHelpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    CRACHelpActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is only used in the error raised when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so finish() is not triggered twice by one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.weview, "field 'web'");
    target.web = finder.castView(view, R.id.weview, "field 'web'");
    view = finder.findRequiredView(source, R.id.texr, "field 'texr'");
    target.texr = finder.castView(view, R.id.texr, "field 'texr'");
    return unbinder;
  }

  /**
   * Kept as a separate method so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CRACHelpActivity> implements Unbinder {
    private T target;

    /**
     * Holds the back button view so unbind can detach its listener after the activity's field has
     * been nulled.
     */
    View backBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is detached before the fields are nulled, so the anonymous listener no longer
      // holds the activity.
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.web = null;
      target.texr = null;
    }
  }
}
