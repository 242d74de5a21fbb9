/*
 * Shows stations in a RecyclerView with name, address, distance from the user's position and a
 * follow button, and acts as the view that receives follow results from ISubscribePresenter.
 * onBindViewHolder fills each row and wires the follow button. A tap opens the login screen when
 * no user id is stored; otherwise it asks the presenter to toggle the subscription. The tapped
 * button and station are kept in guanzhu and guanzhuStation, so onSuccess can update that row and
 * the followed set when the reply arrives. Row taps and long presses go through frameLayout, whose
 * tag holds the bound position.
 */
package com.belrolin.zipu.ui.main.utils.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.StationBean;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.main.forum.Bean.InvitationBean;
import com.belrolin.zipu.ui.main.utils.Ipush.ISubscribePresenter;
import com.belrolin.zipu.ui.main.utils.Ipush.IpushContract;
import com.belrolin.zipu.utils.SPUtils;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IpushContract.IAddstationView {
    private OnItemClickListener listener;
    private final Context context;
    private OnItemLongClickListener longListener;
    /**
     * Earth radius in kilometres; DistanceOfTwoPoints multiplies its central angle by this value.
     */
    private static final double EARTH_RADIUS = 6378.137;
    private final List<StationBean.ResBean.ListBean> list;
    private final String user_id;
    private ISubscribePresenter iSubscribePresenter;
    private Button guanzhu;
    private StationBean.ResBean.ListBean guanzhuStation;
    /**
     * Stations followed while this adapter exists. It starts empty, so every row shows the follow
     * label until a follow succeeds here. Lookups depend on ListBean's equals and hashCode.
     */
    private final Set<StationBean.ResBean.ListBean> followed = new HashSet<>();
    private double latitude,longitude;
    public StationAdapter(Context context, List<StationBean.ResBean.ListBean> list,double latitude,double longitude ) {
        this.context = context;
        this.list = list;
        this.latitude=latitude;
        this.longitude=longitude;
        // Read once at construction. The follow button uses this stored value, and an empty string
        // sends the user to the login screen.
        user_id = SPUtils.get("User_id", "");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_my_attention_twoitem, parent, false);
        RecyclerView.ViewHolder holder = new ItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).itemView.setTag(position);
            ((ItemHolder) holder).frameLayout.setTag(position);
            ((ItemHolder) holder).valueTv.setText(list.get(position).getSname());
            ((ItemHolder) holder).valueTwoTv.setText(list.get(position).getAddress());
            String lat1 = list.get(position).getLat();
            String lng1 = list.get(position).getLng();
            // lat and lng must parse as doubles: null throws NullPointerException and other text
            // throws NumberFormatException.
            String s = DistanceOfTwoPoints(latitude, longitude, Double.parseDouble(lat1), Double.parseDouble(lng1));
            // A latitude of exactly 0 is taken to mean no position yet, so the distance is
            // computed but not shown.
            if (latitude!=0){
            ((ItemHolder) holder).valueThreeTv.setText(s+"公里");}
            ((ItemHolder) holder).guan.setText(followed.contains(list.get(position)) ? "取消关注" : "关注");
            ((ItemHolder) holder).guan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the most recently tapped button and station are kept, and onSuccess
                    // applies the next reply to them.
                    guanzhu= ((ItemHolder) holder).guan;
                    guanzhuStation = list.get(position);
                    if (user_id.equals("")) {
                        Intent intent = new Intent(context, TelnozoLoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        if (iSubscribePresenter == null) {
                            iSubscribePresenter = new ISubscribePresenter();
                        }
                        // attachView runs on every tap, so the presenter reports back to this
                        // adapter.
                        iSubscribePresenter.attachView(StationAdapter.this);
                        iSubscribePresenter.loadSubscribe(context, user_id, list.get(position).getId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.value_tv)
        TextView valueTv;
        @BindView(R.id.value_two_tv)
        TextView valueTwoTv;
        @BindView(R.id.value_three_tv)
        TextView valueThreeTv;
        @BindView(R.id.guan)
        Button guan;
        @BindView(R.id.guix)
        Button guix;
        @BindView(R.id.swipe)
        SwipeMenuLayout swipe;
        @BindView(R.id.viewTabView)
        FrameLayout frameLayout;
        /**
         *我的关注的 item的Holder
         * @param itemView
         */
        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            frameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
            frameLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = (int) v.getTag();
                    if (longListener != null) {
                        longListener.onItemLongClick(v, position);
                    }
                    // Returning true consumes the long press even when no listener is set, so no
                    // plain click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(InvitationBean invitationBean) {
        // The update is chosen by the server's message text. A follow adds the station and
        // switches the label to unfollow, an unfollow removes it and switches back, and any other
        // message only produces the toast.
        if(invitationBean.getMsg().equals("关注成功")){
            followed.add(guanzhuStation);
            guanzhu.setText("取消关注");
        }else if(invitationBean.getMsg().equals("取消关注成功")){
            followed.remove(guanzhuStation);
            guanzhu.setText("关注");
        }
        Toast.makeText(context,invitationBean.getMsg(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddstationSuccess(InvitationBean invitationBean) {

    }

    @Override
    public void onFailed(String msg) {

    }

    /**
     * 单击事件监听器
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A position fix that comes after the adapter is built; the next bind measures from it.
     */
    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
    /**
     * 长按事件监听器
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public void setOnClickLongListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }
    //角度转换成弧度
    private static double rad(double d)
    {
        return (d * Math.PI) / 180.0;
    }

    /**
     * @param lat1 纬度
     * @param lng1 经度
     * @param lat2
     * @param lng2
     * @return 两点间距离(公里)
     */
    public static String DistanceOfTwoPoints(double lat1, double lng1, double lat2, double lng2) {
        // Haversine formula: a and b are the latitude and longitude differences in radians, and s
        // is the central angle between the points. Example: two points 0.01° apart on one meridian
        // give an angle of about 0.0001745, or 1.1132 km.
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a/2),2) +
                Math.cos(radLat1)*Math.cos(radLat2)*Math.pow(Math.sin(b/2),2)));
        s = s * EARTH_RADIUS;
        // Rounds to four decimals, then the format prints two decimals with at least one integer
        // digit, so 1.1132 becomes "1.11".
        s = Math.round(s * 10000) / 10000.0;
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(s);
    }



}
