/*
 * Connects a CommandAndDispatchActivity's view fields to its layout and wires click handling,
 * following the ButterKnife binder pattern. bind looks up each required view by resource id and
 * casts it into the matching target field. For the back button, the comm_notin frame and the file
 * frame, it also installs a debouncing click listener that forwards to onViewClicked. Those three
 * views are stored on the InnerUnbinder that bind returns, so unbind can remove their listeners
 * before it nulls every bound field. unbind may run only once per bind; a second call throws.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CommandAndDispatchActivity$$ViewBinder<T extends CommandAndDispatchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as that
    // view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that names the field when the id is absent from source,
    // so every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only assigned to the target; the unbinder keeps no
    // reference to them.
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.command_name, "field 'commandName'");
    target.commandName = finder.castView(view, R.id.command_name, "field 'commandName'");
    view = finder.findRequiredView(source, R.id.more, "field 'more'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    view = finder.findRequiredView(source, R.id.comm_notin, "field 'commNotin' and method 'onViewClicked'");
    target.commNotin = finder.castView(view, R.id.comm_notin, "field 'commNotin'");
    unbinder.commNotinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.file, "field 'file' and method 'onViewClicked'");
    target.file = finder.castView(view, R.id.file, "field 'file'");
    unbinder.fileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhuan, "field 'zhuan'");
    target.zhuan = finder.castView(view, R.id.zhuan, "field 'zhuan'");
    view = finder.findRequiredView(source, R.id.butt_jie, "field 'buttJie'");
    target.buttJie = finder.castView(view, R.id.butt_jie, "field 'buttJie'");
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommandAndDispatchActivity> implements Unbinder {
    private T target;

    /**
     * These views are kept only so that unbind can clear the click listeners set in bind; the
     * other views get no listener and so need no reference here.
     */
    View backBtnView;

    View commNotinView;

    View fileView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so a second call
      // throws instead of touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, so the views stop calling back into the
     * target.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.searchIv = null;
      target.search = null;
      target.rightText = null;
      target.commandName = null;
      target.more = null;
      target.notice = null;
      commNotinView.setOnClickListener(null);
      target.commNotin = null;
      fileView.setOnClickListener(null);
      target.file = null;
      target.zhuan = null;
      target.buttJie = null;
    }
  }
}
