/*
 * Lets the user edit an existing radio contact record and send the edited record to the server.
 * onCreate reads the record from intent extras, turns both station locations into numeric
 * coordinates, fills the views and wires the click handlers. Pickers and child screens then write
 * their choices back into views, or into the coordinate and city fields. Location picks come back
 * through onActivityResult, which updates the coordinates used for the distance and starts a
 * reverse geocode that fills city and country. The submit button requires every shown field to be
 * non-empty; amendcom then posts the fields, the coordinates and a computed distance, and closes
 * the screen with RESULT_OK on success.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
 * Extends the base activity, which supplies handleActionBar, getActivity and the bindToLifecycle
 * transformer used below.
 */
public class CRACHamAmendActivity extends CRACBaseActivity {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    //    主页面信息
    @BindView(R.id.more_text)
    TextView morentext;
    /**
     * Holds the combined date and time that submit sends as androidDate. Once the picker has run
     * it is in yyyy-MM-dd H:m form, and LocalUTC converts it.
     */
    @BindView(R.id.add_date_time)
    TextView mlocalDatetime;
    /**
     * Filled from the record in intview but neither checked nor sent on submit; only
     * mlocalDatetime carries the date to the server.
     */
    @BindView(R.id.add_date)
    TextView mlocalDate;
    @BindView(R.id.add_time)
    TextView mlocalTime;
    @BindView(R.id.add_time_city)
    TextView mtimeZone;
    /**
     * Rewritten together with mlocalDatetime by the date picker, holding the UTC form of the
     * picked local time.
     */
    @BindView(R.id.add_utc)
    TextView mutc;



    /**
     * Shows my location as hemisphere-prefixed text, and clicking it opens the location picker.
     */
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
    /**
     * Text here is expected in the R?S?T? form with single digits at indexes 1, 3 and 5, as
     * written by showDateDialog; the click handlers parse it back by position.
     */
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


    /**
     * Request codes for the three child screens. Equipment and antenna share SET_EQUIPMENT_CODE
     * and are told apart by place.
     */
    private static final int SET_PLACE_CODE = 0x0000;
    private static final int SET_EQUIPMENT_CODE = 0x0002;
    private static final int SET_OTHER_CODE = 0x0001;
    /**
     * Record values copied from the intent extras of the same names. Of these, only
     * appCommunicationId goes into the request directly; the rest reach it through the views, and
     * customerId is taken from the stored user instead.
     */
    private String appCommunicationId;
    private String createDate;
    private String customerId;
    private String callSign;
    private String frequency;
    private String model;
    private String localDate;
    private String localTime;
    private String timeZone;
    private String utc;
    private String myLocationX;
    private String myLocationY;
    private String myEquipment;
    private String myAntenna;
    private String myRst;
    private String otherRst;
    private String myPower;
    private String otherPower;
    private String otherLocationX;
    private String otherLocationY;
    private String otherEquipment;
    private String otherAntenna;
    private String remark;
    private String qslCard;
    /**
     * City and country names filled by reverse geocoding. They stay empty strings if no location
     * is picked or the lookup fails; a station's pair is sent only once its location is picked here.
     */
    private String myCity = "";
    private String myCountry = "";
    private String OtherCity = "";
    private String OtherCountry = "";
    /**
     * Seeded in onCreate from the record's locations and replaced in onActivityResult when a
     * location is picked. The distance is computed from these values.
     */
    double myLatitude = 0.0;
    double myLongitude = 0.0;
    double otherLatitude = 0.0;
    double otherLongitude = 0.0;
    /**
     * Coordinate strings sent to the server under the location keys. They start as the record's
     * own location strings and are replaced by signed decimals when a location is picked here.
     */
    String mmyLocationx = "";
    String mmyLocationy = "";
    String motherLocationx = "";
    String motherLocationy = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ham_amend);
        ButterKnife.bind(this);
        // handleActionBar receives the back button and the title view, so it must run after
        // ButterKnife.bind has filled them.
        handleActionBar(backBtn,titleTv,"修改通联记录");
        Intent intent = getIntent();
        // Every extra is read as a string. toSignedPair and intview call methods on the four
        // location extras, so those must be present.
        appCommunicationId = intent.getStringExtra("appCommunicationId");
        createDate = intent.getStringExtra("createDate");
        customerId = intent.getStringExtra("customerId");
        callSign = intent.getStringExtra("callSign");//对方呼号
        frequency = intent.getStringExtra("frequency");//频率
        model = intent.getStringExtra("model");//模式
        localDate = intent.getStringExtra("localDate");
        localTime = intent.getStringExtra("localTime");
        timeZone = intent.getStringExtra("timeZone");
        utc = intent.getStringExtra("utc");
        myLocationX = intent.getStringExtra("myLocationX");
        myLocationY = intent.getStringExtra("myLocationY");
        myEquipment = intent.getStringExtra("myEquipment");
        myAntenna = intent.getStringExtra("myAntenna");
        myRst = intent.getStringExtra("myRst");
        otherRst = intent.getStringExtra("otherRst");
        myPower = intent.getStringExtra("myPower");
        otherPower = intent.getStringExtra("otherPower");
        otherLocationX = intent.getStringExtra("otherLocationX");
        otherLocationY = intent.getStringExtra("otherLocationY");
        otherEquipment = intent.getStringExtra("otherEquipment");
        otherAntenna = intent.getStringExtra("otherAntenna");
        remark = intent.getStringExtra("remark");
        qslCard = intent.getStringExtra("qslCard");

        // These copies must be taken before intview, which rewrites myLocationX and the others
        // into display text. The server therefore gets the record's own strings unless a new
        // location is picked here.
        mmyLocationx = myLocationX;
        mmyLocationy = myLocationY;
        motherLocationx = otherLocationX;
        motherLocationy = otherLocationY;
        // Example: myLocationX "N30.5,W120.25" gives {"30.5", "-120.25"}, while plain "-33.9" and
        // "151.2" pass through unchanged.
        String[] myPair = toSignedPair(myLocationX, myLocationY);
        String[] otherPair = toSignedPair(otherLocationX, otherLocationY);
        // A value that does not parse stops the assignments at that point. Coordinates already
        // parsed keep their values, the rest stay 0.0, and the distance on submit uses them as
        // they are.
        try {
            myLatitude = Double.parseDouble(myPair[0]);
            myLongitude = Double.parseDouble(myPair[1]);
            otherLatitude = Double.parseDouble(otherPair[0]);
            otherLongitude = Double.parseDouble(otherPair[1]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Views are filled before the listeners are set. The geocoder is created last; it is used
        // only from onActivityResult after a location pick.
        intview();
        setclick();
        setmenu();
        geoCoder = GeoCoder.newInstance();
    }

    @Override
    protected void onDestroy() {
        // Releases the geocoder created in onCreate before the base teardown runs.
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        super.onDestroy();
    }

    /**
     * Turns a location into signed decimal strings. When x holds both parts, as in
     * "N30.5,W120.25", N and E are dropped, S and W become minus signs, and the text is split on
     * the comma with limit -1 so empty trailing parts are kept; y is ignored in that case.
     * Otherwise x and y are already the two parts and are returned as given.
     */
    private static String[] toSignedPair(String x, String y) {
        if (x.indexOf(",") != -1) {
            return x.replace("N", "").replace("S", "-").replace("W", "-").replace("E", "").split(",", -1);
        }
        return new String[]{x, y};
    }

    /**
     * Anchors a popup menu at the more text. Its only handled item opens the help screen with type
     * "3_3_6", and the listener returns false for every item.
     */
    private void setmenu() {
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建弹出式菜单对象
                PopupMenu popup = new PopupMenu(CRACHamAmendActivity.this,v);//第二个参数是绑定的那个view
                //获取菜单填充器
                MenuInflater inflater = popup.getMenuInflater();
                //填充菜单
                inflater.inflate(R.menu.crac_help,popup.getMenu());
                //绑定菜单项的点击事件
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch(item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "3_3_6");
                                startActivity(intent);
                                break;

                        }
                        return false;
                    }
                });
                //显示
                popup.show();
            }
        });
    }

    /**
     * Copies the record into the views. mlocalDatetime is seeded with localDate alone, so it
     * carries no time part until the picker runs. A location already in comma form is shown as
     * given. Otherwise it is rebuilt as hemisphere text: myLocationX "-33.9" and myLocationY
     * "151.2" show as "S33.9,E151.2".
     */
    private void intview() {
        mlocalDatetime.setText(localDate);
        mlocalDate.setText(localDate);
        mlocalTime.setText(localTime);
        mtimeZone.setText(timeZone);
        mutc.setText(utc);
        // This rewrites the fields themselves, which is why onCreate copied and parsed them first.
        // Every minus sign is stripped, not only a leading one.
        if (myLocationX.indexOf(",") != -1) {
            mmyLocation.setText(myLocationX);
        } else {
            if (myLocationX.contains("-")) {
                String replace = myLocationX.replace("-", "");
                myLocationX = "S" + replace;
            } else {
                myLocationX = "N" + myLocationX;
            }
            if (myLocationY.contains("-")) {
                String replace = myLocationY.replace("-", "");
                myLocationY = "W" + replace;
            } else {
                myLocationY = "E" + myLocationY;
            }
            mmyLocation.setText(myLocationX + "," + myLocationY);
        }
        mmyEquipment.setText(myEquipment);
        mmyAntenna.setText(myAntenna);
        mcallSign.setText(callSign);
        mfrequency.setText(frequency);
        mmodel.setText(model);
        mmyRst.setText(myRst);
        motherRst.setText(otherRst);
        mmyPower.setText(myPower);
        motherPower.setText(otherPower);

        if (otherLocationX.indexOf(",") != -1) {
            motherLocation.setText(otherLocationX);
        } else {
            if (otherLocationX.contains("-")) {
                String replace = otherLocationX.replace("-", "");
                otherLocationX = "S" + replace;
            } else {
                otherLocationX = "N" + otherLocationX;
            }
            if (otherLocationY.contains("-")) {
                String replace = otherLocationY.replace("-", "");
                otherLocationY = "W" + replace;
            } else {
                otherLocationY = "E" + otherLocationY;
            }
            motherLocation.setText(otherLocationX + "," + otherLocationY);
        }
        motherEquipment.setText(otherEquipment);
        motherAntenna.setText(otherAntenna);
        mremark.setText(remark);
        mqslCard.setText(qslCard);

    }

    /**
     * Wires every editable view. The shared fields place and type are set just before a dialog or
     * child screen opens, so that the later callback knows which view to fill.
     */
    private void setclick() {

        mlocalDatetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTime1(1);
            }
        });
        mmyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // place only affects SET_EQUIPMENT_CODE results; this location result is routed by
                // request code alone.
                place = 0;
                Intent intent = new Intent();
                intent.setClass(CRACHamAmendActivity.this, CRACHamlocationActivity.class);
                intent.putExtra("add", "add");
                startActivityForResult(intent, SET_PLACE_CODE);
            }
        });
        mmyEquipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // place 0 sends the result to mmyEquipment. The antenna click sets place to 1 and
                // reuses the same screen and request code, with a different add extra.
                place = 0;
                Intent intent = new Intent();
                intent.setClass(CRACHamAmendActivity.this, CRACHamMyEquipmentActivity.class);
                intent.putExtra("add", "equipment");
                startActivityForResult(intent, SET_EQUIPMENT_CODE);

            }
        });
        mmyAntenna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                place = 1;
                Intent intent = new Intent();
                intent.setClass(CRACHamAmendActivity.this, CRACHamMyEquipmentActivity.class);
                intent.putExtra("add", "mast");
                startActivityForResult(intent, SET_EQUIPMENT_CODE);
            }
        });
        // The other station's location comes back as a single comma string under name, which
        // onActivityResult splits.
        motherLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CRACHamAmendActivity.this, CRACHamAmendSelectPlaceActivity.class);
                startActivityForResult(intent, SET_OTHER_CODE);
            }
        });
        // Each option in the mode dialog copies its own label into mmodel and closes the dialog.
        // The dialog layout must contain all eleven ids looked up here.
        mmodel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MaterialDialog materialDialog = DialogUtils.getInstance().showmodelDialog(getActivity());
                final TextView NFM = (TextView) materialDialog.findViewById(R.id.NFM);
                NFM.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(NFM.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView WFM = (TextView) materialDialog.findViewById(R.id.WFM);
                WFM.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(WFM.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView LSB = (TextView) materialDialog.findViewById(R.id.LSB);
                LSB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(LSB.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView USB = (TextView) materialDialog.findViewById(R.id.USB);
                USB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(USB.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView SSB = (TextView) materialDialog.findViewById(R.id.SSB);
                SSB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(SSB.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView CW = (TextView) materialDialog.findViewById(R.id.CW);
                CW.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(CW.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView AM = (TextView) materialDialog.findViewById(R.id.AM);
                AM.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(AM.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView FM = (TextView) materialDialog.findViewById(R.id.FM);
                FM.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(FM.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView FSK = (TextView) materialDialog.findViewById(R.id.FSK);
                FSK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(FSK.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView RTTY = (TextView) materialDialog.findViewById(R.id.RTTY);
                RTTY.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(RTTY.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView SSTV = (TextView) materialDialog.findViewById(R.id.SSTV);
                SSTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mmodel.setText(SSTV.getText());
                        materialDialog.dismiss();
                    }
                });
            }
        });
        mmyRst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type 0 routes the picker result to mmyRst. With text "R5S9T8", indexes 1, 3 and
                // 5 give 5, 9 and 8, which are passed on as "5-9-8".
                type = 0;
                String rst = mmyRst.getText().toString();
                String r = rst.substring(1, 2);
                String s = rst.substring(3, 4);
                String t = rst.substring(5, 6);
                int readability = Integer.parseInt(r);
                int strength = Integer.parseInt(s);
                int tone = Integer.parseInt(t);
                showDateDialog(Datepicker.getrstCracString(readability + "-" + strength + "-" + tone));
            }
        });
        motherRst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same positional parse as for my RST, with type 1 so that the result goes to
                // motherRst.
                type = 1;
                String rst = motherRst.getText().toString();
                String r = rst.substring(1, 2);
                String s = rst.substring(3, 4);
                String t = rst.substring(5, 6);
                int readability = Integer.parseInt(r);
                int strength = Integer.parseInt(s);
                int tone = Integer.parseInt(t);
                showDateDialog(Datepicker.getrstCracString(readability + "-" + strength + "-" + tone));
            }
        });
        // Works like the mode dialog: each of the five options copies its label into mqslCard and
        // dismisses the dialog.
        mqslCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MaterialDialog materialDialog = DialogUtils.getInstance().showqslDialog(getActivity());
                final TextView qsl1 = (TextView) materialDialog.findViewById(R.id.qsl1);
                qsl1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mqslCard.setText(qsl1.getText());

                        materialDialog.dismiss();
                    }
                });
                final TextView qsl2 = (TextView) materialDialog.findViewById(R.id.qsl2);
                qsl2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mqslCard.setText(qsl2.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView qsl3 = (TextView) materialDialog.findViewById(R.id.qsl3);
                qsl3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mqslCard.setText(qsl3.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView qsl4 = (TextView) materialDialog.findViewById(R.id.qsl4);
                qsl4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mqslCard.setText(qsl4.getText());
                        materialDialog.dismiss();
                    }
                });
                final TextView qsl5 = (TextView) materialDialog.findViewById(R.id.qsl5);
                qsl5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mqslCard.setText(qsl5.getText());
                        materialDialog.dismiss();
                    }
                });
            }
        });
        // Reads every field as text and refuses to submit if any of the 18 is empty, remark
        // included. mlocalDate and mlocalTime are not part of the check.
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
                if (!mlocalDatetime1.equals("") && !mtimeZone1.equals("") && !mutc1.equals("")
                        && !mmyLocation1.equals("") && !mmyEquipment1.equals("") && !mmyAntenna1.equals("")
                        && !mcallSign1.equals("") && !mfrequency1.equals("") && !mmodel1.equals("")
                        && !mmyRst1.equals("") && !motherRst1.equals("") && !mmyPower1.equals("")
                        && !motherPower1.equals("") && !motherLocation1.equals("") && !motherEquipment1.equals("")
                        && !motherAntenna1.equals("") && !mremark1.equals("") && !mqslCard1.equals("")) {
                    amendcom(mlocalDatetime1, mtimeZone1, mutc1, mmyLocation1, mmyEquipment1, mmyAntenna1
                            , mcallSign1, mfrequency1, mmodel1, mmyRst1, motherRst1, mmyPower1, motherPower1, motherLocation1,
                            motherEquipment1, motherAntenna1, mremark1, mqslCard1);
                } else {
                    Toast.makeText(CRACHamAmendActivity.this, "我的信息不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds the update request from the checked texts plus the coordinate and city fields, then
     * posts it. The user stored under "_user_" supplies customerId, so a logged-in user must have
     * been saved. The distance is the helper's result truncated to an int plus one: 12.7 becomes
     * 13, and two stations at the same point give 1.
     */
    private void amendcom(String mlocalDatetime, String mtimeZone, String mutc, String mmyLocation, String mmyEquipment, String mmyAntenna
            , String mcallSign, String mfrequency, String mmodel, String mmyRst, String motherRst, String mmyPower, String motherPower, String motherLocation,
                          String motherEquipment, String motherAntenna, String mremark, String mqslCard) {

        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();

        // getDistance takes longitude before latitude for each point. The values are whatever
        // onCreate or onActivityResult stored last.
        double res = CRACLineDisatanceHelp.getDistance(myLongitude, myLatitude, otherLongitude, otherLatitude);
        int i = (int) res;
        i = i + 1;
        String distance = i + "";
        params.put("customerId", user.getId());
        params.put("appCommunicationId", appCommunicationId);
        params.put("androidDate", mlocalDatetime);
        params.put("timeZone", mtimeZone);
        params.put("utc", mutc);
        // The location keys take the record's own strings or the signed decimals from
        // onActivityResult, not the display text.
        params.put("myLocationX", mmyLocationx);
        params.put("myLocationY", mmyLocationy);
        params.put("myEquipment", mmyEquipment);
        params.put("myAntenna", mmyAntenna);
        params.put("callSign", mcallSign);
        params.put("frequency", mfrequency);
        params.put("model", mmodel);
        params.put("myRst", mmyRst);
        params.put("otherRst", motherRst);
        params.put("myPower", mmyPower);
        params.put("otherPower", motherPower);
        params.put("otherLocationX", motherLocationx);
        params.put("otherLocationY", motherLocationy);
        params.put("otherEquipment", motherEquipment);
        params.put("otherAntenna", motherAntenna);
        params.put("remark", mremark);
        params.put("qslCard", mqslCard);

        // The server keys are myCountries and otherCountries, plural, while the fields are
        // singular. A station whose location was not picked here keeps the record's own.
        if (one != null) {
            params.put("myCity",myCity);
            params.put("myCountries",myCountry);
        }
        if (two != null) {
            params.put("otherCity",OtherCity);
            params.put("otherCountries",OtherCountry);
        }
        params.put("distance", distance);

        // The response is parsed as BaseResp of CRACBean and passed through the base activity's
        // bindToLifecycle, which ties the subscription to this activity's lifecycle.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/myComm/cracCommunication/updateMyComm", params,
                new TypeToken<CRACBean>() {
                }.getType())
                .compose(this.<BaseResp<CRACBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACBean>>() {
                    @Override
                    public void call(BaseResp<CRACBean> resBeanBaseResp) {
                        // Code 10000 means success: the caller gets RESULT_OK with an empty intent
                        // and the screen closes. Any other code shows the server's message and
                        // leaves the edits on screen.
                        if (resBeanBaseResp.getCode() == 10000) {
                            Toast.makeText(CRACHamAmendActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Toast.makeText(CRACHamAmendActivity.this, resBeanBaseResp.getMsg().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    //选择时间
    private void showTime1(int flag) {
        // Seeds the picker with the current moment, not the record's time. Calendar.MONTH counts
        // from 0, so one is added: month index 4 is handed to Datepicker.getDate as 5.
        Calendar c = Calendar.getInstance();

        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);
        switch (flag) {
            case 1:
                showDateDialog1(Datepicker.getDate(mYear + "-" + mMonth + "-" + mDay + "-" + mHour + "-" + mMinute));

                break;

            default:
                showDateDialog1(Datepicker.getDate(mYear + "-" + mMonth + "-" + mDay + "-" + mHour + "-" + mMinute));

                break;

        }

    }

    /**
     * Reads a yyyy-MM-dd HH:mm string in the device's default zone and formats the same instant in
     * UTC. With the device at UTC+8, a local 09:30 becomes 01:30 of the same day, and a local
     * 07:15 becomes 23:15 of the previous day. Each call makes new formatters, so no
     * SimpleDateFormat is shared between calls.
     */
    public static String LocalUTC(String localTime) {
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

    Dialog dateDialog;
    Dialog dateDialog1;


    /**
     * Opens the date and time picker. The builder gets the first three values of date minus one,
     * and the hour and minute as given. On selection, month and day are zero-padded but hour and
     * minute are not, so hour 9 and minute 5 are written as 9:5. That text is then converted by
     * LocalUTC and stored in both utc and mutc.
     */
    private void showDateDialog1(List<Integer> date) {
        TimeDatePickerDialog.Builder builder = new TimeDatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new TimeDatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                mlocalDatetime.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2] > 9 ? dates[2] : "0" + dates[2]) + " " + dates[3] + ":" + dates[4]);
                String localtime = mlocalDatetime.getText().toString();
                utc = LocalUTC(localtime);
                mutc.setText(utc);
            }

            @Override
            public void onCancel() {

            }
        })
                .setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1)
                .setSelectHour(date.get(3))
                .setSelectMinute(date.get(4));

        dateDialog1 = builder.create();

        dateDialog1.show();
    }


    /**
     * Opens the RST picker seeded with the first three values of date minus one. The chosen values
     * are written after R, S and T, so 5, 9, 9 gives "R5S9T9". The text goes into mmyRst when type
     * is 0 and into motherRst otherwise.
     */
    private void showDateDialog(List<Integer> date) {
        CRACRSTPickerDialog.Builder builder = new CRACRSTPickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new CRACRSTPickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                if (type == 0) {
                    mmyRst.setText("R" + dates[0] + "S" + dates[1] + "T" + dates[2]);
                } else {
                    motherRst.setText("R" + dates[0] + "S" + dates[1] + "T" + dates[2]);
                }
            }

            @Override
            public void onCancel() {

            }
        })
                .setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1);

        dateDialog1 = builder.create();

        dateDialog1.show();
    }

    /**
     * type picks which RST view the picker fills: 0 for mine, anything else for the other
     * station's. place picks equipment (0) or antenna (anything else) for SET_EQUIPMENT_CODE
     * results. Both are set by click handlers before the dialog or screen opens.
     */
    int type, place;

    /**
     * Results are applied only with RESULT_OK, so a cancelled child screen leaves views and
     * coordinates unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SET_PLACE_CODE:
                if (resultCode == RESULT_OK) {
                    String loactionx = data.getStringExtra("loactionx");
                    String loactiony = data.getStringExtra("loactiony");
                    // A comma result is hemisphere text such as "S33.9,E151.2"; it is shown as is
                    // and split into the signed strings "-33.9" and "151.2". Otherwise loactionx
                    // and loactiony are signed decimals, stored and parsed as given, and only the
                    // display is rebuilt with prefixes.
                    if (loactionx.indexOf(",") != -1) {
                        mmyLocation.setText(loactionx);
                        String[] senArray = loactionx.replace("N", "").replace("S", "-").replace("W", "-").replace("E", "").split(",");
                        mmyLocationx = senArray[0];
                        mmyLocationy = senArray[1];
                        myLatitude = Double.parseDouble(mmyLocationx);
                        myLongitude = Double.parseDouble(mmyLocationy);
                    } else {
                        mmyLocationx = loactionx;
                        mmyLocationy = loactiony;
                        myLatitude = Double.parseDouble(loactionx);
                        myLongitude = Double.parseDouble(loactiony);
                        if (loactionx.contains("-")) {
                            String replace = loactionx.replace("-", "");
                            loactionx = "S" + replace;
                        } else {
                            loactionx = "N" + loactionx;
                        }
                        if (loactiony.contains("-")) {
                            String replace = loactiony.replace("-", "");
                            loactiony = "W" + replace;
                        } else {
                            loactiony = "E" + loactiony;
                        }
                        mmyLocation.setText(loactionx + "," + loactiony);
                    }
                    // From here on one is non-null, so amendcom sends myCity and myCountries. The
                    // reverse geocode fills them only when its result arrives; a submit before
                    // then sends whatever they held.
                    one = new LatLng(myLatitude, myLongitude);
                    latlngToAddress(one, "1");
                    latlngToAddress(one, "1");
                }
                break;
            case SET_OTHER_CODE:
                if (resultCode == RESULT_OK) {
                    // The other station's result is handled only in the comma form, with no
                    // plain-decimal branch.
                    String otherLocation = data.getStringExtra("name");
                    motherLocation.setText(otherLocation);
                    String[] senArray = otherLocation.replace("N", "").replace("S", "-").replace("W", "-").replace("E", "").split(",");
                    motherLocationx = senArray[0];
                    motherLocationy = senArray[1];
                    otherLatitude = Double.parseDouble(motherLocationx);
                    otherLongitude = Double.parseDouble(motherLocationy);
                    // two gates otherCity and otherCountries in amendcom the same way one gates
                    // mine. Type "0" routes the geocode result to the other station's fields.
                    two = new LatLng(otherLatitude, otherLongitude);
                    latlngToAddress(two, "0");
                    latlngToAddress(two, "0");
                }
                break;
            case SET_EQUIPMENT_CODE:
                if (resultCode == RESULT_OK) {
                    String pickedName = data.getStringExtra("name");
                    // place tells which view opened the shared screen: 0 for equipment, anything
                    // else for antenna.
                    if (place == 0) {
                        mmyEquipment.setText(pickedName);
                    } else {
                        mmyAntenna.setText(pickedName);
                    }
                }
                break;
        }
    }

    /**
     * Created in onCreate and destroyed in onDestroy, and shared by every reverse geocode request.
     */
    private GeoCoder geoCoder;
    /**
     * Set only after a location is picked on this screen; while null, the request leaves out that
     * station's city and country.
     */
    private LatLng one;
    private LatLng two;

    /**
     * Looks up the city and country for a point and stores them in the pair chosen by type: "1"
     * for my station, "0" for the other. Each call sets a new listener on the shared geocoder that
     * captures its own type. On a null or failed result a toast is shown and the earlier city and
     * country stay as they were.
     */
    public void latlngToAddress(LatLng latlng, final String type) {


        // 发起反地理编码请求(经纬度->地址信息)
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        //设置反地理编码位置坐标
        reverseGeoCodeOption.location(latlng);
        geoCoder.reverseGeoCode(reverseGeoCodeOption);

        //设置地址或经纬度反编译后的监听
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            //地址信息转成经纬度
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            //经纬度转成地址信息
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址获取失败
                    Toast.makeText(CRACHamAmendActivity.this, "获取位置失败，请移动地图重新获取", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any type other than "1" or "0" leaves both pairs unchanged.
                if (type.equals("1")) {
                    myCity = result.getAddressDetail().city;
                    myCountry = result.getAddressDetail().countryName;
                } else if (type.equals("0")) {
                    OtherCity = result.getAddressDetail().city;
                    OtherCountry = result.getAddressDetail().countryName;
                }
            }
        });

    }
}
