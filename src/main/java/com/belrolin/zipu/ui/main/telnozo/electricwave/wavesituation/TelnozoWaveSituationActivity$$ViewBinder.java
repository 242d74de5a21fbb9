/*
 * Connects a TelnozoWaveSituationActivity to its layout for ButterKnife. bind looks up twelve
 * views by resource id and stores them in the activity's fields. For the ten image views it also
 * installs a click listener that forwards to the activity's onViewClicked. Each of those ten views
 * is also kept in the returned InnerUnbinder, because unbinding nulls the activity's fields and
 * the unbinder still needs its own reference to remove the listeners. bind must run first, then
 * unbind at most once; a second unbind throws.
 */
package com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class TelnozoWaveSituationActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation.TelnozoWaveSituationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception whose message includes the quoted description if the id
    // is absent from the layout, so a missing view stops binding at that point rather than leaving
    // a null field.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    // castView casts the found view to the field's declared type: ImageView here, TextView for
    // titleTv. The back and title views get no listener, so they are not recorded in the unbinder.
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_hjzs_dbhjzb, "field 'iv_telnozo_dbhjts_hjzs_dbhjzb' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_hjzs_dbhjzb = finder.castView(view, R.id.iv_telnozo_dbhjts_hjzs_dbhjzb, "field 'iv_telnozo_dbhjts_hjzs_dbhjzb'");
    // Recorded before the listener is set; unbind(T) later calls setOnClickListener(null) through
    // this reference after the activity field has been cleared.
    unbinder.hjzsDbhjzbView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // pending one, so a quick double tap does not open a target screen twice. All ten listeners
    // call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_hjzs_dbhjrb, "field 'iv_telnozo_dbhjts_hjzs_dbhjrb' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_hjzs_dbhjrb = finder.castView(view, R.id.iv_telnozo_dbhjts_hjzs_dbhjrb, "field 'iv_telnozo_dbhjts_hjzs_dbhjrb'");
    unbinder.hjzsDbhjrbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_sjyb_dbcb, "field 'iv_telnozo_dbhjts_sjyb_dbcb' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_sjyb_dbcb = finder.castView(view, R.id.iv_telnozo_dbhjts_sjyb_dbcb, "field 'iv_telnozo_dbhjts_sjyb_dbcb'");
    unbinder.sjybDbcbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_sjyb_xdll, "field 'iv_telnozo_dbhjts_sjyb_xdll' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_sjyb_xdll = finder.castView(view, R.id.iv_telnozo_dbhjts_sjyb_xdll, "field 'iv_telnozo_dbhjts_sjyb_xdll'");
    unbinder.sjybXdllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_sjyb_dmll, "field 'iv_telnozo_dbhjts_sjyb_dmll' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_sjyb_dmll = finder.castView(view, R.id.iv_telnozo_dbhjts_sjyb_dmll, "field 'iv_telnozo_dbhjts_sjyb_dmll'");
    unbinder.sjybDmllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_dzdbhj_fsj, "field 'iv_telnozo_dbhjts_dzdbhj_fsj' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_dzdbhj_fsj = finder.castView(view, R.id.iv_telnozo_dbhjts_dzdbhj_fsj, "field 'iv_telnozo_dbhjts_dzdbhj_fsj'");
    unbinder.dzdbhjFsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_dzdbhj_tsj, "field 'iv_telnozo_dbhjts_dzdbhj_tsj' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_dzdbhj_tsj = finder.castView(view, R.id.iv_telnozo_dbhjts_dzdbhj_tsj, "field 'iv_telnozo_dbhjts_dzdbhj_tsj'");
    unbinder.dzdbhjTsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_dzdbhj_fyb, "field 'iv_telnozo_dbhjts_dzdbhj_fyb' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_dzdbhj_fyb = finder.castView(view, R.id.iv_telnozo_dbhjts_dzdbhj_fyb, "field 'iv_telnozo_dbhjts_dzdbhj_fyb'");
    unbinder.dzdbhjFybView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_dzdbhj_tec, "field 'iv_telnozo_dbhjts_dzdbhj_tec' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_dzdbhj_tec = finder.castView(view, R.id.iv_telnozo_dbhjts_dzdbhj_tec, "field 'iv_telnozo_dbhjts_dzdbhj_tec'");
    unbinder.dzdbhjTecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_telnozo_dbhjts_dzdbhj_sssj, "field 'iv_telnozo_dbhjts_dzdbhj_sssj' and method 'onViewClicked'");
    target.iv_telnozo_dbhjts_dzdbhj_sssj = finder.castView(view, R.id.iv_telnozo_dbhjts_dzdbhj_sssj, "field 'iv_telnozo_dbhjts_dzdbhj_sssj'");
    unbinder.dzdbhjSssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The returned unbinder holds the target and the ten clickable views until unbind is called.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply a subclass of InnerUnbinder that clears additional
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the ten listener-bearing views; the view fields are package-visible so
   * bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation.TelnozoWaveSituationActivity> implements Unbinder {
    private T target;

    View hjzsDbhjzbView;

    View hjzsDbhjrbView;

    View sjybDbcbView;

    View sjybXdllView;

    View sjybDmllView;

    View dzdbhjFsjView;

    View dzdbhjTsjView;

    View dzdbhjFybView;

    View dzdbhjTecView;

    View dzdbhjSssjView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind call throws
      // instead of touching null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Runs the cleanup while target is still set, then drops the reference so the unbinder no
      // longer keeps the activity reachable.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // For each clickable view, the listener is removed through the unbinder's own reference and
      // the activity field is nulled; backBtn and titleTv only need their fields cleared.
      target.backBtn = null;
      target.titleTv = null;
      hjzsDbhjzbView.setOnClickListener(null);
      target.iv_telnozo_dbhjts_hjzs_dbhjzb = null;
      hjzsDbhjrbView.setOnClickListener(null);
      target.iv_telnozo_dbhjts_hjzs_dbhjrb = null;
      sjybDbcbView.setOnClickListener(null);
      target.iv_telnozo_dbhjts_sjyb_dbcb = null;
      sjybXdllView.setOnClickListener(null);
      target.iv_telnozo_dbhjts_sjyb_xdll = null;
      sjybDmllView.setOnClickListener(null);
      target.iv_telnozo_dbhjts_sjyb_dmll = null;
      dzdbhjFsjView.setOnClickListener(null);
      target.iv_telnozo_dbhjts_dzdbhj_fsj = null;
      dzdbhjTsjView.setOnClickListener(null);
      target.iv_telnozo_dbhjts_dzdbhj_tsj = null;
      dzdbhjFybView.setOnClickListener(null);
      target.iv_telnozo_dbhjts_dzdbhj_fyb = null;
      dzdbhjTecView.setOnClickListener(null);
      target.iv_telnozo_dbhjts_dzdbhj_tec = null;
      dzdbhjSssjView.setOnClickListener(null);
      target.iv_telnozo_dbhjts_dzdbhj_sssj = null;
    }
  }
}
