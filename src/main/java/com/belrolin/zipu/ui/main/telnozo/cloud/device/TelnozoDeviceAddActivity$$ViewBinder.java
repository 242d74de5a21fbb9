/*
 * Wires fifteen views from the device-add layout into the matching fields of a
 * TelnozoDeviceAddActivity, and returns an unbinder that later sets those same fifteen fields to
 * null. bind looks up each id through the Finder, casts the view to the field's declared type and
 * assigns it. InnerUnbinder keeps the target so that unbind can clear those fields exactly once.
 * Each field assigned in bind has a matching null assignment in unbind, so a new binding needs a
 * line in both methods.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.device;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACGridView;

public class TelnozoDeviceAddActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.cloud.device.TelnozoDeviceAddActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target,
                         Object source) {
        // The unbinder is created before any lookup and already holds the target; if a lookup
        // below throws, it is never returned to the caller.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each view takes two steps. findRequiredView fails if the source has no view with that
        // id, and castView fails if the view is not of the field's type. The quoted text names the
        // field in those error messages.
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
        target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.head_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.device_add_jsjnum, "field 'device_add_jsjnum'");
        target.device_add_jsjnum = finder.castView(view, R.id.device_add_jsjnum, "field 'device_add_jsjnum'");
        view = finder.findRequiredView(source, R.id.device_add_ccznum, "field 'device_add_ccznum'");
        target.device_add_ccznum = finder.castView(view, R.id.device_add_ccznum, "field 'device_add_ccznum'");
        view = finder.findRequiredView(source, R.id.device_add_ccplup, "field 'device_add_ccplup'");
        target.device_add_ccplup = finder.castView(view, R.id.device_add_ccplup, "field 'device_add_ccplup'");
        view = finder.findRequiredView(source, R.id.device_add_jsjname, "field 'device_add_jsjname'");
        target.device_add_jsjname = finder.castView(view, R.id.device_add_jsjname, "field 'device_add_jsjname'");
        view = finder.findRequiredView(source, R.id.device_add_jsjtype, "field 'device_add_jsjtype'");
        target.device_add_jsjtype = finder.castView(view, R.id.device_add_jsjtype, "field 'device_add_jsjtype'");
        view = finder.findRequiredView(source, R.id.device_add_ccplxia, "field 'device_add_ccplxia'");
        target.device_add_ccplxia = finder.castView(view, R.id.device_add_ccplxia, "field 'device_add_ccplxia'");
        view = finder.findRequiredView(source, R.id.device_add_ip, "field 'device_add_ip'");
        target.device_add_ip = finder.castView(view, R.id.device_add_ip, "field 'device_add_ip'");
        view = finder.findRequiredView(source, R.id.device_add_jingdu, "field 'device_add_jingdu'");
        target.device_add_jingdu = finder.castView(view, R.id.device_add_jingdu, "field 'device_add_jingdu'");
        view = finder.findRequiredView(source, R.id.device_add_jtfs, "field 'device_add_jtfs'");
        target.device_add_jtfs = finder.castView(view, R.id.device_add_jtfs, "field 'device_add_jtfs'");
        view = finder.findRequiredView(source, R.id.device_add_duankou, "field 'device_add_duankou'");
        target.device_add_duankou = finder.castView(view, R.id.device_add_duankou, "field 'device_add_duankou'");
        view = finder.findRequiredView(source, R.id.device_add_weidu, "field 'device_add_weidu'");
        target.device_add_weidu = finder.castView(view, R.id.device_add_weidu, "field 'device_add_weidu'");
        // The grid is cast to CRACGridView, so the layout must use that class for this id or
        // castView fails.
        view = finder.findRequiredView(source, R.id.device_add_gridview, "field 'device_add_gridview'");
        target.device_add_gridview = finder.castView(view, R.id.device_add_gridview, "field 'device_add_gridview'");
        // The caller keeps this unbinder; calling unbind on it is what releases the activity's
        // view references.
        return unbinder;
    }

    /**
     * Creates the unbinder for target view.
     *
     * @param target Target view for unbinding.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        // Kept as a separate protected hook so a subclass can return its own InnerUnbinder
        // subclass with extra clearing.
        return new InnerUnbinder<>(target);
    }

    /**
     * Simple unbinder that holds all the targets corresponding to a particular view. It clears the
     * targets with {@link #unbind()}.
     *
     * @param <T> Class from where we take the annotations to create views and actions.
     */
    protected static class InnerUnbinder<T extends com.belrolin.zipu.ui.main.telnozo.cloud.device.TelnozoDeviceAddActivity> implements
            Unbinder {
        /**
         * Non-null until the first unbind; the later null is what marks the bindings as already
         * cleared.
         */
        private T target;

        /**
         * Creates unbinder for given target view.
         *
         * @param target Target view for unbinding.
         */
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Clears all view bindings..
         */
        @Override
        public final void unbind() {
            // Read into a local so the check and the clearing use the same reference; a second
            // call finds null and throws instead of clearing twice.
            T target = this.target;
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropped only after the fields are cleared, so if clearing throws, the unbinder still
            // holds the target.
            this.target = null;
        }

        /**
         * Override this method to unbind all desired views.
         */
        protected void unbind(T target) {
            // Clears the same fifteen fields that bind assigned, in the same order; a field left
            // out here would keep its view after unbind.
            target.backBtn = null;
            target.right_text = null;
            target.titleTv = null;
            target.device_add_jsjnum = null;
            target.device_add_ccznum = null;
            target.device_add_ccplup = null;
            target.device_add_jsjname = null;
            target.device_add_jsjtype = null;
            target.device_add_ccplxia = null;
            target.device_add_ip = null;
            target.device_add_jingdu = null;
            target.device_add_jtfs = null;
            target.device_add_duankou = null;
            target.device_add_weidu = null;
            target.device_add_gridview = null;
        }
    }
}
