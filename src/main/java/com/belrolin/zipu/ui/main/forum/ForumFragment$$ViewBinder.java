/*
 * Binds six view fields of a ForumFragment to views looked up by id in a source, and returns an
 * unbinder that sets them back to null. bind finds each required view through the Finder, casts it
 * to the field's type, and stores it on the target. createUnbinder lets a subclass supply its own
 * InnerUnbinder. The unbinder works once: it drops its target after clearing the fields, so a
 * second unbind call throws.
 */
package com.belrolin.zipu.ui.main.forum;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ForumFragment$$ViewBinder<T extends ForumFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup passes a description naming the field, so a missing or wrongly typed view can be
    // reported by field name.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.forum_taab, "field 'forumTab'");
    target.forumTab = finder.castView(view, R.id.forum_taab, "field 'forumTab'");
    view = finder.findRequiredView(source, R.id.vieww, "field 'view'");
    // No cast is needed because this field is declared as a plain View.
    target.view = view;
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass can return an InnerUnbinder subclass that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ForumFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference makes a repeated call hit the check above instead of nulling the
      // fields twice, and stops the unbinder holding the fragment.
      target = null;
    }

    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.forumTab = null;
      target.view = null;
      target.search = null;
      target.searchIv = null;
    }
  }
}
