/*
 * Shows forum posts from WayBean.ResBean.ListBean entries in item_attention rows: avatar,
 * nickname, title, content with inline image tags reduced to a [图片] marker, follow and repost
 * counts, a time label, forum icon and name, a score line and up to three level icons chosen from
 * a stars value. onBindViewHolder fills an Item holder and installs per-row tap handlers for the
 * follow button and the avatar. The Item constructor installs row click and long-click handlers
 * that read the position from the item view's tag. Follow taps go to the OncloseClickListener or
 * OnopenClickListener set by the owner, and avatar taps open UserMessageActivity.
 */
package com.belrolin.zipu.ui.main.forum.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.customView.CircleImageView;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.main.forum.Bean.WayBean;
import com.belrolin.zipu.ui.main.forum.message.UserMessageActivity;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.List;

public class WayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<WayBean.ResBean.ListBean> list;
    /**
     * This id is passed on as the luiid extra when an avatar is tapped; an empty string makes each
     * row send its own post id instead.
     */
    private final String id;
    /**
     * Passed unchanged as the boolean extra to UserMessageActivity.
     */
    private boolean isManager;

    /**
     * Receives follow-button taps on rows whose isFollow is not "1". It is called without a null
     * check, so the owner sets it before rows can be tapped.
     */
    public void setOnopenClickListener(OnopenClickListener onopenClickListener) {
        this.onopenClickListener = onopenClickListener;
    }

    /**
     * Receives follow-button taps on rows whose isFollow is "1". Like the open listener, it is
     * called without a null check.
     */
    public void setClickListener(OncloseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public WayAdapter(Context context,List<WayBean.ResBean.ListBean> list,String id,boolean isManager) {
        this.context = context;
        this.id=id;
        this.list= list;
        this.isManager=isManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attention, parent, false);

        return new Item(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof Item) {
            // Read back by the row click and long-click handlers installed in the Item
            // constructor.
            holder.itemView.setTag(position);
            // Captured as a final local, so the follow handler below acts on the state seen at
            // bind time, and the icon only changes when the row is rebound. "1" shows
            // icon_02_follow_n; any other value shows icon_02_follow_h.
            final String isFollow = list.get(position).getIsFollow();
            if(isFollow.equals("1")){
                ((Item) holder).follow.setImageResource(R.mipmap.icon_02_follow_n);
            }else{
                ((Item) holder).follow.setImageResource(R.mipmap.icon_02_follow_h);
            }
            ((Item) holder).follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty stored User_id means nobody is logged in, so the tap opens
                    // TelnozoLoginActivity instead of changing the follow state.
                    if(!SPUtils.get("User_id","").equals("")){
                        //已关注
                        if(isFollow.equals("1")){
                            // For an already followed post, the close listener is told, and the
                            // post's repost count is stored in SPUtils under the post id.
                            // getRepostSum must hold a decimal integer here, or parseInt throws
                            // NumberFormatException.
                            clickListener.onItemLongClick(v,position);
                            SPUtils.put(list.get(position).getId(),Integer.parseInt(list.get(position).getRepostSum()));
                        }else{
                            // For a post that is not yet followed, the open listener is told and 0
                            // is stored under the post id.
                            onopenClickListener.onItemLongClick(v,position);
                            SPUtils.put(list.get(position).getId(),0);
                        }
                    }else{

                        Intent intent=new Intent(context, TelnozoLoginActivity.class);
                        context.startActivity(intent);
                    }

                }
            });

            ImageUtils.showImage(context,list.get(position).getCustomerPhoto(), ((Item) holder).way_image);
            ((Item) holder).way_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,UserMessageActivity.class);
                    intent.putExtra("id",list.get(position).getCustomerId());
                    // A non-empty adapter id is sent for every row; with an empty id, each row
                    // sends its own post id. For example, id "" and row id "42" give luiid "42".
                    if(id.equals("")){
                        intent.putExtra("luiid",list.get(position).getId());
                    }else{
                        intent.putExtra("luiid",id);
                    }
                    // shen is always sent as an empty string from this adapter.
                    intent.putExtra("shen","");
                    intent.putExtra("boolean",isManager);
                    context.startActivity(intent);
                }
            });
            ((Item) holder).way_name.setText(list.get(position).getNickname());

            String strcontent = list.get(position).getContent();

            // Splits on this exact image-tag prefix, so each piece after the first starts with an
            // image address. The spacing and quotes must match exactly; other img markup stays in
            // the text unchanged.
            String[] split = strcontent.split("<img width='100%' src = '");
            StringBuffer stringBuffer=new StringBuffer();
            for (String str:split) {
                str=str.toString();
                // Math.max picks whichever scheme was found. A piece with neither scheme gives -1
                // and is kept as is, and so is a piece with an address but no '/> closing.
                int picUrlBegin = Math.max(str.indexOf("http://"), str.indexOf("https://"));
                int picUrlEnd=str.indexOf("'/>");
                // Example: content "Hi" + tag prefix + an http address + "'/>there" splits into
                // "Hi" and "<address>'/>there". The second piece has both markers, so it becomes
                // [图片] plus the text after its first '>', and the result is "Hi[图片]there".
                if(picUrlBegin>-1 && picUrlEnd>-1) {
                    stringBuffer.append("[图片]");
                    // Everything up to and including the first '>' (the address and its '/>
                    // closing) is dropped, and only the text that follows the tag is kept.
                    int i = str.indexOf(">");
                    String substring = str.substring(i+1, str.length());
                    stringBuffer.append(substring);
                }else{
                    stringBuffer.append(str);
                }
            }
            ((Item) holder).way_title.setText(list.get(position).getTitle());
            ((Item) holder).way_content.setText(stringBuffer.toString());
            ((Item) holder).followSum.setText(list.get(position).getFollowSum());

            ((Item) holder).repostSum.setText(list.get(position).getRepostSum());
            // A non-empty preformatted timeStr takes priority. Otherwise DateUtil formats the raw
            // time value with the year-month-day hour:minute:second pattern.
            if (list.get(position).getTimeStr()!=null&&!list.get(position).getTimeStr().isEmpty()){
                ((Item) holder).zue_name.setText(list.get(position).getTimeStr());
            }else{
                String dateToString = DateUtil.getDateToString(list.get(position).getTime(), "yyyy-MM-dd HH:mm:ss");
                ((Item) holder).zue_name.setText(dateToString);
            }
            // telnozo_morentu is passed as the fallback image for the forum icon.
            ImageUtils.showImage(context,list.get(position).getForumicon(), ((Item) holder).iv_forum_icon,R.drawable.telnozo_morentu);
            ((Item) holder).tv_forum_name.setText(list.get(position).getForumname());
            ((Item) holder).tv_score.setText(context.getString(R.string.score, list.get(position).getCredits()));
            ((Item) holder).iv_level1.setVisibility(View.INVISIBLE);
            ((Item) holder).iv_level2.setVisibility(View.INVISIBLE);
            ((Item) holder).iv_level3.setVisibility(View.INVISIBLE);

            if (list.get(position).getStars() != null){
                // Each stars value from "1" to "10" fills one to three icons, left to right, from
                // the djxx, djyl and djty drawables. For example, "6" sets level1 to djty and
                // level2 to djyl. Any other non-null string, such as "11", falls to default and
                // shows three djty icons.
                switch (list.get(position).getStars()) {
                    case "0":
                        break;
                    case "1":
                        ((Item) holder).iv_level1.setVisibility(View.VISIBLE);
                        ((Item)holder).iv_level1.setImageResource(R.drawable.telnozo_lt_djxx);
                        break;
                    case "2":
                        ((Item) holder).iv_level1.setVisibility(View.VISIBLE);
                        ((Item)holder).iv_level1.setImageResource(R.drawable.telnozo_lt_djyl);
                        break;
                    case "3":
                        ((Item) holder).iv_level1.setVisibility(View.VISIBLE);
                        ((Item) holder).iv_level2.setVisibility(View.VISIBLE);
                        ((Item)holder).iv_level1.setImageResource(R.drawable.telnozo_lt_djyl);
                        ((Item)holder).iv_level2.setImageResource(R.drawable.telnozo_lt_djxx);
                        break;

                    case "4":
                        ((Item) holder).iv_level1.setVisibility(View.VISIBLE);
                        ((Item)holder).iv_level1.setImageResource(R.drawable.telnozo_lt_djty);
                        break;
                    case "5":
                        ((Item) holder).iv_level1.setVisibility(View.VISIBLE);
                        ((Item) holder).iv_level2.setVisibility(View.VISIBLE);
                        ((Item)holder).iv_level1.setImageResource(R.drawable.telnozo_lt_djty);
                        ((Item)holder).iv_level2.setImageResource(R.drawable.telnozo_lt_djxx);
                        break;
                    case "6":
                        ((Item) holder).iv_level1.setVisibility(View.VISIBLE);
                        ((Item) holder).iv_level2.setVisibility(View.VISIBLE);
                        ((Item)holder).iv_level1.setImageResource(R.drawable.telnozo_lt_djty);
                        ((Item)holder).iv_level2.setImageResource(R.drawable.telnozo_lt_djyl);
                        break;
                    case "7":
                        ((Item) holder).iv_level1.setVisibility(View.VISIBLE);
                        ((Item) holder).iv_level2.setVisibility(View.VISIBLE);
                        ((Item) holder).iv_level3.setVisibility(View.VISIBLE);
                        ((Item)holder).iv_level1.setImageResource(R.drawable.telnozo_lt_djty);
                        ((Item)holder).iv_level2.setImageResource(R.drawable.telnozo_lt_djyl);
                        ((Item)holder).iv_level3.setImageResource(R.drawable.telnozo_lt_djxx);
                        break;

                    case "8":
                        ((Item) holder).iv_level1.setVisibility(View.VISIBLE);
                        ((Item) holder).iv_level2.setVisibility(View.VISIBLE);
                        ((Item)holder).iv_level1.setImageResource(R.drawable.telnozo_lt_djty);
                        ((Item)holder).iv_level2.setImageResource(R.drawable.telnozo_lt_djty);
                        break;
                    case "9":
                        ((Item) holder).iv_level1.setVisibility(View.VISIBLE);
                        ((Item) holder).iv_level2.setVisibility(View.VISIBLE);
                        ((Item) holder).iv_level3.setVisibility(View.VISIBLE);
                        ((Item)holder).iv_level1.setImageResource(R.drawable.telnozo_lt_djty);
                        ((Item)holder).iv_level2.setImageResource(R.drawable.telnozo_lt_djty);
                        ((Item)holder).iv_level3.setImageResource(R.drawable.telnozo_lt_djxx);
                        break;
                    case "10":
                        ((Item) holder).iv_level1.setVisibility(View.VISIBLE);
                        ((Item) holder).iv_level2.setVisibility(View.VISIBLE);
                        ((Item) holder).iv_level3.setVisibility(View.VISIBLE);
                        ((Item)holder).iv_level1.setImageResource(R.drawable.telnozo_lt_djty);
                        ((Item)holder).iv_level2.setImageResource(R.drawable.telnozo_lt_djty);
                        ((Item)holder).iv_level3.setImageResource(R.drawable.telnozo_lt_djyl);
                        break;

                    default:
                        ((Item) holder).iv_level1.setVisibility(View.VISIBLE);
                        ((Item) holder).iv_level2.setVisibility(View.VISIBLE);
                        ((Item) holder).iv_level3.setVisibility(View.VISIBLE);
                        ((Item)holder).iv_level1.setImageResource(R.drawable.telnozo_lt_djty);
                        ((Item)holder).iv_level2.setImageResource(R.drawable.telnozo_lt_djty);
                        ((Item)holder).iv_level3.setImageResource(R.drawable.telnozo_lt_djty);
                        break;
                }
            }


        }

    }

    @Override
    public int getItemCount() {
        // Size of the caller's list, which the constructor keeps without copying.
        return list.size();
    }

    /**
     * Looks up every row view in item_attention once, and wires row-level taps and long presses to
     * the OnItemClickListener and OnItemLongClickListener.
     */
    class Item extends RecyclerView.ViewHolder {
        CircleImageView way_image;
        TextView way_name;
        TextView way_title;
        TextView repostSum;
        TextView followSum;
        ImageView follow;
        TextView way_content;
        TextView zue_name;
        ImageView iv_forum_icon;
        TextView tv_forum_name;
        TextView tv_score;
        ImageView iv_level1;
        ImageView iv_level2;
        ImageView iv_level3;
        public Item(View itemView) {
            super(itemView);
            way_image = (CircleImageView) itemView.findViewById(R.id.way_image);
            way_name = (TextView) itemView.findViewById(R.id.way_name);
            way_title= (TextView) itemView.findViewById(R.id.way_title);
            repostSum = (TextView) itemView.findViewById(R.id.repostSum);
            followSum= (TextView) itemView.findViewById(R.id.followSum);
            follow= (ImageView) itemView.findViewById(R.id.follow);
            way_content = (TextView) itemView.findViewById(R.id.way_content);
            zue_name = (TextView) itemView.findViewById(R.id.zue_name);
            iv_forum_icon = (ImageView) itemView.findViewById(R.id.iv_forum_icon);
            tv_forum_name= (TextView) itemView.findViewById(R.id.tv_forum_name);
            tv_score= (TextView) itemView.findViewById(R.id.tv_score);
            iv_level1= (ImageView) itemView.findViewById(R.id.iv_level1);
            iv_level2 = (ImageView) itemView.findViewById(R.id.iv_level2);
            iv_level3 = (ImageView) itemView.findViewById(R.id.iv_level3);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from the tag set in onBindViewHolder, because this
                    // handler outlives any single binding; taps are dropped when no listener is
                    // set.
                    int position = (int) v.getTag();
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position=  (int) v.getTag();
                    if (longListener != null) {
                        longListener.onItemLongClick(v, position);
                    }
                    // Returning true consumes the long press, so it is not also delivered as a
                    // click.
                    return true;
                }
            });

        }
    }
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;
    /**
     * These two follow callbacks are separate interfaces whose single method is named
     * onItemLongClick. They are fired by follow-button taps in onBindViewHolder, not by long
     * presses.
     */
    private OncloseClickListener clickListener;
    private OnopenClickListener onopenClickListener;
    /**
     * 设置点击监听的方法,需要对外公布.
     */
    public void setOnClickListener(OnItemClickListener listener){
        this.listener =listener;
    }
    /**
     * 定义监听接口
     */
    public interface  OnItemClickListener{
        public void onItemClick(View view,int position);
    }



    /**
     * 设置长按事件的方法,需要对外公布
     */
    public void setOnClickLongListener(OnItemLongClickListener longListener){
        this.longListener=longListener;
    }
    public interface  OnItemLongClickListener{
        public void onItemLongClick(View view,int position);
    }

    /**
     * Fired for taps on the follow button of rows whose isFollow is "1"; OnopenClickListener below
     * covers the other rows.
     */
    public interface  OncloseClickListener{
        public void onItemLongClick(View view,int position);
    }
    public interface  OnopenClickListener{
        public void onItemLongClick(View view,int position);
    }

}
