/*
 * Binds the activity's view fields to the views with matching resource ids in the given source,
 * and routes clicks on the back button to onViewClicked. bind returns an InnerUnbinder that keeps
 * the back button view, so unbind can remove its click listener and then set every bound field to
 * null. Each unbinder can be used only once.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * Binds one CRACInformDetailsActivity (or a subclass) per call to bind. Each field is checked and
 * cast against the type it is declared with.
 */
public class CRACInformDetailsActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.info.CRACInformDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any view is looked up, so it can record views that get
    // listeners while binding goes on.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the description string if the layout has no view with this id.
    // The string names both the field and the method that depend on it.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // The view is kept in the unbinder because unbind sets target.backBtn to null but still needs
    // the view to remove its listener.
    unbinder.backBtnView = view;
    // The debouncing listener ignores repeat clicks that come in right after one it has already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views only fill fields. None of them gets a listener, so the unbinder keeps no
    // reference to them.
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right'");
    target.right = finder.castView(view, R.id.right_text, "field 'right'");
    view = finder.findRequiredView(source, R.id.weview, "field 'web'");
    target.web = finder.castView(view, R.id.weview, "field 'web'");
    view = finder.findRequiredView(source, R.id.texr, "field 'texr'");
    target.texr = finder.castView(view, R.id.texr, "field 'texr'");
    view = finder.findRequiredView(source, R.id.crac_radio_group_info, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.crac_radio_group_info, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.share_save, "field 'save'");
    target.save = finder.castView(view, R.id.share_save, "field 'save'");
    view = finder.findRequiredView(source, R.id.share_wechat, "field 'wechat'");
    target.wechat = finder.castView(view, R.id.share_wechat, "field 'wechat'");
    view = finder.findRequiredView(source, R.id.share_friend, "field 'friend'");
    target.friend = finder.castView(view, R.id.share_friend, "field 'friend'");
    view = finder.findRequiredView(source, R.id.share_qfqfff, "field 'qq'");
    target.qq = finder.castView(view, R.id.share_qfqfff, "field 'qq'");
    view = finder.findRequiredView(source, R.id.share_cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.share_cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.share_bottom_layout_info, "field 'share_bottom_layout'");
    target.share_bottom_layout = finder.castView(view, R.id.share_bottom_layout_info, "field 'share_bottom_layout'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass binder can return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.info.CRACInformDetailsActivity> implements Unbinder {
    /**
     * Set to null after the first unbind. This field marks whether the bindings are still live.
     */
    private T target;

    View backBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listener is removed before the fields are set to null. After this, the activity's view
     * fields must not be used until bind runs again.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.right = null;
      target.web = null;
      target.texr = null;
      target.radioGroup = null;
      target.save = null;
      target.wechat = null;
      target.friend = null;
      target.qq = null;
      target.cancel = null;
      target.share_bottom_layout = null;
    }
  }
}
