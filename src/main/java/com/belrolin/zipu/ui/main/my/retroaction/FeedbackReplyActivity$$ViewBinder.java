/*
 * Binds the eight view fields of FeedbackReplyActivity from its layout and releases them. bind
 * resolves each id through the Finder, casts the view to the field's declared type and assigns it.
 * It then hands back an InnerUnbinder tied to that activity, whose unbind nulls all the fields it
 * set and refuses a second call.
 */
package com.belrolin.zipu.ui.main.my.retroaction;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FeedbackReplyActivity$$ViewBinder<T extends FeedbackReplyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.remarks, "field 'remarks'");
    target.remarks = finder.castView(view, R.id.remarks, "field 'remarks'");
    view = finder.findRequiredView(source, R.id.remarks_id, "field 'remarksId'");
    target.remarksId = finder.castView(view, R.id.remarks_id, "field 'remarksId'");
    view = finder.findRequiredView(source, R.id.ige_wl, "field 'igeWl'");
    target.igeWl = finder.castView(view, R.id.ige_wl, "field 'igeWl'");
    view = finder.findRequiredView(source, R.id.hot_recy, "field 'hotRecy'");
    target.hotRecy = finder.castView(view, R.id.hot_recy, "field 'hotRecy'");
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
    target.wayRefresh = finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
    return unbinder;
  }

  /**
   * Factory hook that a subclass binder can override to return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FeedbackReplyActivity> implements Unbinder {
    private T target;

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
     * Mirrors bind by setting the same eight fields back to null.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.rightText = null;
      target.remarks = null;
      target.remarksId = null;
      target.igeWl = null;
      target.hotRecy = null;
      target.wayRefresh = null;
    }
  }
}
