/*
 * Binds the activity's layout views into its fields and wires its click handling. bind looks up
 * each required view by id in source, casts it into the matching field of target, and gives the
 * time and establish views a debouncing listener that forwards to target.onViewClicked. The
 * InnerUnbinder it returns keeps those two views so unbind can remove their listeners before it
 * clears every bound field. unbind works once per bind; a second call throws.
 */
package com.belrolin.zipu.ui.main.utils.conduct;

import android.view.View;
import android.widget.Button;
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

public class EstablishActivity$$ViewBinder<T extends EstablishActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so the two click views can be stored on it as they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.describe, "field 'describe'");
    target.describe = finder.castView(view, R.id.describe, "field 'describe'");
    view = finder.findRequiredView(source, R.id.time, "field 'timeView' and method 'onViewClicked'");
    target.timeView = finder.castView(view, R.id.time, "field 'timeView'");
    // Kept on the unbinder because the listener set here has to be removed from this same view
    // during unbind.
    unbinder.timeClickView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.establish, "field 'establish' and method 'onViewClicked'");
    target.establish = finder.castView(view, R.id.establish, "field 'establish'");
    unbinder.establishClickView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.utils_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.utils_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.utils_quickindexbar, "field 'quickIndexBar'");
    target.quickIndexBar = finder.castView(view, R.id.utils_quickindexbar, "field 'quickIndexBar'");
    view = finder.findRequiredView(source, R.id.utils_tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.utils_tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.shm, "field 'shm'");
    target.shm = finder.castView(view, R.id.shm, "field 'shm'");
    view = finder.findRequiredView(source, R.id.edit, "field 'edit'");
    target.edit = finder.castView(view, R.id.edit, "field 'edit'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind runs; setting it to null afterwards is what marks the bindings
   * as cleared.
   */
  protected static class InnerUnbinder<T extends EstablishActivity> implements Unbinder {
    private T target;

    View timeClickView;

    View establishClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails here instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored time and establish views rather than through the
     * target's fields, which this method then nulls one by one.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.name = null;
      target.describe = null;
      timeClickView.setOnClickListener(null);
      target.timeView = null;
      establishClickView.setOnClickListener(null);
      target.establish = null;
      target.mListView = null;
      target.quickIndexBar = null;
      target.tvHint = null;
      target.shm = null;
      target.edit = null;
    }
  }
}
