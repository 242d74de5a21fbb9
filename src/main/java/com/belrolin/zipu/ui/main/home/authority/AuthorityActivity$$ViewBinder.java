/*
 * Connects AuthorityActivity's annotated fields to views in its layout, wires the back button, and
 * returns an unbinder that undoes this. bind looks up each id with a required lookup and casts the
 * view to the field's type; the quoted text names the field in any error. Only the back button
 * gets a listener, so the unbinder keeps that one view to detach it later. unbind may be called
 * once, and afterwards all of the activity's bound fields are null.
 */
package com.belrolin.zipu.ui.main.home.authority;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuthorityActivity$$ViewBinder<T extends AuthorityActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.view2131757622 = view;
    // The debouncing listener ignores a tap that comes too soon after the previous one, so a quick
    // double tap calls onViewClicked, and thus finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.authrity, "field 'authrity'");
    target.authrity = finder.castView(view, R.id.authrity, "field 'authrity'");
    view = finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
    target.wayRefresh = finder.castView(view, R.id.way_refresh, "field 'wayRefresh'");
    // The field is a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.guan, "field 'guan'");
    target.guan = finder.castView(view, R.id.guan, "field 'guan'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the activity until unbind. Setting target to null afterwards is how a second unbind is
   * detected and rejected.
   */
  protected static class InnerUnbinder<T extends AuthorityActivity> implements Unbinder {
    private T target;

    View view2131757622;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Removing the click listener drops the anonymous listener's reference to the activity
      // before the fields are cleared.
      view2131757622.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.authrity = null;
      target.wayRefresh = null;
      target.view = null;
      target.guan = null;
      target.searchIv = null;
      target.search = null;
      target.rightText = null;
      target.header = null;
      target.image = null;
    }
  }
}
