/*
 * Shows the signed-in user's list of records and lets the user sort or filter it. It also opens
 * screens to add, edit or delete records. Each load posts to the same list endpoint with the
 * stored user's id, replaces the shared list field with the response, and switches between the
 * list view and an empty-message view. reqdate is the plain reload, while reqscreendate adds an
 * "order" value and, for two types, extra filter values. The item listeners read that shared list
 * by position, and the long-press handler stores the record id that delete() later sends. The add
 * and edit screens are started with FRESH_INFO_CODE, and an OK result from either reloads the list
 * through reqdate.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.Datepicker;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACCommunication;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACCommunicationBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACMyInfoActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogCallDialog;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogTestDialog;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CRACCommunicationsActivity extends CRACBaseActivity {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView more;
    @BindView(R.id.screen)
    TextView screen;
    @BindView(R.id.communications_list)
    CRACListView mList;
    @BindView(R.id.communications_null)
    TextView textnull;
    @BindView(R.id.screen_layout)
    LinearLayout screenlayout;
    @BindView(R.id.start_date_time)
    TextView starttime;
    @BindView(R.id.sdop_date_time)
    TextView sdoptime;
    @BindView(R.id.cancel_text)
    TextView canceltext;
    @BindView(R.id.find_text)
    TextView findtext;
    /**
     * Rebuilt on every non-empty load. Right after a load it wraps the very list object stored in
     * the list field.
     */
    private CommunicationsAdapter mCommunicationsAdapter;
    /**
     * 修改被点击的的Id
     */
    private String appCommunicationId;

    /**
     * This field and the ones below through qslCard are filled from the tapped row in the
     * item-click handler. They are then put into the edit screen's extras under the same names.
     */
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
     * Rows of the last load whose response held a list, possibly empty. The click handlers index
     * into it by position, so positions follow whichever load finished last.
     */
    List<CRACCommunication> list;

    /**
     * Read from the two date text views when the find button is pressed and then sent by
     * reqscreendate(2). cleantime resets both to "".
     */
    private String startDate, endDate;

    private String deleteid;

    /**
     * callsign holds the text entered in the call-sign dialog for reqscreendate(5). It is a
     * different field from callSign, which holds the tapped row's value.
     */
    private String callsign, createDate;

    Dialog dateDialog;
    /**
     * 0 sends the picked date to starttime and any other value sends it to sdoptime. It is set
     * just before selectDate opens the picker.
     */
    private int selecttype;
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Request code shared by the add and edit screens. onActivityResult reloads the list when it
     * returns with an OK result.
     */
    private static final int FRESH_INFO_CODE = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_communications);
        // Must run before the three calls below, because each of them uses the bound views.
        // Without it backBtn, titleTv and the other fields would still be null.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "我的通联");
        // The first load uses reqdate, with no sort or filter.
        reqdate();
        setmenu();
        setclick();
    }

    private void reqdate() {
        // Reads the stored user from preferences. Its id limits the request to that customer's
        // records.
        LoginBean.ResBean user=SPUtils.get("_user_", null);
        // Same default parameters as reqscreendate, but with 20 where that method passes 200.
        Map<String, String> map = Extension.getDefaultParams(1, 20);
        map.put("customerId", user.getId());
        // compose(bindToLifecycle()) ties the subscription to the activity lifecycle, so the
        // callback stops touching the views once the screen is torn down.
        HttpHelper.getInstance()
                .post("https://service.example:9528/CRAC/app/myComm/cracCommunication/getMyCommList", map, new TypeToken<CRACCommunicationBean.ResBean>() {
                }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACCommunicationBean.ResBean>>() {
            @Override
            public void call(BaseResp<CRACCommunicationBean.ResBean> resBeanBaseResp) {
                // A null response, null result or null row list is handled like an empty one: the
                // list view is hidden and the empty message is shown.
                if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getList() != null) {
                    list = resBeanBaseResp.getRes().getList();
                    if (list.size() == 0) {
                        mList.setVisibility(View.GONE);
                        textnull.setVisibility(View.VISIBLE);
                    } else {
                        textnull.setVisibility(View.GONE);
                        mList.setVisibility(View.VISIBLE);
                        // Only a non-empty result builds a new adapter. An empty result leaves the
                        // previous adapter in place, merely hidden.
                        mCommunicationsAdapter = new CommunicationsAdapter(getActivity(), list);
                        mList.setAdapter(mCommunicationsAdapter);
                    }
                } else {
                    mList.setVisibility(View.GONE);
                    textnull.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Filtered or sorted reload with a page of up to 200 records. Type 2 needs startDate and endDate,
     * and type 5 needs callsign, to be set before the call. Any other type sends no "order" key.
     */
    private void reqscreendate(int type) {
        LoginBean.ResBean user=SPUtils.get("_user_", null);
        Map<String, String> map = Extension.getDefaultParams(1, 200);
        map.put("customerId",user.getId());
        // Each type is sent as the same digit under "order", and only types 2 and 5 add more keys.
        // For example, reqscreendate(5) sends order "5" plus callSign set to callsign, on top of
        // the default parameters and customerId.
        switch (type) {
            case 0:
                map.put("order", "0");
                break;
            case 1:
                map.put("order", "1");
                break;
            case 2:
                map.put("order", "2");
                // endDate goes under the "localTime" key and startDate under "localDate", in that
                // pairing.
                map.put("localTime", endDate);
                map.put("localDate", startDate);
                break;
            case 3:
                map.put("order", "3");
                break;
            case 4:
                map.put("order", "4");
                break;
            case 5:
                map.put("order", "5");
                map.put("callSign", callsign);
                break;
            default:
                break;
        }
        HttpHelper.getInstance()
                .post("https://service.example:9528/CRAC/app/myComm/cracCommunication/getMyCommList", map, new TypeToken<CRACCommunicationBean.ResBean>() {
                }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACCommunicationBean.ResBean>>() {
            @Override
            public void call(BaseResp<CRACCommunicationBean.ResBean> resBeanBaseResp) {
                if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getList() != null) {
                    list = resBeanBaseResp.getRes().getList();
                    // Both views are first set as for a shown list and then flipped back when the
                    // list is empty. A null response goes straight to the empty message.
                    textnull.setVisibility(View.GONE);
                    mList.setVisibility(View.VISIBLE);
                    if (list.size() != 0) {
                        mCommunicationsAdapter = new CommunicationsAdapter(getActivity(), list);
                        mList.setAdapter(mCommunicationsAdapter);
                    } else {
                        // 无结果时不再显示旧的列表项
                        textnull.setVisibility(View.VISIBLE);
                        mList.setVisibility(View.GONE);
                    }
                } else {
                    textnull.setVisibility(View.VISIBLE);
                    mList.setVisibility(View.GONE);
                }

            }
        });
    }

    private void setmenu() {
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each time the menu opens, it first hides the date-range bar and clears its
                // dates. An unfinished date-range pick is therefore dropped.
                cleantime();
                PopupMenu popup = new PopupMenu(CRACCommunicationsActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_ham_communications, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        Intent intent = new Intent();
                        // Most entries only open another screen. "add" waits for a result, and
                        // "table" shows the sort button instead of opening anything.
                        switch (item.getItemId()) {
                            case R.id.communications_my:
                                startActivity(new Intent(getActivity(), CRACMyInfoActivity.class));
                                break;
                            case R.id.communications_site:
                                intent.setClass(getActivity(), CRACHamlocationActivity.class);
                                intent.putExtra("add", "");
                                startActivity(intent);
                                break;
                            case R.id.communications_equipment:
                                intent.setClass(getActivity(), CRACHamMyEquipmentActivity.class);
                                intent.putExtra("add", "");
                                startActivity(intent);
                                break;
                            case R.id.communications_add:
                                intent.setClass(CRACCommunicationsActivity.this, CRACHamAddinfoActivity.class);
                                // Started for a result so that onActivityResult can reload once a
                                // record has been added.
                                startActivityForResult(intent, FRESH_INFO_CODE);
                                break;
                            case R.id.communications_table:
                                // Only reveals the sort button. Its click handler, set in
                                // setclick, opens the sort dialog.
                                screen.setVisibility(View.VISIBLE);
                                break;
                            case R.id.communications_map:
                                startActivity(new Intent(getActivity(), CRACHamMapActivity.class));
                                break;
                            case R.id.communications_help:
                                intent.setClass(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "3_3");
                                startActivity(intent);
                                break;

                        }
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    /**
     * 设置点击
     */
    private void setclick() {
        starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both date views open the same picker, and selecttype tells the picker callback
                // which view to fill.
                selecttype = 0;
                selectDate();
            }
        });
        sdoptime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selecttype = 1;
                selectDate();
            }
        });
        canceltext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleantime();
            }
        });
        findtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dates are taken from the text views, which the picker callback fills in
                // yyyy-MM-dd form. Blank text means that side was never picked or was cleared by
                // cleantime.
                startDate = starttime.getText().toString();
                endDate = sdoptime.getText().toString();
                if (startDate.equals("") || null == startDate || endDate.equals("") || null == endDate) {
                    Toast.makeText(CRACCommunicationsActivity.this, "请选择时间段", Toast.LENGTH_SHORT).show();
                } else {
                    // Parsed with the same pattern the picker writes. A start later than the end
                    // gives a positive difference and is rejected. The same day on both sides
                    // gives 0 and is accepted.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    Date dt1 = null;
                    try {
                        dt1 = df.parse(startDate);
                        Date dt2 = df.parse(endDate);
                        if ((dt1.getTime() - dt2.getTime()) > 0) {
                            Toast.makeText(CRACCommunicationsActivity.this, "终止时间必须大于起始时间", Toast.LENGTH_SHORT).show();
                        } else {
                            reqscreendate(2);
                            // This must run after reqscreendate(2). That call reads startDate and
                            // endDate while building its parameters, and cleantime() resets both to
                            // "".
                            cleantime();
                        }
                    } catch (ParseException e) {
                        // A parse failure only prints the stack trace: no request is sent and both
                        // dates stay in place.
                        e.printStackTrace();
                    }
                }
            }
        });
        screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Options 1, 2, 4 and 5 request sort types 0, 1, 3 and 4 right away. Option 3 only
                // shows the date bar for type 2, and option 6 opens the call-sign dialog for type
                // 5. Every option dismisses this dialog.
                final MaterialDialog materialDialog = DialogUtils.getInstance().showscreenDialog(CRACCommunicationsActivity.this.getActivity());
                TextView screen1 = (TextView) materialDialog.findViewById(R.id.screen1);
                screen1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int type = 0;
                        reqscreendate(type);
                        materialDialog.dismiss();
                    }
                });
                TextView screen2 = (TextView) materialDialog.findViewById(R.id.screen2);
                screen2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int type = 1;
                        reqscreendate(type);
                        materialDialog.dismiss();
                    }
                });
                TextView screen3 = (TextView) materialDialog.findViewById(R.id.screen3);
                screen3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No request here. Type 2 is sent later by the find button, once both
                        // dates are picked and in order.
                        screenlayout.setVisibility(View.VISIBLE);
                        materialDialog.dismiss();
                    }
                });
                TextView screen4 = (TextView) materialDialog.findViewById(R.id.screen4);
                screen4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int type = 3;
                        reqscreendate(type);
                        materialDialog.dismiss();
                    }
                });
                TextView screen5 = (TextView) materialDialog.findViewById(R.id.screen5);
                screen5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int type = 4;
                        reqscreendate(type);
                        materialDialog.dismiss();
                    }
                });
                TextView screen6 = (TextView) materialDialog.findViewById(R.id.screen6);
                screen6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 5 is requested from that dialog's callback, and only after a
                        // non-empty call sign is entered.
                        dialog();
                        materialDialog.dismiss();
                    }
                });
            }
        });
        mList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The id kept here is what delete() sends if the user confirms. Cancelling only
                // dismisses the dialog.
                appCommunicationId = list.get(position).getappCommunicationId();
                DialogTestDialog dialogTestDialog;
               dialogTestDialog = new DialogTestDialog(CRACCommunicationsActivity.this, R.style.dialoginfo, new DialogTestDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            delete();
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("是否要删除此条通联记录？");
                dialogTestDialog.show();
                dialogTestDialog.setCancelableUtil(true);
                dialogTestDialog.setCanceledOnTouchOutsideUtil(true);
                // Returning true consumes the long press, so the item-click listener does not also
                // fire and open the edit screen.
                return true;
            }
        });
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each field of the tapped row is copied into the matching member field and then
                // into an extra with the same key for the edit screen.
                appCommunicationId = list.get(position).getappCommunicationId();
                customerId = list.get(position).getcustomerId();
                callSign = list.get(position).getcallSign();
                frequency = list.get(position).getfrequency();
                model = list.get(position).getmodel();
                localDate = list.get(position).getlocalDate();
                localTime = list.get(position).getlocalTime();
                timeZone = list.get(position).gettimeZone();
                utc = list.get(position).getutc();

                myLocationX = list.get(position).getmyLocationX();
                myLocationY = list.get(position).getmyLocationY();
                myEquipment = list.get(position).getmyEquipment();
                myAntenna = list.get(position).getmyAntenna();
                myRst = list.get(position).getmyRst();
                otherRst = list.get(position).getotherRst();
                myPower = list.get(position).getmyPower();

                otherPower = list.get(position).getotherPower();
                otherLocationX = list.get(position).getotherLocationX();
                otherLocationY = list.get(position).getotherLocationY();
                otherEquipment = list.get(position).getotherEquipment();
                otherAntenna = list.get(position).getotherAntenna();
                remark = list.get(position).getremark();
                qslCard = list.get(position).getqslCard();

                Intent intent = new Intent(CRACCommunicationsActivity.this, CRACHamAmendActivity.class);
                intent.putExtra("appCommunicationId", appCommunicationId);
                intent.putExtra("customerId", customerId);
                intent.putExtra("callSign", callSign);
                intent.putExtra("frequency", frequency);
                intent.putExtra("model", model);
                intent.putExtra("localDate", localDate);
                intent.putExtra("localTime", localTime);
                intent.putExtra("timeZone", timeZone);
                intent.putExtra("utc", utc);

                intent.putExtra("myLocationX", myLocationX);
                intent.putExtra("myLocationY", myLocationY);
                intent.putExtra("myEquipment", myEquipment);
                intent.putExtra("myAntenna", myAntenna);
                intent.putExtra("myRst", myRst);
                intent.putExtra("otherRst", otherRst);
                intent.putExtra("myPower", myPower);

                intent.putExtra("otherPower", otherPower);
                intent.putExtra("otherLocationX", otherLocationX);
                intent.putExtra("otherLocationY", otherLocationY);
                intent.putExtra("otherEquipment", otherEquipment);
                intent.putExtra("otherAntenna", otherAntenna);
                intent.putExtra("remark", remark);
                intent.putExtra("qslCard", qslCard);
                // Same request code as add, so saving an edit also triggers the reload in
                // onActivityResult.
                startActivityForResult(intent, FRESH_INFO_CODE);
            }
        });
    }

    /**
     * Resets the date-range filter: hides its bar and blanks both date views and both date fields.
     * It runs when the menu opens, when cancel is pressed and right after a date-range request is
     * sent.
     */
    private void cleantime() {
        screenlayout.setVisibility(View.GONE);
        sdoptime.setText("");
        starttime.setText("");
        startDate = "";
        endDate = "";
    }

    /**
     * Adapter over the rows it is given. It keeps the caller's list reference rather than a copy,
     * so it reads the same object the activity's click handlers index.
     */
    public class CommunicationsAdapter extends BaseAdapter {
        private List<CRACCommunication> mlist;
        private String defaultClassId;
        private Context mContext;
        private View.OnClickListener mClick;

        public CommunicationsAdapter(Context context, List<CRACCommunication> list) {
            mContext = context;
            mlist = list;
        }

        @Override
        public int getCount() {
            return mlist.size();
        }

        @Override
        public Object getItem(int position) {
            return mlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, so ids are not stable across reloads or sorts.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is passed in, taking its holder from the tag so the
            // four findViewById lookups are skipped. A row is inflated and tagged only when
            // convertView is null.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_communications, parent, false);
                holder = new ViewHolder();
                holder.call = (TextView) convertView.findViewById(R.id.certificate_find_adatper1);
                holder.time = (TextView) convertView.findViewById(R.id.certificate_find_adatper2);
                holder.frequency = (TextView) convertView.findViewById(R.id.certificate_find_adatper3);
                holder.model = (TextView) convertView.findViewById(R.id.certificate_find_adatper4);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.call.setText(mlist.get(position).getcallSign());
            // The time column shows the record's createDate, not its localDate or localTime.
            holder.time.setText(mlist.get(position).getcreateDate());
            holder.frequency.setText(mlist.get(position).getfrequency());
            holder.model.setText(mlist.get(position).getmodel());
            return convertView;
        }

        private class ViewHolder {
            TextView call, time, frequency, model;
        }

    }

    private void delete() {
        // Sends only the stored appCommunicationId, so a long press must have set it before this
        // runs.
        Map<String, String> map = new HashMap<>();
        map.put("appCommunicationId", appCommunicationId);
        HttpHelper.getInstance()
                .post("https://service.example:9528/CRAC/app/myComm/cracCommunication/deleteMyComm", map, new TypeToken<CRACBean>() {
                }.getType()).compose(bindToLifecycle()).subscribe(new Action1<BaseResp<CRACBean>>() {
            @Override
            public void call(BaseResp<CRACBean> resBeanBaseResp) {
                // Only a response whose code equals 10000 counts as success. It triggers an
                // unfiltered reload through reqdate, which drops any active sort or filter. A null
                // response or any other code shows a failure toast.
                if (resBeanBaseResp != null && resBeanBaseResp.getCode() == 10000) {
                    reqdate();
                } else {
                    Toast.makeText(CRACCommunicationsActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void selectDate() {
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1. The string is built without zero padding, so
        // month index 2 and day 5 end in "-3-5". The list parsed from it becomes the dialog's
        // initial selection.
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
        newShowDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay));
    }

    /**
     * 显示日期对话框
     */
    private void newShowDateDialog(List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] selectDate) {
                if (selecttype == 0) {
                    // Month and day are padded to two digits, so 3 and 7 become "-03-07". That
                    // matches the yyyy-MM-dd pattern the find button parses.
                    starttime.setText(selectDate[0]
                            + "-"
                            + (selectDate[1] > 9 ? selectDate[1]
                            : "0" + selectDate[1])
                            + "-"
                            + (selectDate[2] > 9 ? selectDate[2]
                            : "0" + selectDate[2]));
                } else {
                    sdoptime.setText(selectDate[0]
                            + "-"
                            + (selectDate[1] > 9 ? selectDate[1]
                            : "0" + selectDate[1])
                            + "-"
                            + (selectDate[2] > 9 ? selectDate[2]
                            : "0" + selectDate[2]));
                }

            }

            @Override
            public void onCancel() {
            }
        })
                .setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1);
        // A new dialog is built and stored on every click of a date view.
        dateDialog = builder.create();
        dateDialog.show();
    }

    private void dialog() {
        // On confirm with non-empty text, the text is stored in callsign before reqscreendate(5)
        // reads it. Empty text or cancel only dismisses the dialog.
        DialogCallDialog dialogCallDialog = new DialogCallDialog(this, R.style.dialoginfo, new DialogCallDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, String text) {
                if (confirm) {
                    if (!text.equals("")) {
                        callsign = text;
                        reqscreendate(5);
                    }
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("");
        dialogCallDialog.show();
        dialogCallDialog.setCancelableUtil(true);
        dialogCallDialog.setCanceledOnTouchOutsideUtil(true);

    }

    /**
     * 回调方法中修改数据源
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only FRESH_INFO_CODE with RESULT_OK reloads, and reqdate drops any active sort or
        // filter. Other codes and cancelled results leave the list as it is.
        switch (requestCode) {
            case FRESH_INFO_CODE:
                if (resultCode == RESULT_OK) {
                    reqdate();
                }
                break;
            default:
                break;
        }
    }
}
