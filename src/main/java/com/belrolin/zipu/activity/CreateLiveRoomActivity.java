/*
 * Activity that acts as the view for both the studio contract and the image contract, so one
 * screen can receive loading-dialog, success, failure and delete callbacks from either presenter.
 * Each callback returns without acting, so nothing on screen changes.
 */
package com.belrolin.zipu.activity;

import android.support.v7.app.AppCompatActivity;

import com.belrolin.zipu.bean.ImageBean;
import com.belrolin.zipu.ui.main.my.mesh.MaterialContract;
import com.belrolin.zipu.ui.main.utils.Bean.StudioBean;
import com.belrolin.zipu.ui.main.utils.Iinstruct.InstructContract;

/**
 * 创建直播间界面
 */
public class CreateLiveRoomActivity extends AppCompatActivity implements InstructContract.IStudioView, MaterialContract.IImageView {

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * The two onSuccess overloads are picked by argument type: StudioBean here, ImageBean below.
     */
    @Override
    public void onSuccess(StudioBean studioBean) {

    }

    @Override
    public void onSuccess(ImageBean imageBean) {

    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void ondeletSuccess(StudioBean studioBean) {

    }
}
