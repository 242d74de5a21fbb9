/*
 * Connects CaseActivity's fields and click handling to the views of its layout. bind looks up each
 * view by id through the Finder, casts it to the field's declared type and stores it on the
 * target. For clickable ids it also attaches a DebouncingOnClickListener that forwards to
 * target.onViewClicked, and records the view in an InnerUnbinder. The returned InnerUnbinder holds
 * the target and those views, so unbind can later detach the listeners and null the fields. bind
 * must run before unbind, and unbind succeeds only once.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.myCase;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * Typed on CaseActivity or a subclass, so the same bind code serves any T that has these
 * package-visible fields and the onViewClicked method.
 */
public class CaseActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.home.interferencecase.myCase.CaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so each clickable view can be stored on it as soon as it is
    // found; createUnbinder is the hook a subclass can override to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // view is reused for every lookup; only the copies stored on the unbinder outlive the next
    // assignment.
    View view;
    // findRequiredView fails with the given description when the id is missing from source, and
    // castView fails if the view is not the field's type. Renaming or retyping any of these ids
    // therefore stops binding as a whole rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
    unbinder.backBtnView = view;
    // Every click listener here forwards to the same onViewClicked, which switches on the view id;
    // the debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views like this one get a field but no listener, and are not kept on the
    // unbinder.
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'onViewClicked'");
    target.timeTv = (TextView) finder.castView(view, R.id.time_tv, "field 'timeTv'");
    unbinder.timeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.province_tv, "field 'provinceTv' and method 'onViewClicked'");
    target.provinceTv = (TextView) finder.castView(view, R.id.province_tv, "field 'provinceTv'");
    unbinder.provinceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onViewClicked'");
    target.cityTv = (TextView) finder.castView(view, R.id.city_tv, "field 'cityTv'");
    unbinder.cityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.area_tv, "field 'areaTv' and method 'onViewClicked'");
    target.areaTv = (TextView) finder.castView(view, R.id.area_tv, "field 'areaTv'");
    unbinder.areaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.add_tv, "field 'addTv' and method 'onViewClicked'");
    target.addTv = (TextView) finder.castView(view, R.id.add_tv, "field 'addTv'");
    unbinder.addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text inputs from here to describeEt are field-only bindings; CaseActivity reads them
    // when validating submit.
    view = finder.findRequiredView(source, R.id.system_et, "field 'systemEt'");
    target.systemEt = (EditText) finder.castView(view, R.id.system_et, "field 'systemEt'");
    view = finder.findRequiredView(source, R.id.et_one, "field 'etOne'");
    target.etOne = (EditText) finder.castView(view, R.id.et_one, "field 'etOne'");
    view = finder.findRequiredView(source, R.id.et_three, "field 'etThree'");
    target.etThree = (EditText) finder.castView(view, R.id.et_three, "field 'etThree'");
    view = finder.findRequiredView(source, R.id.et_four, "field 'etFour'");
    target.etFour = (EditText) finder.castView(view, R.id.et_four, "field 'etFour'");
    view = finder.findRequiredView(source, R.id.et_five, "field 'etFive'");
    target.etFive = (EditText) finder.castView(view, R.id.et_five, "field 'etFive'");
    view = finder.findRequiredView(source, R.id.et_six, "field 'etSix'");
    target.etSix = (EditText) finder.castView(view, R.id.et_six, "field 'etSix'");
    view = finder.findRequiredView(source, R.id.et_seven, "field 'etSeven'");
    target.etSeven = (EditText) finder.castView(view, R.id.et_seven, "field 'etSeven'");
    view = finder.findRequiredView(source, R.id.describe_et, "field 'describeEt'");
    target.describeEt = (EditText) finder.castView(view, R.id.describe_et, "field 'describeEt'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = (TextView) finder.castView(view, R.id.submit_tv, "field 'submitTv'");
    unbinder.submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // addLl is the container that CaseActivity fills with frequency rows at run time.
    view = finder.findRequiredView(source, R.id.add_ll, "field 'addLl'");
    target.addLl = (LinearLayout) finder.castView(view, R.id.add_ll, "field 'addLl'");
    view = finder.findRequiredView(source, R.id.system_tv, "field 'systemTv' and method 'onViewClicked'");
    target.systemTv = (TextView) finder.castView(view, R.id.system_tv, "field 'systemTv'");
    unbinder.systemTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.flag_iv, "field 'flagIv' and method 'onViewClicked'");
    target.flagIv = (ImageView) finder.castView(view, R.id.flag_iv, "field 'flagIv'");
    unbinder.flagIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = (TextView) finder.castView(view, R.id.tv_two, "field 'tvTwo'");
    unbinder.tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_gry, "field 'etGry'");
    target.etGry = (EditText) finder.castView(view, R.id.et_gry, "field 'etGry'");
    view = finder.findRequiredView(source, R.id.gry_image, "field 'gryImage'");
    target.gryImage = (ImageView) finder.castView(view, R.id.gry_image, "field 'gryImage'");
    view = finder.findRequiredView(source, R.id.et_grwz, "field 'etGrwz'");
    target.etGrwz = (EditText) finder.castView(view, R.id.et_grwz, "field 'etGrwz'");
    view = finder.findRequiredView(source, R.id.et_grsl, "field 'etGrsl'");
    target.etGrsl = (EditText) finder.castView(view, R.id.et_grsl, "field 'etGrsl'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = (NestedScrollView) finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.et_interference_source, "field 'et_interference_source'");
    target.et_interference_source = (EditText) finder.castView(view, R.id.et_interference_source, "field 'et_interference_source'");
    view = finder.findRequiredView(source, R.id.et_system, "field 'etSystem'");
    target.etSystem = (EditText) finder.castView(view, R.id.et_system, "field 'etSystem'");
    // tv_system and tv_interference_source have no field in the target. They are bound only for
    // clicks, so the view is kept on the unbinder and nowhere else.
    view = finder.findRequiredView(source, R.id.tv_system, "method 'onViewClicked'");
    unbinder.tvSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_interference_source, "method 'onViewClicked'");
    unbinder.tvInterferenceSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The caller keeps this to release the bindings; without calling unbind on it, the listeners
    // stay attached.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus each view that received a listener, so listeners can be
   * removed even where the target has no field for the view.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.home.interferencecase.myCase.CaseActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is how a second call is detected.
     */
    private T target;

    /**
     * Each View field below mirrors one clickable id, so its listener can still be removed after
     * the target's own field is cleared.
     */
    View backBtnView;

    View timeTvView;

    View provinceTvView;

    View cityTvView;

    View areaTvView;

    View addTvView;

    View submitTvView;

    View systemTvView;

    View flagIvView;

    View tvTwoView;

    View tvSystemView;

    View tvInterferenceSourceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of touching the views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing happens before target is nulled, so the protected overload still receives the
      // live activity.
      unbind(target);
      target = null;
    }

    /**
     * Removes each click listener so the views no longer reference the target through it, and
     * nulls each bound field in the same order bind assigned them.
     */
    protected void unbind(T target) {
      backBtnView.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      timeTvView.setOnClickListener(null);
      target.timeTv = null;
      provinceTvView.setOnClickListener(null);
      target.provinceTv = null;
      cityTvView.setOnClickListener(null);
      target.cityTv = null;
      areaTvView.setOnClickListener(null);
      target.areaTv = null;
      addTvView.setOnClickListener(null);
      target.addTv = null;
      target.systemEt = null;
      target.etOne = null;
      target.etThree = null;
      target.etFour = null;
      target.etFive = null;
      target.etSix = null;
      target.etSeven = null;
      target.describeEt = null;
      submitTvView.setOnClickListener(null);
      target.submitTv = null;
      target.addLl = null;
      systemTvView.setOnClickListener(null);
      target.systemTv = null;
      flagIvView.setOnClickListener(null);
      target.flagIv = null;
      tvTwoView.setOnClickListener(null);
      target.tvTwo = null;
      target.etGry = null;
      target.gryImage = null;
      target.etGrwz = null;
      target.etGrsl = null;
      target.scrollView = null;
      target.et_interference_source = null;
      target.etSystem = null;
      // These two views have no target field, so only their listeners are removed.
      tvSystemView.setOnClickListener(null);
      tvInterferenceSourceView.setOnClickListener(null);
    }
  }
}
