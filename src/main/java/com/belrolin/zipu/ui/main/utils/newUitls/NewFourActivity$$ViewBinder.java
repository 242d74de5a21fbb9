/*
 * Connects the activity's fields to views in its layout. bind looks up each required view in
 * source by id, casts it to its field's type and assigns it to target. It also gives the back
 * button and the jisuan view debounced click listeners that both call onViewClicked. Those two
 * views are also stored on the InnerUnbinder that bind returns. Its unbind removes the two
 * listeners, nulls every bound field and can run only once, because a second call throws.
 */
package com.belrolin.zipu.ui.main.utils.newUitls;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class NewFourActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.utils.newUitls.NewFourActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws when source lacks an id, so the layout must hold every id below; the
   * quoted text names the field and method in that error. Fields are assigned in order, so a
   * failure partway leaves the earlier ones set and returns no unbinder.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // Kept on the unbinder so unbind can remove this listener without going through
    // target.backBtn.
    unbinder.view2131757622 = view;
    // A debouncing listener ignores a click that arrives before it has re-enabled itself after the
    // previous one, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.key_one_tv, "field 'keyOneTv'");
    target.keyOneTv = finder.castView(view, R.id.key_one_tv, "field 'keyOneTv'");
    view = finder.findRequiredView(source, R.id.edit_one_et, "field 'editOneEt'");
    target.editOneEt = finder.castView(view, R.id.edit_one_et, "field 'editOneEt'");
    view = finder.findRequiredView(source, R.id.key_danwei_tv, "field 'keyDanweiTv'");
    target.keyDanweiTv = finder.castView(view, R.id.key_danwei_tv, "field 'keyDanweiTv'");
    view = finder.findRequiredView(source, R.id.one_fl, "field 'oneFl'");
    target.oneFl = finder.castView(view, R.id.one_fl, "field 'oneFl'");
    view = finder.findRequiredView(source, R.id.key_two_tv, "field 'keyTwoTv'");
    target.keyTwoTv = finder.castView(view, R.id.key_two_tv, "field 'keyTwoTv'");
    view = finder.findRequiredView(source, R.id.edit_two_et, "field 'editTwoEt'");
    target.editTwoEt = finder.castView(view, R.id.edit_two_et, "field 'editTwoEt'");
    view = finder.findRequiredView(source, R.id.key_danwei_two_tv, "field 'keyDanweiTwoTv'");
    target.keyDanweiTwoTv = finder.castView(view, R.id.key_danwei_two_tv, "field 'keyDanweiTwoTv'");
    view = finder.findRequiredView(source, R.id.two_fl, "field 'twoFl'");
    target.twoFl = finder.castView(view, R.id.two_fl, "field 'twoFl'");
    view = finder.findRequiredView(source, R.id.key_three_tv, "field 'keythreeTv'");
    target.keythreeTv = finder.castView(view, R.id.key_three_tv, "field 'keythreeTv'");
    view = finder.findRequiredView(source, R.id.edit_three_et, "field 'editthreeEt'");
    target.editthreeEt = finder.castView(view, R.id.edit_three_et, "field 'editthreeEt'");
    view = finder.findRequiredView(source, R.id.key_danwei_three_tv, "field 'keyDanweithreeTv'");
    target.keyDanweithreeTv = finder.castView(view, R.id.key_danwei_three_tv, "field 'keyDanweithreeTv'");
    view = finder.findRequiredView(source, R.id.three_fl, "field 'threeFl'");
    target.threeFl = finder.castView(view, R.id.three_fl, "field 'threeFl'");
    view = finder.findRequiredView(source, R.id.radio_button_one, "field 'radioButtonOne'");
    target.radioButtonOne = finder.castView(view, R.id.radio_button_one, "field 'radioButtonOne'");
    view = finder.findRequiredView(source, R.id.radio_button_two, "field 'radioButtonTwo'");
    target.radioButtonTwo = finder.castView(view, R.id.radio_button_two, "field 'radioButtonTwo'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.result_tv, "field 'resultTv'");
    target.resultTv = finder.castView(view, R.id.result_tv, "field 'resultTv'");
    view = finder.findRequiredView(source, R.id.value_tv, "field 'valueTv'");
    target.valueTv = finder.castView(view, R.id.value_tv, "field 'valueTv'");
    view = finder.findRequiredView(source, R.id.jisuan_tv, "field 'jisuanTv' and method 'onViewClicked'");
    target.jisuanTv = finder.castView(view, R.id.jisuan_tv, "field 'jisuanTv'");
    // Same pattern as the back button: the view is stored for unbind, and its debounced click goes
    // to the same onViewClicked, which tells the two apart by view id.
    unbinder.view2131756373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.flag_tv, "field 'flagTv'");
    target.flagTv = finder.castView(view, R.id.flag_tv, "field 'flagTv'");
    view = finder.findRequiredView(source, R.id.flag_two_tv, "field 'flagTwoTv'");
    target.flagTwoTv = finder.castView(view, R.id.flag_two_tv, "field 'flagTwoTv'");
    return unbinder;
  }

  /**
   * A subclass can override this to return its own InnerUnbinder, for example one whose unbind(T)
   * clears further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.utils.newUitls.NewFourActivity> implements Unbinder {
    /**
     * Set to null by unbind(); that null is also the marker that bindings were cleared.
     */
    private T target;

    View view2131757622;

    View view2131756373;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing happens before target is nulled, so unbind(T) still has the activity to work on;
     * calling again after that throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the target fields, so the order
     * in which fields are nulled does not matter. After this returns every bound field on the
     * activity is null, so any later call on one of them throws NullPointerException.
     */
    protected void unbind(T target) {
      view2131757622.setOnClickListener(null);
      target.backBtn = null;
      target.headNameTv = null;
      target.keyOneTv = null;
      target.editOneEt = null;
      target.keyDanweiTv = null;
      target.oneFl = null;
      target.keyTwoTv = null;
      target.editTwoEt = null;
      target.keyDanweiTwoTv = null;
      target.twoFl = null;
      target.keythreeTv = null;
      target.editthreeEt = null;
      target.keyDanweithreeTv = null;
      target.threeFl = null;
      target.radioButtonOne = null;
      target.radioButtonTwo = null;
      target.radioGroup = null;
      target.resultTv = null;
      target.valueTv = null;
      view2131756373.setOnClickListener(null);
      target.jisuanTv = null;
      target.flagTv = null;
      target.flagTwoTv = null;
    }
  }
}
