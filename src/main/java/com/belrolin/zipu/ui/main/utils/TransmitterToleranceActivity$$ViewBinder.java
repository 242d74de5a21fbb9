/*
 * Connects TransmitterToleranceActivity's annotated fields to views in its layout and routes two
 * clicks to its onViewClicked handler. bind looks up each required view by id, casts it into the
 * target's field, and returns an InnerUnbinder that holds the two clickable views. Calling unbind
 * on that object later removes both listeners and nulls every bound field, and a second call is
 * rejected.
 */
package com.belrolin.zipu.ui.main.utils;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TransmitterToleranceActivity$$ViewBinder<T extends TransmitterToleranceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Butter Knife's required lookup throws when the id is absent from the layout, using this
    // description in its message, so a missing view stops binding here instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept on the unbinder so unbind can clear this listener later; the backBtn field itself is
    // nulled separately.
    unbinder.backBtnView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.pinli, "field 'pinli'");
    target.pinli = finder.castView(view, R.id.pinli, "field 'pinli'");
    view = finder.findRequiredView(source, R.id.gl, "field 'gl'");
    target.gl = finder.castView(view, R.id.gl, "field 'gl'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.jis, "field 'jis'");
    target.jis = finder.castView(view, R.id.jis, "field 'jis'");
    view = finder.findRequiredView(source, R.id.pl, "field 'pl'");
    target.pl = finder.castView(view, R.id.pl, "field 'pl'");
    view = finder.findRequiredView(source, R.id.ben, "field 'ben'");
    target.ben = finder.castView(view, R.id.ben, "field 'ben'");
    // right_text gets only a listener and no field, so the unbinder is the only place that holds a
    // reference to its view.
    view = finder.findRequiredView(source, R.id.right_text, "method 'onViewClicked'");
    unbinder.rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the two views whose listeners must be removed; setting target to null
   * afterwards also marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends TransmitterToleranceActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View rightTextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a repeated unbind throws instead
      // of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.pinli = null;
      target.gl = null;
      target.spinner = null;
      target.jis = null;
      target.pl = null;
      target.ben = null;

      rightTextView.setOnClickListener(null);
    }
  }
}
