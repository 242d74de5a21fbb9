/*
 * Fills the five view fields of the suggestion detail activity from its layout and clears them
 * again on unbind. bind looks each id up with findRequiredView, casts the view to the field's type
 * with castView and stores it on the target. It then returns the InnerUnbinder made by
 * createUnbinder. That unbinder holds the target until unbind nulls every field bind set; after
 * that it drops the target, so a second unbind throws.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACSuggestParticularActivity$$ViewBinder<T extends com.belrolin.zipu.ui.main.telnozo.crac.info.CRACSuggestParticularActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        com.belrolin.zipu.ui.main.telnozo.crac.info.CRACSuggestParticularActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The quoted field name in each call is used only in the error raised when the id is
        // absent from the layout or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.crac_back_btn, "field 'backBtn'");
        target.backBtn = finder.castView(view, R.id.crac_back_btn, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.crac_head_name_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.crac_head_name_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.more_text, "field 'morentext'");
        target.morentext = finder.castView(view, R.id.more_text, "field 'morentext'");
        view = finder.findRequiredView(source, R.id.opinion_name, "field 'texttitle'");
        target.texttitle = finder.castView(view, R.id.opinion_name, "field 'texttitle'");
        view = finder.findRequiredView(source, R.id.weview, "field 'web'");
        target.web = finder.castView(view, R.id.weview, "field 'web'");
        return unbinder;
    }

    /**
     * Subclasses can override this hook to return an unbinder that also clears fields of their
     * own.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends CRACSuggestParticularActivity> implements Unbinder {
        private T target;
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference lets the activity be collected and marks the bindings as
            // cleared for the null check above.
            target = null;
        }

        protected void unbind(T target) {
            target.backBtn = null;
            target.titleTv = null;
            target.morentext = null;
            target.texttitle = null;
            target.web = null;
        }
    }
}
