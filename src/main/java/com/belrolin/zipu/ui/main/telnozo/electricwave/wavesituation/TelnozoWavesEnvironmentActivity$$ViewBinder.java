/*
 * Binds TelnozoWavesEnvironmentActivity's layout views into its fields and wires click handling,
 * then undoes both on request. bind looks up each required view in source and casts it into the
 * matching target field. For the ten tiles tied to onViewClicked, it also attaches a debouncing
 * listener that forwards the click to the activity, and records each such view in the returned
 * InnerUnbinder. InnerUnbinder keeps the target and those views so unbind can detach every
 * listener it installed and null all bound fields. The unbinder works once: a second unbind call
 * throws.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoWavesEnvironmentActivity$$ViewBinder<T extends TelnozoWavesEnvironmentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each view given a listener can be recorded in it as
    // soon as the view is found. createUnbinder is protected, so a subclass binder can supply its
    // own InnerUnbinder subtype.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when source holds no view with this id, and the quoted string names
    // the field in that error. A layout lacking any of these ids therefore fails here at bind
    // time, not later through a null field.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    // castView converts the found View to the field's declared type: ImageView for backBtn,
    // TextView for titleTv and RelativeLayout for the tiles. It fails with the same field
    // description if the layout view is of another type.
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    // The description names both the field and onViewClicked because this one view serves both:
    // the same object is cast into the field and then given the listener.
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_hjzs_dbhjzb, "field 'iv_telnozo_dbhjts_hjzs_dbhjzb' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_hjzs_dbhjzb = finder.castView(view, R.id.iv_telnozo_dbhjts_hjzs_dbhjzb, "field 'iv_telnozo_dbhjts_hjzs_dbhjzb'");
    // The view is kept in the unbinder so unbind can detach this listener through its own
    // reference, without reading the activity field.
    unbinder.view2131756774 = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the previous
    // click has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // target is the activity passed to bind. The clicked view is passed through so
        // onViewClicked can pick its destination from view.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_hjzs_dbhjrb, "field 'iv_telnozo_dbhjts_hjzs_dbhjrb' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_hjzs_dbhjrb = finder.castView(view, R.id.iv_telnozo_dbhjts_hjzs_dbhjrb, "field 'iv_telnozo_dbhjts_hjzs_dbhjrb'");
    unbinder.view2131756775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_sjyb_dbcb, "field 'iv_telnozo_dbhjts_sjyb_dbcb' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_sjyb_dbcb = finder.castView(view, R.id.iv_telnozo_dbhjts_sjyb_dbcb, "field 'iv_telnozo_dbhjts_sjyb_dbcb'");
    unbinder.view2131756776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_sjyb_xdll, "field 'iv_telnozo_dbhjts_sjyb_xdll' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_sjyb_xdll = finder.castView(view, R.id.iv_telnozo_dbhjts_sjyb_xdll, "field 'iv_telnozo_dbhjts_sjyb_xdll'");
    // This tile is stored in view2131756778, while the next tile uses view2131756777. unbind pairs
    // them the same way, so each field must stay tied to its own tile if either is changed.
    unbinder.view2131756778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_sjyb_dmll, "field 'iv_telnozo_dbhjts_sjyb_dmll' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_sjyb_dmll = finder.castView(view, R.id.iv_telnozo_dbhjts_sjyb_dmll, "field 'iv_telnozo_dbhjts_sjyb_dmll'");
    unbinder.view2131756777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_dzdbhj_fsj, "field 'iv_telnozo_dbhjts_dzdbhj_fsj' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_dzdbhj_fsj = finder.castView(view, R.id.iv_telnozo_dbhjts_dzdbhj_fsj, "field 'iv_telnozo_dbhjts_dzdbhj_fsj'");
    unbinder.view2131756779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_dzdbhj_tsj, "field 'iv_telnozo_dbhjts_dzdbhj_tsj' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_dzdbhj_tsj = finder.castView(view, R.id.iv_telnozo_dbhjts_dzdbhj_tsj, "field 'iv_telnozo_dbhjts_dzdbhj_tsj'");
    unbinder.view2131756780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_dzdbhj_fyb, "field 'iv_telnozo_dbhjts_dzdbhj_fyb' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_dzdbhj_fyb = finder.castView(view, R.id.iv_telnozo_dbhjts_dzdbhj_fyb, "field 'iv_telnozo_dbhjts_dzdbhj_fyb'");
    unbinder.view2131756782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_dzdbhj_tec, "field 'iv_telnozo_dbhjts_dzdbhj_tec' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_dzdbhj_tec = finder.castView(view, R.id.iv_telnozo_dbhjts_dzdbhj_tec, "field 'iv_telnozo_dbhjts_dzdbhj_tec'");
    unbinder.view2131756783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_dzdbhj_sssj, "field 'iv_telnozo_dbhjts_dzdbhj_sssj' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_dzdbhj_sssj = finder.castView(view, R.id.iv_telnozo_dbhjts_dzdbhj_sssj, "field 'iv_telnozo_dbhjts_dzdbhj_sssj'");
    unbinder.view2131756781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The remaining eight tiles are only looked up and cast. No listener is attached here and
    // nothing is stored in the unbinder; the activity sets their click listeners itself in
    // onCreate.
    view = finder.findRequiredView(source, R.id.iv_telnozo_xdll_ywzc_slfb, "field 'iv_telnozo_xdll_ywzc_slfb'");
    target.iv_telnozo_xdll_ywzc_slfb = finder.castView(view, R.id.iv_telnozo_xdll_ywzc_slfb, "field 'iv_telnozo_xdll_ywzc_slfb'");
    view = finder.findRequiredView(source, R.id.iv_telnozo_xdll_ywzc_zdgl, "field 'iv_telnozo_xdll_ywzc_zdgl'");
    target.iv_telnozo_xdll_ywzc_zdgl = finder.castView(view, R.id.iv_telnozo_xdll_ywzc_zdgl, "field 'iv_telnozo_xdll_ywzc_zdgl'");
    view = finder.findRequiredView(source, R.id.iv_telnozo_xdll_ywzc_ysfb, "field 'iv_telnozo_xdll_ywzc_ysfb'");
    target.iv_telnozo_xdll_ywzc_ysfb = finder.castView(view, R.id.iv_telnozo_xdll_ywzc_ysfb, "field 'iv_telnozo_xdll_ywzc_ysfb'");
    view = finder.findRequiredView(source, R.id.iv_telnozo_xdll_ywzc_sjyb, "field 'iv_telnozo_xdll_ywzc_sjyb'");
    target.iv_telnozo_xdll_ywzc_sjyb = finder.castView(view, R.id.iv_telnozo_xdll_ywzc_sjyb, "field 'iv_telnozo_xdll_ywzc_sjyb'");
    view = finder.findRequiredView(source, R.id.iv_telnozo_dmll_ywzc_qyfb, "field 'iv_telnozo_dmll_ywzc_qyfb'");
    target.iv_telnozo_dmll_ywzc_qyfb = finder.castView(view, R.id.iv_telnozo_dmll_ywzc_qyfb, "field 'iv_telnozo_dmll_ywzc_qyfb'");
    view = finder.findRequiredView(source, R.id.iv_telnozo_dmll_ywzc_hjts, "field 'iv_telnozo_dmll_ywzc_hjts'");
    target.iv_telnozo_dmll_ywzc_hjts = finder.castView(view, R.id.iv_telnozo_dmll_ywzc_hjts, "field 'iv_telnozo_dmll_ywzc_hjts'");
    view = finder.findRequiredView(source, R.id.iv_telnozo_dmll_ywzc_dqbd, "field 'iv_telnozo_dmll_ywzc_dqbd'");
    target.iv_telnozo_dmll_ywzc_dqbd = finder.castView(view, R.id.iv_telnozo_dmll_ywzc_dqbd, "field 'iv_telnozo_dmll_ywzc_dqbd'");
    view = finder.findRequiredView(source, R.id.iv_telnozo_dmll_ywzc_sjcb, "field 'iv_telnozo_dmll_ywzc_sjcb'");
    target.iv_telnozo_dmll_ywzc_sjcb = finder.castView(view, R.id.iv_telnozo_dmll_ywzc_sjcb, "field 'iv_telnozo_dmll_ywzc_sjcb'");
    // The returned unbinder is the only handle for undoing these bindings; the binder itself keeps
    // no state.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity plus one reference for each view that received a listener in bind,
   * ten in all.
   */
  protected static class InnerUnbinder<T extends TelnozoWavesEnvironmentActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). A null value marks the bindings as already
     * released.
     */
    private T target;

    /**
     * Each of these fields is written once in bind and read once in unbind(T), which passes null
     * to its setOnClickListener.
     */
    View view2131756774;

    View view2131756775;

    View view2131756776;

    View view2131756777;

    View view2131756778;

    View view2131756779;

    View view2131756780;

    View view2131756781;

    View view2131756782;

    View view2131756783;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind: once target is null the bindings are gone, so a repeat
      // call throws instead of reaching unbind(T) with null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs before target is nulled because unbind(T) needs the activity in order to
      // reset its fields.
      unbind(target);
      target = null;
    }

    /**
     * Detaches each stored view's listener and nulls the matching activity field. After this the
     * views no longer call back into the activity, and the activity no longer holds the views.
     * backBtn, titleTv and the eight tiles without a listener only need their fields nulled.
     */
    protected void unbind(T target) {
      target.backBtn = null;
      target.titleTv = null;
      view2131756774.setOnClickListener(null);
      target.iv_telnozo_dbhjts_hjzs_dbhjzb = null;
      view2131756775.setOnClickListener(null);
      target.iv_telnozo_dbhjts_hjzs_dbhjrb = null;
      view2131756776.setOnClickListener(null);
      target.iv_telnozo_dbhjts_sjyb_dbcb = null;
      view2131756778.setOnClickListener(null);
      target.iv_telnozo_dbhjts_sjyb_xdll = null;
      view2131756777.setOnClickListener(null);
      target.iv_telnozo_dbhjts_sjyb_dmll = null;
      view2131756779.setOnClickListener(null);
      target.iv_telnozo_dbhjts_dzdbhj_fsj = null;
      view2131756780.setOnClickListener(null);
      target.iv_telnozo_dbhjts_dzdbhj_tsj = null;
      view2131756782.setOnClickListener(null);
      target.iv_telnozo_dbhjts_dzdbhj_fyb = null;
      view2131756783.setOnClickListener(null);
      target.iv_telnozo_dbhjts_dzdbhj_tec = null;
      view2131756781.setOnClickListener(null);
      target.iv_telnozo_dbhjts_dzdbhj_sssj = null;
      target.iv_telnozo_xdll_ywzc_slfb = null;
      target.iv_telnozo_xdll_ywzc_zdgl = null;
      target.iv_telnozo_xdll_ywzc_ysfb = null;
      target.iv_telnozo_xdll_ywzc_sjyb = null;
      target.iv_telnozo_dmll_ywzc_qyfb = null;
      target.iv_telnozo_dmll_ywzc_hjts = null;
      target.iv_telnozo_dmll_ywzc_dqbd = null;
      target.iv_telnozo_dmll_ywzc_sjcb = null;
    }
  }
}
