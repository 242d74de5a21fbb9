/*
 * Lists downloadable study materials page by page and opens one when its row is tapped.
 * requestData fetches a page of 20 items for the signed-in customer and hands a non-empty page to
 * Extension.handleCollection, which returns the next startIndex. Pull-to-refresh resets that index
 * to 1, and load-more requests the current one. A row click downloads the item's URL into
 * "CRACDownload" through Download and opens the saved file with FileUt. Clicking more_text opens a
 * popup menu whose help entry starts CRACHelpActivity.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.pinpuguanli;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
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
import com.hyphenate.easeui.widget.FileUt;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.DataDown;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.DataDownBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Download;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import rx.functions.Action1;

public class CRACPGOnlinStduyActivity extends TelnozoBaseActivity {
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
    private DataDownAdapter adapter;
    /**
     * Page number for requestData; it starts at 1, is reset to 1 on refresh and is otherwise set
     * from handleCollection's return value.
     */
    private int startIndex = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_datadownload);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "在线学习");
        morentext.setVisibility(View.GONE);
        adapter = new DataDownAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestData();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                // The item is read through the adapter field; it is the same adapter the listener
                // is registered on, so the position indexes the same list.
                DataDown bean = adapter.getItem(position);
                // Items with a null or empty URL are skipped, so tapping them does nothing.
                if (bean.getUrl() != null && !bean.getUrl().equals("")) {
                    // The file is downloaded into a folder named CRACDownload, and the listener
                    // below receives the saved path or the failure.
                    Download.getInstance().download(bean.getUrl(), "CRACDownload", new Download.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String path) {
                            // The loading dialog is hidden only if one exists; then the file at
                            // the returned path is opened from this activity.
                            if (loadingDialog != null) {
                                DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
                            }
                            File file=new File(path);
                            FileUt.openFile(file,CRACPGOnlinStduyActivity.this);
                        }
                        @Override
                        public void onDownloading(int progress) {

                        }

                        @Override
                        public void onDownloadFailed() {

                            // On failure the dialog is hidden and a short toast asks the user to
                            // download again.
                            DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
                            Toast.makeText(CRACPGOnlinStduyActivity.this,"下载文件失败，请重新下载",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        // The spinner is shown before the first load. Each response turns it off.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
        // setmenu only attaches a click listener; a new popup is built on each click.
        setmenu();
    }
    /**
     * Builds a File for saveDir under the external storage directory. If mkdirs returns false,
     * because the directory already exists or cannot be made, createNewFile is tried. The absolute
     * path is returned in either case.
     */
    private String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }
    private void setmenu() {
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(CRACPGOnlinStduyActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the help item is handled: it starts CRACHelpActivity with type
                        // "1_5_1". Returning false reports the click as not consumed.
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "1_5_1");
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
    private void requestData() {
        Map<String, String> parameter = Extension.getDefaultParams(startIndex, 20);
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        parameter.put("customerId", user.getId());
        HttpHelper.getInstance().post("https://api.example:9528/CRAC/app/inform/cracData/getDataListByParam", parameter, new TypeToken<DataDownBean.ResBean>() {
        }.getType()).compose(bindToLifecycle())
                .subscribe(new Action1<BaseResp<DataDownBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<DataDownBean.ResBean> resBeanBaseResp) {
                        // The spinner is turned off before the empty check, so every response
                        // clears it whether or not it carries items.
                        swipeRefreshLayout.setRefreshing(false);
                        // A missing or empty list ends load-more and the callback here. startIndex
                        // keeps its value.
                        if (resBeanBaseResp == null || resBeanBaseResp.getRes() == null
                                || resBeanBaseResp.getRes().getList() == null ||
                                resBeanBaseResp.getRes().getList().size() <= 0) {
                            adapter.loadMoreEnd();
                            return;
                        }
                        // The next page number is whatever handleCollection returns, given the
                        // list, total_page and the current index. After the guard above, the null
                        // branches of these ternaries are never taken.
                        startIndex = Extension.handleCollection(resBeanBaseResp,
                                resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(),
                                getContext(),
                                resBeanBaseResp.getRes() != null ? resBeanBaseResp.getRes().getTotal_page() : 0,
                                startIndex, adapter);
                    }
                });
    }
    class DataDownAdapter extends BaseQuickAdapter<DataDown, BaseViewHolder> {
        public DataDownAdapter() {
            super(R.layout.layout_crac_datadown_item);
        }
        @Override
        protected void convert(BaseViewHolder helper, DataDown item) {
            ImageView photo = helper.getView(R.id.iv_photo);
            // Picks the icon from the type string. Any value other than ppt, word, pdf or file
            // gets the cloud icon, and a null type throws a NullPointerException in the string
            // switch.
            switch (item.getType()) {
                case "ppt":
                    photo.setBackgroundResource(R.mipmap.crac_download_ppt_icon2x);
                    break;
                case "word":
                    photo.setBackgroundResource(R.mipmap.crac_download_word_icon2x);
                    break;
                case "pdf":
                    photo.setBackgroundResource(R.mipmap.crac_download_pdf_icon2x);
                    break;
                case "file":
                    photo.setBackgroundResource(R.mipmap.crac_download_file_icon2x);
                    break;
                default:
                    photo.setBackgroundResource(R.mipmap.crac_download_cloud_icon2x);
                    break;
            }
            // The item's name goes into the title view next to the icon.
            helper.setText(R.id.tv_title, item.getName());
        }
    }
}
