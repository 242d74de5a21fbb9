/*
 * Connects the footnote search fragment's radio group, its two radio buttons, the text field and
 * the search label to their layout ids, returning an unbinder that clears all five fields. The
 * unbinder is created first; then each view is looked up in source, cast to the field's type and
 * stored on the target in declaration order. The unbinder holds the target only until its first
 * unbind.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.partition;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class PartitionFootnoteSearchFragment$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.home.fragment.partition.PartitionFootnoteSearchFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails on an absent id and names the quoted field in its message; castView
    // then checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.rb_jzh, "field 'rbJzh'");
    target.rbJzh = finder.castView(view, R.id.rb_jzh, "field 'rbJzh'");
    view = finder.findRequiredView(source, R.id.rb_jznr, "field 'rbJznr'");
    target.rbJznr = finder.castView(view, R.id.rb_jznr, "field 'rbJznr'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.home.fragment.partition.PartitionFootnoteSearchFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so any later call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rg = null;
      target.rbJzh = null;
      target.rbJznr = null;
      target.etContent = null;
      target.tvSearch = null;
    }
  }
}
