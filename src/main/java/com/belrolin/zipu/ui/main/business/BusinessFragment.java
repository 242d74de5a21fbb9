/*
 * Shows the user's application list in a paged, pull-to-refresh RecyclerView, with three entry
 * frames that open application screens or, with no stored User_id, the login screen. Refresh and
 * load-more both go through initDa, which asks ApplyListPresenter for 15 rows of one page. The
 * answer arrives in onSuccess or onFailed, which read the shared page and loadingMore fields to
 * replace, append or roll back. Tapping a row opens ApplacionFlowActivity, and the adapter's
 * download click checks the storage permission before init fetches that row's file behind a
 * loading dialog. Screen openings are also reported to lModularPresenter through loadModular with
 * a label.
 */
package com.belrolin.zipu.ui.main.business;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.EventLog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.ui.main.business.Bean.ApplyList;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.business.adapter.BusinessItemAdapter;
import com.belrolin.zipu.ui.main.forum.IApplyList.ApplyListContract;
import com.belrolin.zipu.ui.main.forum.IApplyList.ApplyListPresenter;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.DownloadUtil;
import com.belrolin.zipu.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BusinessFragment extends LazyFragment implements View.OnClickListener, ApplyListContract.ApplyListView, lModularContract.IModularView {

    @BindView(R.id.business_rl)
    RecyclerView businessRl;
    Unbinder unbinder;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.frame1)
    FrameLayout Fragment1;
    @BindView(R.id.frame2)
    FrameLayout Fragment2;
    @BindView(R.id.frame3)
    FrameLayout Fragment3;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private List<ApplyList.ResBean.ListBean> beanlist;
    private ApplyListPresenter applyListPresenter;

    private BusinessItemAdapter itemAdapter;
    private lModularPresenter lModularPresenter;
    private String user_id;
    /**
     * Request code for the storage and audio permission request; onRequestPermissionsResult acts
     * only when it sees this code.
     */
    public final int CAMERA_OK = 100;
    EventLog event;
    public int downloadPosition;
    private MaterialDialog materialDialog;

    @BindView(R.id.wu)
    ImageView wu;

    /**
     * Number of the page the next load-more asks for. Refresh requests page 1 and then sets it to
     * 2, and each load-more requests it and then adds one. onSuccess and onFailed read it after
     * that change.
     */
    int page = 0;
    /**
     * True while the latest request came from load-more; onFailed uses it to choose between
     * rolling page back and clearing the list.
     */
    private boolean loadingMore;

    /**
     * 新建实例
     * 传入参数是否需要懒加载
     */
    public static BusinessFragment newInstance(boolean isLazyLoad) {
        // The lazy-load flag travels in the arguments Bundle, which Android keeps when it
        // re-creates the fragment.
        Bundle args = new Bundle();
        args.putBoolean("intent_boolean_lazyLoad", isLazyLoad);
        BusinessFragment fragment = new BusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_business);
        user_id = SPUtils.get("User_id", "");
        businessRl.setFocusable(false);
        headNameTv.setText("业务");

        initView();
        // The adapter holds this same list, so later results are added or cleared in place and
        // followed by notifyDataSetChanged; assigning a new list to beanlist would leave the
        // adapter showing the old one.
        beanlist = new ArrayList<ApplyList.ResBean.ListBean>();
        businessRl.setLayoutManager(new LinearLayoutManager(getContext()));
        itemAdapter = new BusinessItemAdapter(getContext(), beanlist);
        businessRl.setAdapter(itemAdapter);
        // A long press on any row only triggers a refresh of the whole list.
        itemAdapter.setOnClickLongListener(new BusinessItemAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, int position) {
                refreshLayout.autoRefresh();
            }
        });

        itemAdapter.setItemOnClickListener(new BusinessItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(), "业务,流程详细");
                }
                Intent intent = new Intent(getContext(), ApplacionFlowActivity.class);
                startActivity(intent);
            }
        });

        // The row position is saved in downloadPosition so the download can resume from
        // onRequestPermissionsResult after the permission dialog.
        itemAdapter.setOnClickListener(new BusinessItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                downloadPosition = position;
                // Runtime permission checks apply from API 23 on; on API 22 and below the download
                // starts directly.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    if (ContextCompat.checkSelfPermission(BusinessFragment.this.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, CAMERA_OK);

                    } else {
                        init(position);
                    }
                } else {
                    init(position);
                }

            }
        });
        refreshLayout.autoRefresh();

        refreshLayout.setEnableOverScrollBounce(true);
        // With auto load-more off, the next page is fetched only when the user pulls up.
        refreshLayout.setEnableAutoLoadmore(false);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh asks for page 1 with loadingMore cleared. finishRefresh(4000, true)
                // closes the header after 4000 ms if no result has closed it earlier, and
                // resetNoMoreData lets load-more run again after an earlier last page.
                loadingMore = false;
                initDa(1);
                refreshLayout.finishRefresh(4000, true);
                refreshLayout.setEnableLoadmore(true);
                page = 2;
                refreshlayout.resetNoMoreData();
            }

        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more requests the current page and then advances it: with page at 2 it asks
                // for page 2 and leaves page at 3, which onFailed can step back.
                loadingMore = true;
                initDa(page);
                refreshLayout.finishLoadmore(4000, true);
                page++;
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case CAMERA_OK:
                // Only grantResults[0], the storage result, decides whether the saved row is
                // downloaded; the audio result is not read.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 申请通过
                    init(downloadPosition);
                } else {
                    // 申请不通过
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Storage is checked again, so the explanation dialog appears only while
                        // that permission is still missing.
                        DialogUtils.getInstance().showquanxDialog(getActivity(), "储存");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Downloads the file of the row at position in beanlist, so position must be a valid index
     * into the list the adapter shows. The loading dialog is kept in materialDialog for the
     * callbacks to hide, and both result callbacks post to the UI thread before touching the
     * dialog or showing a toast.
     */
    public void init(int position) {
        materialDialog = DialogUtils.getInstance().showLoadingDialog(getActivity());
        DownloadUtil.get().download(beanlist.get(position).getUrl(), "业务文件下载", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                final Activity activity = getActivity();
                // With the fragment detached there is no activity to post to, so the callback
                // returns without hiding the dialog or showing a toast.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.getInstance().hideLoadingDialog(materialDialog);
                        Toast.makeText(activity, "下载成功,请在文件管理器查看", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtils.getInstance().hideLoadingDialog(materialDialog);
                        Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        // user_id is read again on each start so that a login done in another screen takes effect
        // here; the three entry frames read this field on every click.
        user_id = SPUtils.get("User_id", "");
        AppConstants.TOP=4;
        refreshLayout.autoRefresh();
        itemAdapter.notifyDataSetChanged();
        // The presenter is created once and attached on every start, since onDestroyViewLazy
        // detaches it.
        if (lModularPresenter == null) {
            lModularPresenter = new com.belrolin.zipu.ui.IModular.lModularPresenter();
        }
        lModularPresenter.attachView(this);
        lModularPresenter.loadModular(getActivity(), "业务");
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Each resume reloads the list from page 1 through the refresh listener.
        refreshLayout.autoRefresh();
        itemAdapter.notifyDataSetChanged();
    }

    protected void initView() {
        Fragment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty user_id means no User_id is stored. All three entries then open
                // TelnozoLoginActivity instead of their screen.
                if (user_id.equals("")) {
                    Intent intent = new Intent(getActivity(), TelnozoLoginActivity.class);
                    startActivity(intent);
                } else {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(getActivity(), "业务,用频申请");
                    }

                    Intent intent = new Intent(getContext(), UseFreqActivity.class);
                    startActivity(intent);
                }

            }
        });
        Fragment2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (user_id.equals("")) {
                    Intent intent = new Intent(getActivity(), TelnozoLoginActivity.class);
                    startActivity(intent);
                } else {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(getActivity(), "业务,设台申请");
                    }
                    Intent intent = new Intent(getContext(), StationApplicationActivity.class);
                    startActivity(intent);
                }


            }
        });
        Fragment3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (user_id.equals("")) {
                    Intent intent = new Intent(getActivity(), TelnozoLoginActivity.class);
                    startActivity(intent);
                } else {
                    if (lModularPresenter != null) {
                        lModularPresenter.loadModular(getActivity(), "业务,干扰申告");
                    }
                    Intent intent = new Intent(getContext(), INterfereApplacionActivity.class);
                    startActivity(intent);

                }
            }
        });
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Creates the list presenter on first use and attaches this fragment again before every
     * request, since onDestroyViewLazy may have detached it. Each request asks for 15 rows of the
     * given page.
     */
    private void initDa(int page) {
        if (applyListPresenter == null) {
            applyListPresenter = new ApplyListPresenter();
        }
        applyListPresenter.attachView(this);
        applyListPresenter.loadApplyList(getContext(), user_id, page, 15);
    }


    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(ApplyList ApplyListBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        // The listeners have already advanced page when the result is read, and page equals 2 when
        // the result follows a refresh, so the old rows are dropped before the new ones are added.
        if (page == 2) {
            beanlist.clear();
        }

        int total_page = ApplyListBean.getRes().getTotal_page();

        // With total_page 3, the load-more that requests page 3 leaves page at 4, and 4 > 3 marks
        // load-more finished. With total_page 1, the first refresh already does so, because page
        // is 2.
        if (page > total_page) {
            refreshLayout.setLoadmoreFinished(true);
        }
        List<ApplyList.ResBean.ListBean> list = ApplyListBean.getRes().getList();
        beanlist.addAll(list);
        itemAdapter.notifyDataSetChanged();
        // Any successful page hides the image that onFailed shows.
        wu.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * Detaches both presenters when the view is destroyed; they stay in their fields and are
     * attached again by onFragmentStartLazy and initDa.
     */
    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        if (applyListPresenter != null) {
            applyListPresenter.detachView();
        }
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
    }

    @Override
    public void onFailed(String msg) {
        // A failed load-more undoes the page++ of its listener: asking for page 3 leaves page at
        // 4, and the failure sets it back to 3, so the next pull asks for page 3 again.
        if (loadingMore) {
            loadingMore = false;
            page--;
        } else {
            beanlist.clear();
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        // A failed refresh empties the whole list; a failed load-more keeps the rows shown. The
        // image then shows the network picture only for the exact message 网络异常.
        itemAdapter.notifyDataSetChanged();
        if (msg.equals("网络异常")) {

            wu.setVisibility(View.VISIBLE);
            wu.setImageResource(R.mipmap.wanl);
        } else {
            wu.setVisibility(View.VISIBLE);
            wu.setImageResource(R.mipmap.wu);
        }


    }
}
