/*
 * Binds the views of FollowActivity for ButterKnife. bind looks up each required view by its
 * resource id, casts it into the matching field of the target, and hooks the back and search views
 * to onViewClicked through debounced click listeners. Those two clickable views are also kept on
 * the InnerUnbinder that bind returns. Calling unbind on it removes their listeners and clears
 * every bound field, and a second call fails.
 */
package com.belrolin.zipu.ui.main.forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.forum.FollowActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be stored on it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.view2131757622 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.forum_my, "field 'forumMy'");
    target.forumMy = finder.castView(view, R.id.forum_my, "field 'forumMy'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'onViewClicked'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    unbinder.view2131757938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
    target.wayRefresh = finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
    view = finder.findRequiredView(source, R.id.wu, "field 'wu'");
    target.wu = finder.castView(view, R.id.wu, "field 'wu'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.forum.FollowActivity> implements Unbinder {
    private T target;

    /**
     * Kept only so unbind can remove the back button's click listener; view2131757938 does the
     * same for the search view.
     */
    View view2131757622;

    View view2131757938;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means unbind already ran, so a second call throws
      // instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes the two click listeners from the stored views, then nulls each field that bind
     * filled.
     */
    protected void unbind(T target) {
      view2131757622.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.forumMy = null;
      view2131757938.setOnClickListener(null);
      target.searchIv = null;
      target.wayRefresh = null;
      target.wu = null;
    }
  }
}
