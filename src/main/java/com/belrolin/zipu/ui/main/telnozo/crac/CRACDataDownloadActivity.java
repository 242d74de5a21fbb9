/*
 * Shows a paged list of downloadable files for the logged-in user, fetched by POST 20 rows at a
 * time, and downloads and opens a file when its row is tapped. onCreate binds the views, wires
 * pull-to-refresh, load-more and row taps to the adapter, and starts the first request with the
 * refresh spinner already on. requestData and both list listeners share startIndex: a refresh
 * resets it to 1, and after each non-null response the value returned by handleCollection becomes
 * the page of the next request. The inherited loadingDialog is shared between a row tap and that
 * download's callbacks, which hide it.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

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
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Download;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import rx.functions.Action1;

public class CRACDataDownloadActivity extends TelnozoBaseActivity {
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
     * Page index sent with each request. It starts at 1 and is replaced by the result of
     * handleCollection after every non-null response, so load-more carries on from there.
     */
    private int startIndex = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_datadownload);
        // Binding must come before any use of the @BindView fields below, which stay null until
        // the generated binder fills them.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "资料下载");
        adapter = new DataDownAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next request fetch the first page again, so the refresh
                // starts the list over rather than continuing from the last page.
                startIndex = 1;
                requestData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more does no reset and reuses the startIndex left by the previous response.
                requestData();
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                //开始下载
                DataDown bean = adapter.getItem(position);
                // Only creates a dialog when none is showing, so repeated taps don't stack loading
                // dialogs, and only for a row with a URL, whose download hides it again.
                if ((loadingDialog == null || !loadingDialog.isShowing()) && bean.getUrl() != null && !bean.getUrl().equals("")) {
                    loadingDialog =
                            DialogUtils.getInstance().showcracLoadingDialog(CRACDataDownloadActivity.this);// 加载中对话框

                }
                // A row whose URL is null or empty does nothing on tap: it gets no dialog and no
                // download.
                if (bean.getUrl() != null && !bean.getUrl().equals("")) {
                    // The file is saved under the CRACDownload name passed to Download, and the
                    // path reported on success is opened directly.
                    Download.getInstance().download(bean.getUrl(), "CRACDownload", new Download.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String path) {
                            // The dialog is hidden before the file is handed to FileUt.openFile,
                            // with this activity as the context.
                            if (loadingDialog != null) {
                                DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
                            }
                            File file = new File(path);
                            FileUt.openFile(file, CRACDataDownloadActivity.this);
                        }

                        @Override
                        public void onDownloading(int progress) {
                        }

                        @Override
                        public void onDownloadFailed() {
                            // Hides the dialog opened for this tap and asks the user to try again.
                            // The row stays in the list, so tapping it retries.
                            DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
                            Toast.makeText(CRACDataDownloadActivity.this, "下载文件失败，请重新下载", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
        // The spinner is turned on by hand because setting the listener alone does not call
        // onRefresh. The first non-null response turns it off.
        swipeRefreshLayout.setRefreshing(true);
        requestData();
        setmenu();

    }

    /**
     * Returns the absolute path of saveDir under external storage. When mkdirs returns false, for
     * example because the path already exists, it tries to create a file at that path instead.
     */
    private String isExistDir(String saveDir) throws IOException {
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
                PopupMenu popup = new PopupMenu(CRACDataDownloadActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                // The help item opens CRACHelpActivity with type 1_5_1, and any
                                // other item is ignored.
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "1_5_1");
                                startActivity(intent);
                                break;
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

    private void requestData() {
        // Builds the shared default paging params for page startIndex with 20 rows. It then adds
        // the logged-in user's id, read from SPUtils under _user_ and cast to LoginBean.ResBean.
        Map<String, String> params = Extension.getDefaultParams(startIndex, 20);
        params.put("customerId", ((LoginBean.ResBean) SPUtils.get("_user_", null)).getId());
        // The TypeToken gives the HTTP helper the concrete DataDownBean.ResBean type to parse the
        // body into. bindToLifecycle ties the subscription to this activity's lifecycle.
        HttpHelper.<DataDownBean.ResBean>getInstance().post("https://service.example:9528/CRAC/app/inform/cracData/getDataListByParam", params, new TypeToken<DataDownBean.ResBean>() {
        }.getType()).compose(this.<BaseResp<DataDownBean.ResBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<DataDownBean.ResBean>>() {
            @Override
            public void call(BaseResp<DataDownBean.ResBean> resBeanBaseResp) {
                // Only a null response leaves the adapter and startIndex unchanged; an empty or
                // missing list goes to handleCollection, which clears or ends the list.
                if (resBeanBaseResp == null)
                        return;
                swipeRefreshLayout.setRefreshing(false);
                // When the body has no res, it passes a null list and zero total pages, so
                // handleCollection is still called and can update the adapter. Whatever index it
                // returns is used by the next load-more.
                startIndex = Extension.<DataDown>handleCollection(resBeanBaseResp, resBeanBaseResp.getRes() == null ? null : resBeanBaseResp.getRes().getList(), getContext(), resBeanBaseResp.getRes() == null ? 0 : resBeanBaseResp.getRes().getTotal_page(), startIndex, adapter);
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
            String type = item.getType();
            // The type string picks the row icon. Any value other than ppt, word, pdf or file gets
            // the cloud icon.
            switch (type) {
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
            // Only the icon and the name are shown. The URL is read only when the row is tapped.
            helper.setText(R.id.tv_title, item.getName());
        }
    }
}
