/*
 * Hosts a MessageFragment inside the activity_telnozo_mine layout and reports the visit through
 * updateModular.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.os.Bundle;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.MessageFragment;

/**
 * 最新消息
 */

public class TelnozoRecentMessageActivity extends TelnozoBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_mine);
        // replace swaps out any fragment already in R.id.content, including one restored after
        // re-creation.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new MessageFragment()).commit();
        updateModular("我的，最近会话列表(进入)");
    }


}
