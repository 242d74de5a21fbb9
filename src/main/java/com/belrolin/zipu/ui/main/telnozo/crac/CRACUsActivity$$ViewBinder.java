/*
 * Wires a CRACUsActivity to its layout: bind looks up five views by id, casts each into the
 * matching field of the activity, and gives the back button a click listener that calls
 * onViewClicked. It returns an InnerUnbinder that keeps the back button view, so unbind can detach
 * that listener and null every bound field. bind must run before the activity touches those
 * fields, and unbind may run only once.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;

public class CRACUsActivity$$ViewBinder<T extends CRACUsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView makes the bind fail when the id is absent from the layout; the string
        // names the field and method for that error message.
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
        unbinder.backBtnView = view;
        // The listener is debounced, so rapid repeated taps do not each run onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
        target.headNameTv = finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'right'");
        target.right = finder.castView(view, R.id.right_text, "field 'right'");
        view = finder.findRequiredView(source, R.id.weview, "field 'web'");
        target.web = finder.castView(view, R.id.weview, "field 'web'");
        view = finder.findRequiredView(source, R.id.texr, "field 'texr'");
        target.texr = finder.castView(view, R.id.texr, "field 'texr'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CRACUsActivity> implements Unbinder {
        private T target;

        View backBtnView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Because target is cleared after the first unbind, a second call fails here instead
            // of detaching twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            backBtnView.setOnClickListener(null);
            target.backBtn = null;
            target.headNameTv = null;
            target.right = null;
            target.web = null;
            target.texr = null;
        }
    }
}
