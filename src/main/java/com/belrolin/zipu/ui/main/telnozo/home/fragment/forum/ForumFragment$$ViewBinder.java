/*
 * Wires the five views of ForumFragment's layout into the fragment's fields by id, and returns an
 * unbinder that later nulls them. bind looks up each id in source, casts the view to the field's
 * type and assigns it. The returned InnerUnbinder keeps the target until unbind clears every field
 * once.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment.forum;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ForumFragment$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.home.fragment.forum.ForumFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tl, "field 'tl'");
    target.tl = finder.castView(view, R.id.tl, "field 'tl'");
    // The search id is bound to the field named add, and the description string names the field,
    // so lookup or cast errors report 'add' rather than the id.
    view = finder.findRequiredView(source, R.id.search, "field 'add'");
    target.add = finder.castView(view, R.id.search, "field 'add'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'head_name_tv'");
    target.head_name_tv = finder.castView(view, R.id.head_name_tv, "field 'head_name_tv'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.home.fragment.forum.ForumFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second call throws; each unbinder can be used
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields bind assigned, so the fragment drops its view references.
     */
    protected void unbind(T target) {
      target.tl = null;
      target.add = null;
      target.viewPager = null;
      target.rlSearch = null;
      target.head_name_tv = null;
    }
  }
}
