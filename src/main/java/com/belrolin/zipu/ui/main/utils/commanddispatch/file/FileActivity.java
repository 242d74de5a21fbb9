/*
 * Shows one level of a shared file store as a paged, searchable list: the top level when the
 * "name" extra is empty, otherwise the contents of the folder whose id arrives as "datasid".
 * Pull-to-refresh and load-more call initDa, and the presenter answers through
 * onSuccess(FilelistBean), onForumfileSuccess or onFailed, which share pageIndex, loadingMore,
 * datas and datas2. Tapping a folder opens another instance of this screen one level down, and
 * tapping a file downloads and opens it. The add button offers local file upload and, at the top
 * level, folder creation, and each success reloads the list through autoRefresh.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.file;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hyphenate.easeui.widget.FileUt;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.FileBean;
import com.belrolin.zipu.bean.MeetFolderBean;
import com.belrolin.zipu.bean.UtilsBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.FilelistBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.FolderBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.UploadBean;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Download;
import com.belrolin.zipu.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileActivity extends BaseActivity implements FileAdapter.OnItemClickListener, FileContract.IFolderView, FileContract.IFilelistView, FileContract.IUploadView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.person_rl)
    RecyclerView personRl;
    private FileAdapter fileAdapter;
    private FilePresenter filePresenter;
    private FilelistPresenter filelistPresenter;
    private UploadPresenter uploadPresenter;
    /**
     * id is passed unchanged to every presenter call and to child screens; user_id is read from
     * SPUtils in initData.
     */
    private String id;
    private String name;
    private String user_id;
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * datas is the list the adapter shows and may be narrowed by the search box; datas2 holds
     * every entry loaded since the last first-page load, so a search can start again from the full
     * set.
     */
    ArrayList<FileBean> datas = new ArrayList<>();
    ArrayList<FileBean> datas2 = new ArrayList<>();
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    //页码
    int pageIndex = 1;
    /**
     * pageIndex is the next page a load-more will request; loadingMore is true while such a
     * request is pending, so onFailed knows whether to step pageIndex back.
     */
    private boolean loadingMore;
    /**
     * Requests 10 items per page. An empty currentFolderName means the top level, listed with parent "0";
     * otherwise the subfolder id from "datasid" is the parent. If currentFolderName is null and datasid is
     * empty or null, no request is sent.
     */
    private void initDa(int pageInde) {
        // Created once and reused for every page request; attachView is called before each
        // request.
        if (this.filelistPresenter == null) {
            this.filelistPresenter = new FilelistPresenter();
        }
        this.filelistPresenter.attachView(this);
        if (currentFolderName != null && currentFolderName.equals("")) {
            this.filelistPresenter.attFilelist(this, this.id, "0",pageInde,10);
        }else if (datasid != null&&!datasid.equals("")) {
            this.filelistPresenter.attFilelist(this, this.id, datasid,pageInde,10);
        }
    }
    /**
     * Request code matched in onActivityResult to recognise the file picker's result.
     */
    int REQUESTCODE_FROM_ACTIVITY = 1000;
    private String datasid;
    private String currentFolderName="";
    private String fjname;
    /**
     * Set just before the file picker opens so that the onResume following the return from it does
     * not reload the list; the upload callbacks reload it instead.
     */
    private boolean skipNextRefresh=false;
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        backBtn.setVisibility(View.VISIBLE);
        searchIv.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // onItemClick writes these same extras when a folder is opened, so a child screen gets the
        // parent's id, the folder title as name and the folder id as datasid.
        id = intent.getStringExtra("id");
        currentFolderName = intent.getStringExtra("name");
        datasid = intent.getStringExtra("datasid");
        fjname = intent.getStringExtra("fjname");
        user_id = SPUtils.get("User_id", "");
        searchIv.setImageResource(R.mipmap.add_right);
        headNameTv.setText("文件");
        // A null or empty name keeps the generic header text.
        if (currentFolderName != null&&!currentFolderName.equals("")) {
            headNameTv.setText(currentFolderName);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        personRl.setLayoutManager(linearLayoutManager);
        // The adapter holds datas by reference, so each later change to that list appears after
        // notifyDataSetChanged.
        fileAdapter = new FileAdapter(this, datas,id);
        personRl.setAdapter(fileAdapter);
        fileAdapter.setOnClickListener(this);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableOverScrollBounce(true);
        // A refresh always reloads page 1 and sets pageIndex to 2, the page the next load-more
        // will ask for; onSuccess then sees pageIndex 2 and clears both lists before adding the
        // new page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // finishRefresh(4000, true) stops the spinner after four seconds at the latest;
                // onSuccess and onFailed stop it sooner.
                refreshlayout.finishRefresh(4000, true);
                loadingMore = false;
                initDa(1);
                refreshLayout.setEnableLoadmore(true);
                pageIndex = 2;
                refreshlayout.resetNoMoreData();

            }
        });
        // Example with total_page 3: after a refresh pageIndex is 2; a load-more requests page 2
        // and sets it to 3, the next requests page 3 and sets it to 4, and when that answer
        // arrives 4 > 3 marks loading finished.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(4000, true);
                loadingMore = true;
                initDa(pageIndex);
                // pageIndex moves on as soon as the request is sent; onFailed moves it back if the
                // request fails.
                pageIndex++;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = searchEdit.getText().toString();
                // Filtering always starts from the full datas2 copy, so both narrowing and
                // widening the text work without a reload.
                if (!s.equals("")) {
                    datas.clear();
                    datas.addAll(datas2);
                    ArrayList<Integer> list = new ArrayList<>();
                    // First collects the indices of titles that do not contain the text, using a
                    // case-sensitive match.
                    for (int i = 0; i < datas.size(); i++) {
                        if (!datas.get(i).getTitle().toString().contains(s))
                            list.add(i);
                    }
                    // Removing from the highest index down keeps the lower collected indices
                    // valid, and the int cast selects remove(int index) over remove(Object).
                    // Example: titles [a, b, ab] with text "a" collect [1], leaving [a, ab].
                    for (int i = list.size() - 1; i >= 0; i--) {
                        datas.remove((int) list.get(i));
                    }
                    fileAdapter.notifyDataSetChanged();
                }else {
                    // Clearing the box reloads page 1 from the server instead of restoring datas2.
                    refreshLayout.autoRefresh();
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads the list unless the flag was set, and one resume
        // clears the flag again.
        if (!skipNextRefresh) {
            refreshLayout.autoRefresh();
        }else {
            skipNextRefresh=false;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_file;
    }

    @OnClick({R.id.back_btn, R.id.search_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_iv:
                final MaterialDialog materialDialog = DialogUtils.getInstance().shouSelectType(this, 0.35f);
                RecyclerView recyclerView = (RecyclerView) materialDialog.findViewById(R.id.rl);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                ArrayList<UtilsBean> datasa = new ArrayList<>();
                UtilsBean utilsBean = new UtilsBean(0, "上传文件", R.mipmap.add_utils, true);
                datasa.add(utilsBean);
                // Folder creation is offered only when name is empty, so inside a folder the
                // dialog has a single item and position 1 cannot be chosen.
                if (currentFolderName != null&& currentFolderName.equals("")) {
                    UtilsBean createFolderBean = new UtilsBean(0, "创建文件夹", R.mipmap.add_utils, true);
                    datasa.add(createFolderBean);
                }
                DialogAdapter dialogAdapter = new DialogAdapter(datasa);
                recyclerView.setAdapter(dialogAdapter);
                dialogAdapter.setOnClickListener(new DialogAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        switch (position) {
                            case 0:
                                // Set before the picker starts so that returning from it does not
                                // trigger a reload in onResume.
                                skipNextRefresh=true;
                                selectFileFromLocal();
                                materialDialog.dismiss();
                                break;
                            case 1:
                                // A second dialog collects the folder name, and its go_perfect_tv
                                // view acts as the confirm button.
                                final MaterialDialog editDialog = DialogUtils.getInstance().showsedEditDialog(FileActivity.this, "请输入文件夹名称", "新建文件夹", "");
                                final EditText editText = (EditText) editDialog.findViewById(R.id.edit_view);
                                // Folder names are limited to 15 characters.
                                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                                View goPerfectTv = editDialog.findViewById(R.id.go_perfect_tv);
                                goPerfectTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The input is trimmed, so text of only spaces counts as
                                        // empty.
                                        name = editText.getText().toString().trim();
                                        if (!name.equals("")) {
                                            //检查数据集有没有文件夹
                                            boolean nameIsFree = true;
                                            // nameIsFree stays true only when no folder entry in the shown
                                            // list has the same name; then the folder is created.
                                            for (int i = 0; i < datas.size(); i++) {
                                                // Only folder entries (flag 1) are compared, and
                                                // only those in datas, which a search may have
                                                // narrowed.
                                                int flag = datas.get(i).getFlag();
                                                if (flag == 1 && datas.get(i).getTitle().equals(name)) {
                                                    nameIsFree = false;
                                                }
                                            }
                                            if (!nameIsFree) {
                                                // When a folder with that name exists, the first
                                                // matching entry shows the duplicate-name toast and
                                                // the loop stops; the name dialog stays open so that
                                                // another name can be entered.
                                                for (int i = 0; i < datas.size(); i++) {
                                                    int flag = datas.get(i).getFlag();
                                                    if (flag == 1 && datas.get(i).getTitle().equals(name)) {
                                                        String title = datas.get(i).getTitle();
                                                        if (name.equals(""))
                                                            Toast.makeText(FileActivity.this, "文件夹名不能为空", Toast.LENGTH_SHORT).show();
                                                        else if (title.equals(name))
                                                            Toast.makeText(FileActivity.this, "文件夹不能重名", Toast.LENGTH_SHORT).show();
                                                        else {
                                                            editDialog.dismiss();
                                                            if (filePresenter == null) {
                                                                filePresenter = new FilePresenter();
                                                            }
                                                            filePresenter.attachView(FileActivity.this);
                                                            filePresenter.attFolder(FileActivity.this, name, id, user_id,"0");
                                                        }
                                                        break;
                                                    }

                                                }
                                            } else {
                                                // A free name closes the input dialog and asks the
                                                // folder presenter to create the folder with parent
                                                // "0", the value initDa uses for the top level; the
                                                // reply arrives in onSuccess(FolderBean).
                                                editDialog.dismiss();
                                                if (filePresenter == null) {
                                                    filePresenter = new FilePresenter();
                                                }
                                                filePresenter.attachView(FileActivity.this);
                                                filePresenter.attFolder(FileActivity.this, name, id, user_id,"0");
                                            }
                                            // The selection dialog closes for both a duplicate and
                                            // a created name, but stays open when the input was
                                            // empty.
                                            materialDialog.dismiss();
                                        } else
                                            Toast.makeText(FileActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                break;
                        }
                    }
                });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUESTCODE_FROM_ACTIVITY is handled; its "paths" extra lists the
        // chosen files.
        if (resultCode == RESULT_OK && requestCode == REQUESTCODE_FROM_ACTIVITY) {
            List<String> list = data.getStringArrayListExtra("paths");
            if (uploadPresenter == null) {
                uploadPresenter = new UploadPresenter();
            }
            uploadPresenter.attachView(this);
            // One upload request is sent per chosen file: into datasid inside a folder, or with
            // parent "0" when name is null or empty. Inside a folder with no datasid the file is
            // skipped, and each successful upload refreshes the list.
            for (int i = 0; i < list.size(); i++) {
                if (this.currentFolderName != null&& !this.currentFolderName.equals("")) {
                    if (datasid != null) {
                        uploadPresenter.attUpload(this, list.get(i), datasid, this.id, this.user_id,"1");
                    }
                }else {
                    uploadPresenter.attUpload(this, list.get(i),"0", this.id, this.user_id,"1");
                }
            }
        }
    }
    /**从本地选择文件*/
    private void selectFileFromLocal() {
        photoPaths.clear();
        // The picker starts at the shared-storage root and lists only .pdf, .docx and .txt files;
        // its result comes back to onActivityResult with request code 1000.
        new LFilePicker()
                .withActivity(FileActivity.this)
                .withRequestCode(REQUESTCODE_FROM_ACTIVITY)
                .withStartPath("/storage/emulated/0")//指定初始显示路径
                .withIsGreater(true)//过滤文件大小 小于指定大小的文件
                .withTitle("选择文件")
                .withAddText("确定")
                .withNotFoundBooks("请先选择文件")//没有找到文件的提示
                .withBackgroundColor("#4990E2")
                .withFileFilter(new String[]{".pdf", ".docx", ".txt"})//需要过滤的文件后缀
                .start();//开始扫描

    }

    @Override
    public void onItemClick(View v, int position) {
        // Flag 1 marks a folder entry as built in onSuccess; anything else is a file.
        if (1 == datas.get(position).getFlag()) {
            // A folder opens a new instance of this screen rather than reloading this one, so the
            // back button returns to the parent level.
            Intent intent = new Intent(this, FileActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("name", datas.get(position).getTitle());
            intent.putExtra("datasid", datas.get(position).getId());
            startActivity(intent);
        } else {

            // Shows the loading dialog only if none is visible, so repeated taps do not stack
            // dialogs; both download callbacks hide it.
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                loadingDialog = DialogUtils.getInstance().showLoadingDialog(FileActivity.this);
            }
            // Downloads from the entry's path (the url from the list response) under its title as
            // file name; on success the returned local path is opened with FileUt.openFile.
            Download.getInstance().download(datas.get(position).getPath(), datas.get(position).getTitle(), new Download.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
                    File file = new File(path);
                    FileUt.openFile(file, FileActivity.this);
                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed() {
                    DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
                    Toast.makeText(FileActivity.this, "下载文件失败，请重新下载", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    @Override
    public void showloadingDialog() {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = DialogUtils.getInstance().showLoadingDialog(this);
        }
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
    }

    @Override
    public void onSuccess(FolderBean folderBean) {
        Toast.makeText(this, folderBean.getMsg(), Toast.LENGTH_SHORT).show();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onMeetfloderSuccess(MeetFolderBean meetFolderBean) {
        Toast.makeText(this, meetFolderBean.getMsg(), Toast.LENGTH_SHORT).show();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onSuccess(FilelistBean filelistBean) {
        loadingMore = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        if(pageIndex==2) {
            datas.clear();
            datas2.clear();
        }
        // Load-more is disabled once the next page to request is past total_page, for example a
        // single-page result after a refresh (pageIndex 2 > 1).
        int total_page = filelistBean.getRes().getTotal_page();
        if(pageIndex>total_page){
            refreshLayout.setLoadmoreFinished(true);
        }
        List<FilelistBean.ResBean.ListBean> list = filelistBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            // State "1" items become file entries (flag 2) with url, file name, customer name and
            // a yyyy-MM-dd date. All other items become folder entries (flag 1) with an empty path
            // and a file count as subtitle.
            if (list.get(i).getState().equals("1")) {
                FileBean fileBean = new FileBean(2, R.mipmap.word, list.get(i).getUrl(), list.get(i).getFileName(), list.get(i).getCustomerName(), DateUtil.getDateToString(list.get(i).getTime(), "yyyy-MM-dd"), list.get(i).getId());
                datas.add(fileBean);
                datas2.add(fileBean);
            } else {
                FileBean fileBean = new FileBean(1, R.mipmap.file, "", list.get(i).getFolderName(), "共" + list.get(i).getCount() + "个文件", "", list.get(i).getId());
                datas.add(fileBean);
                datas2.add(fileBean);
            }
        }
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onForumfileSuccess(FilelistBean filelistBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        int total_page = filelistBean.getRes().getTotal_page();
        if(pageIndex==2) {
            datas.clear();
            datas2.clear();
        }
        if(pageIndex>total_page){
            refreshLayout.setLoadmoreFinished(true);
        }
        List<FilelistBean.ResBean.ListBean> list = filelistBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getState().equals("1")) {
                FileBean fileBean = new FileBean(2, R.mipmap.word, list.get(i).getUrl(), list.get(i).getFileName(), list.get(i).getCustomerName(), DateUtil.getDateToString(list.get(i).getTime(), "yyyy-MM-dd"), list.get(i).getId());
                datas.add(fileBean);
                datas2.add(fileBean);
            } else {
                FileBean fileBean = new FileBean(1, R.mipmap.file, "", list.get(i).getFolderName(), "共" + list.get(i).getCount() + "个文件", "", list.get(i).getId());
                datas.add(fileBean);
                datas2.add(fileBean);
            }
        }
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(UploadBean uploadBean) {
        // Called once per uploaded file, so a multi-file upload causes one reload per file.
        Toast.makeText(this, uploadBean.getMsg(), Toast.LENGTH_SHORT).show();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onFilemeetSuccess(UploadBean uploadBean) {
        Toast.makeText(this, uploadBean.getMsg(), Toast.LENGTH_SHORT).show();
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenters are created only when first used, so only those that exist are detached.
        if (uploadPresenter != null) {
            uploadPresenter.detachView();
        }
        if (filePresenter != null) {
            filePresenter.detachView();
        }
        if (filelistPresenter != null) {
            filelistPresenter.detachView();
        }
    }

    @Override
    public void onFailed(String msg) {
        // A failed load-more gives back its page number so the next load-more asks for the same
        // page; a failed refresh leaves pageIndex at 2.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
