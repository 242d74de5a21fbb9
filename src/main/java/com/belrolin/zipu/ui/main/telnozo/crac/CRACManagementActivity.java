/*
 * Shows a paged list of managers filtered by a region picked through province, city and area
 * selectors. Tapping a selector requests that level's child areas, then opens a dialog. A pick
 * stores its id and name in the shared filter fields, clears the lower levels and reloads from
 * page 1. Pull-to-refresh, scroll-to-end loading and region changes all go through reqDate, which
 * reads the current name, Id and startIndex. The "more" text opens a popup whose help item starts
 * CRACHelpActivity.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACManager;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACManagerBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACcity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACcityBean;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACHelp;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogCityDialog;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogProvinceDialog;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CRACManagementActivity extends CRACBaseActivity {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.province_tv)
    TextView provinceTv;//省份
    @BindView(R.id.city_tv)
    TextView cityTv;//市区
    @BindView(R.id.area_tv)
    TextView areaTv;//区域
    @BindView(R.id.manager_layout)
    LinearLayout layout_manager;
    @BindView(R.id.nodate)
            TextView nodate;
    @BindView(R.id.crac_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.crac_recycler_view)
    RecyclerView recyclerView;
    /**
     * This is the page number reqDate requests next. It is reset to 1 on refresh and on every
     * region change, and replaced by Extension.handleCollection's return after each successful
     * page.
     */
    private int startIndex = 1;
    private ManagerAdapter adapter;
    List<CRACcity> citylist = new ArrayList<>();
    List<CRACManager> managerslist = new ArrayList<>();
    //2:省份  3:市区 4:区域
    String type;
    /**
     * This is the parent id sent to getArea: empty for the province list, provinceid for cities,
     * cityid for areas.
     */
    String id;
    /**
     * name and Id are the current filter passed to reqDate. They start at these values and are
     * overwritten by whichever level was picked last.
     */
    String name = "中国";
    String provinceid;
    String cityid;
    String areaid;
    String Id="7";
    /**
     * Holds the latest getArea result; both dialogs are built from it.
     */
    CRACcityBean.ResBean craccity = new CRACcityBean.ResBean();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_management);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "管理体系");
        setclick();
        setmenu();
        // The adapter is attached before the first reqDate because the response handler feeds its
        // results and load-more state into it.
        adapter = new ManagerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 with the current region filter.
                startIndex=1;
                reqDate(name,Id);
            }
        });
        // Load-more leaves startIndex unchanged, so it requests the page index that the last
        // successful response stored.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                reqDate(name,Id);
            }
        }, recyclerView);
        // The spinner is switched off when reqDate receives a response.
        swipeRefreshLayout.setRefreshing(true);
        reqDate(name,Id);
    }
    private void setmenu() {
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(CRACManagementActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the help item is handled; it opens CRACHelpActivity with the type
                        // extra "1_4". The listener returns false for every item.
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
        provinceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The province list has no prerequisite, so the parent id is empty.
                type = "2";
                id = "";
                reqcityData();
            }
        });
        cityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cities need a chosen province; a null or empty provinceid only shows a toast.
                // Choosing a new province empties cityid, which likewise blocks the area selector
                // until a city is picked again.
                if(provinceid != null && !provinceid.equals("")) {
                    type = "3";
                    id = provinceid;
                    reqcityData();
                }else{
                    Toast.makeText(CRACManagementActivity.this,"请选择省份",Toast.LENGTH_SHORT).show();
                }
            }
        });
        areaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cityid != null && !cityid.equals("")) {
                    type = "4";
                    id = cityid;
                    reqcityData();
                }else{
                    Toast.makeText(CRACManagementActivity.this,"请选择市区",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setprovincedialog() {
        DialogProvinceDialog mDialogProvinceDialog = new DialogProvinceDialog(this, R.style.dialogcity, "",craccity, new DialogProvinceDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, String selectedName, String sid) {
                // Picking a province makes it the filter, then clears the city and area ids and
                // their labels. This keeps lower levels from a previous province out of later
                // requests.
                provinceid = sid;
                Id= sid;
                name=selectedName;
                provinceTv.setText(selectedName);
                cityid="";
                cityTv.setText("");
                areaid="";
                areaTv.setText("");
                startIndex=1;
                reqDate(name,Id);
            }
        }).setTitle("");
        mDialogProvinceDialog.show();
        //设置返回键是否可取消
        mDialogProvinceDialog.setCancelableUtil(true);
        //设置点击外部是否可取消
        mDialogProvinceDialog.setCanceledOnTouchOutsideUtil(true);
    }

    private void setdialog() {
        String[] cityNames = new String[citylist.size()];
        for (int i = 0; i < cityNames.length; i++) {
            cityNames[i] = citylist.get(i).getname();
        }
        // Both the city and area lists use this dialog; the type set by the tapped selector
        // decides which level the pick updates.
        DialogCityDialog mDialogCityDialog = new DialogCityDialog(this, R.style.dialogcity, "",craccity, new DialogCityDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, String selectedName, String sid) {
                // Picks made while type is "2" are ignored here. Type "3" sets the city and clears
                // the area; any other type sets only the area and keeps provinceid and cityid.
                if(!type.equals("2")){
                    if(type.equals("3")){
                        cityid=sid;
                        Id=sid;
                        name=selectedName;
                        areaid="";
                        areaTv.setText("");
                        cityTv.setText(selectedName);
                        startIndex=1;
                        reqDate(name,Id);
                    }else{
                        areaid=sid;
                        Id=sid;
                        name=selectedName;
                        areaTv.setText(selectedName);
                        startIndex=1;
                        reqDate(name,Id);
                    }

                }
            }
        }).setTitle("");
        mDialogCityDialog.show();
        //设置返回键是否可取消
        mDialogCityDialog.setCancelableUtil(true);
        //设置点击外部是否可取消
        mDialogCityDialog.setCanceledOnTouchOutsideUtil(true);
    }

    /**
     * Asks getArea for the children of id at level type, along with flag "1" and the logged-in
     * manager id read from SPUtils under "_crac_user_".
     */
    private void reqcityData() {
        CRACLoginBean.ResBean cracuser = (CRACLoginBean.ResBean) SPUtils.get("_crac_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("parentId", id);
        params.put("type", type);
        params.put("flag","1");
        params.put("userId", cracuser.getcracManagerId());
        HttpHelper.getInstance()
                .post("https://crac-api.example:9528/CRAC/app/manager/getArea", params,
                        new TypeToken<CRACcityBean.ResBean>() {
                        }.getType())
                .compose(this.<BaseResp<CRACcityBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACcityBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACcityBean.ResBean> resBeanBaseResp) {
                        // type is read when the reply arrives, not when the request was sent. A
                        // province reply opens its dialog even with an empty list, while a city or
                        // area reply needs a non-empty list, otherwise the server message is
                        // toasted.
                        if (resBeanBaseResp.getRes() != null ) {
                            if(type.equals("2")){
                                craccity= resBeanBaseResp.getRes();
                                setprovincedialog();
                            }else{
                                if(resBeanBaseResp.getRes().getList() != null && resBeanBaseResp.getRes().getList().size() !=0 ) {
                                    craccity= resBeanBaseResp.getRes();
                                    setdialog();
                                }else{
                                    Toast.makeText(CRACManagementActivity.this, resBeanBaseResp.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                }
                            }

                        } else {
                            Toast.makeText(CRACManagementActivity.this, resBeanBaseResp.getMsg().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Requests page startIndex, 20 entries per page, of managers for the given area id and name on
     * behalf of the stored user.
     */
    private void reqDate(String name,String id) {
        CRACLoginBean.ResBean cracuser = (CRACLoginBean.ResBean) SPUtils.get("_crac_user_", null);
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("userId", cracuser.getcracManagerId());
        params.put("name", name);
        params.put("areaId",id);
        HttpHelper.getInstance()
                .post("https://crac-api.example:9528/CRAC/app/manager/getManagerByArea", params,
                        new TypeToken<CRACManagerBean.ResBean>() {
                        }.getType())
                .compose(this.<BaseResp<CRACManagerBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACManagerBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACManagerBean.ResBean> resBeanBaseResp) {
                        // On success the empty view is hidden and the spinner stopped. The list,
                        // total page count, current page and adapter then go to
                        // Extension.handleCollection, whose return becomes the next startIndex.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getList()!= null) {
                            nodate.setVisibility(View.GONE);
                            layout_manager.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setRefreshing(false);
                            startIndex = Extension.handleCollection(resBeanBaseResp, resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(),
                                    CRACManagementActivity.this.getContext(),
                                    resBeanBaseResp.getRes() == null ? 0 : resBeanBaseResp.getRes().getTotal_page(),
                                    startIndex, adapter);
                        } else {
                            // A null response, result or list shows the empty view and hides the
                            // list layout. loadMoreComplete ends the adapter's pending load so
                            // scrolling can trigger another request.
                            nodate.setVisibility(View.VISIBLE);
                            layout_manager.setVisibility(View.GONE);
                            swipeRefreshLayout.setRefreshing(false);
                            adapter.loadMoreComplete();
                        }
                    }
                });
    }



    /**
     * Renders one layout_crac_manage_item row per CRACManager.
     */
    class ManagerAdapter extends BaseQuickAdapter<CRACManager, BaseViewHolder> {
        public ManagerAdapter() {
            super(R.layout.layout_crac_manage_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, CRACManager item) {
            helper.setText(R.id.management_name, item.getname());
            // The phone value is shown only after CRACHelp.getdecode64 converts it.
            helper.setText(R.id.management_tel, CRACHelp.getdecode64(item.getphone()));
        }
    }
}
