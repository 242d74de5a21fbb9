/*
 * Looks up each view of MutualsSetActivity by id in the source, casts it and assigns it to the
 * matching activity field. It also attaches debounced click listeners to the back button and the
 * count button, and both listeners call the activity's onViewClicked. The returned InnerUnbinder
 * keeps those two clickable views so that unbind can remove their listeners and null every bound
 * field.
 */
package com.belrolin.zipu.ui.main.utils.intermodulation;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class MutualsSetActivity$$ViewBinder<T extends MutualsSetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, so every listed id must exist in
    // the layout; the quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // The view is kept on the unbinder because unbind later needs it to clear this listener.
    unbinder.backBtnView = view;
    // DebouncingOnClickListener drops a rapid repeat click that arrives before the previous one
    // has been handled, so one tap triggers a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.decline, "field 'decline'");
    target.decline = finder.castView(view, R.id.decline, "field 'decline'");
    view = finder.findRequiredView(source, R.id.mistake, "field 'mistake'");
    target.mistake = finder.castView(view, R.id.mistake, "field 'mistake'");
    view = finder.findRequiredView(source, R.id.one, "field 'one'");
    target.one = finder.castView(view, R.id.one, "field 'one'");
    view = finder.findRequiredView(source, R.id.twe, "field 'twe'");
    target.twe = finder.castView(view, R.id.twe, "field 'twe'");
    view = finder.findRequiredView(source, R.id.count, "field 'count' and method 'onViewClicked'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    unbinder.countView = view;
    // The count button shares the same handler as the back button; onViewClicked tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add, "field 'add'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view = finder.findRequiredView(source, R.id.mutuals_recy, "field 'mutualsRecy'");
    target.mutualsRecy = finder.castView(view, R.id.mutuals_recy, "field 'mutualsRecy'");
    view = finder.findRequiredView(source, R.id.editone, "field 'editone'");
    target.editone = finder.castView(view, R.id.editone, "field 'editone'");
    view = finder.findRequiredView(source, R.id.edit_two, "field 'editTwo'");
    target.editTwo = finder.castView(view, R.id.edit_two, "field 'editTwo'");
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the two views that carry listeners, which is exactly what unbind must
   * undo.
   */
  protected static class InnerUnbinder<T extends MutualsSetActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View countView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks the bindings as cleared and lets the activity be released.
      target = null;
    }

    protected void unbind(T target) {
      // The listeners are removed through the stored views because the target fields are nulled in
      // the same pass.
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.decline = null;
      target.mistake = null;
      target.one = null;
      target.twe = null;
      countView.setOnClickListener(null);
      target.count = null;
      target.add = null;
      target.mutualsRecy = null;
      target.editone = null;
      target.editTwo = null;
    }
  }
}
