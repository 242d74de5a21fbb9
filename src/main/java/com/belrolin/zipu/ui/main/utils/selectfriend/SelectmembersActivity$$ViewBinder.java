/*
 * Connects the views of SelectmembersActivity's layout to its fields and can undo that link later.
 * bind looks up each required view by id and casts it into the matching target field. It also
 * wires the back and confirm views to target.onViewClicked through debouncing click listeners. It
 * returns an InnerUnbinder that keeps those two views, so unbind can clear their listeners and
 * then null every bound field. Calling unbind a second time throws.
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

public class SelectmembersActivity$$ViewBinder<T extends SelectmembersActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, so every id bound here must exist
    // in the layout. The description string names the field and method for that failure message.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept so that unbind can remove the listener from this exact view, since unbind nulls the
    // target field itself.
    unbinder.backBtnView = view;
    // Both clickable views share onViewClicked, which tells them apart by view id.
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
    unbinder.rightTextView = view;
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
   * Holds the target only until unbind runs; a null target means the bindings were already
   * cleared.
   */
  protected static class InnerUnbinder<T extends SelectmembersActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View rightTextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null check makes a second unbind throw instead of touching the fields again. The
      // target is cleared only after the field reset has run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled, so the stored views no longer call into
     * the activity.
     */
    protected void unbind(T target) {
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
