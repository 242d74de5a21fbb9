/*
 * Connects CredentialsActivity's annotated fields to views found in a source and routes clicks on
 * three of them to onViewClicked. bind fills headNameTv, rightText, shanchuan, applyMember and
 * backBtn, and returns an InnerUnbinder that remembers the three clickable views. Calling unbind
 * on it removes those listeners and nulls the fields. A second call throws, because the target
 * reference is cleared after the first.
 */
package com.belrolin.zipu.ui.main.my.credentials;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CredentialsActivity$$ViewBinder<T extends CredentialsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent; the quoted text
    // names the field and method for that error.
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    // The raw view is kept so that unbind can remove its listener even after target.rightText has
    // been nulled.
    unbinder.rightTextView = view;
    // Drops rapid repeat clicks, then forwards the view to onViewClicked, which switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shanchuan, "field 'shanchuan' and method 'onViewClicked'");
    target.shanchuan = finder.castView(view, R.id.shanchuan, "field 'shanchuan'");
    unbinder.shanchuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.apply_member, "field 'applyMember' and method 'onViewClicked'");
    target.applyMember = finder.castView(view, R.id.apply_member, "field 'applyMember'");
    unbinder.applyMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // backBtn gets no listener here; the activity's initViews sets its own.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CredentialsActivity> implements Unbinder {
    private T target;

    View rightTextView;

    View shanchuanView;

    View applyMemberView;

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
      target.headNameTv = null;
      rightTextView.setOnClickListener(null);
      target.rightText = null;
      shanchuanView.setOnClickListener(null);
      target.shanchuan = null;
      applyMemberView.setOnClickListener(null);
      target.applyMember = null;
      target.backBtn = null;
    }
  }
}
