/*
 * Connects an activity's view fields to the views in its layout and later releases them. bind
 * looks up each required view by resource id through the Finder, casts it to the field's type and
 * stores it on the target, then returns an InnerUnbinder that holds the same target. Calling
 * unbind on that object sets every bound field back to null so the activity stops holding the
 * views, and it can be called only once.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity.foreign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoForeignSearchActivity$$ViewBinder<T extends TelnozoForeignSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from createUnbinder, which is protected, so a subclass can return its own
    // InnerUnbinder that clears extra fields.
    TelnozoForeignSearchActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The quoted text names the target field, so the Finder can report which field failed if the
    // id or cast does not match.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.tv_fbdw, "field 'tvFbdw'");
    target.tvFbdw = finder.castView(view, R.id.tv_fbdw, "field 'tvFbdw'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_country, "field 'tv_country'");
    target.tv_country = finder.castView(view, R.id.tv_country, "field 'tv_country'");
    view = finder.findRequiredView(source, R.id.ll_last_5_layout, "field 'll_last_5_layout'");
    target.ll_last_5_layout = finder.castView(view, R.id.ll_last_5_layout, "field 'll_last_5_layout'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
    target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TelnozoForeignSearchActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first call target is null, so a second call throws instead of running the field
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must clear the same eleven fields that bind assigns; a field bound above but not listed
     * here would keep its view after unbind.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      target.rightText = null;
      target.etName = null;
      target.tvFbdw = null;
      target.tvStartTime = null;
      target.tvEndTime = null;
      target.tv_country = null;
      target.ll_last_5_layout = null;
      target.tv_more = null;
      target.tvSearch = null;
    }
  }
}
