/*
 * Fills the five view fields of a NewAdapter item holder from its item view and returns an
 * unbinder that clears them again. Each view is looked up by id as required and cast to the
 * field's type, with the field description used in the error raised when the view is missing or
 * has the wrong type.
 */
package com.belrolin.zipu.ui.main.my.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class NewAdapter$ItemHolder$$ViewBinder<T extends NewAdapter.ItemHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.newimage, "field 'newimage'");
          target.newimage = finder.castView(view, R.id.newimage, "field 'newimage'");
          view = finder.findRequiredView(source, R.id.new_name, "field 'newName'");
          target.newName = finder.castView(view, R.id.new_name, "field 'newName'");
          view = finder.findRequiredView(source, R.id.ju, "field 'ju'");
          target.ju = finder.castView(view, R.id.ju, "field 'ju'");
          view = finder.findRequiredView(source, R.id.jie, "field 'jie'");
          target.jie = finder.castView(view, R.id.jie, "field 'jie'");
          view = finder.findRequiredView(source, R.id.reply_report, "field 'reply_report'");
          target.reply_report = finder.castView(view, R.id.reply_report, "field 'reply_report'");
          return unbinder;
      }

      protected InnerUnbinder<T> createUnbinder(T target) {
          return new InnerUnbinder<>(target);
      }

      protected static class InnerUnbinder<T extends NewAdapter.ItemHolder> implements Unbinder {

          private T target;

          protected InnerUnbinder(T target) {
              this.target = target;
          }

          @Override
          public final void unbind() {
              // A second unbind throws instead of passing silently, because target is set to null
              // after the fields are cleared.
              if (target == null) throw new IllegalStateException("Bindings already cleared.");
              unbind(target);
              target = null;
          }

          /**
           * Clears only the fields that bind sets; other holder fields, such as juText, keep their
           * values.
           */
          protected void unbind(T target) {
              target.newimage = null;
              target.newName = null;
              target.ju = null;
              target.jie = null;
              target.reply_report = null;
          }
      }
}
