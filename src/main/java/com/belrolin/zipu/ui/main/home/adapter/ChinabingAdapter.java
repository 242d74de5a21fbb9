/*
 * Draws each list entry as a row with a name and up to two horizontal bars, each with an MHz
 * label, whose widths are scaled against a shared maximum. The zyyw value passed in decides which
 * bar pair is hidden, and rows with missing values get empty bars. Row taps and long presses go to
 * optional listeners, using the position stored as the row's tag.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.DicfredividetuBean;

import java.util.List;

public class ChinabingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<DicfredividetuBean.ResBean.ListBean> list;
    /**
     * The reference maximum: 350 pixels correspond to this value, so bars for values up to maxVal
     * fit within 350 pixels.
     */
    private double maxVal;
    /**
     * Written on each bind and read only within that bind, so it carries nothing from one row to
     * the next.
     */
    private String sum;
    private String zyyw;

    public ChinabingAdapter(List<DicfredividetuBean.ResBean.ListBean> list, double max, String zyyw) {
        this.list = list;
        this.maxVal = max;
        this.zyyw = zyyw;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_china_bing, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // With zyyw "N" the cv bar and its cvc label are hidden, and with "Y" the dv bar and
            // its dvd label; any other value leaves both pairs visible.
            if ("N".equals(zyyw)) {
                ((ItemHolder) holder).cv.setVisibility(View.GONE);
                ((ItemHolder) holder).cvc.setVisibility(View.GONE);
            } else if ("Y".equals(zyyw)) {
                ((ItemHolder) holder).dv.setVisibility(View.GONE);
                ((ItemHolder) holder).dvd.setVisibility(View.GONE);
            }
            holder.itemView.setTag(position);
            String ywmc = list.get(position).getYwmc();
            ((ItemHolder) holder).name.setText(ywmc);
            sum = list.get(position).getSum();
            String nsum = list.get(position).getNsum();
            // If either value is null, the bars are collapsed to zero width and the labels are
            // cleared.
            if (sum == null || nsum == null) {
                // Widths are reset here too, because a recycled holder may still carry bar widths
                // from an earlier row.
                ViewGroup.LayoutParams emptyParams = ((ItemHolder) holder).cv.getLayoutParams();
                emptyParams.width = 0;
                ((ItemHolder) holder).cv.setLayoutParams(emptyParams);
                ViewGroup.LayoutParams emptyParams2 = ((ItemHolder) holder).dv.getLayoutParams();
                emptyParams2.width = 0;
                ((ItemHolder) holder).dv.setLayoutParams(emptyParams2);
                ((ItemHolder) holder).cvc.setText("");
                ((ItemHolder) holder).dvd.setText("");
                return;
            }
            // Double.valueOf throws NumberFormatException if either string is not a number.
            double sumValue = Double.valueOf(sum);
            double nsumValue = Double.valueOf(nsum);
            double sumTotal = sumValue + nsumValue;
            // Example: maxVal 100 gives 3.5 pixels per unit, so sum "20" and nsum "40" make bars
            // 70 and 140 pixels wide; the int cast drops any fraction.
            Double pixelsPerUnit = 350 / Double.valueOf(String.valueOf(maxVal));
            ViewGroup.LayoutParams params = ((ItemHolder) holder).cv.getLayoutParams();
            params.width = (int) (pixelsPerUnit * sumValue);
            ((ItemHolder) holder).cv.setLayoutParams(params);

            ViewGroup.LayoutParams params2 = ((ItemHolder) holder).dv.getLayoutParams();
            params2.width = (int) (pixelsPerUnit * nsumValue);
            ((ItemHolder) holder).dv.setLayoutParams(params2);
            // Zero prints as "0", values below 0.01 (negatives included) print in full so they do
            // not round to 0.00, and all others get two decimals, so 12.3456 becomes "12.35MHz".
            if (sumValue == 0) {
                ((ItemHolder) holder).cvc.setText("0");
            } else if (sumValue < 0.01) {
                ((ItemHolder) holder).cvc.setText(sumValue + "MHz");
            } else {
                ((ItemHolder) holder).cvc.setText(String.format("%.2f", sumValue) + "MHz");
            }

            if (nsumValue == 0) {
                ((ItemHolder) holder).dvd.setText("0");
            } else if (nsumValue < 0.01) {
                ((ItemHolder) holder).dvd.setText(nsumValue + "MHz");
            } else {
                ((ItemHolder) holder).dvd.setText(String.format("%.2f", nsumValue) + "MHz");
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each view is looked up by id once per holder and reused on every later bind.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView name, cvc, cv, dv, dvd;

        public ItemHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            cv = itemView.findViewById(R.id.cv);
            cvc = itemView.findViewById(R.id.cvc);
            dv = itemView.findViewById(R.id.dv);
            dvd = itemView.findViewById(R.id.dvd);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The position comes from the tag set in onBindViewHolder.
                    int position = (int) v.getTag();
                    if (longListener != null) {
                        longListener.onItemLongClick(v, position);
                    }
                    // Consumes the long press even without a listener, so no click follows it.
                    return true;
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener listener;

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);

    }

    private OnItemLongClickListener longListener;

    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }
}
