/*
 * Connects PendragonActivity's annotated view fields and its click handler to the inflated layout
 * through Butter Knife, and undoes that link later. bind looks up each view by id in source, casts
 * it to the field's type and assigns it on the target. The back button and the right-hand text
 * also get a click listener that forwards to onViewClicked. Those two views are kept on the
 * returned InnerUnbinder so unbind can detach their listeners before it nulls every bound field,
 * and a second unbind is refused.
 */
package com.belrolin.zipu.ui.main.utils.selectfriend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.QuickIndexBar;

public class PendragonActivity$$ViewBinder<T extends PendragonActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so each clickable view can be stored on it as soon as it is
    // found; a subclass can supply its own through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.view2131757622 = view;
    // A debouncing listener drops a tap that arrives while an earlier debounced click is still
    // pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    unbinder.view2131757939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.horizontalutils, "field 'horizontalutils'");
    target.horizontalutils = finder.castView(view, R.id.horizontalutils, "field 'horizontalutils'");
    view = finder.findRequiredView(source, R.id.utilsedit, "field 'utilsedit'");
    target.utilsedit = finder.castView(view, R.id.utilsedit, "field 'utilsedit'");
    view = finder.findRequiredView(source, R.id.utils_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.utils_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.utils_quickindexbar, "field 'quickIndexBar'");
    target.quickIndexBar = finder.castView(view, R.id.utils_quickindexbar, "field 'quickIndexBar'");
    view = finder.findRequiredView(source, R.id.utils_tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.utils_tv_hint, "field 'tvHint'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the two views that carry click listeners, because the
   * target's fields are cleared and could no longer reach them.
   */
  protected static class InnerUnbinder<T extends PendragonActivity> implements Unbinder {
    private T target;

    View view2131757622;

    View view2131757939;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call fails here instead of clearing
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131757622.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      view2131757939.setOnClickListener(null);
      target.rightText = null;
      target.horizontalutils = null;
      target.utilsedit = null;
      target.mListView = null;
      target.quickIndexBar = null;
      target.tvHint = null;
    }
  }
}
