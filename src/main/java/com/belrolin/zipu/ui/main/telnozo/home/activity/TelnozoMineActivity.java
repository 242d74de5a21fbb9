/*
 * Shows the personal-centre screen: it logs a usage entry and places a new UserCenterFragment into
 * the content container of its layout.
 */
package com.belrolin.zipu.ui.main.telnozo.home.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.home.fragment.UserCenterFragment;

/**
 * Code Description: 个人中心
 */
public class TelnozoMineActivity extends TelnozoBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telnozo_mine);
        ButterKnife.bind(this);
        updateModular("我的，个人中心(进入)");
        // replace keeps a single fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new UserCenterFragment()).commit();
    }

}
