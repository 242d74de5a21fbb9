/*
 * Finds the four required views of the favorite-thread screen in the given source, casts them into
 * the activity's fields, and returns an unbinder that sets those same fields back to null. Each
 * unbinder can be unbound only once.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.forum;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * 用于管理控件和代码的绑定
 */
@SuppressWarnings("unchecked")
public class ForumDiscuzMyFavoriteThreadActivity$$ViewBinder<T extends ForumDiscuzMyFavoriteThreadActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder holds the target so that unbind can later clear exactly the fields assigned
    // below. Because createUnbinder is protected, a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so a layout that lacks one of these ids fails at bind time. The
    // message names the field.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ForumDiscuzMyFavoriteThreadActivity> implements Unbinder {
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
     * Clears the same four fields that bind assigns. A field added to bind must also be cleared
     * here, or the activity's views stay referenced.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.swipeRefreshLayout = null;
      target.recyclerView = null;
    }
  }
}
