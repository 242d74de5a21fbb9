/*
 * Connects AddActivity's annotated view fields to the views found by id in the given source, and
 * sets a debounced click listener on the back button that calls onViewClicked. bind returns an
 * unbinder that, once, nulls the same fields and removes that listener.
 */
package com.belrolin.zipu.ui.main.my.friend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class AddActivity$$ViewBinder<T extends AddActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so it can keep the back button view that unbind later
    // needs.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView call needs the id to exist in the source; the quoted text names the
    // field when it does not.
    view = finder.findRequiredView(source, R.id.search_add, "field 'searchAdd'");
    target.searchAdd = finder.castView(view, R.id.search_add, "field 'searchAdd'");
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // A separate reference is kept because unbind nulls target.backBtn and must still reach the
    // view to remove its listener.
    unbinder.backBtnView = view;
    // Clicks that come in too soon after one another are dropped, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.add_recy, "field 'addRecy'");
    target.addRecy = finder.castView(view, R.id.add_recy, "field 'addRecy'");
    view = finder.findRequiredView(source, R.id.sc, "field 'sc'");
    target.sc = finder.castView(view, R.id.sc, "field 'sc'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddActivity> implements Unbinder {
    private T target;

    View backBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only the first call clears the bindings; it then drops target, so a second call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.searchAdd = null;
      // Removing the listener releases the anonymous class, which holds the activity through
      // target.
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.rightText = null;
      target.addRecy = null;
      target.sc = null;
    }
  }
}
