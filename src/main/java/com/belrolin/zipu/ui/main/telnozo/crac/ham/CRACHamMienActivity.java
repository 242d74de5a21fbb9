/*
 * Shows a paged, pull-to-refresh list of HAM items fetched from a server and lets the user open or
 * post one. requestData sends startIndex and a page size of 20, then stores whatever
 * Extension.handleCollection returns as the page for the next request. A swipe resets the page to
 * 1, while load-more reuses the stored value. Tapping an item opens a details screen with its
 * content, title and share URL. The write button first fetches the user's certification status and
 * saves it in the cached CRAC user and in certstate. A status of "4" opens the post screen; any
 * other status offers a dialog whose confirm hands off to subinfo, which chooses the screen from
 * certstate.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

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
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACHamMien;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACHamMienBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACStateBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.DialogTestDialog;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACCertificateUploadActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACCertificationInfoActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACInformDetailsActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CRACHamMienActivity extends  CRACBaseActivity {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.crac_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.crac_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ham_mien_write)
    ImageView write;
    /**
     * Page number for the next list request. It starts at 1, is reset to 1 by a swipe and is
     * replaced after each page by handleCollection's return value.
     */
    private int startIndex = 1;
    private InformAdapter adapter;
    /**
     * Last status from the status request. It is written before the dialog is shown, so subinfo
     * always reads the value that caused the dialog.
     */
    String certstate;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_ham_mien);
        // Must run before handleActionBar and the list setup, because until then the bound view
        // fields are null.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "HAM风采");
        adapter = new InformAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page; handleCollection receives startIndex 1
                // with the new response.
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more leaves startIndex as set by the previous response, so the page it asks
                // for is the one stored after the last successful page.
                requestData();
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                CRACHamMien bean = adapter.getItem(position);
                // The details screen receives the item's content under "list", its title under
                // "name", a fixed heading and the share URL.
                Intent intent = new Intent(getActivity(), CRACInformDetailsActivity.class);
                intent.putExtra("list", bean.getContent());
                intent.putExtra("name",bean.getTitle());
                intent.putExtra("title", "HAM风采");
                intent.putExtra("shareurl", bean.getshareUrl());
                startActivity(intent);
            }
        });
        // Shows the spinner for the first load. It is cleared when a page with a list arrives.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
        setclick();
        setmenu();
    }

    private void setmenu(){
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu pops up anchored to the tapped "more" text.
                PopupMenu popup = new PopupMenu(CRACHamMienActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:{
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                // The help screen receives "3_1" as the type of help to show.
                                intent.putExtra("type", "3_1");
                                startActivity(intent);
                                break;
                            }
                            default:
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
        write.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping write never opens the post screen directly; it always goes through a
                // fresh status check first.
                reqstates();
            }
        });
    }
    private void reqstates() {
        // The saved login user under "_user_" supplies the customerId sent with the request.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId", user.getId());
        // Composing with bindToLifecycle ties the subscription to this activity, so the callback
        // does not run once that lifecycle ends.
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/businessSupport/cracOperationCert/getCertStatus", params, new TypeToken<CRACStateBean.ResBean>() {
        }.getType())
                .compose(this.<BaseResp<CRACStateBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACStateBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACStateBean.ResBean> resBeanBaseResp) {
                        // A missing response, result or status shows the toast below, and
                        // certstate keeps its old value.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getcertStatus() != null) {
                            certstate = resBeanBaseResp.getRes().getcertStatus();
                            // Writing the new status into the cached CRAC user lets other code
                            // that reads "_crac_user_" see it.
                            CRACLoginBean.ResBean cracuser = SPUtils.get("_crac_user_", null);
                            cracuser.setcertStatus(certstate);
                            SPUtils.put("_crac_user_",cracuser);
                            // "4": certified, posting is allowed
                            if (certstate .equals("4")){
                                Intent intent = new Intent(getActivity(), CRACHamMienPostActivity.class);
                                startActivity(intent);
                            }else {
                                // For example, status "1" shows this dialog. Confirm calls
                                // subinfo, which opens the certificate upload screen.
                                DialogTestDialog dialogTestDialog = new DialogTestDialog(CRACHamMienActivity.this, R.style.dialoginfo,
                                        new DialogTestDialog.OnCloseListener() {
                                            @Override
                                            public void onClick(Dialog dialog, boolean confirm) {
                                                // Both choices dismiss the dialog; only confirm also
                                                // routes on certstate.
                                                if (confirm) {
                                                    subinfo();
                                                    dialog.dismiss();
                                                } else {
                                                    dialog. dismiss();
                                                }
                                            }
                                        }).setTitle("请先完成信息认证才能发布内容，是否去认证");
                                dialogTestDialog.show();
                                dialogTestDialog.setCancelableUtil(true);
                                dialogTestDialog.setCanceledOnTouchOutsideUtil(true);
                            }
                        }else {
                            Toast.makeText(CRACHamMienActivity.this,"请在我的信息模块完成信息认证才能发布内容",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void subinfo() {
        // "1" and "3" open certificate upload, "2" shows a review-pending toast and opens nothing,
        // and "0" or any other value opens the certification info screen.
        switch (certstate) {
            case "1":
                startActivity(new Intent(this, CRACCertificateUploadActivity.class));
                break;
            // 提交成功  等待审核
            case "2":
                Toast.makeText(this, "图片正在审核中，请耐心等待", Toast.LENGTH_SHORT).show();
                break;
            case "3":
                startActivity(new Intent(this, CRACCertificateUploadActivity.class));
                break;
            // 去认证
            case "0":
                startActivity(new Intent(this, CRACCertificationInfoActivity.class));
                break;
            default:
                startActivity(new Intent(this, CRACCertificationInfoActivity.class));
                break;
        }
    }

    private void requestData() {
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        // The default parameters carry the page number startIndex and a page size of 20, before
        // customerId is added.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("customerId", user.getId());
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/ham/appHamMien/getHamMienList", params, new TypeToken<CRACHamMienBean.ResBean>() {
        }.getType())
                .compose(this.<BaseResp<CRACHamMienBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACHamMienBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACHamMienBean.ResBean> resBeanBaseResp) {
                        // Any non-null list, including an empty page, reaches handleCollection. A
                        // null response or a null list leaves the items, startIndex and the
                        // refresh spinner as they are.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getList()!=null) {
                            // The spinner is cleared only on this branch, so a response without a
                            // list leaves it spinning until the next refresh.
                            swipeRefreshLayout.setRefreshing(false);
                            // handleCollection receives the list, the total page count, the page
                            // just requested and the adapter. Its result becomes startIndex, so
                            // with startIndex 1 the next load-more requests whatever page it
                            // returns.
                            startIndex = Extension.handleCollection(resBeanBaseResp,
                                    resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(),
                                    CRACHamMienActivity.this.getContext(),
                                    resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0,
                                    startIndex, adapter);
                        }
                    }
                });
    }
    /**
     * Rows use layout_crac_info_item, with a picture, title, author and a trimmed creation date.
     */
    class InformAdapter extends BaseQuickAdapter<CRACHamMien, BaseViewHolder> {
        public InformAdapter() {
            super(R.layout.layout_crac_info_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, CRACHamMien item) {
            ImageView photo = helper.getView(R.id.iv_photo);
            // crac_info_bg is passed to showImage alongside the item's image URL.
            ImageUtils.showImage(mContext, item.getimgUrl(), photo, R.mipmap.crac_info_bg);
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_publish_com, item.getauthor());
            TextView tv_publish_time = helper.getView(R.id.tv_publish_time);
            String fbsj = item.getCreateDate();
            // Only the first 10 characters of the date are shown. A 19-character timestamp keeps
            // its first 10, while null, empty or shorter strings leave the field blank and also
            // avoid a substring failure.
            if (fbsj == null || "".equals(fbsj) || fbsj.length() < 10) {
                tv_publish_time.setText("");
            } else {
                tv_publish_time.setText(fbsj.substring(0, 10));
            }
        }
    }
}
