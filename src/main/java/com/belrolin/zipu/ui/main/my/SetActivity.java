/*
 * Runs the settings screen: a font-size picker dialog, a link to the password reset screen, and a
 * switch whose start state comes from the stored "swit" preference. initData creates the
 * lModularPresenter and attaches this view. onResume and onPause then send entry and exit labels
 * through it, and the clicks send their own labels. Picking a font size opens a dialog whose
 * slider position maps to a scale string. Confirming a different scale stores it under "textsize"
 * and relaunches MainActivity.
 */
package com.belrolin.zipu.ui.main.my;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.customView.SetTextSizeView;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.MainActivity;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.my.password.ResetActivity;
import com.belrolin.zipu.utils.AppManager;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.SPUtils;

public class SetActivity extends BaseActivity  implements lModularContract.IModularView{

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.typeface_size)
    FrameLayout typefaceSize;
    @BindView(R.id.word)
    FrameLayout word;
    @BindView(R.id.reset)
    FrameLayout reset;
    /**
     * size is the scale saved before the dialog opened, "1" when none is stored. newsize starts as
     * size each time the dialog opens and then follows the slider.
     */
    String size = "1";
    String newsize = "";
    @BindView(R.id.swit)
    Switch swit;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("设置");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // SPUtils.get is given a boolean default and its result is cast to boolean, so the switch
        // starts unchecked when nothing is stored.
        swit.setChecked((boolean) SPUtils.get("swit",false));
        swit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!swit.isChecked()){

                }
            }
        });
    }

    /**
     * Stays null until initData runs, and every use below checks for null, so callbacks that run
     * earlier send no labels.
     */
    private lModularPresenter lModularPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            // Detaching on destroy releases the presenter's reference to this activity.
            lModularPresenter.detachView();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null){
            lModularPresenter.loadModular(SetActivity.this,"我的，设置(进入)");
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null){
            // Exit label; onResume sends the matching entry label.
            lModularPresenter.loadModular(SetActivity.this,"我的，设置（退出）");
        }
    }

    @Override
    public void initData() {
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        // Attaching this view lets the presenter call back through IModularView, such as
        // onSuccess(SAgetBean).
        lModularPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @OnClick({R.id.typeface_size, R.id.word, R.id.reset})
    public void onViewClicked(View view) {
        // The binder routes typeface_size, word and reset here, and this switch picks the action
        // by view id.
        switch (view.getId()) {
            case R.id.typeface_size:

                if (lModularPresenter != null){
                    lModularPresenter.loadModular(SetActivity.this,"我的，设置字体大小(点击)");
                }
                // DialogUtils builds the dialog, and the view with id set inside it must be a
                // SetTextSizeView or the cast throws.
                final MaterialDialog showset = DialogUtils.getInstance().showset(this);
                final SetTextSizeView textSizeView = (SetTextSizeView) showset.findViewById(R.id.set);

                // An empty string means no scale is stored, and size then keeps its previous
                // value, which is "1" on the first open.
                String storedSize = SPUtils.get("textsize", "");
                if (!storedSize.equals("")){
                    size = storedSize;
                }
                // newsize is reset to size on every open, so confirming without moving the slider
                // leaves the two equal and skips the restart.
                newsize = size;
                // Maps the stored scale to slider positions 0 to 4: for example "1.15" gives 2,
                // and an empty value gives 1 to match the default "1". Any other stored string
                // leaves the slider unset here.
                switch (storedSize) {
                    case "0.85":
                        textSizeView.setProgress(0);
                        break;
                    case "1":
                        textSizeView.setProgress(1);
                        break;
                    case "1.15":
                        textSizeView.setProgress(2);
                        break;
                    case "1.25":
                        textSizeView.setProgress(3);
                        break;
                    case "1.35":
                        textSizeView.setProgress(4);
                        break;
                    case "":
                        textSizeView.setProgress(1);
                        break;
                }
                showset.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        showset.dismiss();

                         // Only a changed scale is saved and restarts the app. For example, size
                         // "1" with the slider moved to position 3 gives newsize "1.25", which is
                         // stored and triggers restartApplication.
                         if (!size.equals(newsize)){
                             SPUtils.put("textsize", newsize);
                             //重启
                             restartApplication();
                         }


                    }
                });


                // This is the reverse of the mapping above, turning positions 0 to 4 back into
                // scale strings. Any other position leaves newsize unchanged.
                textSizeView.setOnPointResultListener(new SetTextSizeView.OnPointResultListener() {
                    @Override
                    public void onPointResult(int position) {
                        switch (position) {
                            case 0:
                                newsize = "0.85";
                                break;
                            case 1:
                                newsize = "1";
                                break;
                            case 2:
                                newsize = "1.15";
                                break;
                            case 3:
                                newsize = "1.25";
                                break;
                            case 4:
                                newsize = "1.35";
                                break;
                        }
                    }
                });
                break;
            case R.id.reset:
                if (lModularPresenter != null){
                    lModularPresenter.loadModular(SetActivity.this,"我的，重置密码(点击)");
                }
                // FLAG_ACTIVITY_SINGLE_TOP makes a ResetActivity already at the top of the task
                // receive this intent instead of a new instance being stacked.
                Intent intent = new Intent(SetActivity.this,ResetActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
        }
    }

    /**
     * 重新启动Application
     */
    private void restartApplication() {
        // Finishes the running MainActivity through AppManager, starts a fresh one, then finishes
        // this screen, so the user lands on a new main screen.
        AppManager.getAppManager().finishActivity(MainActivity.class);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        AppManager.getAppManager().finishActivity(SetActivity.class);
    }
}
