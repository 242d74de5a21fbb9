/*
 * Shows a list of UtilsBean entries as grid cells, each with a label, an optional icon and an add
 * marker. The marker shows its second image when the entry's code also appears in a second list of
 * liked entries. Both lists are held by reference, so the owner changes them and then calls a
 * notify method to redraw. The bound position is stored as a view tag, so a click on the add
 * marker and a long press on the whole cell can report which entry was hit to the listeners set
 * through the two setters.
 */
package com.belrolin.zipu.ui.main.home.addModular;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.UtilsBean;

import java.util.ArrayList;

public class HomePalmtopQueryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<UtilsBean> mDatas;
    /**
     * Only read here, to decide which add marker to show; entries are matched by getCode, not by
     * value.
     */
    private final ArrayList<UtilsBean> likeDatas;
    private HomePalmtopQueryAdapter.OnItemClickListener listener;
    private OnItemLongClickListener longListener;

    public HomePalmtopQueryAdapter(ArrayList<UtilsBean> mDatas, ArrayList<UtilsBean> likeDatas) {
        this.mDatas = mDatas;
        this.likeDatas = likeDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_add_utils_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            // Both tags are rewritten on every bind, so after a recycled cell is rebound or the
            // data is refreshed, the listeners read the new position.
            holder.itemView.setTag(position);
            ((ItemHolder) holder).addIv.setTag(position);
            UtilsBean utilsBean = mDatas.get(position);
            ((ItemHolder) holder).valueTv.setText(mDatas.get(position).getValue());
            // Resource ids above zero are drawn; otherwise the image is cleared so a recycled cell
            // does not keep the previous entry's icon.
            if (utilsBean.getIcon() > 0) {
                ((ItemHolder) holder).utilsImage.setImageResource(utilsBean.getIcon());
            } else {
                ((ItemHolder) holder).utilsImage.setImageDrawable(null);
            }
            ((ItemHolder) holder).addIv.setImageResource(R.mipmap.jia_1);
            // The marker is first reset to jia_1 and then switched to jia_2 on the first code
            // match; for example, an entry with code 12 gets jia_2 whenever likeDatas holds any
            // entry with code 12.
            for (int i = 0; i < likeDatas.size(); i++) {
                if (mDatas.get(position).getCode() == likeDatas.get(i).getCode()) {
                    ((ItemHolder) holder).addIv.setImageResource(R.mipmap.jia_2);
                    break;
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * RecyclerView的ViewHolder，必须继承RecyclerView.ViewHolder
     *
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView valueTv;
        ImageView addIv;
        ImageView utilsImage;

        public ItemHolder(View itemView) {
            super(itemView);
            valueTv = (TextView) itemView.findViewById(R.id.my_like_view);
            addIv = (ImageView) itemView.findViewById(R.id.add_iv);
            utilsImage = (ImageView) itemView.findViewById(R.id.utils_image);
            addIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the tag set in onBindViewHolder; a click with no listener set does
                    // nothing.
                    int position = (int) v.getTag();
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = (int) v.getTag();
                    if (longListener != null) {
                        longListener.onItemLongClick(v, position);
                    }
                    // Returns true even when no long listener is set, so the long press counts as
                    // handled.
                    return true;
                }
            });
        }
    }


    /**
     * 设置Item的监听事件的接口
     *
     */
    public interface OnItemClickListener {
        /**
         * 接口中的点击每一项的实现方法，参数自己定义
         *
         * @param view     点击的item的视图
         * @param position 点击的位置
         */
        public void onItemClick(View view, int position);
    }

    /**
     * 需要外部访问，所以需要设置set方法，方便调用
     */
    public void setOnClickListener(HomePalmtopQueryAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }


    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }


    public interface OnItemLongClickListener {
        public void onItemLongClick(View view, int position);
    }
}
