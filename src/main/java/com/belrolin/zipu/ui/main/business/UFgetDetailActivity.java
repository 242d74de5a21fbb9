/*
 * Lets the user load one usage-frequency application by the Id passed in the starting intent, edit
 * it, and submit the changes. Each time the screen resumes, the details presenter fetches the
 * record, and onSuccess(UFgetDetailsBean) fills the text fields and rebuilds two lists from
 * encoded strings. The first list holds up to 14 lower/upper pairs, shown in LV1. The second holds
 * up to 6 ranges, shown in LV2. On submit, the lists are turned back into a pipe-separated string
 * and six fixed range slots, then passed with every field to the update presenter. Its
 * onSuccess(SAgetBean) opens the application-flow screen and closes this one.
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
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.Datepicker;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.main.business.Bean.AddUfBean;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.business.Bean.UFgetDetailsBean;
import com.belrolin.zipu.ui.main.business.IUF.MyShowAdapter;
import com.belrolin.zipu.ui.main.business.IUF.UFgetDetailsContract;
import com.belrolin.zipu.ui.main.business.IUF.UFgetDetailsPresenter;
import com.belrolin.zipu.ui.main.business.IUF.UFupdateContract;
import com.belrolin.zipu.ui.main.business.IUF.UFupdatePresenter;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AuxiliaryAnalysisAdapter;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.StatusBarCompatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the view for two presenters: one that loads the application details and one that submits
 * an update. Each presenter calls back through its own onSuccess overload, told apart by the type
 * of bean it receives.
 */
public class UFgetDetailActivity extends BaseActivity implements UFgetDetailsContract.UFgetDetailsView, UFupdateContract.UFupdateView
{


    /**
     * Fields filled by the generated view binder. Each must be non-private and keep the id in its
     * annotation, and that id must exist in the layout, because every lookup there is required.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.Tv_one)
    TextView TvOne;
    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.Tvtwo)
    TextView Tvtwo;
    @BindView(R.id.image_two)
    ImageView imageTwo;
    @BindView(R.id.systemno)
    EditText systemno;
    @BindView(R.id.Tvthree)
    TextView Tvthree;
    @BindView(R.id.image_three)
    ImageView imageThree;
    @BindView(R.id.orgcode)
    EditText orgcode;
    @BindView(R.id.zipcode)
    EditText zipcode;
    @BindView(R.id.TVfour)
    TextView TVfour;
    @BindView(R.id.image_four)
    ImageView imageFour;
    @BindView(R.id.unitaddress)
    EditText unitaddress;
    @BindView(R.id.contacts)
    EditText contacts;
    @BindView(R.id.Tvfive)
    TextView Tvfive;
    @BindView(R.id.image_five)
    ImageView imageFive;
    @BindView(R.id.contactsphone)
    EditText contactsphone;
    @BindView(R.id.fax)
    EditText fax;
    @BindView(R.id.mobilephone)
    EditText mobilephone;
    @BindView(R.id.Tvsix)
    TextView Tvsix;
    @BindView(R.id.image_six)
    ImageView imageSix;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.Tvseven)
    TextView Tvseven;
    @BindView(R.id.image_seven)
    ImageView imageSeven;
    @BindView(R.id.radioname)
    EditText radioname;
    @BindView(R.id.Tveight)
    TextView Tveight;
    @BindView(R.id.image_eight)
    ImageView imageEight;
    @BindView(R.id.satellitename_)
    EditText satellitename;
    @BindView(R.id.Tvnine)
    TextView Tvnine;
    @BindView(R.id.image_nine)
    ImageView imageNine;
    @BindView(R.id.channelspacing_)
    EditText channelspacing;
    @BindView(R.id.Tvten)
    TextView Tvten;
    @BindView(R.id.image_ten)
    ImageView imageTen;
    @BindView(R.id.systemtype)
    EditText systemtype;
    @BindView(R.id.Tvtwelve)
    TextView Tvtwelve;
    @BindView(R.id.image_twelve)
    ImageView imageTwelve;
    @BindView(R.id.businessnature)
    EditText businessnature;
    @BindView(R.id.Tvthirteen)
    TextView Tvthirteen;
    @BindView(R.id.image_thirteen)
    ImageView imageThirteen;
    @BindView(R.id.technicalsystem)
    EditText technicalsystem;
    @BindView(R.id.Tvfifteen)
    TextView Tvfifteen;
    @BindView(R.id.image_fifteen)
    ImageView imageFifteen;
    @BindView(R.id.scopeuse)
    EditText scopeuse;
    @BindView(R.id.Tvfourteen)
    TextView Tvfourteen;
    @BindView(R.id.image_fourteen)
    ImageView imageFourteen;
    @BindView(R.id.networkuse)
    EditText networkuse;
    @BindView(R.id.Tveleven)
    TextView Tveleven;
    @BindView(R.id.image_eleven)
    ImageView imageEleven;
    @BindView(R.id.longitude)
    EditText longitude;
    @BindView(R.id.Tvsixteen)
    TextView Tvsixteen;
    @BindView(R.id.image_sixteen)
    ImageView imageSixteen;


    /**
     * Pairs shown in LV1, each with plxx as the lower value and plsx as the upper value. The LV1
     * adapter holds this same list object, so the list must be changed in place and then followed
     * by a notify call, never replaced.
     */
    private ArrayList<AddUfBean> list;
    /**
     * Range pairs shown in LV2, in the same lower/upper form. The list is limited to six entries
     * by the Add2 dialog, matching the six frequencyscope slots used on submit.
     */
    private ArrayList<AddUfBean> frequencyRanges;
    @BindView(R.id.starttime)
    EditText starttime;
    @BindView(R.id.endtime)
    EditText endtime;
    @BindView(R.id.word)
    FrameLayout word;
    @BindView(R.id.payunitname)
    EditText payunitname;
    @BindView(R.id.payunitcode)
    EditText payunitcode;
    @BindView(R.id.payunitzipcode)
    EditText payunitzipcode;
    @BindView(R.id.payunitaddress)
    EditText payunitaddress;
    @BindView(R.id.payunitcontacts)
    EditText payunitcontacts;
    @BindView(R.id.payunitphone)
    EditText payunitphone;
    @BindView(R.id.payunitfax)
    EditText payunitfax;
    @BindView(R.id.payunitmobilephone)
    EditText payunitmobilephone;
    @BindView(R.id.payunitemail)
    EditText payunitemail;
    @BindView(R.id.bankname)
    EditText bankname;
    @BindView(R.id.bankloginname)
    EditText bankloginname;
    @BindView(R.id.bankaccount)
    EditText bankaccount;
    @BindView(R.id.next_stup_btn)
    Button nextStupBtn;
    @BindView(R.id.switc)
    Switch switc;

    private StringBuffer buffer;

    /**
     * Scratch bean reused by the add dialogs and by the parser in onSuccess. A new instance is
     * created before each add, so list entries never share an object.
     */
    AddUfBean mAddufBean;

    @BindView(R.id.Add1)
    TextView Add1;
    @BindView(R.id.LV1)
    RecyclerView LV1;
    @BindView(R.id.Add2)
    TextView Add2;
    @BindView(R.id.LV2)
    RecyclerView LV2;
    @BindView(R.id.collectio_Linear)
    LinearLayout collectio_Linear;

    /**
     * myadapter draws list in LV1, and myadapter1 draws frequencyRanges in LV2. A tap on a row
     * removes that row.
     */
    private MyShowAdapter myadapter;
    private MyShowAdapter myadapter1;
    /**
     * Rebuilt on every submit from list, so removed entries do not linger from an earlier attempt.
     */
    private StringBuffer stringBuffer;
    /**
     * Both presenters are created lazily. The details one is created on the first resume, and the
     * update one on the first submit. onDestroy detaches whichever ones exist.
     */
    private UFupdatePresenter mUFupdatePresenter;
    private UFgetDetailsPresenter mUFgetDetailsPresenter;
    /**
     * Id of the record being edited. It is read once in initViews, then used both to fetch the
     * record and as the last argument of the update.
     */
    String Id;

    /**
     * Chooses which field a picked date fills: 1 for starttime and 2 for endtime. It is set just
     * before the picker opens, because the picker's callback does not say which field opened it.
     */
    private int dateTarget;
    /**
     * Today's date, set in initData and used as the picker's starting point. mMonth is stored
     * 1-based, January being 1, because Calendar.MONTH counts from 0.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    @Override
    public void initViews()
    {
        headNameTv.setText("修改用频申请");

        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        // May be null if the intent lacks the extra. The value is passed on as it stands to both
        // presenters.
        Id = getIntent().getStringExtra("Id");
        //状态栏的颜色
        initWindow();

        // The lists are created before the adapters because each adapter keeps a reference to the
        // list it is given.
        list = new ArrayList<AddUfBean>();
        frequencyRanges = new ArrayList<AddUfBean>();
        myadapter = new MyShowAdapter(this, list);
        LV1.setLayoutManager(new LinearLayoutManager(this));
        LV1.setAdapter(myadapter);
        myadapter.setOnClickListener(new MyShowAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View v, int position)
            {

                // The position comes from the adapter. Removing by index shifts every later row up
                // by one, and the full notify redraws them all.
                list.remove(position);
                myadapter.notifyDataSetChanged();
            }
        });

        myadapter1 = new MyShowAdapter(this, frequencyRanges);
        LV2.setLayoutManager(new LinearLayoutManager(this));
        LV2.setAdapter(myadapter1);
        myadapter1.setOnClickListener(new MyShowAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View v, int position)
            {
                frequencyRanges.remove(position);
                myadapter1.notifyDataSetChanged();
            }
        });

        // Visibility follows the checked state after each tap. Before the first tap, the container
        // keeps whatever visibility the layout gives it.
        switc.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (switc.isChecked())
                {
                    collectio_Linear.setVisibility(View.VISIBLE);
                } else
                {
                    collectio_Linear.setVisibility(View.GONE);
                }
            }
        });

        // The usage scope cannot be typed. Its value is only set through the picker below or when
        // a record is loaded, which keeps scopeus and the shown label in step.
        scopeuse.setCursorVisible(false);//设置输入框中的光标不可见
        scopeuse.setFocusable(false);//无焦点
        scopeuse.setFocusableInTouchMode(false);//触摸时也得不到焦点
        // The order of this list fixes the codes: the label at index i is code i+1. onSuccess uses
        // the same 1 to 7 mapping to turn a stored code back into a label, so reordering here
        // breaks that match.
        datas = new ArrayList<>();
        datas.add("国际/跨边境（界）");
        datas.add("全国");
        datas.add("跨省");
        datas.add("省内");
        datas.add("地市");
        datas.add("县级");
        datas.add("其他");
        scopeuse.setOnClickListener(new View.OnClickListener()
        {
            // Kept as a field of this listener so that the item callback below can dismiss the
            // dialog opened by the same tap.
            MaterialDialog materialDialog;
            @Override
            public void onClick(View v)
            {
                // Cleared before the dialog opens. If the user closes the dialog without picking,
                // the submit sends an empty scope code and the field shows nothing.
                scopeuse.setText("");
                scopeus="";
                //调用选择的dialog
                materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(UFgetDetailActivity.this);
                RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                TextView tv_title = (TextView) materialDialog.findViewById(R.id.title_tv);
                tv_title.setText("请选择使用范围");
                recyclerView.setLayoutManager(new LinearLayoutManager(UFgetDetailActivity.this));
                AuxiliaryAnalysisAdapter adapter = new AuxiliaryAnalysisAdapter(null, datas);
                recyclerView.setAdapter(adapter);
                adapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(View v, int position)
                    {
                        // Converts the 0-based row to a 1-based code string. For example, a tap on
                        // the third row, position 2, stores "3" and shows datas.get(2).
                        scopeus=(position+1)+"";
                        scopeuse.setText(datas.get(position));
                        materialDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Draws a status-bar-height image at the top of the decor view after making the status bar
     * translucent. This gives the screen a custom status-bar background. Each call adds another
     * view, so it must run once per activity instance.
     */
    private void initWindow()
    {
        Window window = UFgetDetailActivity.this.getWindow();
            /*
                设置FLAG_TRANSLUCENT_STATUS标志位，进行沉浸式状态栏设置
             */
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            /*
                获取DecorView作为布局容器
             */
        ViewGroup parent = (ViewGroup) window.getDecorView();
            /*
                创建视图，作为状态栏，位置在最顶部
             */
        ImageView view = new ImageView(window.getContext());
            /*
                获取状态栏高度
             */
        int statusBarHeight = StatusBarCompatUtils.getStatusBarHeight(window.getContext());
            /*
                初始化视图
             */
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        params.gravity = Gravity.TOP;
        view.setLayoutParams(params);
        view.setBackgroundResource(R.mipmap.top);
            /*
                添加到DecorView中
             */
        parent.addView(view);
    }

    @Override
    public void initData()
    {
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (mUFgetDetailsPresenter == null)
        {
            mUFgetDetailsPresenter = new UFgetDetailsPresenter();
        }
        String s = SPUtils.get("User_id", "");
        mUFgetDetailsPresenter.attachView(this);
        mUFgetDetailsPresenter.loadUFgetDetails(this, Id);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (mUFgetDetailsPresenter != null)
        {
            mUFgetDetailsPresenter.detachView();
        }
        if (mUFupdatePresenter != null)
        {
            mUFupdatePresenter.detachView();
        }
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_usefreq;
    }

    /**
     * Single handler for every bound tap, dispatched by view id. It covers the two date fields,
     * submit, the hint icons and the two add dialogs. The back button and the switch use their own
     * listeners from initViews and do not come through here.
     */
    @OnClick({R.id.next_stup_btn, R.id.image_one, R.id.image_two, R.id.image_three, R.id.image_four,
            R.id.image_five, R.id.image_six, R.id.image_seven, R.id.image_eight, R.id.image_nine,
            R.id.image_ten, R.id.image_eleven, R.id.image_twelve, R.id.image_thirteen,
            R.id.image_fourteen, R.id.image_fifteen, R.id.image_sixteen, R.id.Add1, R.id.Add2,R.id.starttime,R.id.endtime})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.starttime:
                starttime.setText("");
                dateTarget = 1;
                // The date string is built without zero padding, for example year-3-5 rather than
                // year-03-05. This is today's date, so the picker opens on today rather than on
                // the field's current value.
                showDateDialog(Datepicker.getDateForString(mYear+"-"+mMonth+"-"+mDay));
                break;
            case R.id.endtime:
                endtime.setText("");
                dateTarget = 2;
                showDateDialog(Datepicker.getDateForString(mYear+"-"+mMonth+"-"+mDay));
                break;
            //提交
            case R.id.next_stup_btn:
                // Only the name and the mobile phone number are required here. Every other field
                // may be sent empty.
                if (SPUtils.isNoString(name.getText().toString()) || SPUtils.isNoString(mobilephone.getText().toString()))
                {
                    Extension.toast(this, "名称与手机号码为必填项");
                    return;
                }
                if (mUFupdatePresenter == null)
                {
                    mUFupdatePresenter = new UFupdatePresenter();
                }
                // The string is rebuilt on every submit. Each centre-frequency entry becomes
                // "lower,upper,0|", with a trailing pipe. For example, entries (lower 440, upper
                // 450) and (lower 455, upper 460) give "440,450,0|455,460,0|".
                stringBuffer = new StringBuffer();
                for (int i = 0; i < list.size(); i++)
                {
                    stringBuffer.append(list.get(i).getPlxx() + "," + list.get(i).getPlsx() + "," + 0 + "|");
                }

                // Ranges fill the fixed slots frequencyscope1..6 in list order, each as
                // "lower,upper,0", the same order as the centre-frequency string above.
                frequencyscope1 = frequencyscope2 = frequencyscope3 = frequencyscope4 = frequencyscope5 = frequencyscope6 = "";
                for (int i = 0; i < frequencyRanges.size(); i++)
                {
                    // Indexes above 5 fall through with no case. The Add2 dialog keeps the list at
                    // six or fewer, so every entry gets a slot.
                    switch (i)
                    {
                        case 0:
                            frequencyscope1 = frequencyRanges.get(i).getPlxx() + "," + frequencyRanges.get(i).getPlsx() + "," + 0;
                            break;
                        case 1:
                            frequencyscope2 = frequencyRanges.get(i).getPlxx() + "," + frequencyRanges.get(i).getPlsx() + "," + 0;
                            break;
                        case 2:
                            frequencyscope3 = frequencyRanges.get(i).getPlxx() + "," + frequencyRanges.get(i).getPlsx() + "," + 0;
                            break;
                        case 3:
                            frequencyscope4 = frequencyRanges.get(i).getPlxx() + "," + frequencyRanges.get(i).getPlsx() + "," + 0;
                            break;
                        case 4:
                            frequencyscope5 = frequencyRanges.get(i).getPlxx() + "," + frequencyRanges.get(i).getPlsx() + "," + 0;
                            break;
                        case 5:
                            frequencyscope6 = frequencyRanges.get(i).getPlxx() + "," + frequencyRanges.get(i).getPlsx() + "," + 0;
                            break;
                    }

                }
                String user_id = SPUtils.get("User_id", "");
                mUFupdatePresenter.attachView(this);
                // The arguments are positional, so their order must match the presenter's
                // parameters. scopeus sends the code, not the label shown in the field. The
                // constant strings "0", "", "plzzselect" and "url" are passed exactly as written,
                // user_id comes from stored preferences, and Id identifies the record.
                mUFupdatePresenter.loadUFupdate(this, name.getText().toString(), systemno.getText().toString(),
                        orgcode.getText().toString(), zipcode.getText().toString(),
                        unitaddress.getText().toString(), contacts.getText().toString(),
                        contactsphone.getText().toString(), fax.getText().toString(),
                        mobilephone.getText().toString(), email.getText().toString(),
                        radioname.getText().toString(), satellitename.getText().toString(),
                        longitude.getText().toString(), channelspacing.getText().toString(),
                        systemtype.getText().toString(), businessnature.getText().toString(),
                        technicalsystem.getText().toString(), scopeus, networkuse.getText().toString(),
                        "0", stringBuffer.toString(), "", "0",
                        frequencyscope1, frequencyscope2, frequencyscope3, frequencyscope4,
                        frequencyscope5, frequencyscope6, starttime.getText().toString(),endtime.getText().toString(),
                        payunitname.getText().toString(), payunitcode.getText().toString(),
                        payunitzipcode.getText().toString(), payunitaddress.getText().toString(),
                        payunitcontacts.getText().toString(), payunitphone.getText().toString(),
                        payunitfax.getText().toString(), payunitmobilephone.getText().toString(),
                        payunitemail.getText().toString(), bankname.getText().toString(),
                        bankloginname.getText().toString(), bankaccount.getText().toString(),
                        "plzzselect", "url", user_id, Id);
                break;
            //提示
            case R.id.image_one:
                // Each hint icon opens a dialog with a fixed title and explanation for the field
                // beside it. These cases change no state.
                DialogUtils.getInstance().showTextViewDialog(this, "名称", "系指申请使用频率单位的全称。");
                break;
            //提示
            case R.id.image_two:
                DialogUtils.getInstance().showTextViewDialog(this, "系统代码", "系指频率使用单位所属部门的代码，由无线电管理机构填写。");
                break;
            //提示
            case R.id.image_three:
                DialogUtils.getInstance().showTextViewDialog(this, "组织机构代码", "系指根据中华人民共和国国家标准《全国组织机构代码编制规则》（GB11714--1997），由组织机构代码登记主管部门给每个企业、事业单位、机关和社会团体颁发的在全国范围内唯一的、始终不变的法定代码。产业活动单位是本部的，如果没有法定代码，使用其所属的法人单位法定代码的前8位，第九位校验码填“B”。所有单位均应填报本项。");
                break;
            //提示
            case R.id.image_four:
                DialogUtils.getInstance().showTextViewDialog(this, "通信地址", "系指申请使用频率的单位通信地址。");
                break;
            //提示
            case R.id.image_five:
                DialogUtils.getInstance().showTextViewDialog(this, "联系电话", "填写联系人的办公电话和手机号码。");
                break;
            //提示
            case R.id.image_six:
                DialogUtils.getInstance().showTextViewDialog(this, "电子信箱", "填写联系人的电子信箱或单位公务信箱。");
                break;
            //提示
            case R.id.image_seven:
                DialogUtils.getInstance().showTextViewDialog(this, "无线电系统/网络 名称", "系指拟建的、由用户命名的无线电通信系统或网络的名称。");
                break;
            //提示
            case R.id.image_eight:
                DialogUtils.getInstance().showTextViewDialog(this, "卫星/星座名称", "只适用于申请卫星通信网（系统）时填写。申请使用单颗卫星时，填写卫星名称；申请使用星座时，填写星座名称。");
                break;
            //提示
            case R.id.image_nine:
                DialogUtils.getInstance().showTextViewDialog(this, "信道带宽/波道间隔", "系指国家无线电管理机构根据相关标准划定的信道带宽/波道间隔，或国家标准、行业标准中规定的信道带宽/波道间隔。申请卫星通信网(系统)时，不用填写。");
                break;
            //提示
            case R.id.image_ten:
                DialogUtils.getInstance().showTextViewDialog(this, "通信业务/系统 类型", "由无线电管理机构填写。");
                break;
            //提示
            case R.id.image_twelve:
                DialogUtils.getInstance().showTextViewDialog(this, "业务性质", "系指拟建的无线电通信系统或网络所属的无线电业务性质，可选择填写。其中“专用”系指国内各部门开展的专用通信业务；“公众”系指用于国际、国内公众通信的业务；“其他”系指不包括在上述范围内的业务。");
                break;
            //提示
            case R.id.image_thirteen:
                DialogUtils.getInstance().showTextViewDialog(this, "技术体制", "系指拟建的无线电通信系统或网络的技术体制，例如GSM、WCDMA等等。申请卫星通信网(系统)时，则不用填写。");
                break;
            //提示
            case R.id.image_fifteen:
                DialogUtils.getInstance().showTextViewDialog(this, "使用范围", "系指拟建无线电通信网或卫星通信网(系统)的使用范围，可选择填写。其中“国际/跨边境（界）”系指拟建系统或网络可提供国际漫游；“全国”系指覆盖全国的通信系统或网络，“跨省”系指仅用于两省或两省以上的通信系统，其他类推。");
                break;
            //提示
            case R.id.image_fourteen:
                DialogUtils.getInstance().showTextViewDialog(this, "网络用途", "根据网络的实际用途进行填写。例如，防洪救灾、应急抢险、保障重大事件等，公众业务则不必填写。");
                break;
            //提示
            case R.id.image_eleven:
                DialogUtils.getInstance().showTextViewDialog(this, "标称轨道经度", "系指对地静止卫星星下点的标称地理经度，并在经度值前填写“E”表示东经、填写“W”表示西经。此栏仅当申请卫星通信网（系统），并且使用对地静止卫星时填写。");
                break;
            //提示
            case R.id.image_sixteen:
                DialogUtils.getInstance().showTextViewDialog(this, "申请频率使用期限", "按实际需要填写，最长使用期限不得超过10年。");
                break;
            //添加信道的中心频率
            case R.id.Add1:
                // In this dialog, one_et is read as the upper value and two_et as the lower value.
                // Confirm adds a pair only when both values parse as floats and upper is not below
                // lower. Cancel only closes the dialog.
                final MaterialDialog materialDialog = DialogUtils.getInstance().AddUFDialog(this, "申请（波）道的中心频率");
                final EditText upperEdit = (EditText) materialDialog.findViewById(R.id.one_et);
                final EditText lowerEdit = (EditText) materialDialog.findViewById(R.id.two_et);
                final View sureTv = materialDialog.findViewById(R.id.go_perfect_tv);
                sureTv.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (!SPUtils.isNoString(upperEdit.getText().toString()) && !SPUtils.isNoString(lowerEdit.getText().toString())
                                && isNumber(upperEdit.getText().toString()) && isNumber(lowerEdit.getText().toString()))
                        {
                            // The values are compared as floats but stored as the typed text. For
                            // example, upper "450" with lower "440" is added. Upper "430" with
                            // lower "440" is rejected, and the dialog stays open. Equal values are
                            // accepted.
                            if (Float.parseFloat(upperEdit.getText().toString()) < Float.parseFloat(lowerEdit.getText().toString()))
                            {
                                Extension.toast(getContext(), "上限不能小于下限");
                            } else
                            {
                                // When 14 entries already exist, the dialog closes without adding,
                                // so the list never grows past 14.
                                if (list.size() == 14)
                                {
                                    Extension.toast(getContext(), "中心频率最多添加14个");
                                    materialDialog.dismiss();
                                } else
                                {
                                    mAddufBean = new AddUfBean();
                                    mAddufBean.setPlxx(lowerEdit.getText().toString());
                                    mAddufBean.setPlsx(upperEdit.getText().toString());
                                    list.add(mAddufBean);
                                    myadapter.notifyDataSetChanged();
                                    materialDialog.dismiss();
                                }
                            }

                        } else
                        {
                            Extension.toast(getContext(), "数据不全");
                        }


                    }
                });

                materialDialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {

                        materialDialog.dismiss();
                    }
                });


                // Runs right after the dialog opens, before anything is added. Additions are
                // redrawn by the notify call inside the confirm handler.
                myadapter.notifyDataSetChanged();
                break;
            //添加频率范围
            case R.id.Add2:
                // Same dialog and checks as Add1, applied to frequencyRanges. It uses its own
                // dialog and view variables so the two handlers do not share state.
                final MaterialDialog materialDialog1 = DialogUtils.getInstance().AddUFDialog(this, "申请频率范围");
                final EditText upperEdit1 = (EditText) materialDialog1.findViewById(R.id.one_et);
                final EditText lowerEdit1 = (EditText) materialDialog1.findViewById(R.id.two_et);
                final View sureTv1 = materialDialog1.findViewById(R.id.go_perfect_tv);
                sureTv1.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (!SPUtils.isNoString(upperEdit1.getText().toString()) && !SPUtils.isNoString(lowerEdit1.getText().toString())
                                && isNumber(upperEdit1.getText().toString()) && isNumber(lowerEdit1.getText().toString()))
                        {
                            if (Float.parseFloat(upperEdit1.getText().toString()) < Float.parseFloat(lowerEdit1.getText().toString()))
                            {
                                Extension.toast(getContext(), "上限不能小于下限");
                            } else
                            {
                                // The cap of six matches the six frequencyscope slots on submit.
                                // At the cap, the dialog closes without adding.
                                if (frequencyRanges.size() == 6)
                                {
                                    Extension.toast(getContext(), "频率范围最多添加6个");
                                    materialDialog1.dismiss();
                                } else
                                {
                                    mAddufBean = new AddUfBean();
                                    mAddufBean.setPlxx(lowerEdit1.getText().toString());
                                    mAddufBean.setPlsx(upperEdit1.getText().toString());
                                    frequencyRanges.add(mAddufBean);
                                    myadapter1.notifyDataSetChanged();
                                    materialDialog1.dismiss();
                                }


                            }
                        } else
                        {
                            Extension.toast(getContext(), "数据不全");
                        }

                    }
                });
                materialDialog1.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {

                        materialDialog1.dismiss();
                    }
                });
                myadapter1.notifyDataSetChanged();
                break;

        }
    }
    private void showDateDialog(List<Integer> date)
    {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener()
        {

            @Override
            public void onDateSelected(int[] years)
            {
                if (dateTarget == 1)
                {
                    // Month and day are padded to two digits. For example, a selection of year Y,
                    // month 3 and day 5 is written as "Y-03-05", while month 11 stays "11".
                    starttime.setText(years[0] + "-" + (years[1] > 9 ? years[1] : "0" + years[1]) + "-" + (years[2] > 9 ? years[2] : "0" + years[2]));
                } else
                {
                    endtime.setText(years[0] + "-" + (years[1] > 9 ? years[1] : "0" + years[1]) + "-" + (years[2] > 9 ? years[2] : "0" + years[2]));

                }
            }

            @Override
            public void onCancel()
            {

            }
        }).setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1);

        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * Accepts exactly what Float.parseFloat accepts. That includes forms such as "1e3", "NaN",
     * "Infinity", and values with spaces around them, which parseFloat trims. Callers check for
     * blank text separately, before this runs.
     */
    private boolean isNumber(String s)
    {
        try
        {
            Float.parseFloat(s);
            return true;
        } catch (NumberFormatException e)
        {
            return false;
        }
    }

    /**
     * The picker dialog that is currently or was most recently shown. It is replaced on each
     * showDateDialog call.
     */
    Dialog dateDialog;




    @Override
    public void onSuccess(SAgetBean sagetBean)
    {
        Extension.toast(this, sagetBean.getMsg());
        Intent intent = new Intent(UFgetDetailActivity.this, ApplacionFlowActivity.class);
        startActivity(intent);
        UFgetDetailActivity.this.finish();
    }

    @Override
    public void onSuccess(UFgetDetailsBean uFgetDetailsBean)
    {
        payunitname.setText(uFgetDetailsBean.getRes().getPayunitname());
        payunitcode.setText(uFgetDetailsBean.getRes().getPayunitcode());
        payunitzipcode.setText(uFgetDetailsBean.getRes().getPayunitzipcode());
        payunitaddress.setText(uFgetDetailsBean.getRes().getPayunitaddress());
        payunitcontacts.setText(uFgetDetailsBean.getRes().getPayunitcontacts());
        payunitphone.setText(uFgetDetailsBean.getRes().getPayunitphone());
        payunitfax.setText(uFgetDetailsBean.getRes().getPayunitfax());
        payunitmobilephone.setText(uFgetDetailsBean.getRes().getPayunitmobilephone());
        payunitemail.setText(uFgetDetailsBean.getRes().getPayunitemail());
        bankname.setText(uFgetDetailsBean.getRes().getBankname());

        name.setText(uFgetDetailsBean.getRes().getName());
        systemno.setText(uFgetDetailsBean.getRes().getSystemno());
        orgcode.setText(uFgetDetailsBean.getRes().getOrgcode());
        zipcode.setText(uFgetDetailsBean.getRes().getZipcode());
        unitaddress.setText(uFgetDetailsBean.getRes().getUnitaddress());
        contacts.setText(uFgetDetailsBean.getRes().getContacts());
        contactsphone.setText(uFgetDetailsBean.getRes().getContactsphone());
        fax.setText(uFgetDetailsBean.getRes().getFax());
        mobilephone.setText(uFgetDetailsBean.getRes().getMobilephone());
        email.setText(uFgetDetailsBean.getRes().getEmail());
        radioname.setText(uFgetDetailsBean.getRes().getRadioname());
        satellitename.setText(uFgetDetailsBean.getRes().getSatellitename());
        longitude.setText(uFgetDetailsBean.getRes().getLongitude());
        channelspacing.setText(uFgetDetailsBean.getRes().getChannelspacing());
        systemtype.setText(uFgetDetailsBean.getRes().getSystemtype());
        businessnature.setText(uFgetDetailsBean.getRes().getBusinessnature());
        technicalsystem.setText(uFgetDetailsBean.getRes().getTechnicalsystem());
        if (uFgetDetailsBean.getRes().getScopeuse().toString()!=null)
        {
            // The raw code is kept for submit. The switch only changes the shown label, so a code
            // outside "1" to "7" keeps the code but leaves the field text unchanged.
            scopeus = uFgetDetailsBean.getRes().getScopeuse().toString();
            switch (uFgetDetailsBean.getRes().getScopeuse().toString())
            {
                case "1":
                    scopeuse.setText("国际/跨边境（界）");
                    break;
                case "2":
                    scopeuse.setText("全国");
                    break;
                case "3":
                    scopeuse.setText("跨省");
                    break;
                case "4":
                    scopeuse.setText("省内");
                    break;
                case "5":
                    scopeuse.setText("地市");
                    break;
                case "6":
                    scopeuse.setText("县级");
                    break;
                case "7":
                    scopeuse.setText("其他");
                    break;
            }
        }

        networkuse.setText(uFgetDetailsBean.getRes().getNetworkuse());

        String plxx1 = uFgetDetailsBean.getRes().getPlxx();

        // The stored form is pairs separated by "|", each written as "lower,upper,0". For example,
        // "440,450,0|455,460,0|" splits into two pairs, because split drops the trailing empty
        // part. Each pair must contain a comma, since index 1 is read, and any third value is
        // ignored. An empty or null string gives no entries.
        String[] str = TextUtils.isEmpty(plxx1) ? new String[0] : plxx1.split("\\|");
        // Cleared first, because this runs on every resume. Without the clear, each reload would
        // append a second copy of every pair.
        list.clear();
        for (int i = 0; i < str.length; i++)
        {
            String pair = str[i];
            String[] bounds = pair.split(",");
            mAddufBean = new AddUfBean();
            mAddufBean.setPlxx(bounds[0]);
            mAddufBean.setPlsx(bounds[1]);
            list.add(mAddufBean);
        }
        myadapter.notifyDataSetChanged();

        String fre1 = uFgetDetailsBean.getRes().getFrequencyscope1();
        // Cleared once before slot 1, then slots 1 to 6 are appended in order, skipping empty
        // ones. For example, slots 1 and 3 filled and slot 2 empty gives two entries. Submit then
        // writes them to slots 1 and 2.
        frequencyRanges.clear();
        if (!TextUtils.isEmpty(fre1))
        {
            String[] bounds = fre1.split(",");
            mAddufBean = new AddUfBean();
            mAddufBean.setPlxx(bounds[0]);
            mAddufBean.setPlsx(bounds[1]);
            frequencyRanges.add(mAddufBean);
        }
        myadapter1.notifyDataSetChanged();

        String fre2 = uFgetDetailsBean.getRes().getFrequencyscope2();
        if (!TextUtils.isEmpty(fre2))
        {
            String[] bounds = fre2.split(",");
            mAddufBean = new AddUfBean();
            mAddufBean.setPlxx(bounds[0]);
            mAddufBean.setPlsx(bounds[1]);
            frequencyRanges.add(mAddufBean);
        }
        myadapter1.notifyDataSetChanged();

        String fre3 = uFgetDetailsBean.getRes().getFrequencyscope3();
        if (!TextUtils.isEmpty(fre3))
        {
            String[] bounds = fre3.split(",");
            mAddufBean = new AddUfBean();
            mAddufBean.setPlxx(bounds[0]);
            mAddufBean.setPlsx(bounds[1]);
            frequencyRanges.add(mAddufBean);
        }
        myadapter1.notifyDataSetChanged();

        String fre4 = uFgetDetailsBean.getRes().getFrequencyscope4();
        if (!TextUtils.isEmpty(fre4))
        {
            String[] bounds = fre4.split(",");
            mAddufBean = new AddUfBean();
            mAddufBean.setPlxx(bounds[0]);
            mAddufBean.setPlsx(bounds[1]);
            frequencyRanges.add(mAddufBean);
        }
        String fre5 = uFgetDetailsBean.getRes().getFrequencyscope5();
        if (!TextUtils.isEmpty(fre5))
        {
            String[] bounds = fre5.split(",");
            mAddufBean = new AddUfBean();
            mAddufBean.setPlxx(bounds[0]);
            mAddufBean.setPlsx(bounds[1]);
            frequencyRanges.add(mAddufBean);
        }
        String fre6 = uFgetDetailsBean.getRes().getFrequencyscope6();
        if (!TextUtils.isEmpty(fre6))
        {
            String[] bounds = fre6.split(",");
            mAddufBean = new AddUfBean();
            mAddufBean.setPlxx(bounds[0]);
            mAddufBean.setPlsx(bounds[1]);
            frequencyRanges.add(mAddufBean);
        }
        myadapter1.notifyDataSetChanged();

        // The dates are shown exactly as stored. Opening the picker on either field clears this
        // text before a new date is chosen.
        starttime.setText(uFgetDetailsBean.getRes().getStarttime());
        endtime.setText(uFgetDetailsBean.getRes().getEndtime());
        bankloginname.setText(uFgetDetailsBean.getRes().getBankloginname());
        bankaccount.setText(uFgetDetailsBean.getRes().getBankaccount());
    }

    /**
     * Code of the usage scope, "1".."7", as loaded or picked in this session, or "" when none is
     * set.
     */
    String scopeus = "";
    /**
     * Labels for the usage-scope picker, filled in initViews. The position of each label
     * determines its code.
     */
    private ArrayList<String> datas;
    /**
     * Range slots for the next submit. They are reset and refilled from frequencyRanges on each
     * submit, and are only read when passed to the update presenter.
     */
    private String frequencyscope1 = "";
    private String frequencyscope2 = "";
    private String frequencyscope3 = "";
    private String frequencyscope4 = "";
    private String frequencyscope5 = "";
    private String frequencyscope6 = "";
}
