/*
 * Activity that implements only the studio view contract and receives loading-dialog, success,
 * failure and delete notifications, with a StudioBean passed on success and delete. Each callback
 * returns without acting.
 */
package com.belrolin.zipu.activity;

import android.support.v7.app.AppCompatActivity;

import com.belrolin.zipu.ui.main.utils.Bean.StudioBean;
import com.belrolin.zipu.ui.main.utils.Iinstruct.InstructContract;

public class LiveAnchorActivity extends AppCompatActivity implements InstructContract.IStudioView {

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(StudioBean studioBean) {

    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void ondeletSuccess(StudioBean studioBean) {

    }
}
