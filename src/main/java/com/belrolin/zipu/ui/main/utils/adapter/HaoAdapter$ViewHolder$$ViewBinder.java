/*
 * Butter Knife binder for HaoAdapter.ViewHolder. bind finds each required view by id in the source
 * and casts it into the matching holder field. It returns an unbinder that later sets those same
 * seven fields back to null. findRequiredView fails at bind time if any of the ids is missing from
 * the inflated layout.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class HaoAdapter$ViewHolder$$ViewBinder<T extends HaoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps the target, so unbind can clear the exact holder that was filled here.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description is used only in the error message when the view is missing or
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_py, "field 'tvPy'");
    target.tvPy = finder.castView(view, R.id.tv_py, "field 'tvPy'");
    view = finder.findRequiredView(source, R.id.friend_utils, "field 'friendUtils'");
    target.friendUtils = finder.castView(view, R.id.friend_utils, "field 'friendUtils'");
    view = finder.findRequiredView(source, R.id.tv_utils, "field 'tvUtils'");
    target.tvUtils = finder.castView(view, R.id.tv_utils, "field 'tvUtils'");
    view = finder.findRequiredView(source, R.id.zhan_utils, "field 'zhanUtils'");
    target.zhanUtils = finder.castView(view, R.id.zhan_utils, "field 'zhanUtils'");
    view = finder.findRequiredView(source, R.id.idcheck, "field 'idcheck'");
    target.idcheck = finder.castView(view, R.id.idcheck, "field 'idcheck'");
    view = finder.findRequiredView(source, R.id.ceo, "field 'ceo'");
    target.ceo = finder.castView(view, R.id.ceo, "field 'ceo'");
    view = finder.findRequiredView(source, R.id.reply_report, "field 'replyeport'");
    target.replyeport = finder.castView(view, R.id.reply_report, "field 'replyeport'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HaoAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once; a second call throws because target was set to null after the
      // first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected and separate from unbind() so that a subclass binder can clear extra fields and
     * then call this one.
     */
    protected void unbind(T target) {
      target.tvPy = null;
      target.friendUtils = null;
      target.tvUtils = null;
      target.zhanUtils = null;
      target.idcheck = null;
      target.ceo = null;
      target.replyeport = null;
    }
  }
}
