/*
 * Binds the activity's layout views to its fields and sends clicks on three of them to the
 * activity's single onViewClicked handler, then undoes all of that on unbind. bind looks up each
 * required view by id in the source and casts it into the matching field. For each clickable view
 * it also keeps the view in an InnerUnbinder so the listener can be removed later. The returned
 * Unbinder owns those view references and can be unbound only once.
 */
package com.belrolin.zipu.ui.main.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class INterfereApplacionActivity$$ViewBinder<T extends INterfereApplacionActivity> implements ViewBinder<T> {
    /**
     * Views are bound in a fixed order, and findRequiredView throws when an id is absent, so a
     * missing view stops binding partway with the earlier fields already set.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description names both the field and the handler because this one view serves both,
        // and that text is what a lookup failure reports.
        view = finder.findRequiredView(source, R.id.next_stup_btn, "field 'NextBtn' and method 'onViewClicked'");
        target.NextBtn = finder.castView(view, R.id.next_stup_btn, "field 'NextBtn'");
        // The view is kept in the unbinder so unbind can clear its listener, which holds the
        // target.
        unbinder.view2131756269 = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous
        // one has been handled, so a fast double tap on NextBtn reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
        target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.unit, "field 'unit'");
        target.unit = finder.castView(view, R.id.unit, "field 'unit'");
        view = finder.findRequiredView(source, R.id.address, "field 'address'");
        target.address = finder.castView(view, R.id.address, "field 'address'");
        view = finder.findRequiredView(source, R.id.contact, "field 'contact'");
        target.contact = finder.castView(view, R.id.contact, "field 'contact'");
        view = finder.findRequiredView(source, R.id.phone_email, "field 'phoneEmail'");
        target.phoneEmail = finder.castView(view, R.id.phone_email, "field 'phoneEmail'");
        view = finder.findRequiredView(source, R.id.system, "field 'system'");
        target.system = finder.castView(view, R.id.system, "field 'system'");
        view = finder.findRequiredView(source, R.id.frequency_bandwidth, "field 'frequencyBandwidth'");
        target.frequencyBandwidth = finder.castView(view, R.id.frequency_bandwidth, "field 'frequencyBandwidth'");
        view = finder.findRequiredView(source, R.id.city, "field 'city'");
        target.city = finder.castView(view, R.id.city, "field 'city'");
        view = finder.findRequiredView(source, R.id.years_month_day, "field 'yearsMonthDay'");
        target.yearsMonthDay = finder.castView(view, R.id.years_month_day, "field 'yearsMonthDay'");
        view = finder.findRequiredView(source, R.id.number, "field 'number'");
        target.number = finder.castView(view, R.id.number, "field 'number'");
        view = finder.findRequiredView(source, R.id.disturb, "field 'disturb'");
        target.disturb = finder.castView(view, R.id.disturb, "field 'disturb'");
        // The RecyclerView with id recycle_file goes into the field personRl, which the activity
        // uses for the attachment list.
        view = finder.findRequiredView(source, R.id.recycle_file, "field 'personRl'");
        target.personRl = finder.castView(view, R.id.recycle_file, "field 'personRl'");
        view = finder.findRequiredView(source, R.id.IA_Uploadfile_btn, "field 'IAUploadfileBtn' and method 'onViewClicked'");
        target.IAUploadfileBtn = finder.castView(view, R.id.IA_Uploadfile_btn, "field 'IAUploadfileBtn'");
        unbinder.view2131756267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // image_one gets no field, only a listener, so the reference kept here is the only handle
        // that unbind has on it.
        view = finder.findRequiredView(source, R.id.image_one, "method 'onViewClicked'");
        unbinder.view2131756266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    /**
     * Overridable factory, so a subclass binder can return its own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the bound target and the three views that carry click listeners; the listeners must be
     * cleared through these fields because image_one has no field on the target.
     */
    protected static class InnerUnbinder<T extends INterfereApplacionActivity> implements Unbinder {
        private T target;

        View view2131756269;

        View view2131756266;

        View view2131756267;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so a second call throws instead of
            // clearing fields twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Mirrors bind: it removes the listener from each stored view and nulls every bound field,
         * leaving the target holding no view references.
         */
        protected void unbind(final T target) {
            view2131756269.setOnClickListener(null);
            target.NextBtn = null;
            target.headNameTv = null;
            target.backBtn = null;
            target.unit = null;
            target.address = null;
            target.contact = null;
            target.phoneEmail = null;
            target.system = null;
            target.frequencyBandwidth = null;
            target.city = null;
            target.yearsMonthDay = null;
            target.number = null;
            target.disturb = null;
            target.personRl = null;
            view2131756267.setOnClickListener(null);
            target.IAUploadfileBtn = null;
            view2131756266.setOnClickListener(null);
        }
    }
}
