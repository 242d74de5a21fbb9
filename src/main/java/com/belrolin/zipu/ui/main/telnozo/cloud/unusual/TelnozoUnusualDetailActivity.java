/*
 * Shows the details of one alarm entry passed in through the intent. onCreate binds the header,
 * reads the entry, and fills each text view from its fields. Along the way it turns status and
 * source codes into labels, the frequency into whole MHz and the timestamp into a date string.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.unusual;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.UnusualRuleBean;

import me.telnozo.basiclib.utils.TimeUtils;

public class TelnozoUnusualDetailActivity extends TelnozoBaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_unusual_detail);
        ButterKnife.bind(this);
        handleActionBar(backBtn,titleTv,"异常告警详情");

        // The entry must arrive as a Serializable extra named "_entity"; without it, item is null
        // and the first getter below throws.
        UnusualRuleBean.ResBean.ListBean item= (UnusualRuleBean.ResBean.ListBean) getIntent().getSerializableExtra("_entity");

        ((TextView)findViewById(R.id.tv_title)).setText(item.getDEVNO());
        ((TextView)findViewById(R.id.tv_status)).setText(getAlertStatus(item.getALERTSTATUS()));
        ((TextView)findViewById(R.id.tv_from)).setText(getStatus(item.getSRC()));
        ((TextView)findViewById(R.id.tv_ip)).setText(formatHz(item.getFREQ()));
        ((TextView)findViewById(R.id.tv_remark)).setText(item.getREMARK());
        ((TextView)findViewById(R.id.tv_port)).setText(item.getBW());
        ((TextView)findViewById(R.id.tv_system)).setText(item.getLBFX());
        ((TextView)findViewById(R.id.tv_num_no)).setText(item.getTZFS());
        ((TextView)findViewById(R.id.tv_plsx)).setText(item.getZKB());
        ((TextView)findViewById(R.id.tv_plxx)).setText(item.getTZSD());
        ((TextView)findViewById(R.id.tv_jtfs)).setText(item.getMSL());
        ((TextView)findViewById(R.id.tv_txxy)).setText(item.getTPPP());
        // TIMESTAMP must be a numeric string; anything else makes parseLong throw
        // NumberFormatException, and onCreate fails.
        String time = TimeUtils.timestampToDate(Long.parseLong(item.getTIMESTAMP()));
        ((TextView)findViewById(R.id.tv_sbxh)).setText(time);
        ((TextView)findViewById(R.id.tv_jd)).setText(item.getJDWD());
        ((TextView)findViewById(R.id.tv_wd)).setText(item.getJDWD());
    }

    @NonNull
    private String getStatus(String status) {
        switch (status) {
            case "A": // 日常监测,
                status = "日常监测";
                break;
            case "B": // 监听异常,
                status = "监听异常";
                break;
            case "C": // 异常,
                status = "异常";
                break;
        }
        return status;
    }

    @NonNull
    private String getAlertStatus(String status) {
        switch (status) {
            case "A": // 空闲,
                status = "空闲";
                break;
            case "B": // 运行,
                status = "运行";
                break;
            case "C": // 异常,
                status = "异常";
                break;
            case "D": // 未知
                status = "未知";
                break;
            case "E": //未使用
                status = "未使用";
                break;
        }
        return status;
    }

    @NonNull
    private String formatHz(String freq) {
        // Integer division truncates toward zero, so "433920000" gives 433 and the result is "433
        // MHz". A value under 1000000 shows "0 MHz", and a non-numeric string throws
        // NumberFormatException.
        long l = Long.parseLong(freq) / 1000000;
        return String.valueOf(l) + " MHz";
    }

}
