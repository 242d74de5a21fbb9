/*
 * Lets the user pick a province, then a city, then an area, and returns the most recent pick's
 * name and id to the calling activity. Tapping a level's text sets type to "2", "3" or "4" and
 * sets id to the parent's id. reqcityData then posts both values with the stored manager id. The
 * response is kept in craccity and shown in the province dialog or in the shared city/area dialog.
 * Dialog callbacks record the picked id for that level, clear the lower levels, and update backid
 * and name. Tapping selectcity returns name and backid with RESULT_OK and finishes.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACcity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACcityBean;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogSelectCityDialog;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogSelectProvinceDialog;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CRACSelectCityActivity extends CRACBaseActivity {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.province_tv)
    TextView provinceTv;
    @BindView(R.id.city_tv)
    TextView cityTv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.select_city)
    TextView selectcity;

    List<CRACcity> citylist = new ArrayList<>();

    /**
     * Parent id sent as parentId: empty for provinces, otherwise the chosen province or city id.
     */
    String id;
    /**
     * Level code for the pending request: "2" province, "3" city, "4" area. It is read again in
     * the response and dialog callbacks.
     */
    String type;
    String provinceid;
    String cityid;
    String areaid;
    /**
     * Id of whichever level was picked last; it is returned as the "id" extra.
     */
    String backid;
    /**
     * Name of the last pick. It starts empty, so confirming with nothing picked returns an empty
     * name and a null id.
     */
    String name = "";

    /**
     * Holds the latest area response, which is handed to whichever dialog opens next.
     */
    CRACcityBean.ResBean craccity = new CRACcityBean.ResBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_select_city);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "管理体系");
        morentext.setVisibility(View.GONE);
        setclick();
    }

    /**
     * Help popup anchored to the tapped text; its help item opens the help screen with the type
     * extra "1_4".
     */
    private void setmenu() {
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(CRACSelectCityActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "1_4");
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

    private void setclick() {
        selectcity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns the deepest level picked so far. For example, picking a province and
                // then a city returns the city's name and id.
                intent.putExtra("name", name);
                intent.putExtra("id", backid);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        provinceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A province request uses an empty parent id, so it asks for the top-level list.
                type = "2";
                id = "";
                reqcityData();
            }
        });

        cityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A city request needs a chosen province id; with none chosen, a toast asks for
                // one and no request is sent.
                if (provinceid != null && !provinceid.equals("")) {
                    type = "3";
                    id = provinceid;
                    reqcityData();
                } else
                    Toast.makeText(CRACSelectCityActivity.this, "请选择省份", Toast.LENGTH_SHORT).show();
            }
        });

        areaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An area request needs a chosen city id; otherwise only the toast is shown.
                if (cityid != null && !cityid.equals("")) {
                    type = "4";
                    id = cityid;
                    reqcityData();
                } else
                    Toast.makeText(CRACSelectCityActivity.this, "请选择市区", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Picking a province makes it the result, then clears the city and area ids and labels, since
     * they belonged to the previous province.
     */
    private void setprovincedialog() {
        DialogSelectProvinceDialog mDialogSelectProvinceDialog = new DialogSelectProvinceDialog(this, R.style.dialogcity, "", craccity, new DialogSelectProvinceDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, String pickedName, String pickedId) {
                provinceid = pickedId;
                backid = pickedId;
                name = pickedName;
                provinceTv.setText(pickedName);
                cityid = "";
                cityTv.setText("");
                areaid = "";
                areaTv.setText("");
            }
        }).setTitle("");
        mDialogSelectProvinceDialog.show();
        mDialogSelectProvinceDialog.setCancelableUtil(true);
        mDialogSelectProvinceDialog.setCanceledOnTouchOutsideUtil(true);
    }

    private void setdialog() {
        String cityNames[] = new String[citylist.size()];
        for (int i = 0; i < cityNames.length; i++) {
            cityNames[i] = citylist.get(i).getname();
        }
        DialogSelectCityDialog mDialogSelectCityDialog = new DialogSelectCityDialog(this, R.style.dialogcity, "", craccity, new DialogSelectCityDialog.OnCloseListener() {

            @Override
            public void onClick(Dialog dialog, String pickedName, String pickedId) {
                // One dialog serves both cities and areas, and type decides which. Type "3"
                // records the city and clears the area; any other type except "2" records the area
                // and leaves the city as is.
                if (!type.equals("2")) {
                    if (type.equals("3")) {
                        cityid = pickedId;
                        backid = pickedId;
                        name = pickedName;
                        areaid = "";
                        areaTv.setText("");
                        cityTv.setText(pickedName);
                    } else {
                        areaid = pickedId;
                        backid = pickedId;
                        name = pickedName;
                        areaTv.setText(pickedName);
                    }
                }

            }
        }).setTitle("");
        mDialogSelectCityDialog.show();
        mDialogSelectCityDialog.setCancelableUtil(true);
        mDialogSelectCityDialog.setCanceledOnTouchOutsideUtil(true);

    }

    /**
     * Reads the stored manager user under "_crac_user_" for userId, then posts parentId and type.
     */
    private void reqcityData() {
        CRACLoginBean.ResBean cracuser = SPUtils.get("_crac_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("parentId", id);
        params.put("type", type);
        params.put("userId", cracuser.getcracManagerId());
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/manager/getArea", params, new TypeToken<CRACcityBean.ResBean>() {
        }.getType())
                .compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACcityBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACcityBean.ResBean> resBeanBaseResp) {
                        // A province response opens its dialog whenever the payload is non-null,
                        // even if the list is empty. City and area responses need a non-empty
                        // list; otherwise the server message is shown as a toast.
                        if (resBeanBaseResp.getRes() != null) {
                            if (type.equals("2")) {
                                craccity = resBeanBaseResp.getRes();
                                setprovincedialog();
                            } else if (resBeanBaseResp.getRes().getList() != null && resBeanBaseResp.getRes().getList().size() != 0) {
                                craccity = resBeanBaseResp.getRes();
                                setdialog();
                            } else
                                Toast.makeText(CRACSelectCityActivity.this, resBeanBaseResp.getMsg().toString(), Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(CRACSelectCityActivity.this, resBeanBaseResp.getMsg().toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
