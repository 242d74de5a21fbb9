/*
 * Connects UtilsFragment's fields and clicks to its inflated layout. bind finds each required view
 * id in source through the Finder, casts it to the field's type and stores it on target. For the
 * seven clickable ids it also installs a debouncing click listener that forwards to
 * target.onViewClicked, and records that view on the returned InnerUnbinder. Calling unbind on
 * that object later nulls every field bind set and removes those seven listeners; a second unbind
 * throws instead of repeating the work.
 */
package com.belrolin.zipu.ui.main.utils;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * T is bounded by UtilsFragment so bind can write the fragment's package-private view fields
 * directly and call its onViewClicked.
 */
public class UtilsFragment$$ViewBinder<T extends UtilsFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so each listener-bearing view can be recorded
        // on it as binding proceeds.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from source, and the description string
        // names the field in that error, so a layout missing any of these ids stops binding at
        // that point.
        view = finder.findRequiredView(source, R.id.head, "field 'head'");
        // castView converts the found View to the field's declared type (FrameLayout here); a
        // layout whose view has a different type fails with the same field description.
        target.head = finder.castView(view, R.id.head, "field 'head'");
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
        target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
        view = finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
        target.searchIv = finder.castView(view, R.id.search_iv, "field 'searchIv'");
        view = finder.findRequiredView(source, R.id.my_utils_rl, "field 'myUtilsRl'");
        target.myUtilsRl = finder.castView(view, R.id.my_utils_rl, "field 'myUtilsRl'");
        view = finder.findRequiredView(source, R.id.holdall_rl, "field 'holdallRl'");
        target.holdallRl = finder.castView(view, R.id.holdall_rl, "field 'holdallRl'");
        view = finder.findRequiredView(source, R.id.recy_zhi, "field 'recyZhi'");
        target.recyZhi = finder.castView(view, R.id.recy_zhi, "field 'recyZhi'");
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
        target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
        view = finder.findRequiredView(source, R.id.zhi, "field 'zhi'");
        target.zhi = finder.castView(view, R.id.zhi, "field 'zhi'");
        view = finder.findRequiredView(source, R.id.linear_yu, "field 'linearYu'");
        target.linearYu = finder.castView(view, R.id.linear_yu, "field 'linearYu'");
        view = finder.findRequiredView(source, R.id.addzhih, "field 'addzhih'");
        target.addzhih = finder.castView(view, R.id.addzhih, "field 'addzhih'");
        // The description names both the field and the click method because this one view serves
        // both bindings.
        view = finder.findRequiredView(source, R.id.my_one_fl, "field 'myOneFl' and method 'onViewClicked'");
        target.myOneFl = finder.castView(view, R.id.my_one_fl, "field 'myOneFl'");
        // Kept on the unbinder because unbind needs the view itself to remove the listener, after
        // the target's field has already been nulled.
        unbinder.myOneFlView = view;
        // A debouncing listener ignores further clicks that arrive in quick succession after the
        // first, so a double tap opens one screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to the same method, which tells them apart by view
                // id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.my_two_fl, "field 'myTwoFl' and method 'onViewClicked'");
        target.myTwoFl = finder.castView(view, R.id.my_two_fl, "field 'myTwoFl'");
        unbinder.myTwoFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.my_three_fl, "field 'myThreeFl' and method 'onViewClicked'");
        target.myThreeFl = finder.castView(view, R.id.my_three_fl, "field 'myThreeFl'");
        unbinder.myThreeFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.one_fl, "field 'oneFl' and method 'onViewClicked'");
        target.oneFl = finder.castView(view, R.id.one_fl, "field 'oneFl'");
        unbinder.oneFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.two_fl, "field 'twoFl' and method 'onViewClicked'");
        target.twoFl = finder.castView(view, R.id.two_fl, "field 'twoFl'");
        unbinder.twoFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.three_fl, "field 'threeFl' and method 'onViewClicked'");
        target.threeFl = finder.castView(view, R.id.three_fl, "field 'threeFl'");
        unbinder.threeFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.diyi, "field 'diyi'");
        target.diyi = finder.castView(view, R.id.diyi, "field 'diyi'");
        view = finder.findRequiredView(source, R.id.dier, "field 'dier'");
        target.dier = finder.castView(view, R.id.dier, "field 'dier'");
        view = finder.findRequiredView(source, R.id.live_gj, "field 'liveGj'");
        target.liveGj = finder.castView(view, R.id.live_gj, "field 'liveGj'");
        view = finder.findRequiredView(source, R.id.msg_number, "field 'msgNumber'");
        target.msgNumber = finder.castView(view, R.id.msg_number, "field 'msgNumber'");
        view = finder.findRequiredView(source, R.id.number, "field 'number'");
        target.number = finder.castView(view, R.id.number, "field 'number'");
        view = finder.findRequiredView(source, R.id.zhi_cardv, "field 'zhiCardv'");
        target.zhiCardv = finder.castView(view, R.id.zhi_cardv, "field 'zhiCardv'");
        // more_task_tv has no field on the fragment; it is looked up only to attach the listener,
        // so the unbinder holds the sole reference to it.
        view = finder.findRequiredView(source, R.id.more_task_tv, "method 'onViewClicked'");
        unbinder.moreTaskTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The caller must keep this object to release the bindings later; discarding it leaves the
        // listeners attached.
        return unbinder;
    }

    /**
     * Protected so a subclass can supply its own InnerUnbinder that clears extra bindings in
     * unbind(T).
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the bound fragment plus the seven views that carry click listeners; views without
     * listeners need no reference because clearing them only means nulling the target's fields.
     */
    protected static class InnerUnbinder<T extends UtilsFragment> implements Unbinder {
        /**
         * Set to null after the first unbind and used as the already-cleared marker.
         */
        private T target;

        View myOneFlView;

        View myTwoFlView;

        View myThreeFlView;

        View oneFlView;

        View twoFlView;

        View threeFlView;

        View moreTaskTvView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind on the same object throws IllegalStateException instead of touching
            // the fragment again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The subclass hook runs while target is still set, and only then is the reference
            // dropped.
            unbind(target);
            target = null;
        }

        /**
         * Nulls the 23 view fields bind assigned and sets each of the seven recorded views' click
         * listener to null, so those views no longer hold a listener that refers to the fragment.
         */
        protected void unbind(T target) {
            target.head = null;
            target.headNameTv = null;
            target.searchIv = null;
            target.myUtilsRl = null;
            target.holdallRl = null;
            target.recyZhi = null;
            target.backBtn = null;
            target.linearLayout = null;
            target.zhi = null;
            target.linearYu = null;
            target.addzhih = null;
            myOneFlView.setOnClickListener(null);
            target.myOneFl = null;
            myTwoFlView.setOnClickListener(null);
            target.myTwoFl = null;
            myThreeFlView.setOnClickListener(null);
            target.myThreeFl = null;
            oneFlView.setOnClickListener(null);
            target.oneFl = null;
            twoFlView.setOnClickListener(null);
            target.twoFl = null;
            threeFlView.setOnClickListener(null);
            target.threeFl = null;
            target.diyi = null;
            target.dier = null;
            target.liveGj = null;
            target.msgNumber = null;
            target.number = null;
            target.zhiCardv = null;
            // more_task_tv had no field, so only its listener is removed.
            moreTaskTvView.setOnClickListener(null);
        }
    }
}
