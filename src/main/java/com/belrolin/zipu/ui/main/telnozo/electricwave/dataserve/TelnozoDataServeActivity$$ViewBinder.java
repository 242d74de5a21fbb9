/*
 * Fills the data-serve activity's back button, title text and expandable list fields from the
 * given source, then returns an unbinder that clears the same three fields. bind looks up each id
 * with findRequiredView and converts it with castView to the field's declared type. The quoted
 * field name describes the failure if either step fails. The returned InnerUnbinder keeps the
 * target until unbind runs once, and a second call throws.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.dataserve;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoDataServeActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.electricwave.dataserve.TelnozoDataServeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.expandable_list_view, "field 'expandable_list_view'");
    target.expandable_list_view = finder.castView(view, R.id.expandable_list_view, "field 'expandable_list_view'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass; bind always gets its
   * unbinder through this method.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.electricwave.dataserve.TelnozoDataServeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so this check turns a repeated unbind into
      // an IllegalStateException instead of a silent second pass.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.expandable_list_view = null;
    }
  }
}
