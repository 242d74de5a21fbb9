/*
 * Collects one radio contact record on a form and posts it to a server. Clicks on the form rows
 * open pickers: a date-time dialog that also fills a UTC copy, an RST picker, mode and QSL option
 * dialogs, and child activities for positions, equipment and antenna, whose results come back
 * through onActivityResult keyed by request code. Position results are parsed into coordinate
 * fields and reverse geocoded, which fills city and country fields asynchronously. Submit checks
 * that all 18 displayed values are non-empty, then amendcom sends them with the coordinates, place
 * names and a computed distance, and finishes with RESULT_OK when the server answers code 10000.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.example.liangmutian.mypicker.Datepicker;
import com.example.liangmutian.mypicker.TimeDatePickerDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACLineDisatanceHelp;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACRSTPickerDialog;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import rx.functions.Action1;

/**
 * Form state lives partly in the bound views, which are read at submit time, and partly in the
 * coordinate and place fields below, which only onActivityResult and the geocode listener write.
 */
public class CRACHamAddinfoActivity extends CRACBaseActivity {

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.add_date_time)
    TextView mlocalDatetime;
    @BindView(R.id.add_date)
    TextView mlocalDate;
    @BindView(R.id.add_time)
    TextView mlocalTime;
    @BindView(R.id.add_time_city)
    TextView mtimeZone;
    @BindView(R.id.add_utc)
    TextView mutc;
    @BindView(R.id.add_myweizhi)
    TextView mmyLocation;
    @BindView(R.id.add_frequency)
    TextView mmyEquipment;
    @BindView(R.id.add_mytianxian)
    TextView mmyAntenna;
    @BindView(R.id.add_mycall)
    EditText mcallSign;
    @BindView(R.id.add_tonglian)
    EditText mfrequency;
    @BindView(R.id.add_moshi)
    TextView mmodel;
    @BindView(R.id.add_mypingjia)
    TextView mmyRst;
    @BindView(R.id.add_pingjia)
    TextView motherRst;
    @BindView(R.id.add_mygonglv)
    EditText mmyPower;
    @BindView(R.id.add_gonglv)
    EditText motherPower;
    @BindView(R.id.add_weizhi)
    TextView motherLocation;
    @BindView(R.id.add_shebei)
    EditText motherEquipment;
    @BindView(R.id.add_tianxian)
    EditText motherAntenna;
    @BindView(R.id.add_zhaiyao)
    EditText mremark;
    @BindView(R.id.add_qsl)
    TextView mqslCard;
    @BindView(R.id.sub_amend)
    TextView sub;

    private String customerId;// 用户
    private String createDate;// 通信时间app
    private String localDate;// 通信日期
    private String localTime;// 通信时间
    private String timeZone;// 通信时区
    private String utc;// 通信时间(标准时间)
    private String myLocationX;// 自己位置
    private String myLocationY;// 自己位置
    private String myEquipment;//自己设备
    private String myAntenna;//自己天线
    private String callSign;// 双方呼号
    private String frequency;// 频率
    private String model;// 模式
    private String myRst;// 自方信号评估(对方)
    private String otherRst;// 对方信号评估(自己)
    private String myPower;// 自方功率
    private String otherPower;// 对方功率
    private String otherLocationX;// 对方位置
    private String otherLocationY;// 对方位置
    private String otherEquipment;//对方设备
    private String otherAntenna;//对方天线
    private String remark;// 备注
    private String qslCard;//是否发qsl卡
    private String appCommunicationId;//app 通讯 id
    /**
     * These start as empty strings and are set only by a successful reverse geocode. A submit sent
     * before the lookup answers, or after it fails, carries empty place names.
     */
    private String OtherCity="";//对方城市
    private String OtherCountry="";//对方国家
    private String myCity="";//自己城市
    private String myCountry="";//自己国家
    Dialog dateDialog;
    Dialog dateDialog1;
    /**
     * Set by the RST row clicks just before the picker opens; showDateDialog's listener reads it
     * when a value is chosen to decide which row receives the text.
     */
    int type;//0：设置自方RST，1：设置对方RST
    /**
     * Filled by onActivityResult, these stay 0.0 until the matching position is picked; amendcom
     * feeds them to the distance calculation.
     */
    double myLatitude=0.0,myLongitude=0.0,otherLatitude=0.0,otherLongitude=0.0;
    /**
     * Hold the coordinate strings parsed from the picked positions, with signs instead of
     * hemisphere letters; amendcom sends these, not the displayed text, as the X and Y location
     * parameters.
     */
    String mmyLocationx="",mmyLocationy="";
    String motherLocationx="",motherLocationy="";
    /**
     * Created in onCreate and destroyed in onDestroy; one instance serves both position lookups,
     * and each latlngToAddress call installs a new result listener on it.
     */
    private GeoCoder geoCoder;

    /**
     * one holds the own position and two the other party's; each is set just before its reverse
     * geocode.
     */
    private LatLng one;
    private LatLng two;

    /**
     * These double as request codes for startActivityForResult. SET_PLACE_CODE and SET_OTHER_CODE
     * are also used as values of place, which picks the target row for an equipment result.
     */
    private static final int SET_PLACE_CODE=0;
    private static final int SET_OTHER_CODE=1;
    private static final int SET_EQUIPMENT_CODE=2;
    /**
     * Read only for SET_EQUIPMENT_CODE results: 0 routes the picked name to the equipment row, and
     * any other value routes it to the antenna row.
     */
    int place;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind must come before
        // handleActionBar, setclick and setmenu, because those use the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ham_addinfo);
        ButterKnife.bind(this);

        handleActionBar(backBtn, titleTv, "增加通联记录");
        setclick();
        setmenu();
        // The geocoder is used only from onActivityResult, which can run only after a child
        // activity started by a click returns, so creating it last is enough.
        geoCoder = GeoCoder.newInstance();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; it was created in onCreate.
        geoCoder.destroy();
        super.onDestroy();
    }

    private void setmenu() {
        // The overflow text opens a popup with the help menu; choosing the help item opens the
        // help screen with the type extra "3_3_6".
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(CRACHamAddinfoActivity.this ,v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "3_3_6");
                                startActivity(intent);
                                break;
                        }
                        // Returning false reports the click as not consumed; the help activity has
                        // already been started at that point.
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    private void setclick() {
        // Opens the local date-time picker preset to the current time; the chosen value also fills
        // the UTC row.
        mlocalDatetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTime1(1);
            }
        });
        // The location screen is started with extra add="add"; its result arrives under
        // SET_PLACE_CODE and is parsed in onActivityResult.
        mmyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                place=SET_PLACE_CODE;
                Intent intent = new Intent();
                intent.setClass(CRACHamAddinfoActivity.this, CRACHamlocationActivity.class);
                intent.putExtra("add","add");
                startActivityForResult(intent, SET_PLACE_CODE);
            }
        });
        // The equipment and antenna rows use the same picker activity and request code and differ
        // only in the "equipment" or "mast" extra. place (0 here, 1 for the antenna row) decides
        // which row gets the returned name.
        mmyEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                place=SET_PLACE_CODE;
                Intent intent = new Intent();
                intent.setClass(CRACHamAddinfoActivity.this, CRACHamMyEquipmentActivity.class);
                intent.putExtra("add","equipment");
                startActivityForResult(intent, SET_EQUIPMENT_CODE);
            }
        });
        mmyAntenna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                place=SET_OTHER_CODE;
                Intent intent = new Intent();
                intent.setClass(CRACHamAddinfoActivity.this, CRACHamMyEquipmentActivity.class);
                intent.putExtra("add","mast");
                startActivityForResult(intent, SET_EQUIPMENT_CODE);
            }
        });
        // The chosen position of the other party comes back as one hemisphere-lettered string
        // under SET_OTHER_CODE.
        motherLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CRACHamAddinfoActivity.this, CRACHamAmendSelectPlaceActivity.class);
                startActivityForResult(intent, SET_OTHER_CODE);
            }
        });
        // Each of the eleven options in the mode dialog copies its own label into the mode row and
        // closes the dialog, so the sent mode is whatever text the dialog layout shows.
        mmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MaterialDialog materialDialog=DialogUtils.getInstance().showmodelDialog(getActivity());
                final TextView NFM= (TextView) materialDialog.findViewById(R.id.NFM);
                NFM.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(NFM.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView WFM= (TextView) materialDialog.findViewById(R.id.WFM);
                WFM.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(WFM.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView LSB= (TextView) materialDialog.findViewById(R.id.LSB);
                LSB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(LSB.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView USB= (TextView) materialDialog.findViewById(R.id.USB);
                USB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(USB.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView SSB= (TextView) materialDialog.findViewById(R.id.SSB);
                SSB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(SSB.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView CW= (TextView) materialDialog.findViewById(R.id.CW);
                CW.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(CW.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView AM= (TextView) materialDialog.findViewById(R.id.AM);
                AM.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(AM.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView FM= (TextView) materialDialog.findViewById(R.id.FM);
                FM.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(FM.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView FSK= (TextView) materialDialog.findViewById(R.id.FSK);
                FSK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(FSK.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView RTTY= (TextView) materialDialog.findViewById(R.id.RTTY);
                RTTY.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(RTTY.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView SSTV= (TextView) materialDialog.findViewById(R.id.SSTV);
                SSTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(SSTV.getText());
                        materialDialog.dismiss();
                    }
                });
            }
        });
        // Sets type to 0 so the picker fills the own RST row. The picker starts from 1-1-1 via
        // getrstCracString, and showDateDialog subtracts one from each value before selecting it.
        mmyRst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=0;
                int readability = 1;
                int strength =1;
                int tone = 1;

                showDateDialog(Datepicker.getrstCracString(readability + "-" + strength + "-" + tone));
            }
        });
        // Opens the same picker as the own RST row, with type 1, so the result goes to the other
        // party's RST row.
        motherRst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=1;
                int readability = 1;
                int strength =1;
                int tone = 1;

                showDateDialog(Datepicker.getrstCracString(readability + "-" + strength + "-" + tone));
            }
        });
        // Offers five QSL options; the chosen option's label becomes the text sent as qslCard.
        mqslCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MaterialDialog materialDialog=DialogUtils.getInstance().showqslDialog(getActivity());
                final TextView qsl1= (TextView) materialDialog.findViewById(R.id.qsl1);
                qsl1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mqslCard.setText(qsl1.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView qsl2= (TextView) materialDialog.findViewById(R.id.qsl2);
                qsl2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mqslCard.setText(qsl2.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView qsl3= (TextView) materialDialog.findViewById(R.id.qsl3);
                qsl3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mqslCard.setText(qsl3.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView qsl4= (TextView) materialDialog.findViewById(R.id.qsl4);
                qsl4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mqslCard.setText(qsl4.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView qsl5= (TextView) materialDialog.findViewById(R.id.qsl5);
                qsl5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mqslCard.setText(qsl5.getText());
                        materialDialog.dismiss();
                    }
                });
            }
        });
        // Reads every row as text. The values sent are these strings, except the positions, which
        // amendcom takes from the parsed coordinate fields.
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mlocalDatetime1 = mlocalDatetime.getText().toString();
                String mtimeZone1 = mtimeZone.getText().toString();
                String mutc1 = mutc.getText().toString();

                String mmyLocation1 = mmyLocation.getText().toString();
                String mmyEquipment1 = mmyEquipment.getText().toString();
                String mmyAntenna1 = mmyAntenna.getText().toString();
                String mcallSign1 = mcallSign.getText().toString();
                String mfrequency1 = mfrequency.getText().toString();
                String mmodel1 = mmodel.getText().toString();
                String mmyRst1 = mmyRst.getText().toString();
                String motherRst1 = motherRst.getText().toString();
                String mmyPower1 = mmyPower.getText().toString();
                String motherPower1 = motherPower.getText().toString();
                String motherLocation1 = motherLocation.getText().toString();
                String motherEquipment1 = motherEquipment.getText().toString();
                String motherAntenna1 = motherAntenna.getText().toString();
                String mremark1 = mremark.getText().toString();
                String mqslCard1 = mqslCard.getText().toString();
                // Any single empty row, the remark included, blocks sending and shows a toast;
                // nothing is sent and the screen stays open.
                if(mlocalDatetime1.equals("")||mtimeZone1.equals("")||mutc1.equals("")||mmyLocation1.equals("")||mmyEquipment1.equals("")||
                        mmyAntenna1.equals("")||mcallSign1.equals("")||mfrequency1.equals("")|| mmodel1.equals("")
                        ||mmyRst1.equals("")||motherRst1.equals("")||mmyPower1.equals("")|| motherPower1.equals("")||motherLocation1.equals("")
                        ||motherEquipment1.equals("")||motherAntenna1.equals("")||mremark1.equals("")||mqslCard1.equals("")){
                    Toast.makeText(CRACHamAddinfoActivity.this, "通联信息不能为空", Toast.LENGTH_SHORT).show();
                }else{
                    amendcom(mlocalDatetime1, mtimeZone1, mutc1, mmyLocation1, mmyEquipment1, mmyAntenna1, mcallSign1, mfrequency1, mmodel1, mmyRst1, motherRst1, mmyPower1, motherPower1,
                            motherLocation1, motherEquipment1, motherAntenna1, mremark1, mqslCard1);
                }
            }
        });
    }

    private void amendcom(String mlocalDatetime1, String mtimeZone1, String mutc1, String mmyLocation1, String mmyEquipment1, String mmyAntenna1, String mcallSign1, String mfrequency1, String mmodel1, String mmyRst1, String motherRst1, String mmyPower1, String motherPower1, String motherLocation1, String motherEquipment1, String motherAntenna1, String mremark1, String mqslCard1) {
        // The logged-in user is read from shared preferences under "_user_"; its id becomes
        // customerId.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        // The distance is truncated to an int and then raised by one: 12.7 becomes 12, then 13,
        // and is sent as "13", while 0.0 is sent as "1". The unit is whatever
        // CRACLineDisatanceHelp returns.
        double res = CRACLineDisatanceHelp.getDistance(myLongitude, myLatitude, otherLongitude, otherLatitude);
        int i = (int) res;
        i = i + 1;
        String distance = i + "";

        params.put("customerId", user.getId());// 用户
        params.put("androidDate", mlocalDatetime1);// 通信时间app
        params.put("timeZone", mtimeZone1);// 通信时区
        params.put("utc", mutc1);// 通信时间(标准时间)
        // The X and Y values are the coordinate strings stored in onActivityResult, with latitude
        // as X and longitude as Y, not the lettered text shown in the location row.
        params.put("myLocationX", mmyLocationx);// 自己位置
        params.put("myLocationY", mmyLocationy);// 自己位置
        params.put("myEquipment", mmyEquipment1);//自己设备
        params.put("myAntenna", mmyAntenna1);//自己天线
        params.put("callSign", mcallSign1);// 双方呼号
        params.put("frequency", mfrequency1);// 频率
        params.put("model", mmodel1);// 模式
        params.put("myRst", mmyRst1);// 自方信号评估
        params.put("otherRst", motherRst1);// 对方信号评估
        params.put("myPower", mmyPower1);// 自方功率
        params.put("otherPower", motherPower1);// 对方功率
        params.put("otherLocationX", motherLocationx);// 对方位置
        params.put("otherLocationY", motherLocationy);// 对方位置
        params.put("otherEquipment", motherEquipment1);//对方设备
        params.put("otherAntenna", motherAntenna1);//对方天线
        params.put("remark", mremark1);// 备注
        params.put("qslCard", mqslCard1);
        // City and country come from the reverse geocode listener and may still be empty strings.
        params.put("myCity",myCity);
        params.put("myCountries",myCountry);
        params.put("otherCity",OtherCity);
        params.put("otherCountries",OtherCountry);
        params.put("distance",distance);
        // The response is parsed into BaseResp<CRACBean> through the Gson type token and composed
        // with bindToLifecycle from the base activity, tying the subscription to this screen.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/myComm/cracCommunication/saveMyComm", params, new TypeToken<CRACBean>() {
        }.getType())
                .compose(this.<BaseResp<CRACBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACBean>>() {
                    @Override
                    public void call(BaseResp<CRACBean> resBeanBaseResp) {
                        // Code 10000 counts as success: the caller gets RESULT_OK with an empty
                        // intent and this screen finishes. Any other code shows the server's
                        // message and keeps the form open.
                        if (resBeanBaseResp.getCode() == 10000) {
                            Toast.makeText(CRACHamAddinfoActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Toast.makeText(CRACHamAddinfoActivity.this, resBeanBaseResp.getMsg().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
    /**
     * A NumberKeyListener whose accepted-character array is empty, so its filter admits no typed
     * characters; getInputType returns 3, the value of InputType.TYPE_CLASS_PHONE.
     */
    KeyListener listener=new NumberKeyListener() {

        @Override
        protected char[] getAcceptedChars() {
            char[] numberChars = new char[]{};
            return numberChars;
        }

        @Override
        public int getInputType() {
            return 3;
        }
    };
    /**
     * Reads the current local time and opens the date-time dialog with it; both switch branches
     * are identical, so flag does not change the result.
     */
    private void showTime1(int flag) {
        // 获取Calendar对象，用于获取当前时间
        final Calendar c = Calendar.getInstance();
        //获取当前的年、月、日、时、分
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH) + 1;// Calendar 的月份从 0 开始
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int mHour=c.get(Calendar.HOUR_OF_DAY);
        int mMinute=c.get(Calendar.MINUTE);

        switch (flag) {
            case 1:
                // Builds a "year-month-day-hour-minute" string with the month already 1-based, and
                // lets Datepicker.getDate turn it into the list that showDateDialog1 uses for
                // preselection.
                showDateDialog1(Datepicker.getDate(mYear + "-" + mMonth + "-" + mDay + "-" + mHour + "-" + mMinute));
                break;
            default:
                showDateDialog1(Datepicker.getDate(mYear + "-" + mMonth + "-" + mDay + "-" + mHour + "-" + mMinute));
                break;
        }
    }
    /**
     * 根据时间格式的字符串转为 UTC时间
     */
    public static String LocalUTC(String localTime) {
        // Parses the text with "yyyy-MM-dd HH:mm" in the device zone and formats the same instant
        // in UTC. In a UTC+8 zone, a local 09:30 becomes 01:30 the same day, and a local 05:00
        // becomes 21:00 the previous day.
        SimpleDateFormat localFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        localFormater.setTimeZone(TimeZone.getDefault());
        Date gpsLocalDate = null;
        try {
            gpsLocalDate = localFormater.parse(localTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat utcFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        utcFormater.setTimeZone(TimeZone.getTimeZone("UTC"));

        return utcFormater.format(gpsLocalDate.getTime());
    }

    /**
     * 展示时间
     */
    private void showDateDialog1(List<Integer> date) {
        // Preselection takes year, month and day from the list minus one, and hour and minute
        // unchanged; the built dialog is kept in dateDialog1.
        TimeDatePickerDialog.Builder builder = new TimeDatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new TimeDatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                // Month and day are padded to two digits, but hour and minute are not: picked
                // values 3, 7, 9 and 5 give "-03-07 9:5" after the year. The SimpleDateFormat
                // parse in LocalUTC still reads one-digit hours and minutes.
                mlocalDatetime.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : 0 + "" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : 0 + "" + dates[2])+" "+dates[3] +":"+ dates[4]);


                // The UTC row is recomputed from the text just written, so it follows each new
                // pick; the field utc keeps the last converted value.
                String localtime = mlocalDatetime.getText().toString();
                utc = LocalUTC(localtime);
                mutc.setText(utc);


            }

            @Override
            public void onCancel() {

            }
        }).
                setSelectYear(date.get(0) - 1).
                setSelectMonth(date.get(1) - 1).
                setSelectDay(date.get(2) - 1).
                setSelectHour(date.get(3)).
                setSelectMinute(date.get(4));
        dateDialog1 = builder.create();
        dateDialog1.show();

    }

    /**
     * 展示 RST 选择
     */
    private void showDateDialog(List<Integer> date) {
        // Preselects each column at the list value minus one. The chosen triple is written as "R"
        // + r + "S" + s + "T" + t, so 5, 9 and 9 give "R5S9T9".
        CRACRSTPickerDialog.Builder builder = new CRACRSTPickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new CRACRSTPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                if(type==0){
                    mmyRst.setText("R" + dates[0] + "S" + dates[1] + "T" + dates[2]);
                }else{
                    motherRst.setText("R" + dates[0] + "S" + dates[1] + "T" + dates[2]);
                }

            }

            @Override
            public void onCancel() {

            }
        }).
                setSelectYear(date.get(0) - 1).
                setSelectMonth(date.get(1) - 1).
                setSelectDay(date.get(2) - 1);
        // The RST dialog is also stored in dateDialog1, replacing any earlier date-time dialog
        // reference.
        dateDialog1 = builder.create();
        dateDialog1.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode,Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // Results are dispatched by request code, and each case acts only on RESULT_OK, so a
        // cancelled child screen leaves the form unchanged.
        switch (requestCode) {

            case SET_PLACE_CODE:
                if (resultCode == RESULT_OK) {
                    String loactionx=data.getStringExtra("loactionx");
                    String loactiony=data.getStringExtra("loactiony");
                    String latitude="";
                    String longitude="";

                    // The location screen returns either one lettered string containing a comma in
                    // loactionx, or separate signed numbers in loactionx and loactiony. Both paths
                    // end with signed coordinate fields and lettered display text.
                    if (loactionx.indexOf(",") != -1) {
                        mmyLocation.setText(loactionx);

                        // Letters become signs: N and E are dropped, S and W become minus, and the
                        // comma then splits latitude from longitude. For example, "S33.8,E151.2"
                        // gives "-33.8" and "151.2".
                        String[] senArray = loactionx
                                .replace("N", "")
                                .replace("S", "-")
                                .replace("W", "-")
                                .replace("E", "")
                                .split(",");
                        mmyLocationx=senArray[0];
                        mmyLocationy=senArray[1];
                        myLatitude=Double.parseDouble(mmyLocationx);
                        myLongitude=Double.parseDouble(mmyLocationy);

                    }else {
                        // The signed numbers are stored as they are and turned into lettered text,
                        // so "-33.8" and "151.2" display as "S33.8,E151.2".
                        mmyLocationx=loactionx;
                        mmyLocationy=loactiony;
                        myLatitude=Double.parseDouble(loactionx);
                        myLongitude=Double.parseDouble(loactiony);
                        if(loactionx.contains("-")){
                            String replace = loactionx.replace("-", "");
                            latitude="S"+replace;
                        }else{
                            latitude="N"+loactionx;
                        }
                        if(loactiony.contains("-")){
                            String replace = loactiony.replace("-", "");
                            longitude="W"+replace;
                        }else{
                            longitude="E"+loactiony;
                        }

                        mmyLocation.setText(latitude+","+longitude);
                    }
                    // The own position is reverse geocoded with type "1", which fills myCity and
                    // myCountry when the answer arrives.
                    one=new LatLng(myLatitude,myLongitude);
                    latlngToAddress(one,"1");

                    latlngToAddress(one,"1");

                }
                break;
            case SET_OTHER_CODE:
                if (resultCode == RESULT_OK) {
                    // The other position arrives only in the lettered comma form under "name" and
                    // is parsed like the own position. The string must contain a comma; without
                    // one, senArray has a single element and reading index 1 throws.
                    String otherLocation = data.getStringExtra("name");
                    String[] senArray = otherLocation
                            .replace("N", "")
                            .replace("S", "-")
                            .replace("W", "-")
                            .replace("E", "")
                            .split(",");
                    motherLocation.setText(otherLocation);

                    motherLocationx= senArray[0];
                    motherLocationy= senArray[1];

                    otherLatitude=Double.parseDouble(motherLocationx);
                    otherLongitude=Double.parseDouble(motherLocationy);

                    // Type "0" makes the geocode listener fill OtherCity and OtherCountry.
                    two=new LatLng(otherLatitude,otherLongitude);
                    latlngToAddress(two,"0");
                    latlngToAddress(two,"0");
                }
                break;
            case SET_EQUIPMENT_CODE:
                // The equipment and antenna rows share this request code; place, set by the click
                // that launched the picker, decides which row receives the name.
                if (resultCode == RESULT_OK) {
                    String   pickedName= data.getStringExtra("name");
                    if(place==0){
                        mmyEquipment.setText(pickedName);
                    }else{
                        mmyAntenna.setText(pickedName);
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts a reverse geocode for latlng and installs a listener whose type selects the fields to
     * fill: "1" for the own city and country, "0" for the other party's.
     */
    public   void latlngToAddress(LatLng latlng,final String type) {

        //  发起反地理编码请求
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(latlng));
        //  设置查询结果监听者
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                //  解析返回的地理编码结果
                if (result == null
                        || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    // A null or failed result only shows a toast and leaves the previous city and
                    // country values in place.
                    Toast.makeText(CRACHamAddinfoActivity.this, "获取位置失败，请移动地图重新获取",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any type other than "1" or "0" leaves all four place fields unchanged.
                if(type.equals("1")){
                    myCity=result.getAddressDetail().city;
                    myCountry=result.getAddressDetail().countryName;
                }else if(type.equals("0")){
                    OtherCity=result.getAddressDetail().city;
                    OtherCountry=result.getAddressDetail().countryName;
                }
            }
        });
    }
}
