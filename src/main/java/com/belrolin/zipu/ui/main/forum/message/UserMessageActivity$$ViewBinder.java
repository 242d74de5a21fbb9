/*
 * Connects UserMessageActivity's annotated fields to the views of its inflated layout and wires
 * three of those views to its click handler. bind looks up each id through the Finder, casts the
 * view to the field's declared type and stores it on the target. For back_btn, right_text and add
 * it also keeps the view in the InnerUnbinder and installs a debouncing listener that forwards to
 * onViewClicked. The returned unbinder holds those three view references, and calling its unbind
 * once removes the listeners and nulls every bound field, so the activity no longer points at its
 * views.
 */
package com.belrolin.zipu.ui.main.forum.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class UserMessageActivity$$ViewBinder<T extends UserMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // DebouncingOnClickListener collapses a rapid second click into the first, so a double tap
    // does not call onViewClicked twice. All three clickable views share this one target method,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    // rightText's view is kept for the same reason as backBtn's: unbind needs it to detach the
    // listener.
    unbinder.rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_image, "field 'headImage'");
    target.headImage = finder.castView(view, R.id.head_image, "field 'headImage'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.real_name, "field 'realName'");
    target.realName = finder.castView(view, R.id.real_name, "field 'realName'");
    view = finder.findRequiredView(source, R.id.my_head, "field 'myHead'");
    target.myHead = finder.castView(view, R.id.my_head, "field 'myHead'");
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.industry_text, "field 'industryText'");
    target.industryText = finder.castView(view, R.id.industry_text, "field 'industryText'");
    view = finder.findRequiredView(source, R.id.industry, "field 'industry'");
    target.industry = finder.castView(view, R.id.industry, "field 'industry'");
    view = finder.findRequiredView(source, R.id.unit_text, "field 'unitText'");
    target.unitText = finder.castView(view, R.id.unit_text, "field 'unitText'");
    view = finder.findRequiredView(source, R.id.my_unit, "field 'myUnit'");
    target.myUnit = finder.castView(view, R.id.my_unit, "field 'myUnit'");
    view = finder.findRequiredView(source, R.id.post_text, "field 'postText'");
    target.postText = finder.castView(view, R.id.post_text, "field 'postText'");
    view = finder.findRequiredView(source, R.id.post, "field 'post'");
    target.post = finder.castView(view, R.id.post, "field 'post'");
    view = finder.findRequiredView(source, R.id.my_textinterest, "field 'myTextinterest'");
    target.myTextinterest = finder.castView(view, R.id.my_textinterest, "field 'myTextinterest'");
    view = finder.findRequiredView(source, R.id.labe, "field 'labe'");
    target.labe = finder.castView(view, R.id.labe, "field 'labe'");
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    // add is the third and last view given a listener, so InnerUnbinder has exactly three stored
    // views to clean up.
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wu, "field 'wu'");
    target.wu = finder.castView(view, R.id.wu, "field 'wu'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The view field is declared as plain View, so the found view is assigned without a cast.
    target.view = view;
    view = finder.findRequiredView(source, R.id.guan, "field 'guan'");
    target.guan = finder.castView(view, R.id.guan, "field 'guan'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.zhen, "field 'zhen'");
    target.zhen = finder.castView(view, R.id.zhen, "field 'zhen'");
    view = finder.findRequiredView(source, R.id.mark, "field 'mark'");
    target.mark = finder.castView(view, R.id.mark, "field 'mark'");
    view = finder.findRequiredView(source, R.id.visib, "field 'visib'");
    target.visib = finder.castView(view, R.id.visib, "field 'visib'");
    return unbinder;
  }

  /**
   * Kept separate so a subclass can supply its own InnerUnbinder; bind always obtains its unbinder
   * through this method.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus the three views that carry listeners, which is everything unbind needs
   * to undo the binding.
   */
  protected static class InnerUnbinder<T extends UserMessageActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is how a repeated unbind is detected.
     */
    private T target;

    View backBtnView;

    View rightTextView;

    View addView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than through target fields, because
     * those fields are nulled in this same pass. After this runs, every bound field on the
     * activity is null.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      rightTextView.setOnClickListener(null);
      target.rightText = null;
      target.headImage = null;
      target.name = null;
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
      target.wu = null;
      target.view = null;
      target.guan = null;
      target.searchIv = null;
      target.search = null;
      target.zhen = null;
      target.mark = null;
      target.visib = null;
    }
  }
}
