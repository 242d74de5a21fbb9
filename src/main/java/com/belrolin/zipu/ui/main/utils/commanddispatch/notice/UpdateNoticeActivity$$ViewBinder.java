/*
 * Looks up each view UpdateNoticeActivity needs in the given source and stores it in the matching
 * field. It also wires clicks on the back button and the right-hand text to onViewClicked through
 * debouncing listeners. Each findRequiredView call gets a description of the field, so a missing
 * view fails the bind with that description. The returned unbinder keeps the two clickable views
 * so unbind can later detach their listeners and null every bound field. It can be used once: a
 * second call finds target already null and throws IllegalStateException.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.notice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class UpdateNoticeActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.utils.commanddispatch.notice.UpdateNoticeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be saved on it right
    // after it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.notice_updata, "field 'noticeUpdata'");
    target.noticeUpdata = finder.castView(view, R.id.notice_updata, "field 'noticeUpdata'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    return unbinder;
  }

  /**
   * Protected so a subclass can override it and return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.utils.commanddispatch.notice.UpdateNoticeActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View rightTextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the click listeners from the views kept on this unbinder so they stop calling into
     * the activity, then drops every view reference that bind set.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      rightTextView.setOnClickListener(null);
      target.rightText = null;
      target.noticeUpdata = null;
      target.text = null;
    }
  }
}
