/*
 * Connects TelnozoInterferenceCaseActivity's eight annotated view fields to layout views, and
 * later releases them. bind looks up each id in the source through the Finder, casts the view to
 * the field's type and assigns it to the target. It then returns an unbinder that keeps the
 * target, and that unbinder's unbind nulls the same eight fields once.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.interferencecase;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoInterferenceCaseActivity$$ViewBinder<T extends TelnozoInterferenceCaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup. If a lookup fails, the method throws and the
    // unbinder is never returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required, so a layout that lacks any of these ids stops binding with an
    // error naming the quoted field.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.search, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.ll_upload, "field 'll_upload'");
    target.ll_upload = finder.castView(view, R.id.ll_upload, "field 'll_upload'");
    view = finder.findRequiredView(source, R.id.tv_fzfx, "field 'tvFzfx'");
    target.tvFzfx = finder.castView(view, R.id.tv_fzfx, "field 'tvFzfx'");
    view = finder.findRequiredView(source, R.id.tv_wyal, "field 'tvWyal'");
    target.tvWyal = finder.castView(view, R.id.tv_wyal, "field 'tvWyal'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  /**
   * This is a separate protected method, so a subclass binder can override it and return its own
   * unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TelnozoInterferenceCaseActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is dropped after the first unbind, so a second call throws instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This clears exactly the fields that bind assigned. Any binding added to bind needs a
     * matching null here.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.searchIv = null;
      target.titleTv = null;
      target.ll_upload = null;
      target.tvFzfx = null;
      target.tvWyal = null;
      target.swipeRefreshLayout = null;
      target.recyclerView = null;
    }
  }
}
