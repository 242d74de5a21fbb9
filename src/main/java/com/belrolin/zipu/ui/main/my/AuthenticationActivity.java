/*
 * Shows a user's identity verification card built from intent extras: name, number, avatar and a
 * review status that sets the status button's text, colors and icon. initViews sets up the card
 * and the click handlers. initData attaches lModularPresenter and draws a shadow around the card,
 * and the lifecycle methods report entry and exit labels through that presenter. The status
 * button's label also serves as state: a click reads it back to decide whether to open
 * CredentialsActivity for a new upload.
 */
package com.belrolin.zipu.ui.main.my;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hitomi.cslibrary.CrazyShadow;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.customView.image.RoundCornerImageView;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.my.credentials.CredentialsActivity;
import com.belrolin.zipu.utils.ImageUtils;

/**
 * 身份认证
 */
public class AuthenticationActivity extends BaseActivity implements View.OnClickListener, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.apply_member)
    TextView applyMember;
    @BindView(R.id.yin)
    RelativeLayout yin;
    @BindView(R.id.shanchuan)
    TextView shanchuan;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.hao)
    TextView hao;
    @BindView(R.id.imageview)
    RoundCornerImageView imageview;
    @BindView(R.id.shi)
    ImageView shi;
    private AlertDialog builder;
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("身份认证");
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");//姓名
        String shen = intent.getStringExtra("shen");//审核状态1，2，3
        String image = intent.getStringExtra("image");//头像
        String fan = intent.getStringExtra("fan");//编号

        // Status "1" shows the registration icon and labels the button "审核中" only when the number
        // is non-empty; with an empty number the label keeps the layout's text, so a click still
        // opens the upload screen. "2" marks it approved with a green label, "3" asks for a
        // re-upload, and any other value keeps the layout's defaults.
        if (shen.equals("1")) {
            shi.setImageResource(R.mipmap.zhuce);
            if (!fan.equals("")) {
                shanchuan.setText("审核中");
                shanchuan.setBackgroundColor(Color.parseColor("#ffffff"));
                shanchuan.setTextColor(Color.parseColor("#fb6a00"));
            }
        } else if (shen.equals("2")) {
            shanchuan.setText("审核通过");
            shi.setImageResource(R.mipmap.shiming);
            shanchuan.setBackgroundColor(Color.parseColor("#ffffff"));
            shanchuan.setTextColor(Color.parseColor("#00fb4d"));
        } else if (shen.equals("3")) {
            shanchuan.setText("重新上传");
        }
        textView.setText(name);
        hao.setText(fan);
        ImageUtils.showImage(this, image, imageview);
        applyMember.setOnClickListener(this);
        // The dialog uses the member layout, and its member_clear button only dismisses it.
        builder = new AlertDialog.Builder(this).create();
        View inflate = LayoutInflater.from(this).inflate(R.layout.member, null);
        builder.setView(inflate);
        Button member_clear = (Button) inflate.findViewById(R.id.member_clear);
        member_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        shanchuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click label is built from the button's current text, e.g. "我的，重新上传(点击)" for
                // status 3.
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(AuthenticationActivity.this, "我的，" + shanchuan.getText().toString() + "(点击)");
                }
                // Only labels other than approved and under review lead on: status 3, or status 1
                // with an empty number, opens CredentialsActivity and closes this screen.
                if (!shanchuan.getText().toString().equals("审核通过") && !shanchuan.getText().toString().equals("审核中")) {
                    Intent intent = new Intent(AuthenticationActivity.this, CredentialsActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "我的，身份认证(进入)");
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            // An exit label is sent on every pause, and the entry label on every resume.
            lModularPresenter.loadModular(this, "我的，身份认证（退出）");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
    }

    @Override
    public void initData() {
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        // The shadow direction, radius, corner and colors are applied to the yin card; dip2Px
        // converts the 5dp radius and the 4dp corner to pixels.
        CrazyShadow crazyShadow = new CrazyShadow.Builder()
                .setContext(this)
                .setDirection(2048)
                .setShadowRadius(dip2Px(5)) //阴影的半径
                .setCorner(dip2Px(4))    //圆角的大小
                .setBaseShadowColor(Color.parseColor("#4990E2")) //阴影颜色
                .setBackground(Color.parseColor("#ffffff"))    //设置被添加阴影的背景cololr
                .setImpl("floating") //绘制阴影的模式
                .action(yin);//要添加阴影的View
        crazyShadow.show();
    }

    /**
     * Converts dp to whole pixels by multiplying by the screen density and adding 0.5 before
     * truncating, which rounds positive input to the nearest pixel. For example, 5dp at density
     * 1.5 gives 7.5+0.5=8, and at density 2.75 gives 13.75+0.5=14.25, which truncates to 14.
     */
    public int dip2Px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    public void onClick(View v) {
        // Only apply_member is handled; a click from any other view routed here does nothing.
        switch (v.getId()) {
            case R.id.apply_member:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "我的，申请会员(点击)");
                }
                Toast.makeText(this, "VIP权限暂时尚未开放", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }


}
