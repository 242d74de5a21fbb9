/*
 * Shows NotelistBean list items in view_item rows. BaseQuickAdapter calls convert once per bound
 * row. Each row shows getJzh and getJznr joined by a colon, in one fixed text color, and hides the
 * lin and fragm views.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.forum.Bean.NotelistBean;

public class SearchAdapter extends BaseQuickAdapter<NotelistBean.ResBean.ListBean, BaseViewHolder> {


    public SearchAdapter() {
        // Passes null as the initial data, so rows appear only once items are supplied to the
        // adapter later.
        super(R.layout.view_item, null);

    }


    @Override
    protected void convert(BaseViewHolder helper, NotelistBean.ResBean.ListBean item) {
        helper.setText(R.id.text,item.getJzh()+":"+item.getJznr());
        TextView view = helper.getView(R.id.text);
        // The eight-digit hex string is parsed by Color.parseColor as ARGB, so the leading byte
        // sets the text's alpha.
        view.setTextColor(Color.parseColor("#88404040"));
        // GONE removes lin and fragm from the layout, so only the text view takes space in the
        // row.
        helper.getView(R.id.lin).setVisibility(View.GONE);
        helper.getView(R.id.fragm).setVisibility(View.GONE);
    }
}
