/*
 * Shows the full record of one hosted device passed in by the caller. onCreate reads the record
 * from the '_entity' intent extra. It then copies the record's fields one by one into the labelled
 * TextViews of the detail layout, and translates the status code into a label through getStatus on
 * the way.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.device;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.DeviceBean;

public class TelnozoDeviceDetailActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_device_detail);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "设备托管详情");

        Intent intent = getIntent();
        // The extra must hold a serialized DeviceBean.ResBean.ListBean; the cast fails for any
        // other type.
        DeviceBean.ResBean.ListBean entity = (DeviceBean.ResBean.ListBean) intent.getSerializableExtra("_entity");
        TextView tv_title = ((TextView) findViewById(R.id.tv_title));
        tv_title.setText(entity.getJSJMC());

        TextView tv_status = (TextView) findViewById(R.id.tv_status);
        String status = entity.getJSJZXXSTATUS();
        // Status arrives as a one-letter code and is replaced by its display label before being
        // shown.
        status = getStatus(status);
        tv_status.setText(status);
        TextView tv_ip = (TextView) findViewById(R.id.tv_ip);
        tv_ip.setText(entity.getIP());

        TextView tv_port = (TextView) findViewById(R.id.tv_port);
        tv_port.setText(entity.getPORT());

        TextView tv_system = (TextView) findViewById(R.id.tv_system);
        tv_system.setText(entity.getJCXTMC());

        TextView tv_num_no = (TextView) findViewById(R.id.tv_num_no);
        tv_num_no.setText(entity.getJSJBH());

        TextView tv_plsx = (TextView) findViewById(R.id.tv_plsx);
        // Concatenating with an empty string gives the value's text form, so setText receives a
        // CharSequence; an int passed directly would select the overload that treats it as a
        // resource id.
        tv_plsx.setText(entity.getPLSX() + "");

        TextView tv_plxx = (TextView) findViewById(R.id.tv_plxx);
        tv_plxx.setText(entity.getPLXX() + "");

        TextView tv_txxy = (TextView) findViewById(R.id.tv_txxy);
        tv_txxy.setText(entity.getTXXYMSG());

        TextView tv_sbxh = (TextView) findViewById(R.id.tv_sbxh);
        tv_sbxh.setText(entity.getJCXTXH());

        TextView tv_jd = (TextView) findViewById(R.id.tv_jd);
        tv_jd.setText(entity.getJD());

        TextView tv_wd = (TextView) findViewById(R.id.tv_wd);
        tv_wd.setText(entity.getWD());

        TextView tv_jbgn = (TextView) findViewById(R.id.tv_jbgn);
        tv_jbgn.setText(entity.getJBGNMSG());
    }

    /**
     * Maps the codes A to E to their labels. Any other code falls through the switch untouched and
     * is returned as given, so an unexpected 'F' is shown as 'F'.
     */
    private String getStatus(String status) {
        switch (status) {
            case "A":
                status = "空闲";
                break;
            case "B":
                status = "运行";
                break;
            case "C":
                status = "异常";
                break;
            case "D":
                status = "未知";
                break;
            case "E":
                status = "未使用";
                break;
        }
        return status;
    }

}
