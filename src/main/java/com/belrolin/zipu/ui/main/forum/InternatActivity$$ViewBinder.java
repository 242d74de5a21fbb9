/*
 * Binds InternatActivity's view fields to an inflated layout and installs three click handlers.
 * bind finds each id in source through the Finder, casts the view to the field's type and assigns
 * it to the target. back_btn, attention and add_image also get debounced click listeners that call
 * back into the activity. The returned InnerUnbinder keeps those three views, so that one later
 * unbind call can remove their listeners and null every field. bind must run before the activity
 * reads any bound field.
 */
package com.belrolin.zipu.ui.main.forum;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.belrolin.zipu.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T is generic so that a subclass of InternatActivity gets the same field assignments through this
 * binder.
 */
public class InternatActivity$$ViewBinder<T extends InternatActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so that each clickable view can be stored in it as soon as
        // that view is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        // findRequiredView fails with the given description when the id is not in source, so every
        // id bound here must exist in the layout. The field view keeps the plain View type and
        // needs no cast.
        View view1 = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view1;
        // The description names both the field and the handler because this one view feeds both of
        // them.
        View view2 = (View) finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = (ImageView) finder.castView(view2, R.id.back_btn, "field 'backBtn'");
        // This view is stored so that unbind can later remove the listener set just below.
        unbinder.backBtnView = view2;
        // DebouncingOnClickListener ignores repeated taps that come in quick succession, and it
        // calls doClick only for the first of them.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This call goes to the View overload, which switches on the clicked id to choose
                // between attention and back_btn.
                target.onViewClicked(p0);
            }
        });

        View view3 = (View) finder.findRequiredView(source, R.id.head_name_tv, "field 'headNameTv'");
        target.headNameTv = (TextView) finder.castView(view3, R.id.head_name_tv, "field 'headNameTv'");
        View view4 = (View) finder.findRequiredView(source, R.id.search_iv, "field 'searchIv'");
        target.searchIv = (ImageView) finder.castView(view4, R.id.search_iv, "field 'searchIv'");
        View view5 = (View) finder.findRequiredView(source, R.id.search, "field 'search'");
        target.search = (ImageView) finder.castView(view5, R.id.search, "field 'search'");
        View view6 = (View) finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
        target.rightText = (TextView) finder.castView(view6, R.id.right_text, "field 'rightText'");
        View view7 = (View) finder.findRequiredView(source, R.id.header, "field 'header'");
        target.header = (MaterialHeader) finder.castView(view7, R.id.header, "field 'header'");
        View view8 = (View) finder.findRequiredView(source, R.id.guan, "field 'guan'");
        target.guan = (TextView) finder.castView(view8, R.id.guan, "field 'guan'");
        View view9 = (View) finder.findRequiredView(source, R.id.discuss_image, "field 'discussImage'");
        target.discussImage = (ImageView) finder.castView(view9, R.id.discuss_image, "field 'discussImage'");
        View view10 = (View) finder.findRequiredView(source, R.id.discuss_name, "field 'discussName'");
        target.discussName = (TextView) finder.castView(view10, R.id.discuss_name, "field 'discussName'");
        View view11 = (View) finder.findRequiredView(source, R.id.xian, "field 'xian'");
        target.xian = (TextView) finder.castView(view11, R.id.xian, "field 'xian'");
        View view12 = (View) finder.findRequiredView(source, R.id.zhuan, "field 'zhuan'");
        target.zhuan = (LinearLayout) finder.castView(view12, R.id.zhuan, "field 'zhuan'");
        View view13 = (View) finder.findRequiredView(source, R.id.attention, "field 'attention' and method 'onViewClicked'");
        target.attention = (TextView) finder.castView(view13, R.id.attention, "field 'attention'");
        unbinder.attentionView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view14 = (View) finder.findRequiredView(source, R.id.linear, "field 'linear'");
        target.linear = (LinearLayout) finder.castView(view14, R.id.linear, "field 'linear'");
        View view15 = (View) finder.findRequiredView(source, R.id.wu, "field 'wu'");
        target.wu = (ImageView) finder.castView(view15, R.id.wu, "field 'wu'");
        View view16 = (View) finder.findRequiredView(source, R.id.way_recy, "field 'wayAttention'");
        target.wayAttention = (RecyclerView) finder.castView(view16, R.id.way_recy, "field 'wayAttention'");
        View view17 = (View) finder.findRequiredView(source, R.id.nested, "field 'nested'");
        target.nested = (NestedScrollView) finder.castView(view17, R.id.nested, "field 'nested'");
        View view18 = (View) finder.findRequiredView(source, R.id.way_refresh, "field 'wayRefresh'");
        target.wayRefresh = (SmartRefreshLayout) finder.castView(view18, R.id.way_refresh, "field 'wayRefresh'");
        View view19 = (View) finder.findRequiredView(source, R.id.xingjian, "field 'xingjian'");
        target.xingjian = (TextView) finder.castView(view19, R.id.xingjian, "field 'xingjian'");
        View view20 = (View) finder.findRequiredView(source, R.id.guanzhu, "field 'guanzhu'");
        target.guanzhu = (TextView) finder.castView(view20, R.id.guanzhu, "field 'guanzhu'");
        View view21 = (View) finder.findRequiredView(source, R.id.layout, "field 'layout'");
        target.layout = (LinearLayout) finder.castView(view21, R.id.layout, "field 'layout'");
        View view22 = (View) finder.findRequiredView(source, R.id.recyfile, "field 'recyfile'");
        target.recyfile = (RecyclerView) finder.castView(view22, R.id.recyfile, "field 'recyfile'");
        View view23 = (View) finder.findRequiredView(source, R.id.add_image, "field 'addImage' and method 'onViewClicked'");
        target.addImage = (ImageView) finder.castView(view23, R.id.add_image, "field 'addImage'");
        unbinder.addImageView = view23;
        view23.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // add_image calls the no-argument overload instead, so its handler needs no id
                // check.
                target.onViewClicked();
            }
        });

        // tv_more is bound like the other fields, but it gets its click listener in
        // InternatActivity.initViews, not here.
        View tvMore=(View)finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
        target.tv_more=(TextView)finder.castView(tvMore, R.id.tv_more, "field 'tv_more'");
        return unbinder;
    }

    /**
     * Subclasses can override this to supply their own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * The unbinder holds the target until unbind runs, plus the three views whose click listeners
     * bind installed.
     */
    protected static class InnerUnbinder<T extends InternatActivity> implements Unbinder {
        private T target;

        View backBtnView;
        View attentionView;
        View addImageView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call fails here, because the first call set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Runs while target is still set. The stored listeners are removed so those views no
         * longer call into the activity, and then every bound field is set to null.
         */
        protected void unbind(T target) {
            target.view = null;
            backBtnView.setOnClickListener(null);
            target.backBtn = null;
            target.headNameTv = null;
            target.searchIv = null;
            target.search = null;
            target.rightText = null;
            target.header = null;
            target.guan = null;
            target.discussImage = null;
            target.discussName = null;
            target.xian = null;
            target.zhuan = null;
            attentionView.setOnClickListener(null);
            target.attention = null;
            target.linear = null;
            target.wu = null;
            target.wayAttention = null;
            target.nested = null;
            target.wayRefresh = null;
            target.xingjian = null;
            target.guanzhu = null;
            target.layout = null;
            target.recyfile = null;
            addImageView.setOnClickListener(null);
            target.addImage = null;
            target.tv_more=null;
        }
    }
}
