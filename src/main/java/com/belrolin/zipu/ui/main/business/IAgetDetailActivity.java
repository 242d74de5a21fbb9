/*
 * Edits an existing interference complaint, whose id comes from the launching Intent. The first
 * onResume asks IAgetDetailPresenter for the record, and its onSuccess fills the form and replaces
 * the attachment list. Picking files opens LFilePicker; each returned path is uploaded through
 * UploadFilePresenter, and each upload success appends the server's file entry. The next button
 * checks two required fields, then sends every form value and the comma-joined attachment ids to
 * IAupdatePreaenter. That presenter's success callback opens ApplacionFlowActivity and closes this
 * screen. attachedFiles is shared by the adapter and all of these callbacks, so initData must have
 * run before any of them.
 */
package com.belrolin.zipu.ui.main.business;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.Datepicker;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.FileBean;
import com.belrolin.zipu.ui.main.business.Bean.IAgetDetailBean;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.business.Bean.UpLoadFileBean;
import com.belrolin.zipu.ui.main.business.IIA.IAgetDetailPresenter;
import com.belrolin.zipu.ui.main.business.IIA.IAgetDetailsContract;
import com.belrolin.zipu.ui.main.business.IIA.IAupdateContract;
import com.belrolin.zipu.ui.main.business.IIA.IAupdatePreaenter;
import com.belrolin.zipu.ui.main.business.adapter.BusinFileAdapter;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.StatusBarCompatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements three view contracts, so onSuccess is overloaded by bean type: the parameter class
 * tells whether a load, an update or an upload finished.
 */
public class IAgetDetailActivity extends BaseActivity implements IAgetDetailsContract.IAgetDetailView , IAupdateContract.IAupdateView ,UploadFileContract.IUploadView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.unit)
    EditText unit;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.contact)
    EditText contact;
    @BindView(R.id.phone_email)
    EditText phoneEmail;
    @BindView(R.id.system)
    EditText system;
    @BindView(R.id.frequency_bandwidth)
    EditText frequencyBandwidth;
    @BindView(R.id.city)
    EditText city;
    @BindView(R.id.years_month_day)
    TextView yearsMonthDay;
    @BindView(R.id.number)
    EditText number;
    @BindView(R.id.disturb)
    EditText disturb;
    @BindView(R.id.Note_Tv)
    TextView NoteTv;
    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.IA_Uploadfile_btn)
    TextView IAUploadfileBtn;
    @BindView(R.id.recycle_file)
    RecyclerView personRl;
    @BindView(R.id.next_stup_btn)
    Button nextStupBtn;
    /**
     * Read from the "Id" extra; it is null when the extra is absent. It is sent with both the
     * detail load and the update.
     */
    String Id;

    /**
     * Today's date with a 1-based month, used only as the picker's starting selection; a picked
     * date never updates these fields.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    Dialog dateDialog;
    private IAgetDetailPresenter mIAgetDetailPresenter;
    private IAupdatePreaenter mIAupdatePresenter;
    StringBuffer stringBuffer;
    private String[] split;
    private String user_id;
    private BusinFileAdapter fileAdapter;
    private ArrayList<FileBean> attachedFiles;
    private UploadFilePresenter uploadFilePresenter;

    @Override
    public void initViews() {
        headNameTv.setText("修改干扰申告");
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        user_id = SPUtils.get("User_id", "");
        Id = getIntent().getStringExtra("Id");
        initWindow();
        //现在时间
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added: March has MONTH 2 and gives mMonth 3.
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);

        yearsMonthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is cleared before the picker opens. Because onCancel does nothing, a
                // cancelled pick leaves the date empty, and the next submit then sends empty year,
                // month and day.
                yearsMonthDay.setText("");
                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay));
            }
        });

        // ADJUST_PAN pans the window so the focused EditText stays visible above the keyboard,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
    /**
     * Each list entry is passed minus 1; for example, entries y, 3, 5 become setSelectYear(y-1),
     * setSelectMonth(2) and setSelectDay(4).
     */
    private void showDateDialog(List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] values) {
                // Month and day of 9 or less get a leading zero, so values 7 and 12 give "-07-12".
                // The submit later splits the result on "-".
                yearsMonthDay.setText(values[0] + "-" + (values[1] > 9 ? values[1] : "0" + values[1]) + "-" + (values[2] > 9 ? values[2] : "0" + values[2]));

            }

            @Override
            public void onCancel() {

            }
        }

        )
        .setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);
        dateDialog = builder.create();
        dateDialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is created, attached and loads the record only once, so returning from
        // the file picker keeps the local attachment list.
        if(mIAgetDetailPresenter == null){
            mIAgetDetailPresenter = new IAgetDetailPresenter();
            mIAgetDetailPresenter.attachView(this);
            mIAgetDetailPresenter.loadIAgetDetail(this,Id);
        }
    }

    /**
     * Makes the status bar translucent so content draws under it. It then adds an ImageView with
     * the status bar's height at the top of the decor view, so R.mipmap.top shows behind the bar.
     */
    private void initWindow() {
        Window window = getWindow();
        //添加标志位使StatusBar半透明
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decorViewGroup = (ViewGroup)window.getDecorView();
        ImageView statusBarView = new ImageView(window.getContext());
        int statusBarHeight = StatusBarCompatUtils.getStatusBarHeight(window.getContext());
        //设置为渐变色或者图片时

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        layoutParams.gravity = Gravity.TOP;
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundResource(R.mipmap.top);
        decorViewGroup.addView(statusBarView);
    }

    @Override
    public void initData() {
        attachedFiles = new ArrayList<FileBean>();
        personRl.setLayoutManager(new LinearLayoutManager(this));
        fileAdapter = new BusinFileAdapter(this, attachedFiles);
        personRl.setAdapter(fileAdapter);
        fileAdapter.setOnClickListener(new BusinFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Tapping an item removes it only from this list; the next submit sends the ids of
                // whatever remains.
                attachedFiles.remove(position);
                fileAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this bind runs, every @BindView field is null, and so are the @OnClick handlers.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.image_one, R.id.IA_Uploadfile_btn, R.id.next_stup_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_one:
                // Shows an informational dialog listing the kinds of attachments that can be
                // uploaded.
                DialogUtils.getInstance().showTextViewDialog(this, "附件可上传：", "受干扰台站基本信息\t受干扰台站地理位置分布\n" +
                        "受干扰台站干扰统计数据\t申诉人为个人请提供身份证复印件\n" +
                        "其它：\n");
                break;
            case R.id.IA_Uploadfile_btn:
                // The result comes back in onActivityResult under REQUESTCODE_FROM_ACTIVITY; only
                // .pdf, .docx and .txt files are offered.
                new LFilePicker().withActivity(this).withRequestCode(REQUESTCODE_FROM_ACTIVITY).withStartPath("/storage/emulated/0")
                        .withIsGreater(true).withTitle("选择文件").withAddText("确定").withNotFoundBooks("请先选择文件").withBackgroundColor("#4990E2")
                        .withFileFilter(new String[]{".pdf", ".docx", ".txt"}).start();
                break;
            case R.id.next_stup_btn:
                // Unit and phone/email are required; SPUtils.isNoString decides what counts as
                // missing, and a failed check stops the submit.
                if (SPUtils.isNoString(unit.getText().toString()) || SPUtils.isNoString(phoneEmail.getText().toString())) {
                    Toast.makeText(this, "申述单位（个人）与联系方式为必填项", Toast.LENGTH_SHORT).show();
                    break;
                }
                stringBuffer = new StringBuffer();
                // Each id gets a trailing comma, so ids 4 and 9 give "4,9,". With no attachments
                // the string is empty.
                for (int i = 0; i < attachedFiles.size(); i++) {
                    stringBuffer.append(attachedFiles.get(i).getId() + ",");
                }

                if (mIAupdatePresenter == null) {
                    mIAupdatePresenter = new IAupdatePreaenter();
                }
                mIAupdatePresenter.attachView(this);
                // The emptiness check uses the trimmed text, but the split uses the raw text. Text
                // set by the picker, such as "y-07-12", splits into y, "07" and "12".
                if (!TextUtils.isEmpty(yearsMonthDay.getText().toString().trim())) {
                    split = (yearsMonthDay.getText().toString()).split("-");
                    // The "email", "bandwidth", "other" and "otherselect" arguments are fixed
                    // strings, not form values.
                    mIAupdatePresenter.loadIAupdate(this,unit.getText().toString(),address.getText().toString(),contact.getText().toString(),phoneEmail.getText().toString(),"email"
                            ,system.getText().toString(),frequencyBandwidth.getText().toString(),"bandwidth",city.getText().toString(),
                            split[0],split[1],split[2],number.getText().toString(),disturb.getText().toString(),"other","otherselect",user_id,Id,stringBuffer.toString());

                }else{
                    // With no date, empty strings are sent for year, month and day so the argument
                    // positions stay the same.
                    mIAupdatePresenter.loadIAupdate(this,unit.getText().toString(),address.getText().toString(),contact.getText().toString(),phoneEmail.getText().toString(),"email"
                            ,system.getText().toString(),frequencyBandwidth.getText().toString(),"bandwidth",city.getText().toString(),
                            "","","",number.getText().toString(),disturb.getText().toString(),"other","otherselect",user_id,Id,stringBuffer.toString());
                }

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interfereapplication;
    }

    // 文件选择请求码
    int REQUESTCODE_FROM_ACTIVITY = 1000;
    /**
     * Only RESULT_OK with request code 1000 is handled. Every path in the "paths" extra starts its
     * own upload, and each success callback appends one entry.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUESTCODE_FROM_ACTIVITY) {
                List<String> listExtra = data.getStringArrayListExtra("paths");
                for (int i = 0; i < listExtra.size(); i++) {
                    // One presenter is created lazily and reused for every path and every later
                    // pick.
                    if (uploadFilePresenter == null) {
                        uploadFilePresenter = new UploadFilePresenter();
                    }
                    uploadFilePresenter.attachView(this);
                    uploadFilePresenter.attUpload(this, listExtra.get(i));
                }

            }
        }
    }

    @Override
    public void onSuccess(IAgetDetailBean iAgetDetailBean) {
        // Fills each field from res and rebuilds the attachment list from its enclosure list.
        List<IAgetDetailBean.ResBean.EnclosureListBean> enclosureList = iAgetDetailBean.getRes().getEnclosureList();

        unit.setText(iAgetDetailBean.getRes().getUnit());
        address.setText(iAgetDetailBean.getRes().getAddress());
        contact.setText(iAgetDetailBean.getRes().getContact());
        phoneEmail.setText(iAgetDetailBean.getRes().getPhone());
        system.setText(iAgetDetailBean.getRes().getSystem());
        frequencyBandwidth.setText(iAgetDetailBean.getRes().getFrequency());
        city.setText(iAgetDetailBean.getRes().getCity());
        // An empty years value is shown as it is. Otherwise year, month and day are joined with
        // "-" exactly as received, without the zero padding the picker adds.
        yearsMonthDay.setText(TextUtils.isEmpty(iAgetDetailBean.getRes().getYears()) ? iAgetDetailBean.getRes().getYears()
                : iAgetDetailBean.getRes().getYears() + "-" + iAgetDetailBean.getRes().getMonth() + "-" + iAgetDetailBean.getRes().getDay());
        // When number is non-empty, the field shows the number as loaded.
        if (!TextUtils.isEmpty(iAgetDetailBean.getRes().getNumber())){
            number.setText(iAgetDetailBean.getRes().getNumber());
        }
        disturb.setText(iAgetDetailBean.getRes().getDisturb());

        // Clears the list first so it holds only the record's enclosures, not entries added
        // earlier.
        attachedFiles.clear();
        for (int i = 0; i < enclosureList.size(); i++) {
            // Built the same way as uploaded files in onSuccess(UpLoadFileBean), so the submit
            // loop reads getId() from both alike.
            FileBean fileBean = new FileBean(2, R.mipmap.word, enclosureList.get(i).getUrl(),  enclosureList.get(i).getName(), "", enclosureList.get(i).getCreateDate(),
                  enclosureList.get(i).getId());
            attachedFiles.add(fileBean);
        }
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(SAgetBean sagetBean) {
        // Shows the server message, then opens ApplacionFlowActivity with
        // FLAG_ACTIVITY_SINGLE_TOP, which reuses it if it is already on top, and closes this
        // screen.
        Toast.makeText(this, sagetBean.getMsg(), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, ApplacionFlowActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSuccess(UpLoadFileBean upLoadFileBean) {
        // Shows the upload message, then appends the uploaded file with the server's id so the
        // next submit includes it.
        Toast.makeText(this, upLoadFileBean.getMsg(), Toast.LENGTH_SHORT).show();
        FileBean fileBean = new FileBean(2, R.mipmap.word, upLoadFileBean.getRes().getUrl(),  upLoadFileBean.getRes().getName(), "", upLoadFileBean.getRes().getCreateDate(),
                upLoadFileBean.getRes().getId());
        attachedFiles.add(fileBean);
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFilemeetSuccess(UpLoadFileBean upLoadFileBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(uploadFilePresenter!=null){
            uploadFilePresenter.detachView();
        }
        if(mIAupdatePresenter!=null){
            mIAupdatePresenter.detachView();
        }
        if(mIAgetDetailPresenter!=null){
            mIAgetDetailPresenter.detachView();
        }
    }
}
