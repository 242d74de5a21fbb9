/*
 * Binds ParticularsActivity's views to its fields using ButterKnife. bind looks up four required
 * views by id in source, casts them and assigns them to the target's fields. It also puts a
 * debounced click listener on the back button that calls onViewClicked. The returned InnerUnbinder
 * keeps the back button view so that unbind can remove that listener and null the fields again.
 */
package com.belrolin.zipu.ui.main.home.authority;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ParticularsActivity$$ViewBinder<T extends ParticularsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the method, so a missing view can be reported by
    // what depends on it.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ParticularsActivity> implements Unbinder {
    private T target;

    /**
     * Kept here because unbind must clear the listener after target.backBtn has already been set
     * to null.
     */
    View backBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works once per bind: the first call nulls target, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.web = null;
      target.texr = null;
    }
  }
}
