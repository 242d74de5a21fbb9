/*
 * Binds StarActivity's view fields from a layout source and later clears them. bind looks up each
 * view by id, casts it to the field's type and assigns it. It routes the back button's clicks
 * through a debouncing listener to onViewClicked and returns an InnerUnbinder that remembers the
 * back-button view. unbind on that object removes the listener, nulls every field set in bind, and
 * can be called only once.
 */
package com.belrolin.zipu.ui.main.utils.star;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.belrolin.zipu.R;

@SuppressWarnings("unchecked")
public class StarActivity$$ViewBinder<T extends StarActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder exists before any lookup so the back-button view can be recorded on it as
        // soon as it is found; createUnbinder lets a subclass supply its own unbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup is required, and the description string naming the dependent field and
        // method is passed to the finder for its error message.
        view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = (ImageView) finder.castView(view, R.id.back_btn, "field 'backBtn'");
        // Kept so unbind can detach the listener from this exact view even after target.backBtn is
        // nulled.
        unbinder.backBtnView = view;
        // The view p0 is forwarded so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views get fields only, no listeners, so only the back button needs undoing
        // in unbind.
        view = finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
        target.headNameTv = (TextView) finder.castView(view, R.id.head_name_tv, "field 'headNameTv'");
        view = finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = (FrameLayout) finder.castView(view, R.id.head, "field 'head'");
        view = finder.findRequiredView(source, R.id.job, "field 'job'");
        target.job = (EditText) finder.castView(view, R.id.job, "field 'job'");
        view = finder.findRequiredView(source, R.id.send, "field 'send'");
        target.send = (EditText) finder.castView(view, R.id.send, "field 'send'");
        view = finder.findRequiredView(source, R.id.adopt, "field 'adopt'");
        target.adopt = (EditText) finder.castView(view, R.id.adopt, "field 'adopt'");
        view = finder.findRequiredView(source, R.id.one_tv, "field 'oneTv'");
        target.oneTv = (Button) finder.castView(view, R.id.one_tv, "field 'oneTv'");
        view = finder.findRequiredView(source, R.id.two_tv, "field 'twoTv'");
        target.twoTv = (Button) finder.castView(view, R.id.two_tv, "field 'twoTv'");
        view = finder.findRequiredView(source, R.id.orientation, "field 'orientation'");
        target.orientation = (TextView) finder.castView(view, R.id.orientation, "field 'orientation'");
        view = finder.findRequiredView(source, R.id.admire, "field 'admire'");
        target.admire = (TextView) finder.castView(view, R.id.admire, "field 'admire'");
        view = finder.findRequiredView(source, R.id.starmap, "field 'starmap'");
        target.starmap = (MapView) finder.castView(view, R.id.starmap, "field 'starmap'");
        view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
        target.checkBox = (CheckBox) finder.castView(view, R.id.checkBox, "field 'checkBox'");
        view = finder.findRequiredView(source, R.id.mapkey, "field 'mapkey'");
        target.mapkey = (ImageView) finder.castView(view, R.id.mapkey, "field 'mapkey'");
        view = finder.findRequiredView(source, R.id.tpgd, "field 'tpgd'");
        target.tpgd = (EditText) finder.castView(view, R.id.tpgd, "field 'tpgd'");
        view = finder.findRequiredView(source, R.id.cv_condition_content, "field 'cv_condition_content'");
        target.cv_condition_content = (CardView) finder.castView(view, R.id.cv_condition_content, "field 'cv_condition_content'");
        view = finder.findRequiredView(source, R.id.tv_hidden, "field 'tv_hidden'");
        target.tv_hidden = (TextView) finder.castView(view, R.id.tv_hidden, "field 'tv_hidden'");
        view = finder.findRequiredView(source, R.id.iv_tools, "field 'ivTools'");
        target.ivTools = (ImageView) finder.castView(view, R.id.iv_tools, "field 'ivTools'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the bound target until unbind; being static, it keeps no reference to the outer
     * binder.
     */
    protected static class InnerUnbinder<T extends StarActivity> implements Unbinder {
        private T target;

        View backBtnView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks bindings as cleared, so a second call fails fast instead of
            // touching the activity again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference releases the activity and arms the check above.
            target = null;
        }

        protected void unbind(T target) {
            backBtnView.setOnClickListener(null);

            // Every field assigned in bind is reset here; a new bound field needs a matching line
            // or it keeps the old view.
            target.backBtn = null;
            target.headNameTv = null;
            target.head = null;
            target.job = null;
            target.send = null;
            target.adopt = null;
            target.oneTv = null;
            target.twoTv = null;
            target.orientation = null;
            target.admire = null;
            target.starmap = null;
            target.checkBox = null;
            target.mapkey = null;
            target.tpgd = null;
            target.cv_condition_content = null;
            target.tv_hidden = null;
            target.ivTools = null;
        }
    }
}
