/*
 * Shows one of two tables in a RecyclerView. If list is non-null, its rows are drawn with
 * ItemHolder and the result_item layout. Otherwise rows come from result and are drawn with ItemH
 * and the result layout. Either way position 0 is a header and position p from 1 shows entry p-1,
 * so the count is size plus one. onBindViewHolder stores each position as the row's tag, and the
 * holders' click listeners read it back to report clicks to the listeners set through the two
 * setters.
 */
package com.belrolin.zipu.ui.main.utils.prediction;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;

import java.util.List;

public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only to look up the row background colours.
     */
    private final Context context;
    private final List<List<String>> list;
    private final List<List<String>> result;
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;

    /**
     * buffer is never read or written here.
     */
    private StringBuffer buffer;

    /**
     * Passing null for resultList puts the adapter in result mode. In that mode result must be
     * non-null, because getItemCount and binding read it.
     */
    public ResultAdapter(Context context, List<List<String>> resultList, List<List<String>> result) {
        this.context = context;
        list = resultList;
        this.result = result;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than 1 gets an ItemH.
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.result_item, parent, false);
            holder = new ItemHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.result, parent, false);
            holder = new ItemH(view);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The choice depends only on whether list is null, so every row in one adapter has the
        // same type.
        return list != null ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stores the position as an Integer tag, which the ItemHolder click handlers cast back.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).itemView.setTag(position);
            // With count equal to size plus one, the last position equals list.size(). For
            // example, 3 entries give positions 0 to 3, and only row 3 shows xian.
            if (position == list.size()) {
                ((ItemHolder) holder).xian.setVisibility(View.VISIBLE);
            } else {
                ((ItemHolder) holder).xian.setVisibility(View.GONE);
            }
            // The header takes the first 8 characters of the first string of entry 0, so that
            // string must be at least 8 characters long.
            if (position == 0) {
                List<String> stringlist = list.get(position);
                ((ItemHolder) holder).time.setText(stringlist.get(0).substring(0, 8));
                // The header has only the date; a recycled data row keeps its values otherwise.
                ((ItemHolder) holder).dikeyu.setText("");
                ((ItemHolder) holder).jia.setText("");
                ((ItemHolder) holder).gao.setText("");
                ((ItemHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.qianlan));
            } else {
                ((ItemHolder) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
                // Row p shows entry p-1, so entry 0 feeds both the header and row 1.
                List<String> stringlist = list.get(position - 1);
                for (int i = 0; i < stringlist.size(); i++) {
                    // The first string is split at index 8. For a 14-character string the header
                    // shows characters 0 to 7 and this row shows characters 8 to 13.
                    if (i == 0) {
                        ((ItemHolder) holder).time.setText(stringlist.get(i).substring(8, stringlist.get(i).length()));
                    }
                    // Entries 1 to 3 go to dikeyu, jia and gao in that order, and any further
                    // entries are ignored.
                    if (i == 1) {
                        ((ItemHolder) holder).dikeyu.setText(stringlist.get(i));
                    }
                    if (i == 2) {
                        ((ItemHolder) holder).jia.setText(stringlist.get(i));
                    }
                    if (i == 3) {
                        ((ItemHolder) holder).gao.setText(stringlist.get(i));
                    }

                }
            }
        }
        if (holder instanceof ItemH) {
            holder.itemView.setTag(position);
            // In result mode the divider xia is shown only on the last row, by the same
            // size-equals-position rule.
            if (position == result.size()) {
                ((ItemH) holder).xia.setVisibility(View.VISIBLE);
            } else {
                ((ItemH) holder).xia.setVisibility(View.GONE);
            }
            // The header shows the fixed yiu label and hides the yiu2 row.
            if (position == 0) {
                ((ItemH) holder).yiu.setVisibility(View.VISIBLE);
                ((ItemH) holder).yiu2.setVisibility(View.GONE);
                ((ItemH) holder).yiu.setText("优质频点");
                List<String> stringlist = result.get(position);
                ((ItemH) holder).time.setText(stringlist.get(0).substring(0, 8));
                ((ItemH) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.qianlan));
            } else {
                ((ItemH) holder).itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
                ((ItemH) holder).yiu.setVisibility(View.GONE);
                ((ItemH) holder).yiu2.setVisibility(View.VISIBLE);
                // As in list mode, row p reads result entry p-1.
                List<String> stringlist = result.get(position - 1);
                for (int i = 0; i < stringlist.size(); i++) {
                    if (i == 0) {
                        ((ItemH) holder).time.setText(stringlist.get(i).substring(8, stringlist.get(i).length()));
                    } else {
                        // Each string after the first is split on commas. Every one that has at
                        // least 12 parts overwrites a0 to a11, so the last such string in the
                        // entry is the one shown.
                        String[] split = stringlist.get(i).split(",");
                        // A string with exactly 12 parts, say "1,...,12", puts "1" in a0 and "12"
                        // in a11. An 11-part string is skipped and leaves the cells as they were.
                        if (split.length > 11) {
                            ((ItemH) holder).a0.setText(split[0]);
                            ((ItemH) holder).a1.setText(split[1]);
                            ((ItemH) holder).a2.setText(split[2]);
                            ((ItemH) holder).a3.setText(split[3]);
                            ((ItemH) holder).a4.setText(split[4]);
                            ((ItemH) holder).a5.setText(split[5]);
                            ((ItemH) holder).a6.setText(split[6]);
                            ((ItemH) holder).a7.setText(split[7]);
                            ((ItemH) holder).a8.setText(split[8]);
                            ((ItemH) holder).a9.setText(split[9]);
                            ((ItemH) holder).a10.setText(split[10]);
                            ((ItemH) holder).a11.setText(split[11]);
                        }
                    }

                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the header row at position 0.
        return list != null ? list.size() + 1 : result.size() + 1;
    }

    /**
     * Listeners may stay null, and then clicks do nothing.
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.dikeyu)
        TextView dikeyu;
        @BindView(R.id.jia)
        TextView jia;
        @BindView(R.id.gao)
        TextView gao;
        @BindView(R.id.xian)
        View xian;

        public ItemHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields through ResultAdapter$ItemHolder$$ViewBinder before the
            // listeners are attached.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the tag set in onBindViewHolder, so the position reported is the one
                    // from this row's latest bind.
                    int position = (int) view.getTag();
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = (int) view.getTag();
                    if (longListener != null) {
                        longListener.onItemLongClick(view, position);
                    }
                    // Returns true even with no listener set, so the long press is always
                    // consumed.
                    return true;
                }
            });
        }
    }

    /**
     * Holder for result mode. It has the time cell, the yiu header label, twelve cells a0 to a11,
     * the yiu2 row container and the xia divider.
     */
    class ItemH extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.yiu)
        TextView yiu;
        @BindView(R.id.a0)
        TextView a0;
        @BindView(R.id.a1)
        TextView a1;
        @BindView(R.id.a2)
        TextView a2;
        @BindView(R.id.a3)
        TextView a3;
        @BindView(R.id.a4)
        TextView a4;
        @BindView(R.id.a5)
        TextView a5;
        @BindView(R.id.a6)
        TextView a6;
        @BindView(R.id.a7)
        TextView a7;
        @BindView(R.id.a8)
        TextView a8;
        @BindView(R.id.a9)
        TextView a9;
        @BindView(R.id.a10)
        TextView a10;
        @BindView(R.id.a11)
        TextView a11;
        @BindView(R.id.yiu2)
        LinearLayout yiu2;
        @BindView(R.id.xia)
        View xia;

        public ItemH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int position = (int) view.getTag();
                    if (longListener != null) {
                        longListener.onItemLongClick(view, position);
                    }
                    return true;
                }
            });
        }

    }


    /**
     * Receives the tagged adapter position, where 0 is the header and p is entry p-1.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
