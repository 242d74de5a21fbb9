/*
 * Connects the twelve view fields of CRACSeleteFragment to views inside the fragment's inflated
 * layout, and clears them again on unbind. bind resolves each id against source, which is the root
 * view passed to ButterKnife.bind. It casts each view to the field's declared type and assigns it,
 * in the order the fields are declared. InnerUnbinder keeps the fragment until unbind sets the
 * same twelve fields to null and drops its own reference.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACSeleteFragment$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.CRACSeleteFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups but returned only once all twelve succeed. createUnbinder is the
    // hook a subclass can override to clear extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the quoted field name if the id is missing, and castView throws
    // if the view is not of the field's type. A layout change to any of these ids must keep both
    // the id and the view type.
    view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
    target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
    view = finder.findRequiredView(source, R.id.crac_fan, "field 'fan'");
    target.fan = finder.castView(view, R.id.crac_fan, "field 'fan'");
    view = finder.findRequiredView(source, R.id.crac_manage, "field 'manage'");
    target.manage = finder.castView(view, R.id.crac_manage, "field 'manage'");
    // layout_select is bound to a LinearLayout field, so the view with that id must be a
    // LinearLayout or a subclass of it.
    view = finder.findRequiredView(source, R.id.layout_select, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout_select, "field 'layout'");
    view = finder.findRequiredView(source, R.id.crac_button, "field 'crac_button'");
    target.crac_button = finder.castView(view, R.id.crac_button, "field 'crac_button'");
    view = finder.findRequiredView(source, R.id.crac_more, "field 'crac_more'");
    target.crac_more = finder.castView(view, R.id.crac_more, "field 'crac_more'");
    view = finder.findRequiredView(source, R.id.web_layout, "field 'web_layout'");
    target.web_layout = finder.castView(view, R.id.web_layout, "field 'web_layout'");
    view = finder.findRequiredView(source, R.id.web_title, "field 'web_title'");
    target.web_title = finder.castView(view, R.id.web_title, "field 'web_title'");
    view = finder.findRequiredView(source, R.id.group_layout, "field 'group_layout'");
    target.group_layout = finder.castView(view, R.id.group_layout, "field 'group_layout'");
    view = finder.findRequiredView(source, R.id.btn_join, "field 'join'");
    target.join = finder.castView(view, R.id.btn_join, "field 'join'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.CRACSeleteFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a double unbind: the first call leaves target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets every bound field to null so the fragment stops referencing those views.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.morentext = null;
      target.fan = null;
      target.manage = null;
      target.layout = null;
      target.crac_button = null;
      target.crac_more = null;
      target.web_layout = null;
      target.web_title = null;
      target.group_layout = null;
      target.join = null;
    }
  }
}
