/*
 * Binds the activity's layout views to its fields and wires up click handling, in the form of a
 * ButterKnife ViewBinder. bind finds each required view by id in the source, casts it to the
 * field's type and stores it on the target. Four of these views (the back button, the
 * create-prediction button and the two frame layouts) also get a debouncing click listener that
 * forwards to onViewClicked. The returned InnerUnbinder keeps those four clickable views so that
 * unbind can detach their listeners and null every bound field. A second call to unbind throws.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.belrolin.zipu.R;

/**
 * 选频
 */
public class CRACFrequencyActivity$$ViewBinder<T extends CRACFrequencyActivity> implements ViewBinder<T> {
    /**
     * Binds the views in a fixed order. The description string passed with each id names the
     * field, and the method where there is one, so that a lookup failure reported by
     * findRequiredView says which binding could not be satisfied.
     */
    @Override
    public Unbinder bind(Finder finder, final T target,
                         Object source) {
        // The unbinder is created before any lookup so that each clickable view can be recorded on
        // it as soon as that view is bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        unbinder.backBtnView = view;
        // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so
        // a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
        target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
        // The right_text id is bound to the field morentext. The id and the field name differ, so
        // a search by either name has to account for this mapping.
        view = finder.findRequiredView(source, R.id.right_text, "field 'morentext'");
        target.morentext = finder.castView(view, R.id.right_text, "field 'morentext'");
        view = finder.findRequiredView(source, R.id.send, "field 'send'");
        target.send = finder.castView(view, R.id.send, "field 'send'");
        view = finder.findRequiredView(source, R.id.adopt, "field 'adopt'");
        target.adopt = finder.castView(view, R.id.adopt, "field 'adopt'");
        view = finder.findRequiredView(source, R.id.utilsmap, "field 'utilsmap'");
        target.utilsmap = finder.castView(view, R.id.utilsmap, "field 'utilsmap'");
        view = finder.findRequiredView(source, R.id.job, "field 'job'");
        target.job = finder.castView(view, R.id.job, "field 'job'");
        view = finder.findRequiredView(source, R.id.power, "field 'power'");
        target.power = finder.castView(view, R.id.power, "field 'power'");
        view = finder.findRequiredView(source, R.id.mast, "field 'mast'");
        target.mast = finder.castView(view, R.id.mast, "field 'mast'");
        view = finder.findRequiredView(source, R.id.form_spinner, "field 'formSpinner'");
        target.formSpinner = finder.castView(view, R.id.form_spinner, "field 'formSpinner'");
        view = finder.findRequiredView(source, R.id.need, "field 'need'");
        target.need = finder.castView(view, R.id.need, "field 'need'");
        view = finder.findRequiredView(source, R.id.excellent, "field 'excellent'");
        target.excellent = finder.castView(view, R.id.excellent, "field 'excellent'");
        // create_pred is the second of the four views with both a field and a click handler, so
        // its view is also kept on the unbinder.
        view = finder.findRequiredView(source, R.id.create_pred, "field 'createPred' and method 'onViewClicked'");
        target.createPred = finder.castView(view, R.id.create_pred, "field 'createPred'");
        unbinder.createPredView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mapkey, "field 'mapkey'");
        target.mapkey = finder.castView(view, R.id.mapkey, "field 'mapkey'");
        view = finder.findRequiredView(source, R.id.iv_tools, "field 'ivTools'");
        target.ivTools = finder.castView(view, R.id.iv_tools, "field 'ivTools'");
        // show_fl and gone_fl below both route to the same onViewClicked, which tells them apart
        // by view id.
        view = finder.findRequiredView(source, R.id.show_fl, "field 'showFl' and method 'onViewClicked'");
        target.showFl = finder.castView(view, R.id.show_fl, "field 'showFl'");
        unbinder.showFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.show_ll, "field 'showLL'");
        target.showLL = finder.castView(view, R.id.show_ll, "field 'showLL'");
        view = finder.findRequiredView(source, R.id.gone_fl, "field 'goneFl' and method 'onViewClicked'");
        target.goneFl = finder.castView(view, R.id.gone_fl, "field 'goneFl'");
        unbinder.goneFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.one_tv, "field 'oneTv'");
        target.oneTv = finder.castView(view, R.id.one_tv, "field 'oneTv'");
        view = finder.findRequiredView(source, R.id.two_tv, "field 'twoTv'");
        target.twoTv = finder.castView(view, R.id.two_tv, "field 'twoTv'");
        view = finder.findRequiredView(source, R.id.cv_condition_content, "field 'cv_condition_content'");
        target.cv_condition_content = finder.castView(view, R.id.cv_condition_content, "field 'cv_condition_content'");
        view = finder.findRequiredView(source, R.id.tv_hidden, "field 'tv_hidden'");
        target.tv_hidden = finder.castView(view, R.id.tv_hidden, "field 'tv_hidden'");
        // The time_end_tv id is bound to the field timeTv, which is another case where the id and
        // the field name differ.
        view = finder.findRequiredView(source, R.id.time_end_tv, "field 'timeTv'");
        target.timeTv = finder.castView(view, R.id.time_end_tv, "field 'timeTv'");
        // The unbinder now holds the target and all four clickable views, which is everything
        // unbind needs.
        return unbinder;
    }

    /**
     * Protected, so a subclass binder can return its own InnerUnbinder subtype that clears
     * additional bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target until unbind clears it. A null target marks the bindings as already
     * released.
     */
    protected static class InnerUnbinder<T extends CRACFrequencyActivity> implements Unbinder {
        private T target;

        /**
         * Only the views that received click listeners are kept here, because unbind needs them to
         * remove those listeners. Views without listeners only have their fields nulled.
         */
        View backBtnView;
        View createPredView;
        View showFlView;
        View goneFlView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final, so the guard against a second call cannot be bypassed. Setting target to null
         * after the work makes any later call throw IllegalStateException.
         */
        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears the bindings in the same order bind set them. For each clickable view, its
         * listener is removed before its field is nulled, so the view stops holding a handler that
         * references the activity.
         */
        protected void unbind(T target) {
            backBtnView.setOnClickListener(null);
            target.backBtn = null;

            target.headNameTv = null;

            target.morentext = null;

            target.send = null;

            target.adopt = null;

            target.utilsmap = null;

            target.job = null;

            target.power = null;

            target.mast = null;

            target.formSpinner = null;

            target.need = null;

            target.excellent = null;

            createPredView.setOnClickListener(null);
            target.createPred = null;

            target.mapkey = null;

            target.ivTools = null;

            showFlView.setOnClickListener(null);
            target.showFl = null;

            target.showLL = null;

            goneFlView.setOnClickListener(null);
            target.goneFl = null;

            target.oneTv = null;

            target.twoTv = null;

            target.cv_condition_content = null;

            target.tv_hidden = null;

            target.timeTv = null;
        }
    }
}
