/*
 * Shows a frequency-use application form and hands everything it collects to UFCommitActivity as
 * Intent extras. ButterKnife binding in onCreate fills the view fields and routes clicks to
 * onViewClicked. initViews sets up the title, the two frequency lists with tap-to-remove adapters,
 * a switch that shows or hides a section, and the scope picker. onViewClicked dispatches by id:
 * info icons open help text, Add1 and Add2 open dialogs that append entries to the lists, the date
 * fields open a picker, and the step button validates and starts the next screen. The lists, the
 * scope code and the date target live only in this activity's fields until that hand-off.
 */
package com.belrolin.zipu.ui.main.business;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.Datepicker;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.GetiaupdateBean;
import com.belrolin.zipu.ui.main.business.Bean.AddUfBean;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.business.IUF.MyShowAdapter;
import com.belrolin.zipu.ui.main.business.IUF.UseFreqContract;
import com.belrolin.zipu.ui.main.business.IUF.UseFreqPresenter;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AuxiliaryAnalysisAdapter;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.StatusBarCompatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Bound fields are package-private because the generated binder assigns them directly. Each must
 * match the type of its layout view, or binding throws.
 */
public class UseFreqActivity extends BaseActivity implements UseFreqContract.UseFreqView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.search_iv)
    ImageView searchIv;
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
    @BindView(R.id.minag)
    TextView minag;
    @BindView(R.id.Add1)
    TextView Add1;
    @BindView(R.id.LV1)
    RecyclerView LV1;
    @BindView(R.id.wan)
    TextView wan;
    @BindView(R.id.Add2)
    TextView Add2;
    @BindView(R.id.LV2)
    RecyclerView LV2;
    @BindView(R.id.Tvsixteen)
    TextView Tvsixteen;
    @BindView(R.id.image_sixteen)
    ImageView imageSixteen;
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
    @BindView(R.id.collectio_Linear)
    LinearLayout collectio_Linear;
    /**
     * Created only when the step button passes validation, so it may stay null; onDestroy checks
     * for that.
     */
    private UseFreqPresenter userfreqPresenter;
    /**
     * Read from stored preferences with an empty-string default each time the form is submitted.
     */
    String user_id;
    /**
     * Rebuilt on every submit, so entries from an earlier attempt are not appended twice.
     */
    private StringBuffer stringBuffer;
    /**
     * list holds center-frequency entries, at most 14, and frequencyRanges holds frequency ranges, at most
     * 6. Each entry stores its lower bound as plxx and its upper bound as plsx.
     */
    private ArrayList<AddUfBean> list;
    private ArrayList<AddUfBean> frequencyRanges;
    /**
     * myadapter shows list in LV1 and myadapter1 shows frequencyRanges in LV2. Both are given the
     * live lists, so every add or remove is followed by a notify call.
     */
    private MyShowAdapter myadapter;
    private MyShowAdapter myadapter1;
    /**
     * Scratch holder for the entry being added. A new bean is made for each add, so list elements
     * never share an instance.
     */
    AddUfBean mAddufBean;
    /**
     * 1 sends the picked date to starttime and any other value to endtime. It is set just before
     * the picker opens.
     */
    private int dateTarget;
    /**
     * Today's date, captured once in initData with the month as 1 to 12. Every picker opens on it,
     * not on a previously picked date.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Rebuilt for each date tap; the field only keeps the latest picker.
     */
    Dialog dateDialog;
    private String buffer;
    /**
     * Scope labels in display order. The submitted scope is the 1-based index of the chosen label,
     * so reordering these changes the codes sent.
     */
    private ArrayList<String> datas;
    //使用范围
    String scopeus = "";

    /**
     * Creates both entry lists here, so the Add1 and Add2 handlers and the step button rely on
     * this having run first.
     */
    @Override
    public void initViews() {
        headNameTv.setText("用频申请");
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button is wired here rather than through onViewClicked. It closes the
                // form and discards anything entered.
                finish();
            }
        });
        list = new ArrayList<>();
        frequencyRanges = new ArrayList<>();
        myadapter = new MyShowAdapter(this, list);
        LV1.setLayoutManager(new LinearLayoutManager(this));
        LV1.setAdapter(myadapter);
        myadapter.setOnClickListener(new MyShowAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                // position comes from the adapter's click. Removing the entry and refreshing the
                // whole list keeps later rows' positions in step with the data.
                list.remove(position);
                myadapter.notifyDataSetChanged();
            }
        });
        initWindow();
        myadapter1 = new MyShowAdapter(this, frequencyRanges);
        LV2.setLayoutManager(new LinearLayoutManager(this));
        LV2.setAdapter(myadapter1);
        myadapter1.setOnClickListener(new MyShowAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                frequencyRanges.remove(position);
                myadapter1.notifyDataSetChanged();
            }
        });
        // A click listener rather than a checked-change listener, so the section follows user taps
        // only. Changing the switch state in code does not update the visibility.
        switc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switc.isChecked()) {
                    collectio_Linear.setVisibility(View.VISIBLE);
                } else {
                    collectio_Linear.setVisibility(View.GONE);
                }
            }
        });
        //使用范围
        scopeuse.setCursorVisible(false);
        // Not focusable, so the field cannot be typed into and a tap goes straight to the click
        // listener that opens the scope picker.
        scopeuse.setFocusable(false);
        scopeuse.setFocusableInTouchMode(false);
        // Order matters: the scope code is position plus 1, so the first label gives "1" and the
        // seventh gives "7".
        datas = new ArrayList<>();
        datas.add("国际/跨边境（界）");
        datas.add("全国");
        datas.add("跨省");
        datas.add("省内");
        datas.add("地市");
        datas.add("县级");
        datas.add("其他");
        scopeuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the field and code first, so dismissing the dialog without a pick leaves
                // both empty and an empty scope is submitted.
                scopeuse.setText("");
                scopeus = "";
                final MaterialDialog materialDialog = DialogUtils.getInstance().showRecyclerViewDialog(UseFreqActivity.this);
                RecyclerView rl = (RecyclerView) materialDialog.findViewById(R.id.rl);
                TextView title_tv = (TextView) materialDialog.findViewById(R.id.title_tv);
                title_tv.setText("请选择使用范围");
                rl.setLayoutManager(new LinearLayoutManager(UseFreqActivity.this));
                AuxiliaryAnalysisAdapter adapter = new AuxiliaryAnalysisAdapter(null, datas);
                rl.setAdapter(adapter);
                // Tapping position 3, the fourth label, sets scopeus to "4", shows that label in
                // the field and closes the dialog.
                adapter.setOnClickListener(new AuxiliaryAnalysisAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        scopeus = (position + 1) + "";
                        scopeuse.setText(datas.get(position));
                        materialDialog.dismiss();
                    }
                });
            }
        });

    }

    //状态栏背景图
    private void initWindow() {
        // Makes the status bar translucent and lays an image, exactly as tall as the status bar,
        // across the top of the decor view, so the image shows behind the status bar icons.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        ImageView imageView = new ImageView(window.getContext());
        int statusBarHeight = StatusBarCompatUtils.getStatusBarHeight(window.getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        lp.gravity = Gravity.TOP;
        imageView.setLayoutParams(lp);
        imageView.setBackgroundResource(R.mipmap.top);
        // Added last to the decor view, so it draws above the content in that strip.
        decorView.addView(imageView);
    }

    /**
     * Calendar months are 0-based, so 1 is added. mMonth is therefore 1 to 12, which is what the
     * year-month-day string built for the picker uses.
     */
    @Override
    public void initData() {
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_usefreq;
    }

    /**
     * One handler for every view the binder wires to clicks. Cases are matched by view id, and an
     * id with no case does nothing.
     */
    @OnClick({R.id.image_one, R.id.image_two, R.id.image_three, R.id.image_four, R.id.image_five,
            R.id.image_six, R.id.image_seven, R.id.image_eight, R.id.image_nine, R.id.image_ten, R.id.image_twelve,
            R.id.image_thirteen, R.id.image_fifteen, R.id.image_fourteen, R.id.image_eleven, R.id.Add1,
            R.id.Add2, R.id.image_sixteen, R.id.starttime, R.id.endtime,R.id.next_stup_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each info icon opens a text dialog with its field's title and help text; these
            // change no state.
            case R.id.image_one:
                DialogUtils.getInstance().showTextViewDialog(this, "名称","系指申请使用频率单位的全称。");
                break;
            case R.id.next_stup_btn:
                // Only name and mobile phone are required, and whitespace-only text counts as
                // empty. Every other field may be blank and is sent as an empty string.
                if (SPUtils.isNoString(name.getText().toString().trim()) || SPUtils.isNoString(mobilephone.getText().toString().trim())) {
                    Extension.toast(getContext(), "名称与手机号码为必填项");
                } else {
                    if (userfreqPresenter == null) {
                        userfreqPresenter = new UseFreqPresenter();
                    }
                    user_id = SPUtils.get("User_id", "");
                    stringBuffer = new StringBuffer();
                    // Packs every center-frequency entry into one string as lower,upper,0 followed
                    // by a bar. Entries 100 to 200 and 300 to 400 give "100,200,0|300,400,0|",
                    // with a trailing bar. An empty list gives an empty string.
                    for (int i = 0; i < list.size(); i++) {
                        stringBuffer.append(list.get(i).getPlxx() + "," + list.get(i).getPlsx() + ",0" + "|");
                    }
                    Log.e("______________",stringBuffer.toString());
                    Intent intent = new Intent(this, UFCommitActivity.class);
                    intent.putExtra("name", name.getText().toString());
                    intent.putExtra("systemno", systemno.getText().toString());
                    intent.putExtra("orgcode", orgcode.getText().toString());
                    intent.putExtra("zipcode", zipcode.getText().toString());
                    intent.putExtra("unitaddress", unitaddress.getText().toString());
                    intent.putExtra("contacts", contacts.getText().toString());
                    intent.putExtra("contactsphone", contactsphone.getText().toString());
                    intent.putExtra("fax", fax.getText().toString());
                    intent.putExtra("mobilephone", mobilephone.getText().toString());
                    intent.putExtra("email", email.getText().toString());
                    intent.putExtra("radioname", radioname.getText().toString());
                    intent.putExtra("satellitename", satellitename.getText().toString());
                    intent.putExtra("longitude", longitude.getText().toString());
                    intent.putExtra("channelspacing", channelspacing.getText().toString());
                    intent.putExtra("systemtype", systemtype.getText().toString());
                    intent.putExtra("businessnature", businessnature.getText().toString());
                    intent.putExtra("technicalsystem", technicalsystem.getText().toString());
                    // Sends the 1-based scope code, not the label shown in the field.
                    intent.putExtra("scopeuse", scopeus);
                    intent.putExtra("networkuse", networkuse.getText().toString());
                    // plzz and applicationscope are always "0", and the packed center frequencies
                    // travel under the plxx key.
                    intent.putExtra("plzz", "0");
                    intent.putExtra("plxx", stringBuffer.toString());
                    intent.putExtra("applicationscope", "0");
                    // Each range becomes its own extra, frequencyscope1 to frequencyscope6,
                    // formatted "lower,upper,0" with no separator. Keys past the list size are not
                    // added at all. The Add2 dialog caps frequencyRanges at 6, so cases 0 to 5 cover every
                    // index.
                    for (int i = 0; i < frequencyRanges.size(); i++) {
                        switch (i) {
                            case 0:
                                intent.putExtra("frequencyscope1", frequencyRanges.get(i).getPlxx() + "," + frequencyRanges.get(i).getPlsx() + ",0");
                                break;
                            case 1:
                                intent.putExtra("frequencyscope2", frequencyRanges.get(i).getPlxx() + "," + frequencyRanges.get(i).getPlsx() + ",0");
                                break;
                            case 2:
                                intent.putExtra("frequencyscope3", frequencyRanges.get(i).getPlxx() + "," + frequencyRanges.get(i).getPlsx() + ",0");
                                break;
                            case 3:
                                intent.putExtra("frequencyscope4", frequencyRanges.get(i).getPlxx() + "," + frequencyRanges.get(i).getPlsx() + ",0");
                                break;
                            case 4:
                                intent.putExtra("frequencyscope5", frequencyRanges.get(i).getPlxx() + "," + frequencyRanges.get(i).getPlsx() + ",0");
                                break;
                            case 5:
                                intent.putExtra("frequencyscope6", frequencyRanges.get(i).getPlxx() + "," + frequencyRanges.get(i).getPlsx() + ",0");
                                break;
                        }
                    }
                    // Dates are sent as the text the picker wrote, or empty if none was picked.
                    intent.putExtra("starttime", starttime.getText().toString());
                    intent.putExtra("endtime", endtime.getText().toString());
                    intent.putExtra("payunitname", payunitname.getText().toString());
                    intent.putExtra("payunitcode", payunitcode.getText().toString());
                    intent.putExtra("payunitzipcode", payunitzipcode.getText().toString());
                    intent.putExtra("payunitaddress", payunitaddress.getText().toString());
                    intent.putExtra("payunitcontacts", payunitcontacts.getText().toString());
                    intent.putExtra("payunitphone", payunitphone.getText().toString());
                    intent.putExtra("payunitfax", payunitfax.getText().toString());
                    intent.putExtra("payunitmobilephone", payunitmobilephone.getText().toString());
                    intent.putExtra("payunitemail", payunitemail.getText().toString());
                    intent.putExtra("bankname", bankname.getText().toString());
                    intent.putExtra("bankloginname", bankloginname.getText().toString());
                    intent.putExtra("bankaccount", bankaccount.getText().toString());
                    intent.putExtra("plzzselect", "plzzselect");
                    intent.putExtra("enclosure", "enclosure");
                    intent.putExtra("url", "url");
                    // The stored user id, or an empty string if none was saved.
                    intent.putExtra("customerid", user_id);
                    startActivity(intent);
                    // Finishing after the start means pressing back on the commit screen does not
                    // return to this form, and its entries are gone.
                    finish();
                }
                break;
            case R.id.image_three:
                DialogUtils.getInstance().showTextViewDialog(this, "组织机构代码","系指根据中华人民共和国国家标准《全国组织机构代码编制规则》（GB11714--1997），由组织机构代码登记主管部门给每个企业、事业单位、机关和社会团体颁发的在全国范围内唯一的、始终不变的法定代码。产业活动单位是本部的，如果没有法定代码，使用其所属的法人单位法定代码的前8位，第九位校验码填“B”。所有单位均应填报本项。");
                break;
            case R.id.image_four:
                DialogUtils.getInstance().showTextViewDialog(this, "通信地址","系指申请使用频率的单位通信地址。");
                break;
            case R.id.image_two:
                DialogUtils.getInstance().showTextViewDialog(this, "系统代码","系指频率使用单位所属部门的代码，由无线电管理机构填写。");
                break;
            case R.id.image_five:
                DialogUtils.getInstance().showTextViewDialog(this, "联系电话","填写联系人的办公电话和手机号码。");
                break;
            case R.id.image_six:
                DialogUtils.getInstance().showTextViewDialog(this, "电子信箱","填写联系人的电子信箱或单位公务信箱。");
                break;
            case R.id.image_seven:
                DialogUtils.getInstance().showTextViewDialog(this, "无线电系统/网络 名称","系指拟建的、由用户命名的无线电通信系统或网络的名称。");
                break;
            case R.id.image_eight:
                DialogUtils.getInstance().showTextViewDialog(this, "卫星/星座名称","只适用于申请卫星通信网（系统）时填写。申请使用单颗卫星时，填写卫星名称；申请使用星座时，填写星座名称。");
                break;
            case R.id.image_nine:
                DialogUtils.getInstance().showTextViewDialog(this, "信道带宽/波道间隔","系指国家无线电管理机构根据相关标准划定的信道带宽/波道间隔，或国家标准、行业标准中规定的信道带宽/波道间隔。申请卫星通信网(系统)时，不用填写。");
                break;
            case R.id.image_ten:
                DialogUtils.getInstance().showTextViewDialog(this, "通信业务/系统 类型","由无线电管理机构填写。");
                break;
            case R.id.image_twelve:
                DialogUtils.getInstance().showTextViewDialog(this, "业务性质","系指拟建的无线电通信系统或网络所属的无线电业务性质，可选择填写。其中“专用”系指国内各部门开展的专用通信业务；“公众”系指用于国际、国内公众通信的业务；“其他”系指不包括在上述范围内的业务。");
                break;
            case R.id.image_thirteen:
                DialogUtils.getInstance().showTextViewDialog(this, "技术体制","系指拟建的无线电通信系统或网络的技术体制，例如GSM、WCDMA等等。申请卫星通信网(系统)时，则不用填写。");
                break;
            case R.id.image_fifteen:
                DialogUtils.getInstance().showTextViewDialog(this, "使用范围","系指拟建无线电通信网或卫星通信网(系统)的使用范围，可选择填写。其中“国际/跨边境（界）”系指拟建系统或网络可提供国际漫游；“全国”系指覆盖全国的通信系统或网络，“跨省”系指仅用于两省或两省以上的通信系统，其他类推。");
                break;
            case R.id.image_fourteen:
                DialogUtils.getInstance().showTextViewDialog(this, "网络用途","根据网络的实际用途进行填写。例如，防洪救灾、应急抢险、保障重大事件等，公众业务则不必填写。");
                break;
            case R.id.image_eleven:
                DialogUtils.getInstance().showTextViewDialog(this, "标称轨道经度","系指对地静止卫星星下点的标称地理经度，并在经度值前填写“E”表示东经、填写“W”表示西经。此栏仅当申请卫星通信网（系统），并且使用对地静止卫星时填写。");
                break;
            // Opens a two-field dialog. The first field is read as the upper bound and the second
            // as the lower bound.
            case R.id.Add1:
                final MaterialDialog centerFreqDialog = DialogUtils.getInstance().AddUFDialog(this, "申请（波）道的中心频率");
                final EditText firstEdit = (EditText) centerFreqDialog.findViewById(R.id.one_et);
                final EditText secondEdit = (EditText) centerFreqDialog.findViewById(R.id.two_et);
                centerFreqDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both fields must be non-blank and parse as float. Otherwise a "data
                        // incomplete" toast shows and the dialog stays open for correction.
                        if (SPUtils.isNoString(firstEdit.getText().toString().trim()) || SPUtils.isNoString(secondEdit.getText().toString().trim())
                                || !isNumber(firstEdit.getText().toString()) || !isNumber(secondEdit.getText().toString())) {
                            Extension.toast(getContext(), "数据不全");
                        } else {
                            // Only a first value strictly below the second is refused, so equal
                            // bounds are accepted. First 5 and second 5 adds an entry; first 3 and
                            // second 5 shows the "upper cannot be below lower" toast.
                            if (Float.parseFloat(firstEdit.getText().toString()) < Float.parseFloat(secondEdit.getText().toString())) {
                                Extension.toast(getContext(), "上限不能小于下限");
                            } else {
                                // The cap is checked after validation. At 14 entries the limit
                                // toast shows and the dialog closes without adding, so list never
                                // holds more than 14.
                                if (list.size() == 14) {
                                    Extension.toast(getContext(), "中心频率最多添加14个");
                                    centerFreqDialog.dismiss();
                                } else {
                                    mAddufBean = new AddUfBean();
                                    // The second field becomes plxx (lower) and the first becomes
                                    // plsx (upper). The text is stored as typed, not as the parsed
                                    // float.
                                    mAddufBean.setPlxx(secondEdit.getText().toString());
                                    mAddufBean.setPlsx(firstEdit.getText().toString());
                                    list.add(mAddufBean);
                                    myadapter.notifyDataSetChanged();
                                    centerFreqDialog.dismiss();
                                }
                            }
                        }
                    }
                });
                centerFreqDialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        centerFreqDialog.dismiss();
                    }
                });
                break;
            // Same dialog and checks as Add1, but it appends to frequencyRanges with a cap of 6,
            // matching the six frequencyscope keys sent on submit.
            case R.id.Add2:
                final MaterialDialog rangeDialog = DialogUtils.getInstance().AddUFDialog(this, "申请频率范围");
                final EditText rangeFirstEdit = (EditText) rangeDialog.findViewById(R.id.one_et);
                final EditText rangeSecondEdit = (EditText) rangeDialog.findViewById(R.id.two_et);
                rangeDialog.findViewById(R.id.go_perfect_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SPUtils.isNoString(rangeFirstEdit.getText().toString().trim()) || SPUtils.isNoString(rangeSecondEdit.getText().toString().trim())
                                || !isNumber(rangeFirstEdit.getText().toString()) || !isNumber(rangeSecondEdit.getText().toString())) {
                            Extension.toast(getContext(), "数据不全");
                        } else {
                            if (Float.parseFloat(rangeFirstEdit.getText().toString()) < Float.parseFloat(rangeSecondEdit.getText().toString())) {
                                Extension.toast(getContext(), "上限不能小于下限");
                            } else {
                                // Checked with == because this handler is the only place that
                                // adds, one entry at a time, so the size cannot pass 6.
                                if (frequencyRanges.size() == 6) {
                                    Extension.toast(getContext(), "频率范围最多添加6个");
                                    rangeDialog.dismiss();
                                } else {
                                    mAddufBean = new AddUfBean();
                                    // Same bound mapping as Add1: the second field is stored as
                                    // the lower bound and the first as the upper.
                                    mAddufBean.setPlxx(rangeSecondEdit.getText().toString());
                                    mAddufBean.setPlsx(rangeFirstEdit.getText().toString());
                                    frequencyRanges.add(mAddufBean);
                                    myadapter1.notifyDataSetChanged();
                                    rangeDialog.dismiss();
                                }
                            }
                        }
                    }
                });
                rangeDialog.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rangeDialog.dismiss();
                    }
                });
                break;
            case R.id.image_sixteen:
                DialogUtils.getInstance().showTextViewDialog(this,"申请频率使用期限","按实际需要填写，最长使用期限不得超过10年。");
                break;
            // Clears the field before the picker opens, so cancelling leaves it empty.
            case R.id.starttime:
                starttime.setText("");
                dateTarget = 1;
                // dateTarget is set before the picker exists, because the selection callback reads
                // it later to choose the field.
                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay));
                break;
            case R.id.endtime:
                endtime.setText("");
                dateTarget = 2;
                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay));
                break;
        }
    }

    /**
     * Builds a new picker on each call and writes the chosen date into starttime or endtime
     * according to dateTarget. Month and day are padded to two digits, and the year is written
     * unchanged.
     */
    private void showDateDialog(List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                // Any dateTarget other than 1, in practice only 2, writes endtime.
                if (dateTarget == 1) {
                    // With dates[1] = 3 and dates[2] = 12, the text ends "-03-12". Values above 9
                    // are appended without padding.
                    starttime.setText(new StringBuilder().append(dates[0]).append("-")
                            .append((dates[1] > 9 ? dates[1] : ("0" + (dates[1]))))
                            .append("-").append((dates[2] > 9 ? dates[2] : ("0" + dates[2]))));
                } else {
                    endtime.setText(new StringBuilder().append(dates[0]).append("-")
                            .append((dates[1] > 9 ? dates[1] : ("0" + (dates[1]))))
                            .append("-").append((dates[2] > 9 ? dates[2] : ("0" + dates[2]))));
                }
            }

            // Cancel changes nothing, so the field stays as the click handler left it, cleared.
            @Override
            public void onCancel() {

            }
        }).setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1);
        dateDialog = builder.create();
        dateDialog.show();
    }

    /**
     * True when Float.parseFloat accepts s. That call ignores surrounding whitespace and also
     * accepts forms such as "1e3" or a trailing f or d, so such text passes and is later stored as
     * typed.
     */
    private boolean isNumber(String s) {
        try {
            Float.parseFloat(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Callbacks required by the view contract; this screen does nothing with them.
     */
    @Override
    public void onSuccess(SAgetBean sagetBean) {
    }

    @Override
    public void onGetiaupdate(GetiaupdateBean getiaupdateBean) {
    }

    /**
     * Detaches only if a submit created the presenter; otherwise the field is still null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userfreqPresenter != null) {
            userfreqPresenter.detachView();
        }
    }

    /**
     * After super.onCreate, ButterKnife.bind runs the generated binder for this class, filling
     * every bound field and attaching the click listeners that feed onViewClicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
