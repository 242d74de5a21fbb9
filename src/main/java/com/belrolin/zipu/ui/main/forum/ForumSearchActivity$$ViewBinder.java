/*
 * Looks up the nine views of the forum search screen by resource id in the given source, casts
 * each to its field's type and stores it on the target activity. It then returns an unbinder that
 * sets those same fields back to null. bind must run before the activity touches any of these
 * fields, and the returned unbinder can be used once.
 */
package com.belrolin.zipu.ui.main.forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForumSearchActivity$$ViewBinder<T extends ForumSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only when every lookup
    // succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field when the layout lacks this id,
    // so bind stops at the first missing view.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.forum_recy, "field 'forumRecy'");
    target.forumRecy = finder.castView(view, R.id.forum_recy, "field 'forumRecy'");
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
    target.wayRefresh = finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
    view = finder.findRequiredView(source, R.id.search_edxt, "field 'searchEdxt'");
    target.searchEdxt = finder.castView(view, R.id.search_edxt, "field 'searchEdxt'");
    view = finder.findRequiredView(source, R.id.search_text, "field 'searchText'");
    target.searchText = finder.castView(view, R.id.search_text, "field 'searchText'");
    view = finder.findRequiredView(source, R.id.wanwu, "field 'wanwu'");
    target.wanwu = finder.castView(view, R.id.wanwu, "field 'wanwu'");
    return unbinder;
  }

  /**
   * This is a separate protected step so that a subclass can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ForumSearchActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must null the same nine fields that bind assigns.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.searchIv = null;
      target.rightText = null;
      target.forumRecy = null;
      target.wayRefresh = null;
      target.searchEdxt = null;
      target.searchText = null;
      target.wanwu = null;
    }
  }
}
