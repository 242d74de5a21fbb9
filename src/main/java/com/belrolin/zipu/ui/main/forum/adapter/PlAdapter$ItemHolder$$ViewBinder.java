/*
 * Binds PlAdapter.ItemHolder's annotated view fields for Butter Knife. bind looks up each of ten
 * required views by id in the inflated row, casts each one to its field's declared type and stores
 * it on the holder. It then returns an InnerUnbinder that later nulls those same ten fields.
 * ItemHolder's constructor reaches this class through ButterKnife.bind, so recy and lint, which it
 * finds by hand, are neither set nor cleared here.
 */
package com.belrolin.zipu.ui.main.forum.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class PlAdapter$ItemHolder$$ViewBinder<T extends com.belrolin.zipu.ui.main.forum.adapter.PlAdapter.ItemHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the quoted field when the row has no view with
    // that id, so every id listed here must exist in the item_pl layout that ItemHolder is built
    // from.
    view = finder.findRequiredView(source, R.id.pl_image, "field 'plImage'");
    // castView types the view to match the target field, so a layout view of the wrong class fails
    // during bind rather than at first use.
    target.plImage = finder.castView(view, R.id.pl_image, "field 'plImage'");
    view = finder.findRequiredView(source, R.id.pl_name, "field 'plName'");
    target.plName = finder.castView(view, R.id.pl_name, "field 'plName'");
    view = finder.findRequiredView(source, R.id.decon, "field 'decon'");
    target.decon = finder.castView(view, R.id.decon, "field 'decon'");
    view = finder.findRequiredView(source, R.id.aa, "field 'aa'");
    target.aa = finder.castView(view, R.id.aa, "field 'aa'");
    view = finder.findRequiredView(source, R.id.text_cont, "field 'textCont'");
    target.textCont = finder.castView(view, R.id.text_cont, "field 'textCont'");
    view = finder.findRequiredView(source, R.id.pl_tem, "field 'plTem'");
    target.plTem = finder.castView(view, R.id.pl_tem, "field 'plTem'");
    view = finder.findRequiredView(source, R.id.quan, "field 'quan'");
    target.quan = finder.castView(view, R.id.quan, "field 'quan'");
    view = finder.findRequiredView(source, R.id.reply_report, "field 'replyReport'");
    target.replyReport = finder.castView(view, R.id.reply_report, "field 'replyReport'");
    view = finder.findRequiredView(source, R.id.lift, "field 'lift'");
    target.lift = finder.castView(view, R.id.lift, "field 'lift'");
    view = finder.findRequiredView(source, R.id.imagee, "field 'imagee'");
    target.imagee = finder.castView(view, R.id.imagee, "field 'imagee'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.forum.adapter.PlAdapter.ItemHolder> implements Unbinder {
      private T target;

      protected InnerUnbinder(T target) {
        this.target = target;
      }

      @Override
      public final void unbind() {
          // The target is dropped after the first unbind, so a second call throws instead of
          // silently nulling the fields again.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          unbind(target);
          target = null;
      }

    protected void unbind(T target) {
      target.plImage = null;
      target.plName = null;
      target.decon = null;
      target.aa = null;
      target.textCont = null;
      target.plTem = null;
      target.quan = null;
      target.replyReport = null;
      target.lift = null;
      target.imagee = null;
    }
  }
}
