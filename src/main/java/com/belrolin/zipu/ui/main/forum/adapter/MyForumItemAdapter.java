/*
 * Works in one of two modes fixed at construction: file mode when fileList is non-null, otherwise
 * area mode over list. onCreateViewHolder builds rows for the mode, an icon plus one text in area
 * mode and three texts in file mode, and onBindViewHolder reads those children by index, so both
 * methods must change together. Tap and long-press listeners are optional and read at event time.
 */
package com.belrolin.zipu.ui.main.forum.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.bean.CustomermeetBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.FilelistBean;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Either the ITU special areas (icon over name; an area without an icon takes the picture of the
 * same index from pictures) or, when a file list is given, an area's files (name, uploader, time).
 * Tap and long press report the row.
 */
public class MyForumItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<CustomermeetBean.ResBean.ListBean> list;
    private final ArrayList<Integer> pictures;
    private final List<FilelistBean.ResBean.ListBean> fileList;
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;

    public MyForumItemAdapter(Context context, List<CustomermeetBean.ResBean.ListBean> list) {
        // Area mode with no fallback pictures: an area without an icon shows a blank image.
        this(context, list, null, null);
    }

    public MyForumItemAdapter(Context context, List<CustomermeetBean.ResBean.ListBean> list, ArrayList<Integer> pictures, List<FilelistBean.ResBean.ListBean> fileList) {
        this.context = context;
        this.list = list;
        this.pictures = pictures;
        this.fileList = fileList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // Area rows center their content; file rows align to the start.
        row.setGravity(fileList != null ? Gravity.START : Gravity.CENTER_HORIZONTAL);
        row.setPadding(18, 18, 18, 18);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (fileList == null) {
            // The image is added first, so it is child 0 and the name is child 1 in area mode.
            row.addView(new ImageView(context), new LinearLayout.LayoutParams(96, 96));
        }
        // Three texts in file mode for name, uploader and time, one in area mode for the name.
        for (int i = 0; i < (fileList != null ? 3 : 1); i++) {
            TextView text = new TextView(context);
            text.setTextSize(i == 0 ? 14 : 12);
            text.setTextColor(i == 0 ? Color.BLACK : Color.GRAY);
            row.addView(text);
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        if (fileList != null) {
            // In file mode list is not read at all, so it may be null.
            FilelistBean.ResBean.ListBean file = fileList.get(position);
            ((TextView) row.getChildAt(0)).setText(file.getFileName());
            ((TextView) row.getChildAt(1)).setText(file.getCustomerName());
            ((TextView) row.getChildAt(2)).setText(DateUtil.getDateToString(file.getTime(), "yyyy-MM-dd HH:mm"));
        } else {
            CustomermeetBean.ResBean.ListBean meet = list.get(position);
            ImageView icon = (ImageView) row.getChildAt(0);
            // TextUtils.isEmpty treats null and empty the same, so either falls to the picture
            // fallback.
            if (!TextUtils.isEmpty(meet.getIcon())) {
                ImageUtils.showImage(context, meet.getIcon(), icon);
            } else if (pictures != null && pictures.size() > 0) {
                // The modulo wraps positions past the end: with 5 pictures, position 7 uses
                // pictures.get(2).
                icon.setImageResource(pictures.get(position % pictures.size()));
            } else {
                // Clearing is needed because a recycled row may still show the previous area's
                // image.
                icon.setImageDrawable(null);
            }
            ((TextView) row.getChildAt(1)).setText(meet.getName());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longListener != null) {
                    longListener.onItemLongClick(v, position);
                }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // File mode counts fileList; area mode counts list, with null as zero.
        if (fileList != null) {
            return fileList.size();
        }
        return list == null ? 0 : list.size();
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnClickLongListener(OnItemLongClickListener listener) {
        longListener = listener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
