/*
 * Wires the activity's views for ButterKnife: bind looks up each required view in the source by
 * resource id, casts it into the matching field of the target, and hooks two views to the target's
 * onViewClicked through debouncing click listeners. The returned unbinder keeps those two views so
 * it can later detach their listeners, and it nulls every bound field. bind must run before the
 * target reads its fields, and unbind may run only once.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.interference;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoInterferenceSubActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.cloud.interference.TelnozoInterferenceSubActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    // findRequiredView fails with this description when the id is absent from the layout, so the
    // message names both the field and the click method that depend on this view.
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    unbinder.rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_forum_class, "field 'll_forum_class'");
    target.ll_forum_class = finder.castView(view, R.id.ll_forum_class, "field 'll_forum_class'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.rte_content, "field 'rte_content'");
    target.rte_content = finder.castView(view, R.id.rte_content, "field 'rte_content'");
    view = finder.findRequiredView(source, R.id.edit_theme, "field 'texttitle'");
    target.texttitle = finder.castView(view, R.id.edit_theme, "field 'texttitle'");
    view = finder.findRequiredView(source, R.id.suggest_submit, "field 'submit'");
    target.submit = finder.castView(view, R.id.suggest_submit, "field 'submit'");
    // tv_forum_class is bound for its click only and has no field on the target, so the unbinder
    // holds the only reference needed to detach its listener later.
    view = finder.findRequiredView(source, R.id.tv_forum_class, "method 'onViewClicked'");
    unbinder.tvForumClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.cloud.interference.TelnozoInterferenceSubActivity> implements Unbinder {
    private T target;

    /**
     * Kept only so unbind can clear the click listener, since the target's own field for this view
     * is nulled during unbind.
     */
    View rightTextView;

    View tvForumClassView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws here instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      // Listeners are cleared through the saved views rather than the target fields, because
      // tv_forum_class has no field and rightText is nulled on the next line.
      rightTextView.setOnClickListener(null);
      target.rightText = null;
      target.ll_forum_class = null;
      target.recycler_view = null;
      target.rte_content = null;
      target.texttitle = null;
      target.submit = null;
      tvForumClassView.setOnClickListener(null);
    }
  }
}
