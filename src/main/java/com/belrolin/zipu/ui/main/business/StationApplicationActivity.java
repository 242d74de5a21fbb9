/*
 * A screen for filling in a station application form, which works in both create and edit modes.
 * initViews reads the "Id" and "name" extras; a non-empty name changes the title and asks
 * UseFreqPresenter for the stored record, which onGetiaupdate then copies into the fields. Files
 * picked with LFilePicker are uploaded one at a time through UploadFilePresenter, and each success
 * is appended to attachedFiles, whose ids become the enclosure string. When the next button is
 * pressed, the title text decides the path. The create title forwards every field as extras to
 * SACommitActivity, and any other title sends an update through StationAPresenter, whose success
 * opens ApplacionFlowActivity.
 */
package com.belrolin.zipu.ui.main.business;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.Datepicker;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.FileBean;
import com.belrolin.zipu.bean.GetiaupdateBean;
import com.belrolin.zipu.ui.main.business.Bean.SABean;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.business.Bean.UpLoadFileBean;
import com.belrolin.zipu.ui.main.business.ISA.StationAContract;
import com.belrolin.zipu.ui.main.business.ISA.StationAPresenter;
import com.belrolin.zipu.ui.main.business.IUF.UseFreqContract;
import com.belrolin.zipu.ui.main.business.IUF.UseFreqPresenter;
import com.belrolin.zipu.ui.main.business.adapter.BusinFileAdapter;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AuxiliaryAnalysisAdapter;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.StatusBarCompatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements three presenter view contracts. Upload results and update results both arrive through
 * overloads of onSuccess, told apart by parameter type.
 */
public class StationApplicationActivity extends BaseActivity implements UploadFileContract.IUploadView, UseFreqContract.UseFreqView, StationAContract.StationAView {


    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    /**
     * The same value is passed to LFilePicker and checked in onActivityResult, so the two must
     * stay equal or picked files are ignored.
     */
    int REQUESTCODE_FROM_ACTIVITY = 1000;
    @BindView(R.id.next_stup_btn)
    Button NextBtn;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.Note_Tv)
    TextView NoteTv;
    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.minag)
    RadioButton minag;
    @BindView(R.id.wan)
    RadioButton wan;
    @BindView(R.id.Sort_Tv)
    TextView SortTv;
    @BindView(R.id.image_two)
    ImageView imageTwo;
    @BindView(R.id.TableNo_Tv)
    TextView TableNoTv;
    @BindView(R.id.image_three)
    ImageView imageThree;
    @BindView(R.id.StatAdd_Tv)
    TextView StatAddTv;
    @BindView(R.id.image_four)
    ImageView imageFour;
    @BindView(R.id.Operationlevel_Tv)
    TextView OperationlevelTv;
    @BindView(R.id.image_five)
    ImageView imageFive;
    @BindView(R.id.Opertionno)
    TextView Opertionno;
    @BindView(R.id.image_six)
    ImageView imageSix;
    @BindView(R.id.Callsign_Tv)
    TextView CallsignTv;
    @BindView(R.id.image_seven)
    ImageView imageSeven;
    @BindView(R.id.image_eight)
    ImageView imageEight;
    @BindView(R.id.Edt_name)
    EditText EdtName;
    @BindView(R.id.Edt_sex)
    AppCompatSpinner EdtSex;
    /**
     * Holds the birth date as text in the form year-month-day. onViewClicked splits it on "-" and
     * expects exactly three parts.
     */
    @BindView(R.id.Edt_birth)
    TextView EdtBirth;
    @BindView(R.id.Edt_nation)
    EditText EdtNation;
    @BindView(R.id.Edt_Education)
    EditText EdtEducation;
    @BindView(R.id.Edt_cardID)
    EditText EdtCardID;
    @BindView(R.id.Edt_serviceunit)
    EditText EdtServiceunit;
    @BindView(R.id.Edt_serviceunitzipcode)
    EditText EdtServiceunitzipcode;
    @BindView(R.id.Edt_permanentaddress)
    EditText EdtPermanentaddress;
    @BindView(R.id.Edt_permanentaddresszipcode)
    EditText EdtPermanentaddresszipcode;
    @BindView(R.id.Edt_contactaddress)
    EditText EdtContactaddress;
    @BindView(R.id.Edt_contactaddresszipcode)
    EditText EdtContactaddresszipcode;
    @BindView(R.id.Edt_email)
    EditText EdtEmail;
    @BindView(R.id.Edt_clubname1)
    EditText EdtClubname1;
    @BindView(R.id.Edt_clubname2)
    EditText EdtClubname2;
    @BindView(R.id.clubname3)
    EditText clubname3;
    @BindView(R.id.competentunit1)
    EditText competentunit1;
    @BindView(R.id.competentunit2)
    EditText competentunit2;
    @BindView(R.id.competentunit3)
    EditText competentunit3;
    @BindView(R.id.memberno1)
    EditText memberno1;
    @BindView(R.id.memberno2)
    EditText memberno2;
    @BindView(R.id.memberno3)
    EditText memberno3;
    @BindView(R.id.unitphone)
    EditText unitphone;
    @BindView(R.id.housephone)
    EditText housephone;
    @BindView(R.id.mobilephone)
    EditText mobilephone;
    @BindView(R.id.other)
    EditText other;
    private List<String> list;
    /**
     * Holds the most recently shown date picker. A new one is created on each tap.
     */
    Dialog dateDialog;
    @BindView(R.id.stationtype)
    EditText stationtype;
    @BindView(R.id.tableno)
    EditText tableno;
    @BindView(R.id.stationadd)
    EditText stationaddd;
    @BindView(R.id.operationlevel)
    EditText operationlevel;
    @BindView(R.id.opertionno)
    EditText opertionno;
    @BindView(R.id.callsign)
    EditText callsign;
    @BindView(R.id.SA_Upload_btn)
    TextView SAUploadbtn;
    /**
     * Created on the first edit-mode submit, and detached in onDestroy only if it exists.
     */
    private StationAPresenter stationAPresenter;
    @BindView(R.id.recycle_file)
    RecyclerView recyclerView;

    private BusinFileAdapter businFileAdapter;
    /**
     * This same list object is handed to businFileAdapter, so each add or remove here must be
     * followed by a notify call for the list on screen to match what is sent.
     */
    private ArrayList<FileBean> attachedFiles;
    private SABean.ReqBean reqBean;

    @Override
    public void initViews() {
        // The title text also serves as the mode flag. onViewClicked compares it against this
        // exact string, so changing one without the other sends a new application down the update
        // path.
        headNameTv.setText("设台申请");
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The record id is sent as the last argument of the update. In create mode it is whatever
        // the extra holds, possibly null.
        id = getIntent().getStringExtra("Id");
        String name = getIntent().getStringExtra("name");
        // The name extra is used only to pick edit mode. Its value is not shown; the loaded record
        // fills EdtName.
        if (!TextUtils.isEmpty(name)) {
            headNameTv.setText("修改设台申请");
            if (useFreqPresenter == null) {
                useFreqPresenter = new UseFreqPresenter();
            }
            // attachView is called before loading, so the result can reach onGetiaupdate.
            useFreqPresenter.attachView(this);
            useFreqPresenter.loadGetiaupdate(this, id);
        }
        initWindow();
        // onGetiaupdate appends to attachedFiles and notifies businFileAdapter, both created below, so that
        // callback must not run before initViews returns.
        list = new ArrayList<>();
        attachedFiles = new ArrayList<>();
        // Pan mode shifts the window so the focused field stays visible above the keyboard instead
        // of resizing the long form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The spinner index must match this order. onGetiaupdate selects 0 for "男" and 1 for
        // anything else.
        datas.add("男");
        datas.add("女");
        // Station type codes. The list index plus one is the number kept in stationTypeCode, so picking
        // "LC" at index 1 gives "2".
        stationTypes = new ArrayList<>();
        stationTypes.add("FB");
        stationTypes.add("LC");
        stationTypes.add("LS");
        stationTypes.add("JT");
        // Read once here and sent as customerid on both paths.
        user_id = SPUtils.get("User_id", "");
        // With focus disabled, a tap cannot open the keyboard and instead reaches the click
        // listener, so the field can only be filled from the picker or from a loaded record.
        stationtype.setCursorVisible(false);
        stationtype.setFocusable(false);
        stationtype.setFocusableInTouchMode(false);
        stationtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the text and the code are cleared before the dialog opens, so dismissing it
                // without a choice leaves both empty.
                stationtype.setText("");
                stationTypeCode = "";
                //弹出列表选择弹框
                MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(StationApplicationActivity.this);
                // The dialog layout from DialogUtils must contain the views rl and title_tv, or
                // these lookups return null.
                RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                TextView title_tv = (TextView) materialDialog.findViewById(R.id.title_tv);
                title_tv.setText("请选择台站类别");
                recyclerView.setLayoutManager(new LinearLayoutManager(StationApplicationActivity.this));
                AuxiliaryAnalysisAdapter auxiliaryAnalysisAdapter = new AuxiliaryAnalysisAdapter(null, stationTypes);
                recyclerView.setAdapter(auxiliaryAnalysisAdapter);
                auxiliaryAnalysisAdapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // stationTypeCode is 1-based, and the create path sends it as "stationtype".
                        stationTypeCode = (position + 1) + "";
                        // The display text comes from the same list the code was derived from, so
                        // the two always agree after a pick.
                        stationtype.setText(stationTypes.get(position));
                        materialDialog.dismiss();
                    }
                });


            }
        });
        // The same row layout is used for the closed spinner and for its drop-down.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.myspinner, datas);
        adapter.setDropDownViewResource(R.layout.myspinner);
        EdtSex.setAdapter(adapter);

        EdtSex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // sex is set only from this callback, so it stays null until the spinner reports a
                // selection.
                sex = datas.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The list shows attachedFiles, both uploaded files and files loaded from the record.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        businFileAdapter = new BusinFileAdapter(this, attachedFiles);
        recyclerView.setAdapter(businFileAdapter);
        businFileAdapter.setOnClickListener(new BusinFileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A row click removes that file, so its id drops out of the enclosure string built
                // on the next submit.
                attachedFiles.remove(position);
                businFileAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 设置window属性
     */
    private void initWindow() {
        // The status bar is made translucent so the layout can draw beneath it, and a top-anchored
        // image as tall as the status bar is added to the decor view to give it a background.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decorViewGroup = (ViewGroup) window.getDecorView();
        ImageView statusBarView = new ImageView(window.getContext());
        int statusBarHeight = StatusBarCompatUtils.getStatusBarHeight(window.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        params.gravity = Gravity.TOP;
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundResource(R.mipmap.top);
        // The image is added to the decor view, not to the content layout, so it overlays the top
        // of the window.
        decorViewGroup.addView(statusBarView);
    }

    @Override
    public void initData() {
        // Today's date is used as the picker's starting point. Calendar months are 0-based, so one
        // is added; for example, March gives MONTH 2 and mMonth 3.
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stationapplication;
    }

    private int mYear;
    private int mMonth;
    private int mDay;

    @OnClick({R.id.image_one, R.id.image_two, R.id.image_three, R.id.image_four, R.id.image_five, R.id.image_six, R.id.image_seven, R.id.image_eight, R.id.Edt_birth, R.id.SA_Upload_btn,R.id.next_stup_btn})
    public void onViewClicked(View view) {
        // All bound clicks arrive here, and the view id selects the action.
        switch (view.getId()) {
            case R.id.next_stup_btn:
                // Name and mobile phone are the only checks. If either fails, a toast is shown and
                // nothing is sent or opened.
                if (SPUtils.isNoString(EdtName.getText().toString()) || SPUtils.isNoString(mobilephone.getText().toString())) {
                    Toast.makeText(this, "名称与移动电话为必填项", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Rebuilt on each submit from the current list. Every id is followed by a comma,
                // so files with ids 12 and 15 give "12,15,", and no files give an empty string.
                stringBuffer = new StringBuffer();
                for (int i = 0; i < attachedFiles.size(); i++) {
                    stringBuffer.append(attachedFiles.get(i).getId() + ",");
                }
                // "0" means collective is checked. Anything else, including neither button
                // checked, gives "1".
                if (collective.isChecked()) {
                    staionselect = "0";
                } else {
                    staionselect = "1";
                }
                // "0" means minag is checked. Otherwise the value is "1".
                if (minag.isChecked()) {
                    stationadd = "0";
                } else {
                    stationadd = "1";
                }
                // split is reassigned only when the birth text is non-empty. "1990-05-08" becomes
                // the three parts "1990", "05" and "08".
                if (!TextUtils.isEmpty(EdtBirth.getText().toString().trim())) {
                    split = EdtBirth.getText().toString().split("-");
                }

                if (headNameTv.getText().toString().equals("设台申请")) {
                    Intent intent = new Intent(this, SACommitActivity.class);
                    // SINGLE_TOP reuses an existing SACommitActivity instance if it is already at
                    // the top instead of stacking a second one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("EdtName",EdtName.getText().toString());
                    intent.putExtra("EdtSex",sex);
                    // Year, month and day are sent only when the text has exactly three parts.
                    // Otherwise all three extras are empty strings.
                    if (split != null&&split.length == 3) {
                        intent.putExtra("EdtBirth",split[0]);
                        intent.putExtra("month",split[1]);
                        intent.putExtra("day",split[2]);
                    }else{
                        intent.putExtra("EdtBirth","");
                        intent.putExtra("month","");
                        intent.putExtra("day","");
                    }
                    intent.putExtra("EdtNation",EdtNation.getText().toString());
                    intent.putExtra("EdtEducation",EdtEducation.getText().toString());
                    intent.putExtra("EdtCardID",EdtCardID.getText().toString());
                    intent.putExtra("EdtServiceunit",EdtServiceunit.getText().toString());
                    intent.putExtra("EdtServiceunitzipcode",EdtServiceunitzipcode.getText().toString());
                    intent.putExtra("EdtPermanentaddress",EdtPermanentaddress.getText().toString());
                    intent.putExtra("EdtPermanentaddresszipcode",EdtPermanentaddresszipcode.getText().toString());
                    intent.putExtra("EdtContactaddress",EdtContactaddress.getText().toString());
                    intent.putExtra("EdtContactaddresszipcode",EdtContactaddresszipcode.getText().toString());
                    intent.putExtra("EdtEmail",EdtEmail.getText().toString());
                    intent.putExtra("EdtClubname1",EdtClubname1.getText().toString());
                    intent.putExtra("EdtClubname2",EdtClubname2.getText().toString());
                    intent.putExtra("clubname3",clubname3.getText().toString());//业余联系组织
                    intent.putExtra("competentunit1",competentunit1.getText().toString());
                    intent.putExtra("competentunit2",competentunit2.getText().toString());
                    intent.putExtra("competentunit3",competentunit3.getText().toString());//主管单位
                    intent.putExtra("memberno1",memberno1.getText().toString());
                    intent.putExtra("memberno2",memberno2.getText().toString());
                    intent.putExtra("memberno3",memberno3.getText().toString());//会员证书编号
                    intent.putExtra("unitphone",unitphone.getText().toString());
                    intent.putExtra("housephone",housephone.getText().toString());
                    intent.putExtra("mobilephone",mobilephone.getText().toString());
                    intent.putExtra("other",other.getText().toString());
                    intent.putExtra("stationadd",stationadd);
                    intent.putExtra("stationtype",stationTypeCode);//台站类别序号
                    intent.putExtra("tableno",tableno.getText().toString());
                    intent.putExtra("staionselect",staionselect);
                    intent.putExtra("stationaddress",stationaddd.getText().toString());
                    intent.putExtra("operationlevel",operationlevel.getText().toString());
                    intent.putExtra("opertionno",opertionno.getText().toString());
                    intent.putExtra("callsign",callsign.getText().toString());
                    // The comma-joined attachment ids built above, including the trailing comma.
                    intent.putExtra("enclosure",stringBuffer.toString());
                    intent.putExtra("customerid",user_id);
                    intent.putExtra("url","url");
                    startActivity(intent);
                    // The form closes after handing off. From here on, the data exists only in the
                    // intent extras.
                    finish();
                } else {
                    // Created lazily and attached on every submit. Repeated submits reuse the same
                    // presenter.
                    if (stationAPresenter == null) {
                        stationAPresenter = new StationAPresenter();
                    }
                    stationAPresenter.attachView(this);
                    if (split != null&&split.length == 3) {
                        // The station type sent is the picked code if the user chose one this
                        // session, otherwise the field's text as loaded from the record. Picking
                        // "LS", for example, sends "3".
                        stationAPresenter.loadUpdatesadel(this, EdtName.getText().toString(), sex, split[0], split[1], split[2], EdtNation.getText().toString(), EdtEducation.getText().toString(), EdtCardID.getText().toString(), EdtServiceunit.getText().toString(),
                                EdtServiceunitzipcode.getText().toString(),
                                EdtPermanentaddress.getText().toString(),
                                EdtPermanentaddresszipcode.getText().toString(),
                                EdtContactaddress.getText().toString(),
                                EdtContactaddresszipcode.getText().toString(),
                                EdtEmail.getText().toString(), EdtClubname1.getText().toString(),
                                EdtClubname2.getText().toString(), clubname3.getText().toString(),
                                competentunit1.getText().toString(),
                                competentunit2.getText().toString(),
                                competentunit3.getText().toString(),
                                memberno1.getText().toString(),
                                memberno2.getText().toString(),
                                memberno3.getText().toString(),
                                unitphone.getText().toString(),
                                housephone.getText().toString(),
                                mobilephone.getText().toString(),
                                other.getText().toString(), stationadd,
                                TextUtils.isEmpty(stationTypeCode) ? stationtype.getText().toString() : stationTypeCode,
                                tableno.getText().toString(),
                                staionselect,
                                stationaddd.getText().toString(),
                                operationlevel.getText().toString(),
                                opertionno.getText().toString(),
                                callsign.getText().toString(),
                                stringBuffer.toString(), user_id, "url", id);
                    }else{
                        // The same call as above, but with empty year, month and day when the
                        // birth text did not give three parts.
                        stationAPresenter.loadUpdatesadel(this, EdtName.getText().toString(), sex, "", "", "", EdtNation.getText().toString(), EdtEducation.getText().toString(), EdtCardID.getText().toString(), EdtServiceunit.getText().toString(),
                                EdtServiceunitzipcode.getText().toString(),
                                EdtPermanentaddress.getText().toString(),
                                EdtPermanentaddresszipcode.getText().toString(),
                                EdtContactaddress.getText().toString(),
                                EdtContactaddresszipcode.getText().toString(),
                                EdtEmail.getText().toString(), EdtClubname1.getText().toString(),
                                EdtClubname2.getText().toString(), clubname3.getText().toString(),
                                competentunit1.getText().toString(),
                                competentunit2.getText().toString(),
                                competentunit3.getText().toString(),
                                memberno1.getText().toString(),
                                memberno2.getText().toString(),
                                memberno3.getText().toString(),
                                unitphone.getText().toString(),
                                housephone.getText().toString(),
                                mobilephone.getText().toString(),
                                other.getText().toString(), stationadd,
                                TextUtils.isEmpty(stationTypeCode) ? stationtype.getText().toString() : stationTypeCode,
                                tableno.getText().toString(),
                                staionselect,
                                stationaddd.getText().toString(),
                                operationlevel.getText().toString(),
                                opertionno.getText().toString(),
                                callsign.getText().toString(),
                                stringBuffer.toString(), user_id, "url", id);
                    }
                }

                break;
            case R.id.image_one:
                // Each of the eight help icons shows a fixed title and explanation and changes no
                // form state.
                DialogUtils.getInstance().showTextViewDialog(this, "申请人信息", "如果个人设置业余电台，请按表格栏目如实填写；如果单位设置业余电台，则“姓名”栏填写联系人姓名，“服务单位”栏填写设台单位名称，“联系地址”栏填写设台单位的详细地址。");
                break;
            case R.id.image_two:
                DialogUtils.getInstance().showTextViewDialog(this, "台站类别", "系指无线电台（站）的分类，可选择填写，各种代号的含义如下：\nFB  基地台    LC  车载台    LS  手持台    JT  其他。\n");
                break;
            case R.id.image_three:
                DialogUtils.getInstance().showTextViewDialog(this, "资料表号", "系指和本申请表同时提交的技术资料申报表编号。");
                break;
            case R.id.image_four:
                DialogUtils.getInstance().showTextViewDialog(this, "台站地址", "系指设置的无线电台（站）所在地详细地址。若是车载台则填写车牌照号。");
                break;
            case R.id.image_five:
                DialogUtils.getInstance().showTextViewDialog(this, "操作证等级", "系指获得国家相关部门批准的操作证书的等级。");
                break;
            case R.id.image_six:
                DialogUtils.getInstance().showTextViewDialog(this, "操作证书编号", "系指由国家相关部门颁发的《中华人民共和国业余无线电台操作证书》的编号。");
                break;
            case R.id.image_seven:
                DialogUtils.getInstance().showTextViewDialog(this, "呼号", "系指业余电台的呼号，由无线电管理机构核准。");
                break;
            case R.id.image_eight:
                DialogUtils.getInstance().showTextViewDialog(this, "与本表配套使用的技术资料申报表有以下4种：", " 30MHz以下无线电台(站)技术资料申报表,陆地移动电台技术资料申报表,  地球站技术资料申报表,  无线电台(站)技术资料申报表");
                break;
            case R.id.Edt_birth:
                // The field is cleared first, so closing the picker without a selection leaves the
                // birth date empty.
                EdtBirth.setText("");
                // The date string is built without zero padding. The picker's starting date is
                // always today from initData, not the previously chosen date.
                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay));
                break;
            case R.id.SA_Upload_btn:
                // Opens the external file picker with the shared request code, limited to .pdf,
                // .docx and .txt files. The chosen paths come back through onActivityResult.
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
     * Spinner text for the applicant's sex. It is passed as-is on both submit paths.
     */
    String sex;
    private ArrayList<String> datas = new ArrayList<>();

    @Override
    public void onFailed(String msg) {
        // A single method fulfils every implemented contract that declares onFailed(String), so
        // any presenter's error message is shown here as a toast.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * date holds year, month and day as numbers. Each is reduced by one before being passed to the
     * builder's selectors.
     */
    private void showDateDialog(final List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                // Month and day below 10 get a leading zero. A picked year 1990, month 5, day 8
                // becomes "1990-05-08", which splits back into three parts.
                EdtBirth.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]));
            }

            @Override
            public void onCancel() {

            }
        })
                .setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1);
        dateDialog = builder.create();
        // Shown immediately. The listener writes straight into EdtBirth, so there is no separate
        // confirm step.
        dateDialog.show();
    }

    /**
     * Created on the first successful pick and reused for later uploads.
     */
    private UploadFilePresenter uploadFilePresenter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUESTCODE_FROM_ACTIVITY) {
                List<String> list = data.getStringArrayListExtra("paths");
                // One upload call per picked path, so picking three files leads to three separate
                // onSuccess callbacks, each adding one row.
                for (int i = 0; i < list.size(); i++) {
                    if (uploadFilePresenter == null) {
                        uploadFilePresenter = new UploadFilePresenter();
                    }
                    uploadFilePresenter.attachView(this);
                    uploadFilePresenter.attUpload(this, list.get(i));
                }
            }
        }
    }

    @Override
    public void onSuccess(UpLoadFileBean upLoadFileBean) {
        // Every uploaded file is listed with type 2 and the word icon, whatever its extension. Its
        // server id is what later goes into the enclosure string.
        Toast.makeText(this, upLoadFileBean.getMsg(), Toast.LENGTH_SHORT).show();
        FileBean fileBean = new FileBean(2, R.mipmap.word, upLoadFileBean.getRes().getUrl(), upLoadFileBean.getRes().getName(), "", upLoadFileBean.getRes().getCreateDate(), upLoadFileBean.getRes().getId());
        attachedFiles.add(fileBean);
        // Notifying after each add keeps the adapter's view in step with the shared list.
        businFileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFilemeetSuccess(UpLoadFileBean upLoadFileBean) {

    }

    @Override
    public void onSuccess(SAgetBean sagetBean) {
        Intent intent = new Intent(this, ApplacionFlowActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onGetiaupdate(GetiaupdateBean getiaupdateBean) {
        EdtNation.setText(getiaupdateBean.getRes().getNation());
        EdtName.setText(getiaupdateBean.getRes().getName());
        // Only the exact value "男" selects index 0. Empty or any other value selects index 1.
        if (!TextUtils.isEmpty(getiaupdateBean.getRes().getSex()) && getiaupdateBean.getRes().getSex().equals("男")) {
            EdtSex.setSelection(0);
        } else {
            EdtSex.setSelection(1);
        }
        // The year, month and day are joined with "-" as stored, without padding. Submit later
        // splits this text on the same separator.
        if (!TextUtils.isEmpty(getiaupdateBean.getRes().getYear())) {
            EdtBirth.setText(getiaupdateBean.getRes().getYear() + "-" + getiaupdateBean.getRes().getMonth() + "-" + getiaupdateBean.getRes().getDay());
        }

        EdtEducation.setText(getiaupdateBean.getRes().getEducation());
        EdtCardID.setText(getiaupdateBean.getRes().getCardno());
        EdtServiceunit.setText(getiaupdateBean.getRes().getServiceunit());
        EdtServiceunitzipcode.setText(getiaupdateBean.getRes().getServiceunitzipcode());
        EdtPermanentaddress.setText(getiaupdateBean.getRes().getPermanentaddress());
        EdtPermanentaddresszipcode.setText(getiaupdateBean.getRes().getPermanentaddresszipcode());
        EdtContactaddress.setText(getiaupdateBean.getRes().getContactaddress());
        EdtContactaddresszipcode.setText(getiaupdateBean.getRes().getContactaddresszipcode());
        EdtEmail.setText(getiaupdateBean.getRes().getEmail());
        EdtClubname1.setText(getiaupdateBean.getRes().getClubname1());
        EdtClubname2.setText(getiaupdateBean.getRes().getClubname2());
        clubname3.setText(getiaupdateBean.getRes().getClubname3());
        competentunit1.setText(getiaupdateBean.getRes().getCompetentunit1());
        competentunit2.setText(getiaupdateBean.getRes().getCompetentunit2());
        competentunit3.setText(getiaupdateBean.getRes().getCompetentunit3());
        memberno1.setText(getiaupdateBean.getRes().getMemberno1());
        memberno2.setText(getiaupdateBean.getRes().getMemberno2());
        memberno3.setText(getiaupdateBean.getRes().getMemberno3());
        unitphone.setText(getiaupdateBean.getRes().getUnitphone());
        housephone.setText(getiaupdateBean.getRes().getHousephone());
        mobilephone.setText(getiaupdateBean.getRes().getMobilephone());
        other.setText(getiaupdateBean.getRes().getOther());
        // Mirrors how submit encodes stationadd: "0" checks minag, and any other value checks wan.
        if (getiaupdateBean.getRes().getStationadd().equals("0")) {
            minag.setChecked(true);
        } else {
            wan.setChecked(true);
        }
        // The field is left unchanged when the record has no type. stationTypeCode is not set from the
        // record.
        if (!TextUtils.isEmpty(getiaupdateBean.getRes().getStationtype())) {
            stationtype.setText(getiaupdateBean.getRes().getStationtype());
        }
        tableno.setText(getiaupdateBean.getRes().getTableno());
        // Mirrors how submit encodes staionselect: "0" checks collective, and any other value
        // checks personage.
        if (getiaupdateBean.getRes().getStaionselect().equals("0")) {
            collective.setChecked(true);
        } else {
            personage.setChecked(true);
        }
        stationaddd.setText(getiaupdateBean.getRes().getStationaddress());
        operationlevel.setText(getiaupdateBean.getRes().getOperationlevel());
        opertionno.setText(getiaupdateBean.getRes().getOpertionno());
        callsign.setText(getiaupdateBean.getRes().getCallsign());
        // Stored attachments are appended to attachedFiles, so their ids are sent again with the update
        // unless the user removes those rows.
        List<GetiaupdateBean.ResBean.EnclosureListBean> enclosureList = getiaupdateBean.getRes().getEnclosureList();
        for (int i = 0; i < enclosureList.size(); i++) {
            FileBean fileBean = new FileBean(2, R.mipmap.word, enclosureList.get(i).getUrl(), enclosureList.get(i).getName(), "", enclosureList.get(i).getCreateDate(), enclosureList.get(i).getId());
            attachedFiles.add(fileBean);
        }
        businFileAdapter.notifyDataSetChanged();
    }

    /**
     * Holds a 1-based index into stationTypes as text, and is empty until the picker sets it.
     */
    String stationTypeCode = "";
    /**
     * Parts of the birth date text from the last submit. It stays null until a non-empty date has
     * been split.
     */
    private String[] split;
    private ArrayList<String> stationTypes;
    @BindView(R.id.collective)
    RadioButton collective;
    @BindView(R.id.personage)
    RadioButton personage;
    String staionselect = "";//填报方式
    @BindView(R.id.Acce_Tv)
    TextView AcceTv;
    /**
     * Set on each submit from the minag and wan radio pair.
     */
    String stationadd = "";

    /**
     * All presenters are created lazily, so each is detached only if it exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (stationAPresenter != null) {
            stationAPresenter.detachView();
        }
        if (uploadFilePresenter != null) {
            uploadFilePresenter.detachView();
        }
        if (useFreqPresenter != null) {
            useFreqPresenter.detachView();
        }
    }

    /**
     * Rebuilt from attachedFiles on every submit, before either path reads it.
     */
    StringBuffer stringBuffer;
    private String id;
    String user_id;
    /**
     * Created only in edit mode, when the name extra is non-empty.
     */
    private UseFreqPresenter useFreqPresenter;
}
