/*
 * Connects the edit-profile activity to its layout. bind() looks up each required view by id in
 * the given source and stores the cast views in the activity's fields. Clickable views get a
 * debouncing click listener that forwards to the activity's single onViewClicked handler. Views
 * that carry a listener are also recorded in the InnerUnbinder that bind() returns. Calling its
 * unbind() once later clears the activity's view fields and detaches those listeners.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * T is bounded to the activity so the binder can write its package-visible view fields and call
 * onViewClicked directly.
 */
public class TelnozoEditUserInfoActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoEditUserInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each listener-carrying view can be recorded on it as soon
    // as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description only feeds the error raised when the id is absent from source. Every
    // lookup here is required, so a layout missing any of these ids fails the whole bind.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_identity_authentication, "field 'tvIdentityAuthentication'");
    target.tvIdentityAuthentication = finder.castView(view, R.id.tv_identity_authentication, "field 'tvIdentityAuthentication'");
    view = finder.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry'");
    target.tvIndustry = finder.castView(view, R.id.tv_industry, "field 'tvIndustry'");
    // tv_position is both a field and a click target, so the same view is cast into the field and
    // also kept on the unbinder for later listener removal.
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    unbinder.tvPositionView = view;
    // Debouncing drops rapid repeat taps. Every clickable view forwards to the same onViewClicked,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_organization, "field 'tvOrganization' and method 'onViewClicked'");
    target.tvOrganization = finder.castView(view, R.id.tv_organization, "field 'tvOrganization'");
    unbinder.tvOrganizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onViewClicked'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    unbinder.tvNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hobby, "field 'tvHobby'");
    target.tvHobby = finder.castView(view, R.id.tv_hobby, "field 'tvHobby'");
    // The ll_ and rl_ rows are click targets only: no activity field is written, just the unbinder
    // reference and the listener.
    view = finder.findRequiredView(source, R.id.ll_mobile, "method 'onViewClicked'");
    unbinder.llMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_identity_authentication, "method 'onViewClicked'");
    unbinder.llIdentityAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_industry, "method 'onViewClicked'");
    unbinder.llIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_hobby, "method 'onViewClicked'");
    unbinder.llHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_avatar, "method 'onViewClicked'");
    unbinder.rlAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoEditUserInfoActivity> implements Unbinder {
    /**
     * Nulled after the first unbind; that null is how a repeat call is detected.
     */
    private T target;

    View tvPositionView;

    View tvOrganizationView;

    View tvNicknameView;

    View llMobileView;

    View llIdentityAuthenticationView;

    View llIndustryView;

    View llHobbyView;

    View rlAvatarView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind() is single-use: a second call finds target null and throws instead of touching
      // already-cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each view, the listener is cleared through the stored reference before the field is
     * nulled; views without a field only lose their listener. Every stored reference is
     * dereferenced, so this relies on bind() having completed.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.ivAvatar = null;
      target.tvIdentityAuthentication = null;
      target.tvIndustry = null;
      tvPositionView.setOnClickListener(null);
      target.tvPosition = null;
      tvOrganizationView.setOnClickListener(null);
      target.tvOrganization = null;
      tvNicknameView.setOnClickListener(null);
      target.tvNickname = null;
      target.tvHobby = null;
      llMobileView.setOnClickListener(null);
      llIdentityAuthenticationView.setOnClickListener(null);
      llIndustryView.setOnClickListener(null);
      llHobbyView.setOnClickListener(null);
      rlAvatarView.setOnClickListener(null);
    }
  }
}
