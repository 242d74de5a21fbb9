/*
 * Shows the contact list used as the target picker when forwarding saved cloud content, and sends
 * that content to a chosen contact. initData requests the department list. onNext decrypts the
 * reply, and loadDataSucceed replaces the stored contacts and departments, adds the search and
 * group headers, and fills the adapter. Tapping a contact reads the CloudContent list from the
 * intent extra "entity" and builds one Message per item. Each message carries a local file path
 * when a copy exists, a downloaded and decrypted copy for missing images, and otherwise the server
 * path. saveAndSendMessage inserts each message into the database before SocketApi sends it.
 */
package me.telnozo.chat.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownState;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.HttpDownManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.encode.EncDecUtil;
import me.telnozo.basiclib.entity.CloudContent;
import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.basiclib.utils.FileUtil;
import me.telnozo.basiclib.utils.StringUtils;
import me.telnozo.basiclib.utils.TimeUtils;
import me.telnozo.basiclib.utils.Utils;
import me.telnozo.basicres.BaseFragment;
import me.telnozo.chat.R;
import me.telnozo.chat.SocketApi;
import me.telnozo.chat.adapter.ContactAdapter;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.greendao.ContactDao;
import me.telnozo.daolibrary.greendao.DaoSession;
import me.telnozo.daolibrary.greendao.DepartmentDao;
import me.telnozo.daolibrary.model.Contact;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.util.GreenDaoManager;
import me.telnozo.daolibrary.util.OrganUtil;

import org.json.JSONArray;
import org.json.JSONException;

import timber.log.Timber;

/**
 * 功能：消息转发时的通讯录列表
 */
public class ForwardFragment extends BaseFragment implements HttpOnNextListener {

    /*****************数据源*****************/
    private ContactAdapter myAdapter;

    /*****************界面*****************/
    private RecyclerView mRecyclerView;

    /**
     * Inflated against the recycler's parent but not attached; added as the first adapter header
     * once data loads.
     */
    private View searchView;
    /**
     * Second header; tapping it opens the group picker.
     */
    private View groupView;
    private RelativeLayout mLayout;
    /**
     * Created on the first tap of the group header and reused after that.
     */
    private MineCloudForwardGroupFragment mFragment;
    /*****************API*****************/
    private SocketApi mSocketApi;

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        mRecyclerView = (RecyclerView) v.findViewById(R.id.rv_contact);

        searchView = mActivity.getLayoutInflater().inflate(R.layout.common_chat_item_search_text, (ViewGroup) mRecyclerView.getParent(), false);
        groupView = mActivity.getLayoutInflater().inflate(R.layout.chat_item_contact_group, (ViewGroup) mRecyclerView.getParent(), false);
        mLayout = (RelativeLayout) searchView.findViewById(R.id.layout_default);

        // Starts with an empty list; rows arrive only after the department request succeeds.
        myAdapter = new ContactAdapter(getActivity(), new ArrayList<>(), "CONTACT_FORWARD");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_fragment_contact;
    }

    @Override
    protected void initListener() {

        myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The click comes from a child view inside a row, and that row's item is cast to
                // Contact.
                forwardMessage((Contact) adapter.getItem(position));
            }
        });

        groupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == mFragment){
                    mFragment = new MineCloudForwardGroupFragment();
                }
                FragmentManager manager = mActivity.getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // Adding to the back stack lets back return to this contact list.
                transaction.addToBackStack(null);
                transaction.replace(R.id.fl_content,mFragment).commit();
            }
        });

        // The empty listener takes clicks on the search row's default layout, so tapping it does
        // nothing.
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void forwardMessage(Contact contact) {
        List<CloudContent> list = (List<CloudContent>) getActivity().getIntent().getSerializableExtra("entity");
        // Every item in the extra goes to the same contact; a type other than "1" to "5" builds a
        // message that is never saved or sent.
        for (CloudContent content : list) {
            Message message = getMessage(contact, content);

            // 按内容类型转发
            switch (content.getType()) {
                case "1":   // 文字
                    message.setContent(content.getMessageContent());
                    // For text, both fields hold the text itself, replacing the server path that
                    // getMessage set.
                    message.setServerUrl(content.getMessageContent());
                    message.setContentType(6);
                    message.setMessageType("text");
                    saveAndSendMessage(message);
                    break;
                case "2":   // 语音
                    message.setContentType(8);
                    message.setMessageType("audio");
                    // Voice messages carry their duration over from the cloud item.
                    message.setMessageTime(content.getTimes());
                    forwardFile(content, message, "/voice/");
                    break;
                case "3":   // 图片
                    message.setContentType(7);
                    message.setMessageType("img");
                    forwardFile(content, message, "/image/");
                    break;
                case "4":   // 视频
                    message.setContentType(11);
                    message.setMessageType("video");
                    forwardFile(content, message, "/video/");
                    break;
                case "5":   // 其他
                    forwardOtherFile(content, message);
                    break;
            }
        }
        // Shown once the loop ends, while image downloads started by the loop may still be
        // running.
        Toast.makeText(getActivity(), "转发成功", Toast.LENGTH_SHORT).show();
    }

    private void forwardOtherFile(CloudContent content, Message message) {
        message.setContentType(17);
        message.setMessageType("file");
        // Replaces the name set in getMessage; e.g. stored name "a1b2" and real name "report.pdf"
        // become "a1b2&and&report.pdf".
        message.setFileName(content.getFileName() + "&and&" + content.getFileRealName());
        String path = getActivity().getFilesDir() + "/other/" + content.getFileName();
        // An existing copy under files/other/ is sent by local path; otherwise the server path
        // becomes the content.
        if (FileUtil.isExist(path)) {
            message.setContent(path);
            saveAndSendMessage(message);
        } else {
            message.setContent(content.getServerPath());
            saveAndSendMessage(message);
        }
    }

    private void forwardFile(CloudContent content, Message message, String type) {
        // type holds both slashes, so "/image/" with name "x.jpg" gives filesDir + "/image/x.jpg".
        String path = getActivity().getFilesDir() + type + content.getFileName();
        if (FileUtil.isExist(path)) {
            message.setContent(path);
            saveAndSendMessage(message);
        } else if ("/image/".equals(type)) {
            downloadFile(content, message, type);
        } else {
            message.setContent(content.getServerPath());
            saveAndSendMessage(message);
        }
    }

    private void downloadFile(CloudContent content, Message message, String type) {
        // The encrypted download goes to files/encode/; the decrypted file goes to the folder
        // named by type.
        String path = getActivity().getFilesDir() + "/encode/";
        FileUtil.mkdirs(path);
        DownInfo downInfo = new DownInfo(content.getServerPath());
        downInfo.setState(DownState.START);
        downInfo.setSavePath(path + content.getFileName());
        String decodePath = getActivity().getFilesDir() + type;
        FileUtil.mkdirs(decodePath);
        downInfo.setListener(new HttpDownOnNextListener() {
            @Override
            public void onComplete() {
                // Content is set only after the download completes: decrypt, delete the encrypted
                // copy, then save and send with the decrypted file's path.
                File file = decodeByByte(downInfo,decodePath,content);
                FileUtil.delete(downInfo.getSavePath());
                message.setContent(file.getAbsolutePath());
                saveAndSendMessage(message);
            }
        });
        HttpDownManager manager = HttpDownManager.getInstance();
        // A certificate is passed only when the stored server record has an id; otherwise
        // startDown gets null.
        String certificate = GreenDaoManager.getInstance().getServer().getId() != null ? GreenDaoManager.getInstance().getServer().getCertificate() : null;
        manager.startDown(downInfo, certificate);
    }

    private File decodeByByte(DownInfo downInfo, String path, CloudContent content) {
        // Reads the whole downloaded file into memory, decrypts the bytes, and writes them under
        // the cloud item's file name in path.
        byte[] bytes= EncDecUtil.decByByte(Utils.file2byte(downInfo.getSavePath()));
        return Utils.byte2file(path,bytes,content.getFileName());
    }

    private void saveAndSendMessage(Message message) {
        // Each message is stored before sending; the SocketApi is created on first use and shared
        // by later sends.
        GreenDaoManager.getInstance().getDaoSession().getMessageDao().insert(message);
        if (mSocketApi == null) {
            mSocketApi = new SocketApi(mActivity);
        }
        mSocketApi.sendMessage(message);
    }

    @NonNull
    private Message getMessage(Contact contact, CloudContent content) {
        // 获取当前用户ID
        String currentId = GreenDaoManager.getInstance().getUser().getUserId();
        Message message = new Message();
        // The logged-in user is both sender and current user; the message starts marked read with
        // burn-read set to 0.
        message.setSenderId(currentId);
        message.setMsgType(1);
        message.setReceiverId(contact.getUserId());
        message.setCurrentUserId(currentId);
        message.setTimestamp(TimeUtils.getTimestamp());
        message.setServerUrl(content.getServerPath());
        message.setIsRead(true);
        message.setIsBurnRead(0);
        message.setFileSize(content.getFileSize());
        message.setFileName(content.getFileName());
        // File image is the suffix StringUtils.getSuffix takes from content.getMine().
        message.setFileImage(StringUtils.getSuffix(content.getMine()));
        return message;
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        // The adapter is attached before the request, so the list stays empty until onNext
        // succeeds.
        mRecyclerView.setAdapter(myAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        String mobile = GreenDaoManager.getInstance().getUser().getMobile();
        CommonApi mGetDepartmentApi = new CommonApi(this, (RxAppCompatActivity) getActivity());
        // No progress dialog and no cache; the result goes to onNext because this fragment is the
        // listener.
        mGetDepartmentApi.setShowProgress(false);
        mGetDepartmentApi.setCache(false);
        mGetDepartmentApi.getDepartment(mobile);
    }

    @Override
    protected void initToolbar(TextView tvTitle) { }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the adapter's rows when the view goes away.
        myAdapter.getData().clear();
    }

    /**
     * 加载通讯录成功
     *
     * @param jsonArr 解密后的通讯录JSON数组
     */
    private void loadDataSucceed(String jsonArr) {
        List<MultiItemEntity> list = null;
        try {
            // A parse failure logs and returns, leaving both the database and the list untouched.
            list = OrganUtil.initOrganList(new JSONArray(jsonArr));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        //将通讯录存到数据库
        DaoSession daoSession = GreenDaoManager.getInstance().getDaoSession();
        ContactDao contactDao = daoSession.getContactDao();
        DepartmentDao departmentDao = daoSession.getDepartmentDao();
        // The tables are replaced wholesale: both are emptied before saveContact writes the parsed
        // list.
        contactDao.deleteAll();
        departmentDao.deleteAll();
        OrganUtil.saveContact(list, contactDao, departmentDao);

        //先从原父布局移除，再添加为头部
        if (searchView.getParent() != null) {
            ((ViewGroup) searchView.getParent()).removeAllViews();
        }
        // Header order is search row first, then the group entry.
        myAdapter.addHeaderView(searchView);
        myAdapter.addHeaderView(groupView);
        // Clearing before addData replaces the rows instead of appending to an earlier load.
        myAdapter.getData().clear();
        myAdapter.addData(list);
        // Each department id is parsed as an int and passed to expand, so departments start
        // opened.
        for (String s : myAdapter.getDepartmentIds()) {
            myAdapter.expand(Integer.parseInt(s));
        }
    }

    @Override
    public void onNext(String resulte, String mothead) {
        Gson gson = new Gson();
        ResponseData responseData = gson.fromJson(resulte, ResponseData.class);
        String message = responseData.getMessage();
        String code = responseData.getCode();
        // If decryption throws, this empty string reaches loadDataSucceed, where new JSONArray("")
        // throws JSONException and it returns early.
        String jsonArr = "";
        if (!"C10000".equals(code)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        } else {
            try {
                String encryptedData = (String) responseData.getData();
                // The key is the first eight characters of the device id; an id shorter than eight
                // makes substring throw, which the catch below handles.
                jsonArr = DES3.decode(encryptedData, AppUtil.getDeviceId(getActivity()).substring(0, 8));
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadDataSucceed(jsonArr);
        }
    }

    @Override
    public void onError(ApiException e, String mothead) {
        // Request failures are only logged; the list stays as it was.
        Timber.e("ContactFragment method "+mothead+" "+e.getMessage());
    }
}
