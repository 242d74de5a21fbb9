/*
 * Runs a form screen that gathers text fields, an optional date and uploaded attachments, then
 * submits them through InterfereAPresenter. initViews sets the header, the back button, a status
 * bar backdrop and the date picker, and initData connects attachedFiles to a BusinFileAdapter.
 * Files chosen in LFilePicker come back in onActivityResult, and each path is handed to
 * UploadFilePresenter. The UpLoadFileBean success callback appends a FileBean to attachedFiles,
 * and pressing next sends those ids as one comma-joined string. Both presenters are created on
 * first use and detached in onDestroy.
 */
package com.belrolin.zipu.ui.main.business;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.Datepicker;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.FileBean;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.business.Bean.UpLoadFileBean;
import com.belrolin.zipu.ui.main.business.IIA.InterfereAContract;
import com.belrolin.zipu.ui.main.business.IIA.InterfereAPresenter;
import com.belrolin.zipu.ui.main.business.adapter.BusinFileAdapter;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.StatusBarCompatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Description  干扰申告
 */
public class INterfereApplacionActivity extends BaseActivity implements InterfereAContract.InterfereAView, UploadFileContract.IUploadView {

    @BindView(R.id.next_stup_btn)
    Button NextBtn;//下一步
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.unit)
    EditText unit;//申述单位（个人）

    @BindView(R.id.address)
    EditText address;//地址

    @BindView(R.id.contact)
    EditText contact;//联系人

    @BindView(R.id.phone_email)
    EditText phoneEmail;//联系方式

    @BindView(R.id.system)
    EditText system;

    @BindView(R.id.frequency_bandwidth)
    EditText frequencyBandwidth;

    @BindView(R.id.city)
    EditText city;

    @BindView(R.id.years_month_day)
    TextView yearsMonthDay;//日期

    @BindView(R.id.number)
    EditText number;

    @BindView(R.id.disturb)
    EditText disturb;

    @BindView(R.id.recycle_file)
    RecyclerView personRl;

    @BindView(R.id.IA_Uploadfile_btn)
    TextView IAUploadfileBtn;

    private BusinFileAdapter fileAdapter;

    /**
     * The list is handed to the adapter once and afterwards only changed in place, each time
     * followed by notifyDataSetChanged, so the display stays in step with what gets submitted.
     */
    private ArrayList<FileBean> attachedFiles;
    private String user_id;

    private UploadFilePresenter uploadFilePresenter;
    private InterfereAPresenter interfereAPresenter;
    private Calendar c;
    /**
     * mMonth is 1-based, unlike Calendar.MONTH, because it is used to build a "year-month-day"
     * string.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    Dialog dateDialog;
    /**
     * Holds the year, month and day parts of the chosen date text at submit time.
     */
    private String[] split;
    /**
     * Rebuilt on every submit, so ids from an earlier attempt are not carried over.
     */
    StringBuffer stringBuffer;

    @Override
    public void initViews() {
        headNameTv.setText("干扰申告");
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // user_id is looked up with key "User_id" and "" as fallback, and is sent with the
        // submission.
        user_id = SPUtils.get("User_id", "");

        initWindow();
        c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so for example a value of 2 is stored as 3.
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
        yearsMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is cleared before the dialog opens, so cancelling leaves it empty and
                // submit then sends three empty date parts.
                yearsMonthDay.setText("");
                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay));
            }
        });
    }

    private void showDateDialog(List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] selectedDate) {

                // Month and day below 10 are zero-padded, for example {Y, 3, 7} becomes "Y-03-07";
                // values of 10 or more are kept as they are.
                yearsMonthDay.setText(selectedDate[0] + "-" + (selectedDate[1] > 9 ? selectedDate[1] : ("0" + selectedDate[1])) + "-" + (selectedDate[2] > 9 ? selectedDate[2] : ("0" + selectedDate[2])));
            }

            @Override
            public void onCancel() {

            }
        }).setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);

        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * FLAG_TRANSLUCENT_STATUS lets the window draw under the status bar. An ImageView as tall as
     * the status bar, placed at the top of the decor view, then shows the R.mipmap.top image
     * behind it.
     */
    private void initWindow() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decorViewGroup = (ViewGroup) window.getDecorView();
        ImageView statusBarView = new ImageView(window.getContext());
        int statusBarHeight = StatusBarCompatUtils.getStatusBarHeight(window.getContext());
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        params.gravity = Gravity.TOP;
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundResource(R.mipmap.top);
        decorViewGroup.addView(statusBarView);

    }

    @Override
    public void initData() {
        attachedFiles = new ArrayList<FileBean>();

        personRl.setLayoutManager(new LinearLayoutManager(this));

        fileAdapter = new BusinFileAdapter(this, attachedFiles);
        personRl.setAdapter(fileAdapter);

        // Any tap on an item removes that file from the attachments at once, with no confirmation,
        // and the list is redrawn.
        fileAdapter.setOnClickListener(new BusinFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                attachedFiles.remove(position);
                fileAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interfereapplication;
    }

    @OnClick({R.id.next_stup_btn, R.id.IA_Uploadfile_btn, R.id.image_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_stup_btn:
                // Only unit and phoneEmail are required; every other field may be empty.
                if (SPUtils.isNoString(unit.getText().toString()) || SPUtils.isNoString(phoneEmail.getText().toString())) {
                    Toast.makeText(this, "申述单位（个人）与联系方式为必填项", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Ids are joined with a trailing comma: ids a and b give "a,b,", and no
                // attachments give "".
                stringBuffer = new StringBuffer();
                for (int i = 0; i < attachedFiles.size(); i++) {
                    stringBuffer.append(attachedFiles.get(i).getId() + ",");
                }
                if (interfereAPresenter == null) {
                    interfereAPresenter = new InterfereAPresenter();
                }
                // The view is attached again on every submit, so the presenter is always attached
                // to this activity even when it was created earlier.
                interfereAPresenter.attachView(this);
                // A date like "Y-03-07" is split into the three parts sent as year, month and day.
                // With no date, three empty strings are sent instead, and several other arguments
                // are always sent as "".
                if (!TextUtils.isEmpty(yearsMonthDay.getText().toString().trim())) {
                    split = yearsMonthDay.getText().toString().split("-");
                    interfereAPresenter.loadInterfereA(this, unit.getText().toString(), address.getText().toString(), contact.getText().toString(),
                            phoneEmail.getText().toString(), "", system.getText().toString(), frequencyBandwidth.getText().toString()
                            , "", city.getText().toString(), split[0], split[1], split[2], number.getText().toString()
                            , disturb.getText().toString(), "", "", user_id, stringBuffer.toString());
                } else {
                    interfereAPresenter.loadInterfereA(this, unit.getText().toString(), address.getText().toString(), contact.getText().toString(),
                            phoneEmail.getText().toString(), "", system.getText().toString(), frequencyBandwidth.getText().toString()
                            , "", city.getText().toString(), "", "", "", number.getText().toString()
                            , disturb.getText().toString(), "", "", user_id, stringBuffer.toString());
                }

                break;
            case R.id.image_one:
                // Shows a text dialog listing the kinds of attachments that can be uploaded.
                DialogUtils.getInstance().showTextViewDialog(this,"附件可上传：","受干扰台站基本信息\t受干扰台站地理位置分布\n受干扰台站干扰统计数据\t申诉人为个人请提供身份证复印件\n其它：\n");
                break;
            case R.id.IA_Uploadfile_btn:
                // The picker accepts only .pdf, .docx and .txt files and returns their paths in
                // onActivityResult.
                new LFilePicker()
                        .withActivity(this)
                        .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                        .withStartPath("/storage/emulated/0")//指定初始显示路径
                        .withIsGreater(true)
                        .withTitle("选择文件")
                        .withAddText("确定")
                        .withNotFoundBooks("请先选择文件")
                        .withBackgroundColor("#4990E2")
                        .withFileFilter(new String[]{".pdf", ".docx", ".txt"})
                        .start();
                break;
        }
    }

    /**
     * Links the picker launch to its result in onActivityResult; any other request code is ignored
     * there.
     */
    int REQUESTCODE_FROM_ACTIVITY = 1000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only a RESULT_OK result from the file picker is handled, and the chosen paths arrive as
        // the "paths" string list.
        if (resultCode == RESULT_OK && requestCode == REQUESTCODE_FROM_ACTIVITY) {
            //返回的是一个list 选择的所有文件的路径
            List<String> list = data.getStringArrayListExtra("paths");
            // Each selected path starts its own upload. The presenter is created once, and each
            // upload success adds one attachment.
            for (int i = 0; i < list.size(); i++) {

                if (uploadFilePresenter == null) {
                    uploadFilePresenter = new UploadFilePresenter();
                }
                uploadFilePresenter.attachView(this);
                uploadFilePresenter.attUpload(this, list.get(i));
            }
        }
    }


    @Override
    public void onSuccess(SAgetBean sagetBean) {
        Toast.makeText(this, sagetBean.getMsg(), Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(this, ApplacionFlowActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (uploadFilePresenter != null) {
            uploadFilePresenter.detachView();
        }
        if (interfereAPresenter != null) {
            interfereAPresenter.detachView();
        }
    }

    @Override
    public void onSuccess(UpLoadFileBean upLoadFileBean) {
        FileBean fileBean = new FileBean(2, R.mipmap.word, upLoadFileBean.getRes().getUrl(), upLoadFileBean.getRes().getName(),
                "", upLoadFileBean.getRes().getCreateDate(), upLoadFileBean.getRes().getId());
        attachedFiles.add(fileBean);
        fileAdapter.notifyDataSetChanged();

    }

    @Override
    public void onFilemeetSuccess(UpLoadFileBean upLoadFileBean) {

    }
}
