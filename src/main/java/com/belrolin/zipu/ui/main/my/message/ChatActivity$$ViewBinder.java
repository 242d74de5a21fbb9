/*
 * Looks up each view that ChatActivity's bound fields need in the source, casts it to the field's
 * type and assigns it, then returns an Unbinder that later sets the same seven fields back to
 * null. bind must run before the activity touches those fields. unbind works once: a second call
 * throws IllegalStateException.
 */
package com.belrolin.zipu.ui.main.my.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ChatActivity$$ViewBinder<T extends ChatActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so that it holds the same target whose fields are filled below.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted field name
    // appears in that error.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    // castView converts the view to the declared field type, here ImageView, and names the field
    // if the type does not match.
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.haoyou, "field 'haoyou'");
    target.haoyou = finder.castView(view, R.id.haoyou, "field 'haoyou'");
    view = finder.findRequiredView(source, R.id.xiaosum, "field 'xiaosum'");
    target.xiaosum = finder.castView(view, R.id.xiaosum, "field 'xiaosum'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.notice_text, "field 'noticeText'");
    target.noticeText = finder.castView(view, R.id.notice_text, "field 'noticeText'");
    view = finder.findRequiredView(source, R.id.guo, "field 'guo'");
    target.guo = finder.castView(view, R.id.guo, "field 'guo'");
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass binder return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ChatActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind runs. Null afterwards marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference makes unbind single-use and releases the activity.
      target = null;
    }

    /**
     * Must clear every field that bind assigns, so a new binding needs a matching line in both
     * methods.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.haoyou = null;
      target.xiaosum = null;
      target.notice = null;
      target.noticeText = null;
      target.guo = null;
    }
  }
}
