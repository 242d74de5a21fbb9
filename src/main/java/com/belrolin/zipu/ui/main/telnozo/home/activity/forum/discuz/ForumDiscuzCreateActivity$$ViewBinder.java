/*
 * Binds the activity's views by id. bind finds each required view, casts it into the matching
 * field on the target, and gives the submit text and the forum-class text debounced click
 * listeners that both call onViewClicked. The returned InnerUnbinder keeps those two clickable
 * views so that unbind can remove their listeners and then null every bound field. unbind works
 * once only.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.forum.discuz;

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

public class ForumDiscuzCreateActivity$$ViewBinder<T extends ForumDiscuzCreateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the two views that get listeners can be
    // recorded on it as they are bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    // A required lookup fails when the id is absent from the layout; the description string names
    // both the field and the click method for that failure.
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    unbinder.rightTextView = view;
    // The debouncing listener drops rapid repeat clicks and forwards one click to the same handler
    // used for the forum-class view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forum_class, "field 'tvForumClass' and method 'onViewClicked'");
    target.tvForumClass = finder.castView(view, R.id.tv_forum_class, "field 'tvForumClass'");
    unbinder.tvForumClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_forum_class, "field 'll_forum_class'");
    target.ll_forum_class = finder.castView(view, R.id.ll_forum_class, "field 'll_forum_class'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.et_subject, "field 'et_subject'");
    target.et_subject = finder.castView(view, R.id.et_subject, "field 'et_subject'");
    view = finder.findRequiredView(source, R.id.rte_content, "field 'rte_content'");
    target.rte_content = finder.castView(view, R.id.rte_content, "field 'rte_content'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind and keeps the two views whose click listeners must be detached.
   */
  protected static class InnerUnbinder<T extends ForumDiscuzCreateActivity> implements Unbinder {
    private T target;

    View rightTextView;

    View tvForumClassView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws instead of clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      // Listeners are removed from the stored views before the fields are nulled, so the views no
      // longer point back at the activity.
      rightTextView.setOnClickListener(null);
      target.rightText = null;
      tvForumClassView.setOnClickListener(null);
      target.tvForumClass = null;
      target.ll_forum_class = null;
      target.recycler_view = null;
      target.et_subject = null;
      target.rte_content = null;
    }
  }
}
