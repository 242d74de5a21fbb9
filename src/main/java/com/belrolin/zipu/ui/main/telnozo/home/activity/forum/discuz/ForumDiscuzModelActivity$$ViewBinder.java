/*
 * Wires the views of ForumDiscuzModelActivity's layout into its fields and clears them again. bind
 * looks up six views by id, casts each to its field's type and stores it on the target, then
 * returns an InnerUnbinder that holds the target. Calling unbind on that object nulls the same six
 * fields and drops the target.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ForumDiscuzModelActivity$$ViewBinder<T extends ForumDiscuzModelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass can return its own InnerUnbinder subtype; the
    // returned object is the only handle for clearing these fields later.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    Object view;

    // findRequiredView fails if the id is absent from source, and the quoted field name is used
    // only in that error message.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = (ImageView) finder.castView((View) view, R.id.back_btn, "field 'backBtn'");

    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = (TextView) finder.castView((View) view, R.id.head_name_tv, "field 'titleTv'");

    view = finder.findRequiredView(source, R.id.search_iv, "field 'createIv'");
    target.createIv = (ImageView) finder.castView((View) view, R.id.search_iv, "field 'createIv'");

    // The field named settings is bound to R.id.search, while createIv takes R.id.search_iv; these
    // are two separate views.
    view = finder.findRequiredView(source, R.id.search, "field 'settings'");
    target.settings = (ImageView) finder.castView((View) view, R.id.search, "field 'settings'");

    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
    target.swipe_refresh_layout = (SwipeRefreshLayout) finder.castView((View) view, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");

    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = (RecyclerView) finder.castView((View) view, R.id.recycler_view, "field 'recycler_view'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ForumDiscuzModelActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second unbind throws instead of
      // passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Every field assigned in bind is nulled here, so a field added to bind needs a matching line
     * in this method.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.createIv = null;
      target.settings = null;
      target.swipe_refresh_layout = null;
      target.recycler_view = null;
    }
  }
}
