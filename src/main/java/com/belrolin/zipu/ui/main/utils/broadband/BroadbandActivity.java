/*
 * Screen that takes a bandwidth value, works out two reference measurement values for one of two
 * cases picked by radio button, and shows a matching reference image scaled to the screen width.
 * initViews sets the header, limits input to decimals, wires the back button and the panel toggle,
 * and creates and attaches the presenter before reporting an entry event. Taps on the compute
 * button, onPause and onDestroy report click and exit events or detach, always through the
 * presenter and only when it exists. onSuccess ignores the presenter's results.
 */
package com.belrolin.zipu.ui.main.utils.broadband;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.CardView;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class BroadbandActivity extends BaseActivity implements lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.broad_edit)
    EditText broadEdit;
    @BindView(R.id.measure_one)
    TextView measureOne;
    @BindView(R.id.measure_three)
    TextView measureThree;
    @BindView(R.id.count)
    Button count;
    @BindView(R.id.radio_onw)
    RadioButton radioOnw;
    @BindView(R.id.radio_two)
    RadioButton radioTwo;
    @BindView(R.id.measure_two)
    TextView measureTwo;
    @BindView(R.id.measure_four)
    TextView measureFour;
    @BindView(R.id.lian)
    LinearLayout lian;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.cv_condition_content)
    CardView cv_condition_content;
    @BindView(R.id.tv_hidden)
    TextView tv_hidden;
    @BindView(R.id.iv_tools)
    ImageView ivTools;

    /**
     * Null until initViews creates it, which is why onPause, onDestroy and the compute tap all
     * check for null first.
     */
    private  lModularPresenter lModularPresenter;
    /**
     * Starts false, so the first tap on ivTools sets it true and hides the condition card. The
     * second tap shows it again.
     */
    private boolean isClose;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detach only when initViews has created and attached the presenter.
        if(lModularPresenter!=null){
            lModularPresenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //上传（退出）
        if(lModularPresenter!=null) {
            lModularPresenter.loadModular(this, "工具，陆地移动业务参考测量带宽（退出）");
        }


    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("陆地移动业务参考测量带宽");
        //只允许输入小数
        broadEdit.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BroadbandActivity.this.finish();
            }
        });

        // Keeps an existing presenter if initViews runs again, then reattaches this view.
        if(lModularPresenter==null){
            lModularPresenter=new lModularPresenter();
        }
        lModularPresenter.attachView(this);

        //上传（进入）
        lModularPresenter.loadModular(this, "工具，陆地移动业务参考测量带宽（进入）");

        ivTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips first, so the new value picks the icon and card visibility: true means
                // hidden with the telnozo_gj_zk icon, false means shown with telnozo_gj_sq.
                isClose=!isClose;
                if(isClose){
                    ivTools.setImageResource(R.drawable.telnozo_gj_zk);
                    cv_condition_content.setVisibility(View.GONE);
                }else {
                    ivTools.setImageResource(R.drawable.telnozo_gj_sq);
                    cv_condition_content.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(lModularPresenter!=null) {
                    lModularPresenter.loadModular(BroadbandActivity.this, "工具，陆地移动业务参考测量带宽（点击）");
                }
                hideKeyboard();
                // Decode options shared by both branches below.
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inPreferredConfig = Bitmap.Config.ALPHA_8;
                opt.inPurgeable = true;
                opt.inInputShareable = true;


                // Checks run in order: empty input and non-numeric input give the same toast, and
                // the range limit applies only to the first radio case.
                String s = broadEdit.getText().toString().trim();
                if(SPUtils.isNoString(s)){
                    Extension.toast(getContext(),"请输入内容");
                }else if(!isNumber(s)){
                    Extension.toast(getContext(),"请输入内容");
                }else if(radioOnw.isChecked()&& Double.valueOf(s)>= 1000000){
                    Extension.toast(getContext(),"工作频段1GHz以下时，带宽小于1GHz");
                }else {
                    lian.setVisibility(View.VISIBLE);
                    image.setVisibility(View.VISIBLE);
                    card.setVisibility(View.VISIBLE);
                    // If neither radio button is checked, the result sections are made visible but
                    // no image or values are set.
                    if (radioOnw.isChecked()) {
                        InputStream in = getResources().openRawResource(R.mipmap.brosd);
                        Bitmap bitmap = BitmapFactory.decodeStream(in, null, opt);
                        // The stream is closed right after decoding, and any close error is
                        // ignored.
                        closeQuietly(in);
                        DisplayMetrics dm = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int screenWidth = dm.widthPixels;
                        // 图片比屏幕宽时按屏幕宽度等比缩放
                        if (bitmap.getWidth() <= screenWidth) {
                            image.setImageBitmap(bitmap);
                        } else {
                            // Height scales by the same ratio in integer arithmetic. For example,
                            // a 1440×720 image on a 1080-pixel-wide screen becomes 1080×540.
                            Bitmap bmp = Bitmap.createScaledBitmap(bitmap, screenWidth, bitmap.getHeight() * screenWidth / bitmap.getWidth(), true);
                            image.setImageBitmap(bmp);
                        }
                        measureTwo.setText("1");
                        measureFour.setText("10");
                        // First case: the first value is input × 4 and the second is input × 10,
                        // each rounded to three decimals and floored at 100 and 500. For example,
                        // input 30 gives "120.0" and "500", and input 20 gives "100" and "500".
                        double one=Double.parseDouble(s)*4;
                        // Locale.US forces a '.' decimal separator, so parseDouble can read the
                        // string back in locales that use a comma.
                        String format = String.format(Locale.US, "%.3f", one);
                        double v=Double.parseDouble(format);
                        // The test is strictly greater, so an exact 100 shows as "100" rather than
                        // the double text "100.0".
                        if(v>100) {
                            measureOne.setText(v + "");
                        }else {
                            measureOne.setText("100");
                        }
                        double two=Double.parseDouble(s)*10;
                        String formattwo = String.format(Locale.US, "%.3f", two);
                        double vtwo=Double.parseDouble(formattwo);
                        if(vtwo>500){
                            measureThree.setText(vtwo+"");
                        }else {
                            measureThree.setText("500");
                        }

                    } else if (radioTwo.isChecked()) {
                        InputStream in = getResources().openRawResource(R.mipmap.fixation);
                        Bitmap bitmap = BitmapFactory.decodeStream(in, null, opt);
                        closeQuietly(in);
                        DisplayMetrics dm = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int screenWidth = dm.widthPixels;
                        // 图片比屏幕宽时按屏幕宽度等比缩放
                        if (bitmap.getWidth() <= screenWidth) {
                            image.setImageBitmap(bitmap);
                        } else {
                            Bitmap bmp = Bitmap.createScaledBitmap(bitmap, screenWidth, bitmap.getHeight() * screenWidth / bitmap.getWidth(), true);
                            image.setImageBitmap(bmp);
                        }
                        measureTwo.setText("30");
                        measureFour.setText("300");
                        // Second case: input × 10 is floored at 500 and input × 12 at 1000. For
                        // example, input 60 gives "600.0" and "1000", and input 100 gives "1000.0"
                        // and "1200.0".
                        double one=Double.parseDouble(s)*10;
                        String format = String.format(Locale.US, "%.3f", one);
                        double v=Double.parseDouble(format);
                        if(v>500) {
                            measureOne.setText(v + "");
                        }else {
                            measureOne.setText("500");
                        }
                        double two=Double.parseDouble(s)*12;
                        String formattwo = String.format(Locale.US, "%.3f", two);
                        double vtwo=Double.parseDouble(formattwo);
                        if(vtwo>1000){
                            measureThree.setText(vtwo+"");
                        }else {
                            measureThree.setText("1000");
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_broadband;
    }

    /**
     * Presenter results are not used by this screen.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * Returns true for any string Double.parseDouble accepts, and false only when it throws
     * NumberFormatException.
     */
    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * A failed close is ignored, since the bitmap has already been decoded from the stream.
     */
    private static void closeQuietly(InputStream in) {
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }
}
