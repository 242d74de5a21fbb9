/*
 * Binds the layout's views onto the fields of an IAgetDetailActivity and wires three of them to
 * the activity's shared click handler. bind looks up each view by id with findRequiredView, casts
 * it to the field's type and stores it. It records the three clickable views on an InnerUnbinder,
 * which it returns. That unbinder later clears every field and removes those three listeners. It
 * can be used once, and only after bind has finished, because it reads the recorded views without
 * null checks.
 */
package com.belrolin.zipu.ui.main.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class IAgetDetailActivity$$ViewBinder<T extends IAgetDetailActivity> implements ViewBinder<T> {
  /**
   * source is the object the finder searches for ids. The quoted text after each id names the
   * field or method and only appears in the finder's error when a required view is missing or has
   * the wrong type.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found. A subclass can override createUnbinder to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = (View) finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = (View) finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = (ImageView) finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = (View) finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
    view = (View) finder.findRequiredView(source, R.id.unit, "field 'unit'");
    target.unit = (EditText) finder.castView(view, R.id.unit, "field 'unit'");
    view = (View) finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = (EditText) finder.castView(view, R.id.address, "field 'address'");
    view = (View) finder.findRequiredView(source, R.id.contact, "field 'contact'");
    target.contact = (EditText) finder.castView(view, R.id.contact, "field 'contact'");
    view = (View) finder.findRequiredView(source, R.id.phone_email, "field 'phoneEmail'");
    target.phoneEmail = (EditText) finder.castView(view, R.id.phone_email, "field 'phoneEmail'");
    view = (View) finder.findRequiredView(source, R.id.system, "field 'system'");
    target.system = (EditText) finder.castView(view, R.id.system, "field 'system'");
    view = (View) finder.findRequiredView(source, R.id.frequency_bandwidth, "field 'frequencyBandwidth'");
    target.frequencyBandwidth = (EditText) finder.castView(view, R.id.frequency_bandwidth, "field 'frequencyBandwidth'");
    view = (View) finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = (EditText) finder.castView(view, R.id.city, "field 'city'");
    view = (View) finder.findRequiredView(source, R.id.years_month_day, "field 'yearsMonthDay'");
    target.yearsMonthDay = (TextView) finder.castView(view, R.id.years_month_day, "field 'yearsMonthDay'");
    view = (View) finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = (EditText) finder.castView(view, R.id.number, "field 'number'");
    view = (View) finder.findRequiredView(source, R.id.disturb, "field 'disturb'");
    target.disturb = (EditText) finder.castView(view, R.id.disturb, "field 'disturb'");
    view = (View) finder.findRequiredView(source, R.id.Note_Tv, "field 'NoteTv'");
    target.NoteTv = (TextView) finder.castView(view, R.id.Note_Tv, "field 'NoteTv'");
    // The clickable view is saved on the unbinder before its listener is set, so unbind can later
    // remove exactly this listener.
    view = (View) finder.findRequiredView(source, R.id.image_one, "field 'imageOne' and method 'onViewClicked'");
    target.imageOne = (ImageView) finder.castView(view, R.id.image_one, "field 'imageOne'");
    unbinder.imageOneView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.IA_Uploadfile_btn, "field 'IAUploadfileBtn' and method 'onViewClicked'");
    target.IAUploadfileBtn = (TextView) finder.castView(view, R.id.IA_Uploadfile_btn, "field 'IAUploadfileBtn'");
    unbinder.iaUploadfileBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The field is named personRl while its id is recycle_file; only the field name shows up in
    // the error text.
    view = (View) finder.findRequiredView(source, R.id.recycle_file, "field 'personRl'");
    target.personRl = (RecyclerView) finder.castView(view, R.id.recycle_file, "field 'personRl'");
    view = (View) finder.findRequiredView(source, R.id.next_stup_btn, "field 'nextStupBtn' and method 'onViewClicked'");
    target.nextStupBtn = (Button) finder.castView(view, R.id.next_stup_btn, "field 'nextStupBtn'");
    unbinder.nextStupBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate method so subclasses can return a different InnerUnbinder; the base one
   * only stores the target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbinding, plus the three views whose click listeners it has to detach.
   */
  protected static class InnerUnbinder<T extends IAgetDetailActivity> implements Unbinder {
    private T target;

    View imageOneView;

    View iaUploadfileBtnView;

    View nextStupBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target works as the "still bound" flag: it is set to null after the first unbind, so a
      // second call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field so the activity no longer holds its views, then clears the three
     * listeners so those views drop the anonymous listeners that reference the target.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.searchIv = null;
      target.rightText = null;
      target.unit = null;
      target.address = null;
      target.contact = null;
      target.phoneEmail = null;
      target.system = null;
      target.frequencyBandwidth = null;
      target.city = null;
      target.yearsMonthDay = null;
      target.number = null;
      target.disturb = null;
      target.NoteTv = null;
      target.imageOne = null;
      target.IAUploadfileBtn = null;
      target.personRl = null;
      target.nextStupBtn = null;
      imageOneView.setOnClickListener(null);
      iaUploadfileBtnView.setOnClickListener(null);
      nextStupBtnView.setOnClickListener(null);
    }
  }
}
