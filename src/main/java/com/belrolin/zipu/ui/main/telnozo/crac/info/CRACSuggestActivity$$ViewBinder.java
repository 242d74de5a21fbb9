/*
 * Connects the views of CRACSuggestActivity's layout to its fields and attaches debounced click
 * handlers, then returns an unbinder that undoes this work. bind finds each required view by id in
 * source, casts it to the field's type and stores it on the target. The two clickable views are
 * also kept on the unbinder so their listeners can be removed later. unbind may run once; a second
 * call throws.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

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

public class CRACSuggestActivity$$ViewBinder<T extends CRACSuggestActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, and the quoted description names the field or
    // method in that failure message.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    // right_text is both a field and a click target, so the raw view is stored on the unbinder as
    // well as cast into the field.
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    unbinder.rightTextView = view;
    // Each tap is forwarded to onViewClicked through a debouncing wrapper, which filters rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.history_myopinion, "field 'layouthis'");
    target.layouthis = finder.castView(view, R.id.history_myopinion, "field 'layouthis'");
    view = finder.findRequiredView(source, R.id.layout_opinion_list, "field 'layouthislist'");
    target.layouthislist = finder.castView(view, R.id.layout_opinion_list, "field 'layouthislist'");
    view = finder.findRequiredView(source, R.id.opinion_more, "field 'textmore'");
    target.textmore = finder.castView(view, R.id.opinion_more, "field 'textmore'");
    view = finder.findRequiredView(source, R.id.suggest_submit, "field 'submit'");
    target.submit = finder.castView(view, R.id.suggest_submit, "field 'submit'");
    // tv_forum_class has no field on the activity; it is looked up only to attach the click
    // handler and is kept so that handler can be removed.
    view = finder.findRequiredView(source, R.id.tv_forum_class, "method 'onViewClicked'");
    unbinder.tvForumClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this hook to supply their own unbinder for the same target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity until unbind, plus the two views whose listeners must be detached.
   */
  protected static class InnerUnbinder<T extends CRACSuggestActivity> implements Unbinder {
    private T target;

    View rightTextView;

    View tvForumClassView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks bindings as already cleared, so a second unbind is rejected.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Nulls every bound field and removes both click listeners, so the views no longer keep a
     * reference to the activity.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      rightTextView.setOnClickListener(null);
      target.rightText = null;
      target.ll_forum_class = null;
      target.recycler_view = null;
      target.rte_content = null;
      target.texttitle = null;
      target.layouthis = null;
      target.layouthislist = null;
      target.textmore = null;
      target.submit = null;
      tvForumClassView.setOnClickListener(null);
    }
  }
}
