/*
 * Lets the user enter a receiver's details, pick one basic function from a grid loaded from the
 * server, and post the new device. onCreate binds the views, wires the header button and the grid
 * taps, then calls requestdevice, which fills typeList, builds DeviceTypeAdapter and preselects
 * the first function. Tapping the header button copies the inputs into the req* fields, checks the
 * required ones and calls requestadddevice, which sends them together with reqjbgn. On response
 * code 10000 the activity returns result code 701 with the device name and ip and finishes;
 * otherwise it shows the server's message.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean.CloudBean;
import com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean.DeviceTypeBean;
import com.belrolin.zipu.ui.main.telnozo.cloud.cloudbean.DeviceTypeInfoBean;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACGridView;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class TelnozoDeviceAddActivity extends TelnozoBaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.device_add_jsjnum)
    EditText device_add_jsjnum;
    @BindView(R.id.device_add_ccznum)
    EditText device_add_ccznum;
    @BindView(R.id.device_add_ccplup)
    EditText device_add_ccplup;
    @BindView(R.id.device_add_jsjname)
    EditText device_add_jsjname;
    @BindView(R.id.device_add_jsjtype)
    EditText device_add_jsjtype;
    @BindView(R.id.device_add_ccplxia)
    EditText device_add_ccplxia;
    @BindView(R.id.device_add_ip)
    EditText device_add_ip;
    @BindView(R.id.device_add_jingdu)
    EditText device_add_jingdu;
    @BindView(R.id.device_add_jtfs)
    EditText device_add_jtfs;
    @BindView(R.id.device_add_duankou)
    EditText device_add_duankou;
    @BindView(R.id.device_add_weidu)
    EditText device_add_weidu;
    @BindView(R.id.device_add_gridview)
    CRACGridView device_add_gridview;

    /**
     * These are filled from the inputs only when the header button is tapped. requestadddevice and
     * the result intent read them, so they must be set before it runs.
     */
    String reqjsjnum;//接收机编号
    String reqccznum;//测出值名称
    String reqccplup;//测出频率上
    String reqjsjname;//接收机名称
    String reqjsjtype;//接收机型号
    String reqccplxia;//测出频率下
    String reqip;//ip
    String reqjingdu;//经度
    String reqweidu;//纬度
    String reqjtfs;//接体方式
    String reqduankou;//端口号
    DeviceTypeAdapter mDeviceTypeAdapter;
    /**
     * Starts as an empty instance and is replaced by the server's response in requestdevice.
     */
    DeviceTypeBean.ResBean  devicetype=new DeviceTypeBean.ResBean();

    /**
     * Grid taps index into this list, so it must be the list the adapter shows; requestdevice sets
     * both together.
     */
    private List<DeviceTypeInfoBean> typeList = new ArrayList<>();
    /**
     * Starts as an empty string; loading the grid sets it to the first function, and tapping a
     * function in the grid sets it.
     */
    String reqjbgn="";//基本功能
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_telnozo_device_add);
        // Must follow setContentView, because the binder looks up the views in the layout that was
        // just set.
        ButterKnife.bind(this);

        handleActionBar(backBtn, titleTv, "添加设备", right_text, "新增设备");
        right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqjsjnum = device_add_jsjnum.getText().toString();
                reqccznum = device_add_ccznum.getText().toString();
                reqccplup = device_add_ccplup.getText().toString();
                reqjsjname = device_add_jsjname.getText().toString();
                reqjsjtype = device_add_jsjtype.getText().toString();
                reqccplxia = device_add_ccplxia.getText().toString();
                reqip = device_add_ip.getText().toString();
                reqjingdu = device_add_jingdu.getText().toString();
                reqweidu = device_add_weidu.getText().toString();
                reqjtfs = device_add_jtfs.getText().toString();
                reqduankou = device_add_duankou.getText().toString();

                // Six inputs must be non-empty: receiver number, ip, longitude, latitude, the jtfs
                // field and the port. Name, model, frequencies and ccznum may be blank. For
                // example, an empty port field shows the toast and sends nothing.
                if (reqjsjnum != null && !reqjsjnum.equals("") && reqip != null && !reqip.equals("") && reqjingdu != null && !reqjingdu.equals("")
                        && reqweidu != null && !reqweidu.equals("") && reqjtfs != null && !reqjtfs.equals("") && reqduankou != null && !reqduankou.equals("")) {
                    requestadddevice();
                } else {
                    Toast.makeText(TelnozoDeviceAddActivity.this, "接收机编号、ip、端口、经度、纬度不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });



        // A tap moves the highlight and picks the function sent as jbgn. notifyDataSetChanged
        // redraws every row so the previously selected item gets the closed icon back.
        device_add_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The selection index and reqjbgn change together, so the highlighted row matches
                // the function that will be sent.
                mDeviceTypeAdapter.setSelectedPostion(i);
                reqjbgn = typeList.get(i).getgnmc();
                mDeviceTypeAdapter.notifyDataSetChanged();
            }
        });

        // Until this request returns, the grid has no adapter and so no items to tap. That is why
        // the tap listener can use mDeviceTypeAdapter without a null check.
        requestdevice();

    }


    private void requestdevice() {
        HashMap<String, String> params = new HashMap<>();
        // The customer id comes from the logged-in user stored under the "_user_" key; both
        // requests send it.
        params.put("customerId", ((LoginBean.ResBean) SPUtils.get("_user_", null)).getId());
        HttpHelper.getInstance().get("http://192.168.1.41:8080/zhipu/app/cloudmonitor/devicehosting/getGNList",

                params, new TypeToken<DeviceTypeBean.ResBean>() {
                }.getType()).compose(this.<BaseResp<DeviceTypeBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<DeviceTypeBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<DeviceTypeBean.ResBean> baseResp) {
                        // Only a successful response with a non-null list replaces typeList. On
                        // any other response the grid stays without an adapter and reqjbgn stays
                        // "".
                        if (RequestUtil.ok(baseResp)) {
                            if (baseResp.getRes() != null) {
                               devicetype=baseResp.getRes();
                               if(devicetype.getList()!=null){
                                   typeList=devicetype.getList();
                                   mDeviceTypeAdapter = new DeviceTypeAdapter(TelnozoDeviceAddActivity.this, typeList);
                                   device_add_gridview.setAdapter(mDeviceTypeAdapter);
                                   // This matches the adapter's default selection of position 0,
                                   // so the first function is both highlighted and preselected. An
                                   // empty list leaves reqjbgn as "".
                                   if (!typeList.isEmpty()) {
                                       reqjbgn = typeList.get(0).getgnmc();
                                   }
                               }
                            }

                        }
                    }
                });
    }
    private void requestadddevice() {
        HashMap<String, String> params = new HashMap<>();
        // Keys are the server's field names and every value is a string; inputs left blank are
        // sent as empty strings rather than omitted.
        params.put("customerId", ((LoginBean.ResBean) SPUtils.get("_user_", null)).getId());
        params.put("jsjbh", reqjsjnum);// 接收机编号
        params.put("jsjmc", reqjsjname);//接收机名称
        params.put("jsjxh", reqjsjtype);//接收机型号
        params.put("plsx", reqccplup);//测出频率上
        params.put("plxx", reqccplxia);//测出频率下
        params.put("jbgn", reqjbgn);//基本功能
        params.put("ip", reqip);
        params.put("port", reqduankou);
        params.put("jd", reqjingdu);
        params.put("wd", reqweidu);
        params.put("tzys", reqjtfs);
        // Sent as an empty string on every add.
        params.put("jsjStatus", "");
        HttpHelper.getInstance().post("http://192.168.1.41:8080/zhipu/app/cloudmonitor/devicehosting/save",

                params, new TypeToken<CloudBean>() {
                }.getType()).compose(this.<BaseResp<CloudBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CloudBean>>() {
                    @Override
                    public void call(BaseResp<CloudBean> objectBaseResp) {
                        // Here only code 10000 counts as success, whereas requestdevice judges its
                        // response through RequestUtil.ok.
                        if (objectBaseResp.getCode() == 10000) {
                            Toast.makeText(TelnozoDeviceAddActivity.this, "设备添加成功", Toast.LENGTH_SHORT).show();
                            // TelnozoDeviceCollocationActivity checks for result code 701 with
                            // these two extras before it refreshes its lists.
                            setResult(701, new Intent().putExtra("deviceName", reqjsjname).putExtra("ip", reqip));
                            finish();
                        }else{
                            Toast.makeText(TelnozoDeviceAddActivity.this, objectBaseResp.getMsg().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * 简单Adapter
     */
    public class DeviceTypeAdapter extends BaseAdapter {
        private Context mContext;
        /**
         * Replaced in the constructor by the caller's list object itself, so the adapter reads the
         * same list as typeList.
         */
        private List<DeviceTypeInfoBean> mChoiceList = new ArrayList<>();
        /**
         * 当前选中的位置（默认选中第一个）
         */
        private int selectedPostion = 0;

        public DeviceTypeAdapter(Context ctx, List<DeviceTypeInfoBean> ChoiceList) {
            this.mContext = ctx;
            this.mChoiceList = ChoiceList;
        }

        @Override
        public int getCount() {
            return mChoiceList.size();
        }

        @Override
        public Object getItem(int i) {
            return mChoiceList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row id.
            return i;
        }


        /**
         * 设置当前选中的位置
         *
         * @param p 选中的位置
         */
        public void setSelectedPostion(int p) {
            this.selectedPostion = p;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            AdapterHolder holder;
            // Rows are recycled. A row is inflated, and its two child views cached in an
            // AdapterHolder tag, only when convertView is null; a recycled row reuses its cached
            // holder.
            if (convertView == null) {
                holder = new AdapterHolder();
                convertView = View.inflate(mContext, R.layout.telnozo__add_device_item, null);
                holder.tvtype = (TextView) convertView.findViewById(R.id.device_add_type);
                holder.ivType = (ImageView) convertView.findViewById(R.id.device_add_img);
                convertView.setTag(holder);
            } else {
                holder = (AdapterHolder) convertView.getTag();
            }


            // Both branches set the icon because a recycled row may still carry the open icon from
            // another position. For example, with position 2 selected, a row reused from position
            // 2 to show position 5 gets the closed icon back.
            if (i == this.selectedPostion) {
                holder.ivType.setBackgroundResource(R.mipmap.cloud_device_open_2x);
            } else {
                holder.ivType.setBackgroundResource(R.mipmap.cloud_device_close_2x);
            }


            holder.tvtype.setText(mChoiceList.get(i).getgnmc());
            return convertView;
        }

        private class AdapterHolder {
            public ImageView ivType;
            public TextView tvtype;
        }
    }

}
