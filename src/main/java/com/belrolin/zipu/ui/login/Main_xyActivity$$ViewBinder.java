/*
 * Connects Main_xyActivity's annotated fields to its layout views and clears them again. bind
 * looks up each required view by id in the given source, casts it to the field's type and assigns
 * it, then returns an unbinder tied to the target. The unbinder sets every bound field back to
 * null once, and a second unbind throws IllegalStateException.
 */
package com.belrolin.zipu.ui.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class Main_xyActivity$$ViewBinder<T extends Main_xyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in any error the finder reports for this lookup or cast.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.xy_webview, "field 'web'");
    target.web = finder.castView(view, R.id.xy_webview, "field 'web'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends Main_xyActivity> implements
      Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target is what makes a repeated unbind fail the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.rightText = null;
      target.web = null;
    }
  }
}
