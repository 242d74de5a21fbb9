/*
 * Fills one cell per string in the list: onCreateViewHolder builds each cell through ItemHolder,
 * and onBindViewHolder hands the string and the cell's ImageView to ImageUtils.showImage. No tap
 * handling is set, so cells do nothing when tapped.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrolin.zipu.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of the people picked so far, in a horizontal strip.
 */
public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's list itself, not a copy, so after changing it the caller must call a
     * notify method.
     */
    private final List<String> list;

    public GalleryAdapter(Context context, ArrayList<String> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        String item = list.get(position);
        // The string goes on unchanged; how it is loaded, and what happens for a bad value, is up
        // to ImageUtils.
        ImageUtils.showImage(holder.itemView.getContext(), item, itemHolder.image);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind reaches list.get.
        return list == null ? 0 : list.size();
    }

    /**
     * A cell built in code: the image only.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView[] texts = new TextView[0];
        final ImageView image;

        ItemHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            // WRAP_CONTENT width, unlike rows such as InstructAdapter's, so each cell is only as
            // wide as its content and cells can sit side by side.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setPadding(24, 18, 24, 18);
            image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The image is 96 by 96 pixels, not dp, and center-cropped, so each photo fills the
            // square and its edges may be cut.
            row.addView(image, new LinearLayout.LayoutParams(96, 96));
            LinearLayout column = new LinearLayout(parent.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setPadding(18, 0, 0, 0);
            row.addView(column);
            for (int i = 0; i < texts.length; i++) {
                texts[i] = new TextView(parent.getContext());
                texts[i].setTextSize(i == 0 ? 15 : 13);
                texts[i].setTextColor(i == 0 ? Color.BLACK : Color.GRAY);
                column.addView(texts[i]);
            }
        }
    }
}
