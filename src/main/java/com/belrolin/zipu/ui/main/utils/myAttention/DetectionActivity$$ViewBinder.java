/*
 * Binds the activity's view fields to the views of its inflated layout and clears them again
 * later. bind looks up each id through the Finder, casts the view to the field's declared type and
 * stores it on the target. It then returns an InnerUnbinder holding that target. Calling unbind on
 * that object nulls the same set of fields once, and a second call fails. bind must run after the
 * layout is in place, because every lookup is required.
 */
package com.belrolin.zipu.ui.main.utils.myAttention;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.SeekBarPressure;

import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * Generic over T, so one binder serves DetectionActivity and any subclass of it. Every field it
 * assigns is package-visible on the activity, and the binder sits in the same package so it can
 * write those fields directly.
 */
public class DetectionActivity$$ViewBinder<T extends DetectionActivity> implements ViewBinder<T> {
  /**
   * Each pair of calls resolves one id. findRequiredView fails with the quoted field description
   * if the id is missing from source, and castView converts the view to the field's type. The
   * unbinder is created before any lookup but is only returned once all 29 fields have been
   * assigned.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
    target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
    view = finder.findRequiredView(source, R.id.my_love_rl, "field 'myLoveRl'");
    target.myLoveRl = finder.castView(view, R.id.my_love_rl, "field 'myLoveRl'");
    view = finder.findRequiredView(source, R.id.current, "field 'current'");
    target.current = finder.castView(view, R.id.current, "field 'current'");
    view = finder.findRequiredView(source, R.id.chart, "field 'chart'");
    target.chart = finder.castView(view, R.id.chart, "field 'chart'");
    view = finder.findRequiredView(source, R.id.one_ll, "field 'oneLL'");
    target.oneLL = finder.castView(view, R.id.one_ll, "field 'oneLL'");
    view = finder.findRequiredView(source, R.id.two_ll, "field 'twoLL'");
    target.twoLL = finder.castView(view, R.id.two_ll, "field 'twoLL'");
    view = finder.findRequiredView(source, R.id.seekBar_tg2, "field 'seekBarTg2'");
    target.seekBarTg2 = finder.castView(view, R.id.seekBar_tg2, "field 'seekBarTg2'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.wgdw, "field 'wgdw'");
    target.wgdw = finder.castView(view, R.id.wgdw, "field 'wgdw'");
    view = finder.findRequiredView(source, R.id.lxr, "field 'lxr'");
    target.lxr = finder.castView(view, R.id.lxr, "field 'lxr'");
    view = finder.findRequiredView(source, R.id.lxdh, "field 'lxdh'");
    target.lxdh = finder.castView(view, R.id.lxdh, "field 'lxdh'");
    view = finder.findRequiredView(source, R.id.textvie, "field 'textvie'");
    target.textvie = finder.castView(view, R.id.textvie, "field 'textvie'");
    view = finder.findRequiredView(source, R.id.shibe, "field 'shibe'");
    target.shibe = finder.castView(view, R.id.shibe, "field 'shibe'");
    view = finder.findRequiredView(source, R.id.zd, "field 'zd'");
    target.zd = finder.castView(view, R.id.zd, "field 'zd'");
    view = finder.findRequiredView(source, R.id.fw, "field 'fw'");
    target.fw = finder.castView(view, R.id.fw, "field 'fw'");
    view = finder.findRequiredView(source, R.id.zseng, "field 'zseng'");
    target.zseng = finder.castView(view, R.id.zseng, "field 'zseng'");
    view = finder.findRequiredView(source, R.id.plzqd, "field 'plzqd'");
    target.plzqd = finder.castView(view, R.id.plzqd, "field 'plzqd'");
    view = finder.findRequiredView(source, R.id.saomiao, "field 'saomiao'");
    target.saomiao = finder.castView(view, R.id.saomiao, "field 'saomiao'");
    view = finder.findRequiredView(source, R.id.gon, "field 'gon'");
    target.gon = finder.castView(view, R.id.gon, "field 'gon'");
    view = finder.findRequiredView(source, R.id.weiidu, "field 'weiidu'");
    target.weiidu = finder.castView(view, R.id.weiidu, "field 'weiidu'");
    view = finder.findRequiredView(source, R.id.xing, "field 'xing'");
    target.xing = finder.castView(view, R.id.xing, "field 'xing'");
    view = finder.findRequiredView(source, R.id.textView11, "field 'textView11'");
    target.textView11 = finder.castView(view, R.id.textView11, "field 'textView11'");
    // The view field is declared as plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.guan, "field 'guan'");
    target.guan = finder.castView(view, R.id.guan, "field 'guan'");
    view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
    target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    return unbinder;
  }

  /**
   * A protected hook: a subclass binder can override it to return an unbinder that also clears its
   * own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target so unbind can clear its fields. The reference is dropped after the
   * first unbind, and a null target is what marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends DetectionActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the guard cannot be bypassed. A null target means the bindings were already
     * cleared, and a repeated call throws IllegalStateException instead of doing nothing. Nulling
     * target afterwards releases the activity from this object.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same 29 fields that bind assigned, so the activity holds no view references after
     * unbinding. Any field added to bind needs a matching line here.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.headNameTv = null;
      target.myLoveRl = null;
      target.current = null;
      target.chart = null;
      target.oneLL = null;
      target.twoLL = null;
      target.seekBarTg2 = null;
      target.name = null;
      target.wgdw = null;
      target.lxr = null;
      target.lxdh = null;
      target.textvie = null;
      target.shibe = null;
      target.zd = null;
      target.fw = null;
      target.zseng = null;
      target.plzqd = null;
      target.saomiao = null;
      target.gon = null;
      target.weiidu = null;
      target.xing = null;
      target.textView11 = null;
      target.view = null;
      target.guan = null;
      target.searchIv = null;
      target.search = null;
      target.rightText = null;
      target.head = null;
    }
  }
}
