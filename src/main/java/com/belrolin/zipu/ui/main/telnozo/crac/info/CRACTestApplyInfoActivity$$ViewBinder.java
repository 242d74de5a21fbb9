/*
 * Binds the views of CRACTestApplyInfoActivity's layout to its fields and wires the back button to
 * onViewClicked. bind looks up each required view by id in source, casts it into the matching
 * field of target, and returns an InnerUnbinder that keeps the target and the back button view.
 * Calling unbind once detaches the back button's click listener and nulls every bound field. A
 * second call throws IllegalStateException.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * The type bound T is the activity or a subclass, so all fields assigned below must be visible
 * from this package.
 */
public class CRACTestApplyInfoActivity$$ViewBinder<T extends CRACTestApplyInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the click method, so a layout without back_btn
    // fails here with a message saying what needed it.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept so unbind can clear this view's click listener. Unbinding only nulls the field, and the
    // listener would still refer to target.
    unbinder.backBtnView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a double tap
    // calls onViewClicked, and so finish, only once.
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
    // The layout id weview is bound to the field web. The id and field names differ on purpose
    // here and for mysign below.
    view = finder.findRequiredView(source, R.id.weview, "field 'web'");
    target.web = finder.castView(view, R.id.weview, "field 'web'");
    view = finder.findRequiredView(source, R.id.info_organizer, "field 'info_organizer'");
    target.info_organizer = finder.castView(view, R.id.info_organizer, "field 'info_organizer'");
    view = finder.findRequiredView(source, R.id.info_signUpStartDate, "field 'info_signUpStartDate'");
    target.info_signUpStartDate = finder.castView(view, R.id.info_signUpStartDate, "field 'info_signUpStartDate'");
    view = finder.findRequiredView(source, R.id.info_signUpEndDate, "field 'info_signUpEndDate'");
    target.info_signUpEndDate = finder.castView(view, R.id.info_signUpEndDate, "field 'info_signUpEndDate'");
    view = finder.findRequiredView(source, R.id.info_supplementEndDate, "field 'info_supplementEndDate'");
    target.info_supplementEndDate = finder.castView(view, R.id.info_supplementEndDate, "field 'info_supplementEndDate'");
    view = finder.findRequiredView(source, R.id.info_examDate, "field 'info_examDate'");
    target.info_examDate = finder.castView(view, R.id.info_examDate, "field 'info_examDate'");
    view = finder.findRequiredView(source, R.id.info_maxNum, "field 'info_maxNum'");
    target.info_maxNum = finder.castView(view, R.id.info_maxNum, "field 'info_maxNum'");
    view = finder.findRequiredView(source, R.id.info_telephone, "field 'info_telephone'");
    target.info_telephone = finder.castView(view, R.id.info_telephone, "field 'info_telephone'");
    view = finder.findRequiredView(source, R.id.info_mode, "field 'info_mode'");
    target.info_mode = finder.castView(view, R.id.info_mode, "field 'info_mode'");
    view = finder.findRequiredView(source, R.id.info_type, "field 'info_type'");
    target.info_type = finder.castView(view, R.id.info_type, "field 'info_type'");
    view = finder.findRequiredView(source, R.id.info_examArea, "field 'info_examArea'");
    target.info_examArea = finder.castView(view, R.id.info_examArea, "field 'info_examArea'");
    view = finder.findRequiredView(source, R.id.info_remarks, "field 'info_remarks'");
    target.info_remarks = finder.castView(view, R.id.info_remarks, "field 'info_remarks'");
    view = finder.findRequiredView(source, R.id.info_email, "field 'info_email'");
    target.info_email = finder.castView(view, R.id.info_email, "field 'info_email'");
    view = finder.findRequiredView(source, R.id.info_weixin, "field 'info_weixin'");
    target.info_weixin = finder.castView(view, R.id.info_weixin, "field 'info_weixin'");
    view = finder.findRequiredView(source, R.id.info_more, "field 'info_more'");
    target.info_more = finder.castView(view, R.id.info_more, "field 'info_more'");
    // Bound to mysign, which opens the sign-up flow from the activity's own click handler rather
    // than through this binder.
    view = finder.findRequiredView(source, R.id.test_info_mysign, "field 'mysign'");
    target.mysign = finder.castView(view, R.id.test_info_mysign, "field 'mysign'");
    view = finder.findRequiredView(source, R.id.layout_pic_img, "field 'layout_pic_img'");
    target.layout_pic_img = finder.castView(view, R.id.layout_pic_img, "field 'layout_pic_img'");
    view = finder.findRequiredView(source, R.id.pic_img, "field 'pic_img'");
    target.pic_img = finder.castView(view, R.id.pic_img, "field 'pic_img'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the only reference this binder keeps to the activity. Clearing target after unbinding
   * makes the unbinder single-use.
   */
  protected static class InnerUnbinder<T extends CRACTestApplyInfoActivity> implements Unbinder {
    private T target;

    View backBtnView;
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of touching views that may
      // belong to a destroyed activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulled only after unbind(target) finishes, so if unbind(target) throws, target stays set.
      target = null;
    }

    protected void unbind(T target) {
      // backBtnView is assigned only in bind, so this overload relies on bind having run. This
      // instance is only ever returned by bind.
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.right = null;
      target.web = null;
      target.info_organizer = null;
      target.info_signUpStartDate = null;
      target.info_signUpEndDate = null;
      target.info_supplementEndDate = null;
      target.info_examDate = null;
      target.info_maxNum = null;
      target.info_telephone = null;
      target.info_mode = null;
      target.info_type = null;
      target.info_examArea = null;
      target.info_remarks = null;
      target.info_email = null;
      target.info_weixin = null;
      target.info_more = null;
      target.mysign = null;
      target.layout_pic_img = null;
      target.pic_img = null;
    }
  }
}
