/*
 * Search form that collects a device name and an IP address and hands them back to the activity
 * that started it. The clear control empties both inputs in place. The search control packs their
 * text into a result intent and closes the screen.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;

public class TelnozoDeviceCollocationSearchActivity extends TelnozoBaseActivity {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.et_device_name)
    EditText et_device_name;
    @BindView(R.id.et_ip_address)
    EditText et_ip_address;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_device_collocation_search);

        // Binding must come after setContentView, because the required views are looked up in the
        // content view that call just set.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "设备托管",
                rightText, "清空");

        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_device_name.getText().clear();
                et_ip_address.getText().clear();
            }
        });

        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty inputs give empty strings, not null, so both extras are always present in
                // the result.
                String deviceName = et_device_name.getText().toString();
                String ip = et_ip_address.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("deviceName", deviceName);
                intent.putExtra("ip", ip);
                // Sends result code 701 with the extras 'deviceName' and 'ip'; finish() then
                // returns control to the caller.
                setResult(701, intent);
                finish();
            }
        });
    }


}
