/*
 * Binds the score screen's layout views into ScoreActivity's fields and routes their clicks to its
 * onViewClicked handler, following Butter Knife's runtime ViewBinder contract. bind looks up each
 * required view by id, casts it and stores it on the target. It also records every clickable view
 * in an InnerUnbinder so the listeners can be removed later. The returned unbinder works once: the
 * first unbind call clears the listeners and nulls the activity's view fields, and a second call
 * throws.
 */
package com.belrolin.zipu.ui.main.forum.score;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class ScoreActivity$$ViewBinder<T extends ScoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source, and the description string goes
    // into that error. Here it names both the field and the click method because back_btn is used
    // for both.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.<ImageView>castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // Butter Knife's debouncing listener drops a click that arrives while another is still being
    // dispatched, then hands the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.<TextView>castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.seek_one, "field 'seekOne'");
    target.seekOne = finder.<SeekBar>castView(view, R.id.seek_one, "field 'seekOne'");
    view = finder.findRequiredView(source, R.id.text_one, "field 'textOne'");
    target.textOne = finder.<TextView>castView(view, R.id.text_one, "field 'textOne'");
    view = finder.findRequiredView(source, R.id.seek_two, "field 'seekTwo'");
    target.seekTwo = finder.<SeekBar>castView(view, R.id.seek_two, "field 'seekTwo'");
    view = finder.findRequiredView(source, R.id.text_two, "field 'textTwo'");
    target.textTwo = finder.<TextView>castView(view, R.id.text_two, "field 'textTwo'");
    view = finder.findRequiredView(source, R.id.seek_three, "field 'seekThree'");
    target.seekThree = finder.<SeekBar>castView(view, R.id.seek_three, "field 'seekThree'");
    view = finder.findRequiredView(source, R.id.text_three, "field 'textThree'");
    target.textThree = finder.<TextView>castView(view, R.id.text_three, "field 'textThree'");
    view = finder.findRequiredView(source, R.id.seek_four, "field 'seekFour'");
    target.seekFour = finder.<SeekBar>castView(view, R.id.seek_four, "field 'seekFour'");
    view = finder.findRequiredView(source, R.id.text_four, "field 'textFour'");
    target.textFour = finder.<TextView>castView(view, R.id.text_four, "field 'textFour'");
    view = finder.findRequiredView(source, R.id.seek_fives, "field 'seekFives'");
    target.seekFives = finder.<SeekBar>castView(view, R.id.seek_fives, "field 'seekFives'");
    view = finder.findRequiredView(source, R.id.text_fives, "field 'textFives'");
    target.textFives = finder.<TextView>castView(view, R.id.text_fives, "field 'textFives'");
    // que is bound only as a field; its click handling is set by the activity itself in initViews,
    // not here.
    view = finder.findRequiredView(source, R.id.que, "field 'que'");
    target.que = finder.<Button>castView(view, R.id.que, "field 'que'");
    // The five info icons are bound only for clicks and have no field on the activity, so the
    // unbinder keeps its own reference to each view to detach the listener later.
    view = finder.findRequiredView(source, R.id.image_one, "method 'onViewClicked'");
    unbinder.imageOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageb_two, "method 'onViewClicked'");
    unbinder.imagebTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_three, "method 'onViewClicked'");
    unbinder.imageThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_four, "method 'onViewClicked'");
    unbinder.imageFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_fives, "method 'onViewClicked'");
    unbinder.imageFivesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /** Creates the unbinder type required for this binding. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the views whose click listeners must be removed, because
   * some of them are not reachable through the target's fields.
   */
  protected static class InnerUnbinder<T extends ScoreActivity> implements Unbinder {
    /**
     * Non-null until unbind runs; null afterwards marks the bindings as cleared.
     */
    private T target;

    View backBtnView;

    View imageOneView;

    View imagebTwoView;

    View imageThreeView;

    View imageFourView;

    View imageFivesView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, which would otherwise clear listeners again on views from
      // an already released target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference afterwards stops the unbinder from keeping the activity reachable.
      target = null;
    }

    protected void unbind(T target) {
      // The back button's listener is cleared through the unbinder's own reference, which stays
      // valid even after target.backBtn is nulled below.
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.seekOne = null;
      target.textOne = null;
      target.seekTwo = null;
      target.textTwo = null;
      target.seekThree = null;
      target.textThree = null;
      target.seekFour = null;
      target.textFour = null;
      target.seekFives = null;
      target.textFives = null;
      target.que = null;

      // These icons exist only as click targets, so clearing their listeners is the only cleanup
      // they need.
      imageOneView.setOnClickListener(null);
      imagebTwoView.setOnClickListener(null);
      imageThreeView.setOnClickListener(null);
      imageFourView.setOnClickListener(null);
      imageFivesView.setOnClickListener(null);
    }
  }
}
