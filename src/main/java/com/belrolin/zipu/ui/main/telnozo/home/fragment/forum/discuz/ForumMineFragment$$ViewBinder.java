/*
 * Copies eight views out of the fragment's layout into its fields, looking each one up by resource
 * id and casting it to the field's type, and fails with an error naming the field if any id is
 * absent. bind returns an InnerUnbinder that holds the fragment until unbind runs once and sets
 * the same eight fields back to null.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.forum.discuz;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ForumMineFragment$$ViewBinder<T extends ForumMineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookups, but if a required view is missing the exception
    // leaves bind early and the unbinder is never returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.recycler_view1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recycler_view1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recycler_view2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recycler_view2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.recycler_view_tlq, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler_view_tlq, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.tv_wdgz_all, "field 'all'");
    target.all = finder.castView(view, R.id.tv_wdgz_all, "field 'all'");
    view = finder.findRequiredView(source, R.id.tv_wdgz_all1, "field 'all1'");
    target.all1 = finder.castView(view, R.id.tv_wdgz_all1, "field 'all1'");
    view = finder.findRequiredView(source, R.id.tv_wdgz_all2, "field 'all2'");
    target.all2 = finder.castView(view, R.id.tv_wdgz_all2, "field 'all2'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ForumMineFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared target marks a finished unbind, so a second call throws instead of quietly doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Lists the same eight fields that bind assigns, so adding a binding means adding its reset
     * here as well.
     */
    protected void unbind(T target) {
      target.swipeRefreshLayout = null;
      target.recyclerView = null;
      target.recyclerView1 = null;
      target.recyclerView2 = null;
      target.recycler = null;
      target.all = null;
      target.all1 = null;
      target.all2 = null;
    }
  }
}
