/*
 * Shows a paged list of experience-share posts loaded from the server. Pull-to-refresh and
 * load-more both call requestData, which shares the startIndex page counter with its response
 * handler. Tapping an item opens a details screen with the item's content, title and share URL.
 * The write button asks the server for the user's certification status and caches it in the stored
 * CRAC user, then either opens the posting screen or offers a dialog that routes through subinfo
 * to a certification screen. A popup menu on the more text opens a help screen.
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
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACHamShare;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACHamShareBean;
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

/**
 * Fields marked BindView are filled by the generated ViewBinder, so they stay null until onCreate
 * calls ButterKnife.bind.
 */
public class CRACHamShareActivity extends CRACBaseActivity {

    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.crac_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ham_share_write)
    ImageView write;

    /**
     * One-based page number for the next request. Pull-to-refresh resets it to 1, and each
     * response replaces it with the value Extension.handleCollection returns.
     */
    private int startIndex = 1;
    private InformAdapter adapter;
    @BindView(R.id.more_text)
    TextView morentext;
    /**
     * Holds the last certification status returned by reqstates, which subinfo reads; it is null
     * until the first status response that carries a status.
     */
    String certstate;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_ham_share);
        // bind must run after setContentView so the ids resolve, and before handleActionBar reads
        // backBtn and titleTv.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "经验分享");
        adapter = new InformAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1, while load-more keeps whatever page index the
                // previous response stored.
                startIndex = 1;
                requestData();
            }
        });
        // Passing recyclerView attaches load-more to the scrolling of this list.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                CRACHamShare bean = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), CRACInformDetailsActivity.class);
                intent.putExtra("list", bean.getContent());
                intent.putExtra("name", bean.getTitle());
                intent.putExtra("title", "经验分享");
                intent.putExtra("shareurl",bean.getshareUrl());
                startActivity(intent);
            }
        });
        // The spinner for the first load is switched off in the response handler of requestData.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
        setclick();
        setmenu();
    }

    private void setmenu() {
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(CRACHamShareActivity.this , v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()){
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                // Passes a fixed type key to the help screen; the value is
                                // interpreted only by that screen.
                                intent.putExtra("type", "3_2");
                                startActivity(intent);
                                break;
                            default:
                                break;
                        }
                        // Returning false reports the click as not consumed; the help screen has
                        // already been started by then.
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
            public void onClick(View v) {
                reqstates();
            }
        });
    }
    private void reqstates(){
        // Precondition: a user must be cached under "_user_", because the default here is null and
        // getId is called on the result directly.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId", user.getId());
        HttpHelper.getInstance()
                .post("https://crac-api.example:9528/CRAC/app/businessSupport/cracOperationCert/getCertStatus", params,
                        new TypeToken<CRACStateBean.ResBean>() {
                        }.getType())
                .compose(this.<BaseResp<CRACStateBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACStateBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACStateBean.ResBean> resBeanBaseResp) {

                        // The status is used only when the response, its res and its status are
                        // all non-null; any other case shows a toast and changes nothing.
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null && resBeanBaseResp.getRes().getcertStatus() != null) {
                            certstate=resBeanBaseResp.getRes().getcertStatus();
                            // The same null-default precondition applies here: a CRAC user must
                            // already be cached, or setcertStatus fails.
                            CRACLoginBean.ResBean cracuser = SPUtils.get("_crac_user_", null);
                            cracuser.setcertStatus(certstate);
                            SPUtils.put("_crac_user_",cracuser);
                            // Only status "4" opens the posting screen, and every other value
                            // shows the dialog. certstate is known to be non-null here because the
                            // check above passed.
                            if (certstate.equals("4")) {
                                Intent intent = new Intent(getActivity(), CRACHamSharePostActivity.class);
                                startActivity(intent);
                            }else {
                                DialogTestDialog dialogTestDialog = new DialogTestDialog(CRACHamShareActivity.this, R.style.dialoginfo, new DialogTestDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        // Confirming routes through subinfo, while cancelling only
                                        // closes the dialog; both branches dismiss it.
                                        if (confirm) {
                                            subinfo();
                                            dialog.dismiss();
                                        } else {
                                            dialog.dismiss();
                                        }
                                    }
                                }).setTitle("请先完成信息认证才能发布内容，是否去认证");
                                dialogTestDialog.show();
                                // These are set after show and make the dialog closable by the
                                // back key and by touches outside it.
                                dialogTestDialog.setCancelableUtil(true);
                                dialogTestDialog.setCanceledOnTouchOutsideUtil(true);
                             }
                        } else {
                            Toast.makeText(getActivity(), "请在我的信息模块完成信息认证才能发布内容", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    private void subinfo() {
        // Reached only from the dialog, so certstate is non-null. For example, "1" or "3" opens
        // the upload screen; "0" and any unlisted value open the info screen; "2" only shows a
        // toast.
        switch (certstate) {
            case "2":
                Toast.makeText(this, "图片正在审核中，请耐心等待", Toast.LENGTH_SHORT).show();
                break;
            case "1":
            case "3":
                startActivity(new Intent(this, CRACCertificateUploadActivity.class));
                break;
            case "0":
                startActivity(new Intent(this, CRACCertificationInfoActivity.class));
                break;
            default:
                startActivity(new Intent(this, CRACCertificationInfoActivity.class));
                break;
        }

    }
    private void requestData() {
        // This needs the same cached "_user_" as reqstates, and a missing user fails before any
        // request is sent.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        // Each request asks for page startIndex with a page size of 20.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("customerId", user.getId());
        HttpHelper.getInstance()
                .post("https://crac-api.example:9528/CRAC/app/ham/appExperienceShare/getExperienceShareList", params,
                        new TypeToken<CRACHamShareBean.ResBean>() {
                        }.getType())
                .compose(this.<BaseResp<CRACHamShareBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACHamShareBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CRACHamShareBean.ResBean> resBeanBaseResp) {
                        // An empty or missing list also goes to handleCollection, which clears or
                        // ends the list.
                        if (resBeanBaseResp != null) {
                            // The spinner is stopped for both refresh and load-more responses; a
                            // null response leaves it running.
                            swipeRefreshLayout.setRefreshing(false);
                            // A null res is passed on as a null list with 0 total pages.
                            // handleCollection also receives the current startIndex and the
                            // adapter, and its return value becomes the next page to request.
                            startIndex = Extension.handleCollection(resBeanBaseResp, resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(), getContext(), resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0, startIndex, adapter);

                        }
                    }
                });
    }



    /**
     * Each row is inflated from layout_crac_info_item and filled by convert from one CRACHamShare.
     */
    class InformAdapter extends BaseQuickAdapter<CRACHamShare, BaseViewHolder> {
        public InformAdapter() {
            super(R.layout.layout_crac_info_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, CRACHamShare item) {
            ImageView photo = helper.getView(R.id.iv_photo);
            // The image is loaded from the item's URL, with crac_info_bg passed to showImage as
            // the resource argument.
            ImageUtils.showImage(mContext, item.getimgUrl(), photo, R.mipmap.crac_info_bg);
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_publish_com, item.getauthor());
            TextView tv_publish_time = helper.getView(R.id.tv_publish_time);
            // Null, empty, or under-10-character values give empty text instead of a substring
            // exception; for example, a value of length 19 keeps its first 10 characters, and one
            // of length 9 shows nothing.
            String fbsj = item.getCreateDate();
            // show only the date part (yyyy-MM-dd)
            tv_publish_time.setText(
                    fbsj == null || "".equals(fbsj) || fbsj.length() < 10 ? ""
                            : fbsj.substring(0, 10));

        }
    }

}
