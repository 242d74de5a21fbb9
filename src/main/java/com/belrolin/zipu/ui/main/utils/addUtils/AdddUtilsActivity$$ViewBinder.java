/*
 * Binds the views of AdddUtilsActivity's layout into its fields and returns an Unbinder that
 * undoes the binding. bind looks up each required view id in source, casts it into the matching
 * target field, and routes a debounced click on the back button to target.onViewClicked. The back
 * button view is also kept in the unbinder so that its listener can be removed later. unbind may
 * be called only once: it clears that listener, nulls every bound field, then drops the target.
 */
package com.belrolin.zipu.ui.main.utils.addUtils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class AdddUtilsActivity$$ViewBinder<T extends AdddUtilsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup. The text names the field and the click method for the error reported when
    // the id is absent from source.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.my_like_rl, "field 'myLikeRl'");
    target.myLikeRl = finder.castView(view, R.id.my_like_rl, "field 'myLikeRl'");
    view = finder.findRequiredView(source, R.id.palmtop_query_rl, "field 'palmtopQueryRl'");
    target.palmtopQueryRl = finder.castView(view, R.id.palmtop_query_rl, "field 'palmtopQueryRl'");
    view = finder.findRequiredView(source, R.id.basic_utils_rl, "field 'basicUtilsRl'");
    target.basicUtilsRl = finder.castView(view, R.id.basic_utils_rl, "field 'basicUtilsRl'");
    view = finder.findRequiredView(source, R.id.dianbo_rl, "field 'dianboRl'");
    target.dianboRl = finder.castView(view, R.id.dianbo_rl, "field 'dianboRl'");
    view = finder.findRequiredView(source, R.id.fase_rl, "field 'faseRl'");
    target.faseRl = finder.castView(view, R.id.fase_rl, "field 'faseRl'");
    return unbinder;
  }

  /**
   * Every bind call creates a fresh unbinder holding this target, so each binding is undone on its
   * own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdddUtilsActivity> implements Unbinder {
    private T target;

    /**
     * Stored only so unbind can detach the click listener. The other views need nothing beyond
     * having their fields nulled.
     */
    View backBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is nulled after the first unbind, so a second call always fails here instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.myLikeRl = null;
      target.palmtopQueryRl = null;
      target.basicUtilsRl = null;
      target.dianboRl = null;
      target.faseRl = null;
    }
  }
}
