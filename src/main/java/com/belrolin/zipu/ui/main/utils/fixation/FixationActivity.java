package com.belrolin.zipu.ui.main.utils.fixation;

import android.widget.RadioButton;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.utils.broadband.BroadbandActivity;

/**
 * 固定业务参考测量带宽: the bandwidth tool of BroadbandActivity, opened on the fixed-service option
 * (the one drawn with the fixation chart).
 */
public class FixationActivity extends BroadbandActivity {
    @Override
    public void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.head_name_tv)).setText("固定业务参考测量带宽");
        ((RadioButton) findViewById(R.id.radio_two)).setChecked(true);
    }
}
