/*
 * Binds the views of a CommanderActivity to its fields and wires its clicks, returning an unbinder
 * that clears them later. bind looks up each required view by id through the Finder and casts it
 * into the matching target field. For the back button and the right-hand text it also registers a
 * debounced listener that forwards to onViewClicked. The returned InnerUnbinder keeps those two
 * clickable views so it can drop their listeners. It then nulls each bound field, and it can run
 * only once.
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

public class CommanderActivity$$ViewBinder<T extends CommanderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // Both clickable views route to the same onViewClicked, which tells them apart by view id.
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
    // The description string names the field, mListView, rather than the id; findRequiredView puts
    // it in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.utils_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.utils_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.utils_quickindexbar, "field 'quickIndexBar'");
    target.quickIndexBar = finder.castView(view, R.id.utils_quickindexbar, "field 'quickIndexBar'");
    view = finder.findRequiredView(source, R.id.utils_tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.utils_tv_hint, "field 'tvHint'");
    return unbinder;
  }

  /**
   * An overridable hook: a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommanderActivity> implements Unbinder {
    private T target;

    /**
     * Kept apart from the target's fields so unbind can still reach the view to remove its
     * listener.
     */
    View backBtnView;

    View rightTextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first pass, so a second unbind call throws instead of
      // running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      // Removing the listener drops the anonymous listener, which holds a reference to the target.
      this.backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      this.rightTextView.setOnClickListener(null);
      target.rightText = null;
      target.horizontalutils = null;
      target.utilsedit = null;
      target.mListView = null;
      target.quickIndexBar = null;
      target.tvHint = null;
    }
  }
}
