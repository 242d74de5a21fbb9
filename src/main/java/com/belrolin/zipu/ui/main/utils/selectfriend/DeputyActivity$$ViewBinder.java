/*
 * Binds the activity's views by id: each required view is found in the source, cast, and stored in
 * the matching activity field. The back button and the right-hand text also get debounced click
 * listeners, and both route to onViewClicked. The returned unbinder keeps those two clickable
 * views so unbind can detach their listeners before it nulls every bound field. Calling unbind a
 * second time throws instead of running again.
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

public class DeputyActivity$$ViewBinder<T extends DeputyActivity> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = (View) finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // The view is also kept in the unbinder, because unbind must clear this listener even after
    // target.backBtn has been set to null.
    unbinder.backBtnView = view;
    // A DebouncingOnClickListener ignores a second tap that arrives before the first one has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = (View) finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    unbinder.rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.horizontalutils, "field 'horizontalutils'");
    target.horizontalutils = finder.castView(view, R.id.horizontalutils, "field 'horizontalutils'");
    view = (View) finder.findRequiredView(source, R.id.utilsedit, "field 'utilsedit'");
    target.utilsedit = finder.castView(view, R.id.utilsedit, "field 'utilsedit'");
    view = (View) finder.findRequiredView(source, R.id.utils_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.utils_listview, "field 'mListView'");
    view = (View) finder.findRequiredView(source, R.id.utils_quickindexbar, "field 'quickIndexBar'");
    target.quickIndexBar = finder.castView(view, R.id.utils_quickindexbar, "field 'quickIndexBar'");
    view = (View) finder.findRequiredView(source, R.id.utils_tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.utils_tv_hint, "field 'tvHint'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DeputyActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View rightTextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, which makes a repeated call fail loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listeners are cleared through the unbinder's own view references, so this works
      // whatever state the target's fields are in.
      backBtnView.setOnClickListener(null);
      target.backBtn = null;

      target.headNameTv = null;

      rightTextView.setOnClickListener(null);
      target.rightText = null;

      target.horizontalutils = null;

      target.utilsedit = null;

      target.mListView = null;

      target.quickIndexBar = null;

      target.tvHint = null;
    }
  }
}
