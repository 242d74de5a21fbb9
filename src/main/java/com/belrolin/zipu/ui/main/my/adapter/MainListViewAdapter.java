/*
 * Backs a ListView in which each row is either a letter header or a contact, with row order and
 * type taken from the Contact list. Each contact row reads its display data through
 * getGarinstatus, which uses the index held in that Contact's position string to pick from a
 * copied list of GainBean items. Tapping a contact does one of three things: it forwards a pending
 * message after confirmation, it opens a privilege screen when the ease id is "1", or it reports
 * the click to the presenter and opens the contact screen. The constructor attaches the adapter to
 * the presenter as its view.
 */
package com.belrolin.zipu.ui.main.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.privilege.PrivilegeActivity;
import com.belrolin.zipu.ui.main.my.bean.Contact;
import com.belrolin.zipu.ui.main.my.bean.GainBean;
import com.belrolin.zipu.ui.main.my.friend.ContactActivity;
import com.belrolin.zipu.ui.main.my.friend.EaseChatActivity;
import com.belrolin.zipu.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class MainListViewAdapter extends BaseAdapter implements lModularContract.IModularView {
    private Context context;
    private List<Contact> resultList;
    /**
     * When this is non-null, a tap asks whether to forward this message instead of opening the
     * contact, and the id is passed to the chat screen as an extra.
     */
    private String forward_msg_id;
    /**
     * The adapter's own list, filled element by element in the constructor, so adding to or
     * removing from the caller's list later does not shift the indexes that contacts point at.
     */
    private List<GainBean.ResBean.ListBean> benlist = new ArrayList<>();
    /**
     * Holds each position value at which a contact's position text differs from the previous
     * contact's, in list order, filled once in the constructor.
     */
    private List<Integer> positionRuns = new ArrayList<>();
    private lModularPresenter lModularPresenter;

    /**
     * The presenter callbacks do nothing, so the click report sent through loadModular in getView
     * does not change the list.
     */
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {

    }

    public MainListViewAdapter(Context context, List<Contact> hhList, List<GainBean.ResBean.ListBean> list, String forward_msg_id) {
        this.context = context;
        this.resultList = hhList;
        this.forward_msg_id = forward_msg_id;
        // The copy calls size on the given list, so a null bean list throws here.
        for (int i = 0; i < list.size(); i++) {
            benlist.add(list.get(i));
        }
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        // Attaches this adapter as the presenter's view before any row can be clicked.
        lModularPresenter.attachView(this);
        // Positions are compared as text and parsed as ints. For example, positions
        // "0","0","2","2","3" give runs [0, 2, 3], and a position that is not a number throws
        // NumberFormatException from the constructor.
        String lastPosition="";
        for (int i = 0; i < resultList.size(); i++) {
            if(!lastPosition.equals(resultList.get(i).getPosition())){
                positionRuns.add(Integer.parseInt(resultList.get(i).getPosition()));
                lastPosition=resultList.get(i).getPosition();
            }
        }
    }


    @Override
    public int getCount() {
        // A null contact list shows no rows.
        return resultList == null ? 0 : resultList.size();
    }

    @Override
    public Object getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public long getItemId(int arg0) {
        // The row id is only the index, so ids do not stay with a contact when the data changes.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        // The row type is an ITEM_TYPE ordinal stored in the contact: the header ordinal makes a
        // letter row, and any other value makes a contact row.
        int type = resultList.get(position).getmType();
        final ViewHolder holder;
        // Child views are inflated and looked up only for a new row; recycled rows reuse the
        // holder stored in the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_listview, null);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvPY = (TextView) convertView.findViewById(R.id.tv_py);
            holder.zhenname = (TextView) convertView.findViewById(R.id.zhan_name);
            holder.friendImage = (ImageView) convertView.findViewById(R.id.friend_image);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.ceo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both visibilities are set on every bind because a recycled view may come from the other
        // row type.
        if (type == ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()) {
            holder.tvPY.setVisibility(View.VISIBLE);
            holder.layout.setVisibility(View.GONE);
            holder.tvPY.setText(resultList.get(position).getmName());
        } else {
            holder.tvPY.setVisibility(View.GONE);
            holder.layout.setVisibility(View.VISIBLE);
            // A non-empty remark is shown in place of the contact's name.
            if(getGarinstatus(position).getRemarks()!=null&&!getGarinstatus(position).getRemarks().equals("")){

                holder.tvName.setText(getGarinstatus(position).getRemarks());
            }else {

                holder.tvName.setText(resultList.get(position).getmName());
            }
            ImageUtils.showCircleImage(context,getGarinstatus(position).getCustomerPhoto(),holder.friendImage);
            // An empty real name shows a fixed placeholder label instead.
            if(getGarinstatus(position).getReallyName().equals("")){
                holder.zhenname.setText("未认证");
            }else {
                holder.zhenname.setText(getGarinstatus(position).getReallyName());
            }

            // The listener is replaced on every bind so it captures this row's position and holder
            // rather than those of an earlier row.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (forward_msg_id != null) {
                        //弹出转发确认dialog
                        new EaseAlertDialog(context, null, "确定转发到：" + holder.tvName.getText().toString(), null, new EaseAlertDialog.AlertDialogUser() {
                            @Override
                            public void onResult(boolean confirmed, Bundle bundle) {
                                if(confirmed){
                                    // Opens the chat with the message id to forward and then
                                    // finishes the host, so context must be an Activity or the
                                    // cast throws.
                                    Intent intent = new Intent(context, EaseChatActivity.class);
                                    intent.putExtra("id", getGarinstatus(position).getCustomerEaseId());
                                    intent.putExtra("takeid", "");
                                    intent.putExtra("quid", "");
                                    intent.putExtra("name", holder.tvName.getText().toString());
                                    intent.putExtra("forward_msg_id", forward_msg_id);
                                    context.startActivity(intent);
                                    Activity activity = (Activity) context;
                                    activity.finish();
                                }
                            }
                        }, true).show();
                    }else{
                        // Ease id "1" opens the privilege screen with the customer id and phone,
                        // and no click report is sent for it.
                        if(getGarinstatus(position).getCustomerEaseId().equals("1")){

                            Intent intent = new Intent(context, PrivilegeActivity.class);
                            intent.putExtra("id", getGarinstatus(position).getCustomerId());
                            intent.putExtra("mobile", getGarinstatus(position).getPhone());
                            context.startActivity(intent);
                        }else {

                            // Reports the click to the presenter before the contact screen is
                            // started.
                            if (lModularPresenter != null) {
                                lModularPresenter.loadModular(context, "我的，好友列表(点击)");
                            }

                            Intent intent = new Intent(context, ContactActivity.class);
                            intent.putExtra("id", getGarinstatus(position).getCustomerEaseId());
                            context.startActivity(intent);
                        }
                    }
                }


            });
        }

        return convertView;
    }

    // 按联系人记录的position取出对应的好友数据
    private GainBean.ResBean.ListBean getGarinstatus(int position){
        // For example, a contact whose position is "3" reads benlist.get(3); a position that is
        // not a number or is out of range throws.
        int beanIndex=Integer.parseInt(resultList.get(position).getPosition());
        GainBean.ResBean.ListBean chatsBean=benlist.get(beanIndex);

        return  chatsBean;
    }

    class ViewHolder {
        TextView tvName, tvPY, zhenname;
        ImageView friendImage;
        LinearLayout layout;
    }

    /**
     * Order matters here, because getView compares the row type against the header constant's
     * ordinal.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER,
        ITEM_TYPE_CONTACT
    }
}
