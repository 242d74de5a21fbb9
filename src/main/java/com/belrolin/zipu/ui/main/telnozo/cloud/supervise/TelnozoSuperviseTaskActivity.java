/*
 * Shows a form of text inputs and images under a header with a title and a right-hand action text.
 * onCreate sets the layout, binds every view, then labels the header. TelnozoSuperviseActivity
 * opens this screen for a result with request code 0X309.
 */
package com.belrolin.zipu.ui.main.telnozo.cloud.supervise;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;

/**
 * 监测-->下发任务
 */

public class TelnozoSuperviseTaskActivity extends TelnozoBaseActivity {

    /**
     * Header views passed to handleActionBar in onCreate, together with the title and the right
     * text label.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.head_name_tv)
    TextView titleTv;
    /**
     * Task form inputs. All must exist in activity_telnozo_supervie_task or binding fails in
     * onCreate.
     */
    @BindView(R.id.supervie_task_select_shebei)
    TextView supervie_task_select_shebei;
    @BindView(R.id.supervie_task_jsjnum)
    EditText supervie_task_jsjnum;
    @BindView(R.id.supervie_task_buchang)
    EditText supervie_task_buchang;
    @BindView(R.id.supervie_task_shuaijian)
    EditText supervie_task_shuaijian;
    @BindView(R.id.supervie_task_zzpl)
    EditText supervie_task_zzpl;
    @BindView(R.id.supervie_task_daikuan)
    EditText supervie_task_daikuan;
    @BindView(R.id.supervie_task_xhfx_pinlv)
    EditText supervie_task_xhfx_pinlv;
    @BindView(R.id.supervie_task_xhfx_tzys)
    EditText supervie_task_xhfx_tzys;
    @BindView(R.id.supervie_task_xhfx_dk)
    EditText supervie_task_xhfx_dk;
    @BindView(R.id.supervie_task_dpdcx_pinlv)
    EditText supervie_task_dpdcx_pinlv;
    @BindView(R.id.supervie_task_dpdcx_dk)
    EditText supervie_task_dpdcx_dk;
    /**
     * Image views of the form; bound like the inputs above, so each id must exist in the same
     * layout.
     */
    @BindView(R.id.supervie_task_img_pdsm)
    ImageView supervie_task_img_pdsm;
    @BindView(R.id.supervie_task_img_xhfx)
    ImageView supervie_task_img_xhfx;
    @BindView(R.id.supervie_task_img_xhjt)
    ImageView supervie_task_img_xhjt;
    @BindView(R.id.supervie_task_img_dpdcx)
    ImageView supervie_task_img_dpdcx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every field's
        // id in the content view and throws for a missing one.
        setContentView(R.layout.activity_telnozo_supervie_task);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "下发任务", right_text, "完成");
        right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

}
