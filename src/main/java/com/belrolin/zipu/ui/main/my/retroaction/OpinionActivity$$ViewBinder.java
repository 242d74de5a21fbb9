/*
 * Connects an OpinionActivity's annotated view fields to the views with matching resource ids, and
 * routes clicks on right_text and present to the activity's onViewClicked. bind runs once per
 * binding. Each view is looked up, cast and stored on the target. bind returns an InnerUnbinder
 * that later nulls those fields and removes the two click listeners. That unbinder keeps its own
 * references to the two clickable views so it can still reach them. It can be used only once.
 */
package com.belrolin.zipu.ui.main.my.retroaction;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class OpinionActivity$$ViewBinder<T extends OpinionActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Creating the unbinder through an overridable method lets a subclass supply its own
        // InnerUnbinder, for example to clear extra fields.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView fails with the quoted description if the layout has no view with this
        // id, so every id listed here must exist in the bound layout.
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.guan, "field 'guan'");
        target.guan = finder.castView(view, R.id.guan, "field 'guan'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
        target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
        // The clickable view is kept on the unbinder, so unbind can detach the listener without
        // relying on the activity's field.
        unbinder.rightTextView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.opinion, "field 'opinion'");
        target.opinion = finder.castView(view, R.id.opinion, "field 'opinion'");
        view = finder.findRequiredView(source, R.id.sho, "field 'sho'");
        target.sho = finder.castView(view, R.id.sho, "field 'sho'");
        view = finder.findRequiredView(source, R.id.present, "field 'present' and method 'onViewClicked'");
        target.present = finder.castView(view, R.id.present, "field 'present'");
        unbinder.presentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
        target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
        view = finder.findRequiredView(source, R.id.search_iv, "field 'search_iv'");
        target.search_iv = finder.castView(view, R.id.search_iv, "field 'search_iv'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends OpinionActivity> implements Unbinder {
        private T target;

        View rightTextView;
        View presentView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks bindings already cleared, so a second unbind call fails loudly
            // instead of touching a dead activity.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.backBtn = null;
            target.guan = null;
            // The listener is removed through the stored view, which stays valid even though the
            // target's fields are being nulled around it.
            rightTextView.setOnClickListener(null);
            target.rightText = null;
            target.opinion = null;
            target.sho = null;
            presentView.setOnClickListener(null);
            target.present = null;
            target.headNameTv = null;
            target.search_iv = null;
        }
    }
}
