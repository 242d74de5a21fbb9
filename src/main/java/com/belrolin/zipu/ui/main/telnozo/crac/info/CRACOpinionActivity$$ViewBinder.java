/*
 * Binds the activity's view fields by resource id and returns an unbinder that clears them again.
 * bind finds each required view through the Finder, casts it into the matching field on the
 * target, and puts debounced click listeners that call onViewClicked on the right header text and
 * the forum class view. The unbinder keeps those two views so it can remove their listeners later.
 * unbind works once on a bound target, and a second call throws.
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

public class CRACOpinionActivity$$ViewBinder<T extends CRACOpinionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout lacks the id; the description string names the field
    // or method in that error.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    // The view is kept in the unbinder so its listener can still be removed after the activity
    // field has been nulled.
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
    view = finder.findRequiredView(source, R.id.opinion_name, "field 'texttitle'");
    target.texttitle = finder.castView(view, R.id.opinion_name, "field 'texttitle'");
    view = finder.findRequiredView(source, R.id.history_myopinion, "field 'layouthis'");
    target.layouthis = finder.castView(view, R.id.history_myopinion, "field 'layouthis'");
    view = finder.findRequiredView(source, R.id.layout_opinion_list, "field 'layouthislist'");
    target.layouthislist = finder.castView(view, R.id.layout_opinion_list, "field 'layouthislist'");
    view = finder.findRequiredView(source, R.id.opinion_more, "field 'textmore'");
    target.textmore = finder.castView(view, R.id.opinion_more, "field 'textmore'");
    view = finder.findRequiredView(source, R.id.suggest_submit, "field 'submit'");
    target.submit = finder.castView(view, R.id.suggest_submit, "field 'submit'");
    // tv_forum_class has no field on the activity, so only its click listener is bound and the
    // view is held solely by the unbinder.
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

  /**
   * Subclasses of this binder can override this to return an InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CRACOpinionActivity> implements Unbinder {
    private T target;

    View rightTextView;

    View tvForumClassView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this guard makes a repeated call fail instead
      // of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set and detaches both click listeners that bind installed.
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
