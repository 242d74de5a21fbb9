/*
 * Binds the activity's four views from its layout into its fields and sends clicks on the back
 * button and header title to onViewClicked. It also returns an unbinder that later clears them.
 * bind looks up each required view by id and casts it into the target field. For the two clickable
 * views it also keeps the view in the unbinder and installs a debouncing listener. Unbinding is
 * allowed once: it removes the listeners, nulls the fields and then drops the target.
 */
package com.belrolin.zipu.ui.main.forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class SubscibeActivity$$ViewBinder<T extends SubscibeActivity> implements ViewBinder<T> {
  /**
   * The description strings passed to findRequiredView and castView name the field or method, for
   * the error raised when a view is missing or has the wrong type.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.subscribe_subscription, "field 'Subscription'");
    target.Subscription = (RecyclerView) finder.castView(view, R.id.subscribe_subscription, "field 'Subscription'");
    view = finder.findRequiredView(source, R.id.subscribe_discussion, "field 'Discussion'");
    target.Discussion = (RecyclerView) finder.castView(view, R.id.subscribe_discussion, "field 'Discussion'");
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // The unbinder keeps its own reference to the clicked view, so the listener can still be
    // removed after the target's field is cleared.
    unbinder.backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv' and method 'onViewClicked'");
    target.headNameTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    unbinder.headNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass of the binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SubscibeActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View headNameTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks bindings that are already cleared, so a second unbind call throws
      // instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.Subscription = null;
      target.Discussion = null;
      // The listener is removed through the saved view reference, before the matching field on the
      // target is set to null.
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      headNameTvView.setOnClickListener(null);
      target.headNameTv = null;
    }
  }
}
