/*
 * Fills the view fields of a FrequencyActivity from its layout and can clear them again later.
 * bind looks up each of the ten views by resource id through the Finder, casts it to the field's
 * type and stores it on the target. It then returns an InnerUnbinder that holds that target.
 * Calling unbind on that object sets every bound field back to null and drops the target, so each
 * binding can be unbound only once.
 */
package com.belrolin.zipu.ui.main.home.frequency;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.belrolin.zipu.R;

public class FrequencyActivity$$ViewBinder<T extends FrequencyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the quoted field, when the id is missing from the source, so
    // binding stops at the first absent view. castView converts the view to the type of the field
    // it is assigned to.
    view = finder.findRequiredView(source, R.id.mTexturemap, "field 'mTexturemap'");
    target.mTexturemap = finder.castView(view, R.id.mTexturemap, "field 'mTexturemap'");
    view = finder.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
    target.bottomSheet = finder.castView(view, R.id.bottom_sheet, "field 'bottomSheet'");
    view = finder.findRequiredView(source, R.id.sheet, "field 'sheet'");
    target.sheet = finder.castView(view, R.id.sheet, "field 'sheet'");
    view = finder.findRequiredView(source, R.id.jian_sheet, "field 'jianSheet'");
    target.jianSheet = finder.castView(view, R.id.jian_sheet, "field 'jianSheet'");
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.drame, "field 'drame'");
    target.drame = finder.castView(view, R.id.drame, "field 'drame'");
    view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
    target.frame = finder.castView(view, R.id.frame, "field 'frame'");
    view = finder.findRequiredView(source, R.id.gone_freq, "field 'goneFreq'");
    target.goneFreq = finder.castView(view, R.id.gone_freq, "field 'goneFreq'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    return unbinder;
  }

  /**
   * Hook that lets a subclass binder return its own InnerUnbinder, which could also clear extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FrequencyActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a repeat call throws instead of touching the
      // activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTexturemap = null;
      target.bottomSheet = null;
      target.sheet = null;
      target.jianSheet = null;
      target.backBtn = null;
      target.headNameTv = null;
      target.drame = null;
      target.frame = null;
      target.goneFreq = null;
      target.searchIv = null;
    }
  }
}
