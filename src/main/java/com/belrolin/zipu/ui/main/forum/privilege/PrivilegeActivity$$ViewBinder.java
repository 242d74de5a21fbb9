/*
 * Injects the views of PrivilegeActivity's layout into its fields and clears them again. bind
 * looks up each required view by resource id in the given source, casts it to the field's type and
 * assigns it to the target, then returns an unbinder that holds the target. Calling unbind on that
 * unbinder sets every field that bind filled back to null and drops its reference to the target,
 * so unbind works only once. createUnbinder decides which unbinder bind returns.
 */
package com.belrolin.zipu.ui.main.forum.privilege;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * Generic over subclasses of PrivilegeActivity, so a subclass that adds no bindings of its own can
 * reuse this binder for the inherited fields.
 */
public class PrivilegeActivity$$ViewBinder<T extends PrivilegeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup. If a required id is absent, the lookup fails
        // and bind never returns it.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each field takes two steps: findRequiredView fetches the view, then castView converts it
        // to the field's declared type. The quoted description is used only to name the field in
        // the error raised when a step fails.
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
        target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
        target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
        view = finder.findRequiredView(source, R.id.check1, "field 'check1'");
        target.check1 = finder.castView(view, R.id.check1, "field 'check1'");
        view = finder.findRequiredView(source, R.id.check2, "field 'check2'");
        target.check2 = finder.castView(view, R.id.check2, "field 'check2'");
        view = finder.findRequiredView(source, R.id.check3, "field 'check3'");
        target.check3 = finder.castView(view, R.id.check3, "field 'check3'");
        view = finder.findRequiredView(source, R.id.check4, "field 'check4'");
        target.check4 = finder.castView(view, R.id.check4, "field 'check4'");
        view = finder.findRequiredView(source, R.id.check5, "field 'check5'");
        target.check5 = finder.castView(view, R.id.check5, "field 'check5'");
        view = finder.findRequiredView(source, R.id.check6, "field 'check6'");
        target.check6 = finder.castView(view, R.id.check6, "field 'check6'");
        view = finder.findRequiredView(source, R.id.check7, "field 'check7'");
        target.check7 = finder.castView(view, R.id.check7, "field 'check7'");
        view = finder.findRequiredView(source, R.id.check8, "field 'check8'");
        target.check8 = finder.castView(view, R.id.check8, "field 'check8'");
        view = finder.findRequiredView(source, R.id.check11, "field 'check11'");
        target.check11 = finder.castView(view, R.id.check11, "field 'check11'");
        view = finder.findRequiredView(source, R.id.prive_switch, "field 'priveSwitch'");
        target.priveSwitch = finder.castView(view, R.id.prive_switch, "field 'priveSwitch'");
        view = finder.findRequiredView(source, R.id.prive_switch2, "field 'priveSwitch2'");
        target.priveSwitch2 = finder.castView(view, R.id.prive_switch2, "field 'priveSwitch2'");
        // The rv_content id fills the field named recyclerView, so the layout id and the field
        // name differ here.
        view = finder.findRequiredView(source, R.id.rv_content, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.rv_content, "field 'recyclerView'");
        return unbinder;
    }

    /**
     * Overridable hook. A subclass can return an unbinder whose unbind(T) also clears fields of
     * its own.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PrivilegeActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled just below, so a second call on the same unbinder reaches this
            // check and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Must null the same fifteen fields that bind assigns. Any field added to bind but not
         * here keeps its view reachable after unbinding.
         */
        protected void unbind(T target) {
            target.backBtn = null;
            target.headNameTv = null;
            target.rightText = null;
            target.check1 = null;
            target.check2 = null;
            target.check3 = null;
            target.check4 = null;
            target.check5 = null;
            target.check6 = null;
            target.check7 = null;
            target.check8 = null;
            target.check11 = null;
            target.priveSwitch = null;
            target.priveSwitch2 = null;
            target.recyclerView = null;
        }
    }
}
