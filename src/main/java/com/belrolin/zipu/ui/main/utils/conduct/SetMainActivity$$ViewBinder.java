/*
 * Binds the twelve view fields of SetMainActivity to the views found by their resource ids, and
 * returns an unbinder that sets those same fields back to null. bind looks up each view through
 * the Finder, casts it to the field's type and assigns it straight to the target's field.
 * InnerUnbinder holds the target until unbind is called, and a second call throws.
 */
package com.belrolin.zipu.ui.main.utils.conduct;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type is generic over T, so a subclass of SetMainActivity can be bound by the same code.
 * Every field it writes is assigned directly, so those fields must not be private.
 */
public class SetMainActivity$$ViewBinder<T extends SetMainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass binder can return its own InnerUnbinder
    // that also clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup and cast pair reuses the view variable. The description string names the field
    // in the error that Butter Knife reports when the id has no view or the view has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.describe, "field 'describe'");
    target.describe = finder.castView(view, R.id.describe, "field 'describe'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.xing, "field 'xing'");
    target.xing = finder.castView(view, R.id.xing, "field 'xing'");
    view = finder.findRequiredView(source, R.id.hao_list, "field 'haoList'");
    target.haoList = finder.castView(view, R.id.hao_list, "field 'haoList'");
    view = finder.findRequiredView(source, R.id.jianzu, "field 'jianzu'");
    target.jianzu = finder.castView(view, R.id.jianzu, "field 'jianzu'");
    view = finder.findRequiredView(source, R.id.tianchen, "field 'tianchen'");
    target.tianchen = finder.castView(view, R.id.tianchen, "field 'tianchen'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    // The field is refresh but the id is way_refresh; the description string follows the field
    // name.
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.way_refresh, "field 'refresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * The class is static, so it keeps no reference to the binder, only to the bound target.
   */
  protected static class InnerUnbinder<T extends SetMainActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected, and it makes the next call fail at
      // the check above.
      target = null;
    }

    /**
     * This method nulls exactly the twelve fields that bind sets, so any new binding needs a
     * matching line here.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.name = null;
      target.describe = null;
      target.listview = null;
      target.xing = null;
      target.haoList = null;
      target.jianzu = null;
      target.tianchen = null;
      target.search = null;
      target.rightText = null;
      target.refresh = null;
    }
  }
}
