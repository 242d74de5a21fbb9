/*
 * Builds a home-screen block from an inflated layout: a title TextView above a grid RecyclerView.
 * Callers chain setTitle to set the heading text and its compound drawables, then call setData to
 * install a new HomeBlockAdapter with a GridLayoutManager and pass it the list. The adapter draws
 * each HomeEntity as a fixed two-line text cell with its drawable above the text.
 */
package com.belrolin.zipu.ui.main.telnozo.home.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.bean.HomeEntity;

import java.util.List;

/**
 * 首页模块View
 */
public class HomeBlockView extends RelativeLayout {

    private RecyclerView recycler_view;
    private TextView tv_title;
    private HomeBlockAdapter adapter;


    public HomeBlockView(Context context) {
        super(context);
        init(context);
    }

    public HomeBlockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeBlockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this. Passing this as the root attaches the inflated layout to the
     * view, so the returned view is this HomeBlockView and the lookups below search its new
     * children.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_telnozo_home_block, this);
        recycler_view = view.findViewById(R.id.recycler_view);
        tv_title = view.findViewById(R.id.tv_title);
    }

    public TextView getTitleView() {
        return this.tv_title;
    }

    /**
     * The four ints are drawable resource ids for the left, top, right and bottom of the title. A
     * value of 0 leaves that side without a drawable, and the shorter overloads rely on this.
     */
    public HomeBlockView setTitle(String title, int left, int top, int right, int bottom) {
        tv_title.setText(title);
        tv_title.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        return this;
    }

    public HomeBlockView setTitle(String title, int left) {
        return setTitle(title, left, 0, 0, 0);
    }

    public HomeBlockView setTitle(String title) {
        return setTitle(title, 0, 0, 0, 0);
    }

    /**
     * Each call builds a new adapter and layout manager that replace any earlier ones, so the
     * listener and data from a previous call are dropped. spanCount sets the number of columns:
     * with spanCount 4 and 6 items the grid shows a row of 4 and a row of 2.
     */
    public HomeBlockView setData(List<HomeEntity> data, int spanCount, BaseQuickAdapter
            .OnItemClickListener clickListener) {
        adapter = new HomeBlockAdapter();
        recycler_view.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener(clickListener);
        adapter.setNewData(data);
        return this;
    }


    /*-------------------------------HomeBlockAdapter--------------------------------*/

    class HomeBlockAdapter extends BaseQuickAdapter<HomeEntity, BaseViewHolder> {

        public HomeBlockAdapter() {
            super(R.layout.item_telnozo_fragment_home_type);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeEntity item) {
            TextView icon = helper.getView(R.id.tv_home_type);
            icon.setText(item.getTitle());
            // Setting both min and max lines to 2 makes every cell two lines tall, so one-line and
            // two-line titles line up in the grid. Text size 13 is in sp.
            icon.setMaxLines(2);
            icon.setMinLines(2);
            icon.setTextSize(13);
            if("添加".equals(item.getTitle())){
                //"添加"按钮
                icon.setPadding(0, 18, 0, 0);
            }else{
                icon.setPadding(3, 3, 3, 3);
            }
            // The drawable is placed above the text. The padding values set above are in pixels.
            icon.setCompoundDrawablesWithIntrinsicBounds(0, item.getDrawableId(), 0, 0);
        }
    }

}
