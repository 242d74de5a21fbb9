/*
 * Copies twelve views out of an inflated layout into the matching fields of a
 * ForumDiscuzDetailActivity, and later clears them again. bind looks up each id with
 * findRequiredView, which fails with the given field description if the view is absent, then casts
 * it with castView. It returns an InnerUnbinder that holds the target, and calling unbind on that
 * nulls the same twelve fields.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ForumDiscuzDetailActivity$$ViewBinder<T extends ForumDiscuzDetailActivity> implements ViewBinder<T> {
  /**
   * Each lookup-and-cast pair handles one id. The quoted text names the field in the failure
   * message, so a missing view or a view of the wrong type is reported by field name rather than
   * by resource id.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
    target.swipe_refresh_layout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.civ_comm_avatar, "field 'civ_comm_avatar'");
    target.civ_comm_avatar = finder.castView(view, R.id.civ_comm_avatar, "field 'civ_comm_avatar'");
    view = finder.findRequiredView(source, R.id.et_comm_content, "field 'et_comm_content'");
    target.et_comm_content = finder.castView(view, R.id.et_comm_content, "field 'et_comm_content'");
    view = finder.findRequiredView(source, R.id.tv_comm_content, "field 'tv_comm_content'");
    target.tv_comm_content = finder.castView(view, R.id.tv_comm_content, "field 'tv_comm_content'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    target.ll_bottom = finder.castView(view, R.id.ll_bottom, "field 'll_bottom'");
    view = finder.findRequiredView(source, R.id.rl_submit_bar, "field 'rl_submit_bar'");
    target.rl_submit_bar = finder.castView(view, R.id.rl_submit_bar, "field 'rl_submit_bar'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    return unbinder;
  }

  /**
   * A separate protected step, so a subclass can supply its own InnerUnbinder. bind returns
   * whatever this method yields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ForumDiscuzDetailActivity> implements Unbinder {
    /**
     * Non-null until the first unbind. Setting it to null also marks the bindings as already
     * cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the null check and the clearing of target cannot be bypassed. A subclass can only
     * change which fields are cleared, by overriding unbind(T). A second call throws instead of
     * running twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must null exactly the fields that bind set. A field bound above but not cleared here would
     * keep its view referenced after unbinding.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.swipe_refresh_layout = null;
      target.recycler_view = null;
      target.civ_comm_avatar = null;
      target.et_comm_content = null;
      target.tv_comm_content = null;
      target.tv_cancel = null;
      target.tv_submit = null;
      target.ll_bottom = null;
      target.rl_submit_bar = null;
      target.searchIv = null;
    }
  }
}
