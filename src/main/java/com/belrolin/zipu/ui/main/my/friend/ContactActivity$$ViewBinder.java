/*
 * Connects each view field of the contact screen to its view in the layout, and routes clicks on
 * three of those views to the activity's single click handler. bind looks up every id in the
 * source, casts it to the field's type and stores it on the target. The three clickable views are
 * also recorded on an InnerUnbinder so that their listeners can be removed later. The returned
 * unbinder is meant for one use: unbind clears the listeners and nulls every field, and a second
 * call throws.
 */
package com.belrolin.zipu.ui.main.my.friend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ContactActivity$$ViewBinder<T extends ContactActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found. createUnbinder is the hook a subclass could override to supply its own unbinder
    // type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing, and its message names the field and method,
    // so every view looked up here must exist in the layout.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap on back, settings or add reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler, which tells the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
    unbinder.rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_image, "field 'headImage'");
    target.headImage = (ImageView) finder.castView(view, R.id.head_image, "field 'headImage'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.zhen, "field 'zhen'");
    target.zhen = (TextView) finder.castView(view, R.id.zhen, "field 'zhen'");
    view = finder.findRequiredView(source, R.id.real_name, "field 'realName'");
    target.realName = (TextView) finder.castView(view, R.id.real_name, "field 'realName'");
    view = finder.findRequiredView(source, R.id.my_head, "field 'myHead'");
    target.myHead = (RelativeLayout) finder.castView(view, R.id.my_head, "field 'myHead'");
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
    target.phoneText = (TextView) finder.castView(view, R.id.phone_text, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (FrameLayout) finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.industry_text, "field 'industryText'");
    target.industryText = (TextView) finder.castView(view, R.id.industry_text, "field 'industryText'");
    view = finder.findRequiredView(source, R.id.industry, "field 'industry'");
    target.industry = (FrameLayout) finder.castView(view, R.id.industry, "field 'industry'");
    view = finder.findRequiredView(source, R.id.unit_text, "field 'unitText'");
    target.unitText = (TextView) finder.castView(view, R.id.unit_text, "field 'unitText'");
    view = finder.findRequiredView(source, R.id.my_unit, "field 'myUnit'");
    target.myUnit = (FrameLayout) finder.castView(view, R.id.my_unit, "field 'myUnit'");
    view = finder.findRequiredView(source, R.id.post_text, "field 'postText'");
    target.postText = (TextView) finder.castView(view, R.id.post_text, "field 'postText'");
    view = finder.findRequiredView(source, R.id.post, "field 'post'");
    target.post = (FrameLayout) finder.castView(view, R.id.post, "field 'post'");
    view = finder.findRequiredView(source, R.id.my_textinterest, "field 'myTextinterest'");
    target.myTextinterest = (TextView) finder.castView(view, R.id.my_textinterest, "field 'myTextinterest'");
    view = finder.findRequiredView(source, R.id.labe, "field 'labe'");
    target.labe = (RecyclerView) finder.castView(view, R.id.labe, "field 'labe'");
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = (Button) finder.castView(view, R.id.add, "field 'add'");
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mark, "field 'mark'");
    target.mark = (ImageView) finder.castView(view, R.id.mark, "field 'mark'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps its own references to the three clickable views, so their listeners can be cleared no
   * matter what the activity's fields hold when unbind runs.
   */
  protected static class InnerUnbinder<T extends ContactActivity> implements Unbinder {
    private T target;

    View backBtnView;

    View rightTextView;

    View addView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so this check turns a repeated call into
      // an IllegalStateException instead of a second pass over the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each listener is removed before its field is nulled, so the views stop holding handlers
      // that reference the activity.
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      rightTextView.setOnClickListener(null);
      target.rightText = null;
      target.headImage = null;
      target.name = null;
      target.zhen = null;
      target.realName = null;
      target.myHead = null;
      target.phoneText = null;
      target.phone = null;
      target.industryText = null;
      target.industry = null;
      target.unitText = null;
      target.myUnit = null;
      target.postText = null;
      target.post = null;
      target.myTextinterest = null;
      target.labe = null;
      addView.setOnClickListener(null);
      target.add = null;
      target.mark = null;
    }
  }
}
