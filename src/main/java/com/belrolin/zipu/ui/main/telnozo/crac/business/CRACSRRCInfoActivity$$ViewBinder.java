/*
 * Generated Butter Knife binder for CRACSRRCInfoActivity. bind looks up every annotated view in
 * the source by id, casts it and stores it in the matching field of the target. For the eight
 * clickable frames it also installs a debouncing click listener that forwards to onViewClicked,
 * and it records each of those views in the returned InnerUnbinder. InnerUnbinder.unbind later
 * removes those listeners and nulls every field, and it may be called only once.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * Type parameter T lets a subclass of the activity reuse this binder, because every field
 * assignment goes through the bound type.
 */
public class CRACSRRCInfoActivity$$ViewBinder<T extends CRACSRRCInfoActivity> implements ViewBinder<T> {
    /**
     * Binds in a fixed order and returns an unbinder that already holds each clickable view. Any
     * id missing from the source stops binding at that view, so fields later in the sequence stay
     * unassigned.
     */
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        // Created first so the clickable views found below can be stored on it as they are bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string is only used to build the error message when the id is absent;
        // findRequiredView throws rather than returning null.
        view = finder.findRequiredView(source, R.id.ho, "field 'ho'");
        // castView casts to the declared field type, so a layout element of a different class
        // fails here with the same description in the message.
        target.ho = finder.castView(view, R.id.ho, "field 'ho'");
        view = finder.findRequiredView(source, R.id.ming, "field 'ming'");
        target.ming = finder.castView(view, R.id.ming, "field 'ming'");
        view = finder.findRequiredView(source, R.id.xing, "field 'xing'");
        target.xing = finder.castView(view, R.id.xing, "field 'xing'");
        view = finder.findRequiredView(source, R.id.chang, "field 'chang'");
        target.chang = finder.castView(view, R.id.chang, "field 'chang'");
        view = finder.findRequiredView(source, R.id.fanw, "field 'fanw'");
        target.fanw = finder.castView(view, R.id.fanw, "field 'fanw'");
        view = finder.findRequiredView(source, R.id.fashe, "field 'fashe'");
        target.fashe = finder.castView(view, R.id.fashe, "field 'fashe'");
        view = finder.findRequiredView(source, R.id.kuan, "field 'kuan'");
        target.kuan = finder.castView(view, R.id.kuan, "field 'kuan'");
        view = finder.findRequiredView(source, R.id.zha, "field 'zha'");
        target.zha = finder.castView(view, R.id.zha, "field 'zha'");
        view = finder.findRequiredView(source, R.id.daima, "field 'daima'");
        target.daima = finder.castView(view, R.id.daima, "field 'daima'");
        view = finder.findRequiredView(source, R.id.riqi, "field 'riqi'");
        target.riqi = finder.castView(view, R.id.riqi, "field 'riqi'");
        view = finder.findRequiredView(source, R.id.nian, "field 'nian'");
        target.nian = finder.castView(view, R.id.nian, "field 'nian'");
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
        target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
        view = finder.findRequiredView(source, R.id.chart, "field 'chart'");
        target.chart = finder.castView(view, R.id.chart, "field 'chart'");
        view = finder.findRequiredView(source, R.id.a, "field 'a'");
        target.a = finder.castView(view, R.id.a, "field 'a'");
        view = finder.findRequiredView(source, R.id.r, "field 'r'");
        target.r = finder.castView(view, R.id.r, "field 'r'");
        view = finder.findRequiredView(source, R.id.rac, "field 'rac'");
        target.rac = finder.castView(view, R.id.rac, "field 'rac'");
        view = finder.findRequiredView(source, R.id.fa, "field 'fa'");
        target.fa = finder.castView(view, R.id.fa, "field 'fa'");
        // Description names both the field and the method because this view serves both; it only
        // affects the error text.
        view = finder.findRequiredView(source, R.id.fa_frame, "field 'faFrame' and method 'onViewClicked'");
        target.faFrame = finder.castView(view, R.id.fa_frame, "field 'faFrame'");
        // Kept so unbind can clear this listener without reading the target's field, which it
        // nulls right after.
        unbinder.faFrameView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. Every
        // clickable frame routes to the single onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.jishu, "field 'jishu'");
        target.jishu = finder.castView(view, R.id.jishu, "field 'jishu'");
        view = finder.findRequiredView(source, R.id.fa_ji, "field 'faJi' and method 'onViewClicked'");
        target.faJi = finder.castView(view, R.id.fa_ji, "field 'faJi'");
        unbinder.faJiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.num_tv, "field 'numTv'");
        target.numTv = finder.castView(view, R.id.num_tv, "field 'numTv'");
        view = finder.findRequiredView(source, R.id.num_fr, "field 'numFr' and method 'onViewClicked'");
        target.numFr = finder.castView(view, R.id.num_fr, "field 'numFr'");
        unbinder.numFrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dain, "field 'dain'");
        target.dain = finder.castView(view, R.id.dain, "field 'dain'");
        view = finder.findRequiredView(source, R.id.num_dian, "field 'numDian' and method 'onViewClicked'");
        target.numDian = finder.castView(view, R.id.num_dian, "field 'numDian'");
        unbinder.numDianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.xin, "field 'xin'");
        target.xin = finder.castView(view, R.id.xin, "field 'xin'");
        view = finder.findRequiredView(source, R.id.num_xin, "field 'numXin' and method 'onViewClicked'");
        target.numXin = finder.castView(view, R.id.num_xin, "field 'numXin'");
        unbinder.numXinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.gan, "field 'gan'");
        target.gan = finder.castView(view, R.id.gan, "field 'gan'");
        view = finder.findRequiredView(source, R.id.num_gan, "field 'numGan' and method 'onViewClicked'");
        target.numGan = finder.castView(view, R.id.num_gan, "field 'numGan'");
        unbinder.numGanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.yan, "field 'yan'");
        target.yan = finder.castView(view, R.id.yan, "field 'yan'");
        view = finder.findRequiredView(source, R.id.num_yan, "field 'numYan' and method 'onViewClicked'");
        target.numYan = finder.castView(view, R.id.num_yan, "field 'numYan'");
        unbinder.numYanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.wai, "field 'wai'");
        target.wai = finder.castView(view, R.id.wai, "field 'wai'");
        view = finder.findRequiredView(source, R.id.num_wai, "field 'numWai' and method 'onViewClicked'");
        target.numWai = finder.castView(view, R.id.num_wai, "field 'numWai'");
        unbinder.numWaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.plhf, "field 'plhf'");
        target.plhf = finder.castView(view, R.id.plhf, "field 'plhf'");
        view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
        target.frame = finder.castView(view, R.id.frame, "field 'frame'");
        view = finder.findRequiredView(source, R.id.tv_xgfz, "field 'tv_xgfz'");
        target.tv_xgfz = finder.castView(view, R.id.tv_xgfz, "field 'tv_xgfz'");
        view = finder.findRequiredView(source, R.id.tv_fz_sq, "field 'tv_fz_sq'");
        target.tv_fz_sq = finder.castView(view, R.id.tv_fz_sq, "field 'tv_fz_sq'");
        // The caller must keep this unbinder and call unbind once to release the views.
        return unbinder;
    }

    /**
     * Protected hook so a generated subclass binder can return its own InnerUnbinder that also
     * clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the eight clickable views until unbind. Each View field here is written
     * by bind before it is read in unbind.
     */
    protected static class InnerUnbinder<T extends CRACSRRCInfoActivity> implements Unbinder {
        /**
         * Nulled after the first unbind; the null value is what marks this unbinder as spent.
         */
        private T target;

        /**
         * One field per clickable frame, filled by bind right after the view is found.
         */
        View faFrameView;

        View faJiView;

        View numFrView;

        View numDianView;

        View numXinView;

        View numGanView;

        View numYanView;

        View numWaiView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final, so the single-use check cannot be bypassed; subclasses extend the protected
         * unbind(T) instead.
         */
        @Override public final void unbind() {
            // A second call finds target null and throws instead of clearing an already-cleared
            // activity.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropped after clearing so the unbinder no longer references the activity.
            target = null;
        }

        /**
         * Clears fields in the same order bind set them. A subclass override should call this as
         * well so these fields are released too.
         */
        protected void unbind(T target) {
            target.ho = null;
            target.ming = null;
            target.xing = null;
            target.chang = null;
            target.fanw = null;
            target.fashe = null;
            target.kuan = null;
            target.zha = null;
            target.daima = null;
            target.riqi = null;
            target.nian = null;
            target.backBtn = null;
            target.headNameTv = null;
            target.chart = null;
            target.a = null;
            target.r = null;
            target.rac = null;
            target.fa = null;
            // The listener is detached from the stored view before the target field is nulled, so
            // the anonymous listener, which captures target, is released with the view.
            faFrameView.setOnClickListener(null);
            target.faFrame = null;
            target.jishu = null;
            faJiView.setOnClickListener(null);
            target.faJi = null;
            target.numTv = null;
            numFrView.setOnClickListener(null);
            target.numFr = null;
            target.dain = null;
            numDianView.setOnClickListener(null);
            target.numDian = null;
            target.xin = null;
            numXinView.setOnClickListener(null);
            target.numXin = null;
            target.gan = null;
            numGanView.setOnClickListener(null);
            target.numGan = null;
            target.yan = null;
            numYanView.setOnClickListener(null);
            target.numYan = null;
            target.wai = null;
            numWaiView.setOnClickListener(null);
            target.numWai = null;
            target.plhf = null;
            target.frame = null;
            target.tv_xgfz = null;
            target.tv_fz_sq = null;
        }
    }
}
