/*
 * Wires the views of CRACTestNewApplyWriteActivity's layout into 40 fields of the activity, and
 * later clears them. bind finds each view in the source by resource id, casts it to the type of
 * the receiving field and stores it on the target. It then returns an InnerUnbinder that holds
 * that target. Calling unbind on it nulls the same 40 fields and drops the target, so a second
 * unbind fails. The assignments in bind and the clearing list must name the same fields: a field
 * on only one side is either never filled or keeps its view after unbinding.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

/**
 * Typed to T, which extends the activity, so each assignment can reach the activity's own fields
 * directly; those fields therefore cannot be private.
 */
public class CRACTestNewApplyWriteActivity$$ViewBinder<T extends CRACTestNewApplyWriteActivity>
        implements ViewBinder<T> {
    /**
     * Returns the unbinder built before any lookup. If a required view is missing or has the wrong
     * type, the exception escapes partway through, leaving earlier fields filled and later ones
     * untouched.
     */
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        CRACTestNewApplyWriteActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        // One View local is reused for every lookup; the cast on the next line uses each value
        // before it is overwritten.
        View view;
        // Every pair follows this pattern. findRequiredView fails rather than returning null when
        // the id is absent, and castView takes its target type from the field being assigned. The
        // quoted description names the Java field, so error messages point at the field rather
        // than the resource id.
        view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
        target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
        // Here the id (more_text) and the field (morentext) differ; the description follows the
        // field, so renaming the field should also change this string to keep error messages
        // accurate.
        view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
        target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
        view = finder.findRequiredView(source, R.id.write_name, "field 'write_name'");
        target.write_name = finder.castView(view, R.id.write_name, "field 'write_name'");
        view = finder.findRequiredView(source, R.id.write_tel, "field 'write_tel'");
        target.write_tel = finder.castView(view, R.id.write_tel, "field 'write_tel'");
        view = finder.findRequiredView(source, R.id.write_card_number, "field 'write_card_number'");
        target.write_card_number = finder.castView(view, R.id.write_card_number, "field 'write_card_number'");
        view = finder.findRequiredView(source, R.id.write_call, "field 'write_call'");
        target.write_call = finder.castView(view, R.id.write_call, "field 'write_call'");
        view = finder.findRequiredView(source, R.id.write_QQ, "field 'write_QQ'");
        target.write_QQ = finder.castView(view, R.id.write_QQ, "field 'write_QQ'");
        view = finder.findRequiredView(source, R.id.write_email, "field 'write_email'");
        target.write_email = finder.castView(view, R.id.write_email, "field 'write_email'");
        view = finder.findRequiredView(source, R.id.write_postal, "field 'write_postal'");
        target.write_postal = finder.castView(view, R.id.write_postal, "field 'write_postal'");
        view = finder.findRequiredView(source, R.id.write_address, "field 'write_address'");
        target.write_address = finder.castView(view, R.id.write_address, "field 'write_address'");
        view = finder.findRequiredView(source, R.id.write_beizhu, "field 'write_beizhu'");
        target.write_beizhu = finder.castView(view, R.id.write_beizhu, "field 'write_beizhu'");
        view = finder.findRequiredView(source, R.id.write_supplement, "field 'write_supplement'");
        target.write_supplement = finder.castView(view, R.id.write_supplement, "field 'write_supplement'");
        view = finder.findRequiredView(source, R.id.write_sex, "field 'write_sex'");
        target.write_sex = finder.castView(view, R.id.write_sex, "field 'write_sex'");
        view = finder.findRequiredView(source, R.id.write_birth, "field 'write_birth'");
        target.write_birth = finder.castView(view, R.id.write_birth, "field 'write_birth'");
        view = finder.findRequiredView(source, R.id.write_card_type, "field 'write_card_type'");
        target.write_card_type = finder.castView(view, R.id.write_card_type, "field 'write_card_type'");
        view = finder.findRequiredView(source, R.id.write_qita, "field 'write_qita'");
        target.write_qita = finder.castView(view, R.id.write_qita, "field 'write_qita'");
        view = finder.findRequiredView(source, R.id.write_guojia, "field 'write_guojia'");
        target.write_guojia = finder.castView(view, R.id.write_guojia, "field 'write_guojia'");
        view = finder.findRequiredView(source, R.id.write_province, "field 'write_province'");
        target.write_province = finder.castView(view, R.id.write_province, "field 'write_province'");
        view = finder.findRequiredView(source, R.id.write_city, "field 'write_city'");
        target.write_city = finder.castView(view, R.id.write_city, "field 'write_city'");
        view = finder.findRequiredView(source, R.id.write_street, "field 'write_street'");
        target.write_street = finder.castView(view, R.id.write_street, "field 'write_street'");
        // The order of the pairs only decides which missing view gets reported: the first failed
        // lookup stops bind, and no later field is assigned.
        view = finder.findRequiredView(source, R.id.test_head_again, "field 'test_head_again'");
        target.test_head_again = finder.castView(view, R.id.test_head_again, "field 'test_head_again'");
        view = finder.findRequiredView(source, R.id.test_info_save, "field 'test_info_save'");
        target.test_info_save = finder.castView(view, R.id.test_info_save, "field 'test_info_save'");
        view = finder.findRequiredView(source, R.id.test_info_preview, "field 'test_info_preview'");
        target.test_info_preview = finder.castView(view, R.id.test_info_preview, "field 'test_info_preview'");
        view = finder.findRequiredView(source, R.id.test_info_up, "field 'test_info_up'");
        target.test_info_up = finder.castView(view, R.id.test_info_up, "field 'test_info_up'");
        view = finder.findRequiredView(source, R.id.test_text_name, "field 'test_text_name'");
        target.test_text_name = finder.castView(view, R.id.test_text_name, "field 'test_text_name'");
        // headup, headshow, idcarda, idcardb, certificate_card, station_card and
        // station_card_layout have names unlike their ids; match them to the layout by the R.id
        // value, not by the field name.
        view = finder.findRequiredView(source, R.id.test_head_img_up, "field 'headup'");
        target.headup = finder.castView(view, R.id.test_head_img_up, "field 'headup'");
        view = finder.findRequiredView(source, R.id.test_head_img_show, "field 'headshow'");
        target.headshow = finder.castView(view, R.id.test_head_img_show, "field 'headshow'");
        view = finder.findRequiredView(source, R.id.test_id_card_a, "field 'idcarda'");
        target.idcarda = finder.castView(view, R.id.test_id_card_a, "field 'idcarda'");
        view = finder.findRequiredView(source, R.id.test_id_card_b, "field 'idcardb'");
        target.idcardb = finder.castView(view, R.id.test_id_card_b, "field 'idcardb'");
        view = finder.findRequiredView(source, R.id.test_certificate, "field 'certificate_card'");
        target.certificate_card = finder.castView(view, R.id.test_certificate, "field 'certificate_card'");
        view = finder.findRequiredView(source, R.id.test_id_card_station, "field 'station_card'");
        target.station_card = finder.castView(view, R.id.test_id_card_station, "field 'station_card'");
        view = finder.findRequiredView(source, R.id.test_layout_station, "field 'station_card_layout'");
        target.station_card_layout = finder.castView(view, R.id.test_layout_station, "field 'station_card_layout'");
        // The five numbered supplement fields are bound separately from write_supplement, and each
        // needs its own id in the layout. Removing any one of them from the layout makes bind
        // throw for the whole screen.
        view = finder.findRequiredView(source, R.id.write_supplement1, "field 'write_supplement1'");
        target.write_supplement1 = finder.castView(view, R.id.write_supplement1, "field 'write_supplement1'");
        view = finder.findRequiredView(source, R.id.write_supplement2, "field 'write_supplement2'");
        target.write_supplement2 = finder.castView(view, R.id.write_supplement2, "field 'write_supplement2'");
        view = finder.findRequiredView(source, R.id.write_supplement3, "field 'write_supplement3'");
        target.write_supplement3 = finder.castView(view, R.id.write_supplement3, "field 'write_supplement3'");
        view = finder.findRequiredView(source, R.id.write_supplement4, "field 'write_supplement4'");
        target.write_supplement4 = finder.castView(view, R.id.write_supplement4, "field 'write_supplement4'");
        view = finder.findRequiredView(source, R.id.write_supplement5, "field 'write_supplement5'");
        target.write_supplement5 = finder.castView(view, R.id.write_supplement5, "field 'write_supplement5'");
        view = finder.findRequiredView(source, R.id.test_up_layout, "field 'test_up_layout'");
        target.test_up_layout = finder.castView(view, R.id.test_up_layout, "field 'test_up_layout'");
        view = finder.findRequiredView(source, R.id.write_layout_guojia, "field 'write_layout_guojia'");
        target.write_layout_guojia = finder.castView(view, R.id.write_layout_guojia, "field 'write_layout_guojia'");
        // The unbinder already holds the target, so nothing more is needed; the caller keeps it to
        // release the views later.
        return unbinder;
    }

    /**
     * A protected hook so that a subclass binder can return its own InnerUnbinder subclass, which
     * overrides unbind(T) to clear extra fields; bind calls it first, with the same target.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the bound activity until unbind; a null target is the only record that clearing has
     * already happened.
     */
    protected static class InnerUnbinder<T extends CRACTestNewApplyWriteActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final, so subclasses cannot bypass the once-only check or the release of target; they
         * extend unbind(T) instead.
         */
        @Override
        public final void unbind() {
            // On a second call target is already null, and unbind(T) would otherwise dereference
            // it.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(this.target);
            // Dropping the reference after clearing stops the unbinder from keeping the activity
            // reachable.
            this.target = null;
        }

        /**
         * Mirrors the assignments in bind field for field; a subclass that overrides this should
         * call super so that these 40 fields are still cleared.
         */
        protected void unbind(T target) {
            target.backBtn = null;
            target.titleTv = null;
            target.morentext = null;
            target.write_name = null;
            target.write_tel = null;
            target.write_card_number = null;
            target.write_call = null;
            target.write_QQ = null;
            target.write_email = null;
            target.write_postal = null;
            target.write_address = null;
            target.write_beizhu = null;
            target.write_supplement = null;
            target.write_sex = null;
            target.write_birth = null;
            target.write_card_type = null;
            target.write_qita = null;
            target.write_guojia = null;
            target.write_province = null;
            target.write_city = null;
            target.write_street = null;
            target.test_head_again = null;
            target.test_info_save = null;
            target.test_info_preview = null;
            target.test_info_up = null;
            target.test_text_name = null;
            target.headup = null;
            target.headshow = null;
            target.idcarda = null;
            target.idcardb = null;
            target.certificate_card = null;
            target.station_card = null;
            target.station_card_layout = null;
            target.write_supplement1 = null;
            target.write_supplement2 = null;
            target.write_supplement3 = null;
            target.write_supplement4 = null;
            target.write_supplement5 = null;
            target.test_up_layout = null;
            target.write_layout_guojia = null;
        }
    }
}
