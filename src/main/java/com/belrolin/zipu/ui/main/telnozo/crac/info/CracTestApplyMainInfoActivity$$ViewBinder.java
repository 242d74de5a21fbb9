/*
 * Binds the fourteen views of the exam-notice detail screen to the activity's fields and wires its
 * back button. bind looks up each view by id, casts it and assigns it to the target. Only the back
 * button also gets a click listener, and its view is kept on the unbinder. unbind can then detach
 * that listener before nulling all fields, and a second unbind call throws.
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

public class CracTestApplyMainInfoActivity$$ViewBinder<T extends CracTestApplyMainInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This view serves both a field and a click method, which the description string records for
    // the error message.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // The view is kept so unbind can remove the listener. Otherwise the view would keep a listener
    // holding the target after unbinding.
    unbinder.backBtnView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right'");
    target.right = finder.castView(view, R.id.right_text, "field 'right'");
    view = finder.findRequiredView(source, R.id.weview, "field 'web'");
    target.web = finder.castView(view, R.id.weview, "field 'web'");
    view = finder.findRequiredView(source, R.id.texr, "field 'texr'");
    target.texr = finder.castView(view, R.id.texr, "field 'texr'");
    view = finder.findRequiredView(source, R.id.info_time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.info_time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.test_info_mysign, "field 'mysign'");
    target.mysign = finder.castView(view, R.id.test_info_mysign, "field 'mysign'");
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CracTestApplyMainInfoActivity> implements Unbinder {
    private T target;

    /**
     * Set only in bind. unbind dereferences it, so it must be assigned before any unbind call.
     */
    View backBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed before the fields are cleared, so a late click cannot reach a
      // target whose fields are already null.
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.right = null;
      target.web = null;
      target.texr = null;
      target.mTime = null;
      target.mysign = null;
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
