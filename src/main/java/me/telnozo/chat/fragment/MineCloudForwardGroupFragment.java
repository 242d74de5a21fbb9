/*
 * Lists the user's groups and forwards the cloud-drive items from the host activity's intent to
 * the group the user taps. initData asks the server for the group list. onNext checks the response
 * code, decrypts the payload with the first eight characters of the device ID, and passes the
 * parsed list to loadDataSucceed, which replaces the local group table and fills the adapter.
 * Tapping a row's view_hole child runs forwardMessage, which builds one group message per item.
 * Depending on the item's type, it sends text directly, sends a local copy of a file, sends the
 * server path, or downloads and decrypts an image first. Each send goes through
 * saveAndSendMessage, which stores the message before sending it.
 */
package me.telnozo.chat.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownState;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.HttpDownManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.File;
import java.lang.reflect.Type;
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
import me.telnozo.chat.adapter.CloudFileForwardGroupAdapter;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.greendao.GroupInfoDao;
import me.telnozo.daolibrary.model.GroupInfo;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.util.GreenDaoManager;

import timber.log.Timber;

/**
 * 我的云盘转发至群组
 */

public class MineCloudForwardGroupFragment extends BaseFragment implements HttpOnNextListener {
    /**
     * Created on the first load and reused afterwards; this fragment receives its results through
     * onNext and onError.
     */
    private CommonApi mGetGroupListApi;
    private CloudFileForwardGroupAdapter mAdapter;
    /**
     * Header row inflated once in initView and attached as the adapter header after each
     * successful load.
     */
    private View searchView;
    private RelativeLayout mLayout;
    private SocketApi mSocketApi;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        final RecyclerView mRecyclerView = view.findViewById(R.id.rv_contact);
        // Inflated against the list's parent for layout params but not attached, so
        // loadDataSucceed can add it as a header.
        searchView = mActivity.getLayoutInflater().inflate(R.layout.common_chat_item_search_text, (ViewGroup) mRecyclerView.getParent(), false);
        mLayout = searchView.findViewById(R.id.layout_default);
        // Starts with no data; rows arrive through setNewData once the group list loads.
        mAdapter = new CloudFileForwardGroupAdapter(R.layout.common_item_contact_username, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_fragment_contact;
    }

    @Override
    protected void initListener() {
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        if (mGetGroupListApi == null) {
            mGetGroupListApi = new CommonApi(this, (RxAppCompatActivity) getActivity());
        }
        // Request keyed by the logged-in user's ID; the reply arrives later through onNext or
        // onError.
        mGetGroupListApi.getGroupList(GreenDaoManager.getInstance().getUser().getUserId());
    }

    @Override
    protected void initToolbar(TextView tvTitle) {

    }

    /**
     * Reads the CloudContent list stored under "entity" in the host intent and sends each item to
     * the chosen group, in list order. Types "1" to "5" select text, audio, image, video or
     * other-file handling, and any other type is skipped without sending. The toast appears as
     * soon as the loop ends, even while an image download started by forwardFile may still be
     * running.
     */
    private void forwardMessage(GroupInfo item) {
        List<CloudContent> list = (List<CloudContent>) getActivity().getIntent().getSerializableExtra("entity");

        for (CloudContent forward : list) {
            Message message = getMessage(item, forward);
            switch (forward.getType()) {
                case "1":
                    // Text items carry their text in messageContent, which is used both as content
                    // and as server URL, replacing the server path set by getMessage.
                    message.setContent(forward.getMessageContent());
                    message.setServerUrl(forward.getMessageContent());
                    message.setContentType(6);
                    message.setMessageType("text");
                    saveAndSendMessage(message);
                    break;
                case "2":
                    message.setContentType(8);
                    message.setMessageType("audio");
                    // Audio keeps the cloud item's duration.
                    message.setMessageTime(forward.getTimes());
                    forwardFile(forward, message, "/voice/");
                    break;
                case "3":
                    message.setContentType(7);
                    message.setMessageType("img");
                    forwardFile(forward, message, "/image/");
                    break;
                case "4":
                    message.setContentType(11);
                    message.setMessageType("video");
                    forwardFile(forward, message, "/video/");
                    break;
                case "5":
                    forwardOtherFile(forward, message);
                    break;
            }
        }

        Toast.makeText(getActivity(), "转发成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Looks for a local copy under filesDir plus dir, using only the last name segment. For
     * example, fileName "a/b/x.jpg" with dir "/image/" gives filesDir + "/image/x.jpg". If the
     * file exists, its path is sent. A missing image is downloaded and decrypted first, while
     * missing audio or video is sent with its server path as content.
     */
    private void forwardFile(CloudContent forward, Message message, String dir) {
        String path = getActivity().getFilesDir() + dir + localFileName(forward.getFileName());
        if (FileUtil.isExist(path)) {
            message.setContent(path);
            saveAndSendMessage(message);
        } else if ("/image/".equals(dir)) {
            downloadFile(forward, message, dir);
        } else {
            message.setContent(forward.getServerPath());
            saveAndSendMessage(message);
        }
    }

    private void forwardOtherFile(CloudContent forward, Message message) {
        message.setContentType(17);
        message.setMessageType("file");

        // The stored name and the real display name are joined with "&and&" into one field,
        // replacing the name set by getMessage.
        message.setFileName(forward.getFileName() + "&and&" + forward.getFileRealName());
        // Same local-or-server choice as forwardFile but under "/other/", and nothing is
        // downloaded.
        String path = getActivity().getFilesDir() + "/other/" + localFileName(forward.getFileName());
        if (FileUtil.isExist(path)) {
            message.setContent(path);
            saveAndSendMessage(message);
        } else {
            message.setContent(forward.getServerPath());
            saveAndSendMessage(message);
        }
    }

    /**
     * 下载文件
     */
    private void downloadFile(final CloudContent forward, final Message message, final String dir) {
        // The encrypted download is saved to filesDir/encode/ under the local name. On completion,
        // it is decrypted into filesDir + dir, the encrypted copy is deleted, and the message is
        // sent with the decrypted file's path. Both directories are created before the download
        // starts.
        final String encodePath = getActivity().getFilesDir() + "/encode/";
        FileUtil.mkdirs(encodePath);
        final DownInfo downInfo = new DownInfo(forward.getServerPath());
        downInfo.setState(DownState.START);
        downInfo.setSavePath(encodePath + localFileName(forward.getFileName()));
        final String filePath = getActivity().getFilesDir() + dir;
        FileUtil.mkdirs(filePath);
        downInfo.setListener(new HttpDownOnNextListener() {
            @Override
            public void onComplete() {
                // Runs only on completion, so the message is stored and sent only after
                // decryption.
                File file = decodeByByte(downInfo, filePath, forward);
                FileUtil.delete(downInfo.getSavePath());
                message.setContent(file.getAbsolutePath());
                saveAndSendMessage(message);
            }
        });

        /*启动下载*/
        HttpDownManager manager = HttpDownManager.getInstance();
        // The stored server's certificate is passed only when that server record has an ID;
        // otherwise null is passed.
        String certificate = GreenDaoManager.getInstance().getServer().getId() != null ? GreenDaoManager.getInstance().getServer().getCertificate() : null;
        manager.startDown(downInfo, certificate);
    }

    private File decodeByByte(DownInfo info, String filePath, CloudContent forward) {
        // Reads the whole encrypted file into memory, decrypts it, and writes the result under
        // filePath with the local name.
        byte[] decodeByte = EncDecUtil.decByByte(Utils.file2byte(info.getSavePath()));
        return Utils.byte2file(filePath, decodeByte, localFileName(forward.getFileName()));
    }

    /**
     * 取文件名的最后一段，去掉其中的目录部分
     */
    private static String localFileName(String fileName) {
        // String.valueOf turns a null name into the text "null" instead of throwing, so a path can
        // still be built.
        return new File(String.valueOf(fileName)).getName();
    }

    /**
     * 存储并发送转发消息
     */
    private void saveAndSendMessage(Message message) {
        // The message is inserted into the local message table before the socket send.
        GreenDaoManager.getInstance().getDaoSession().getMessageDao().insert(message);
        if (mSocketApi == null) {
            mSocketApi = new SocketApi(mActivity);
        }
        SocketApi.sendMessage(message);
    }

    @NonNull
    private Message getMessage(GroupInfo item, CloudContent forward) {
        // Fills the fields shared by every forwarded type. Sender and current user are the
        // logged-in user and receiver is the group ID. The message is marked read with isBurnRead
        // 0, and it carries the cloud item's server path, size and name. The file image value
        // comes from the suffix of the item's mime string.
        String myId = GreenDaoManager.getInstance().getUser().getUserId();
        Message message = new Message();
        message.setSenderId(myId);
        message.setMsgType(2);
        message.setReceiverId(item.getGroupId());
        message.setCurrentUserId(myId);
        message.setTimestamp(TimeUtils.getTimestamp());
        message.setServerUrl(forward.getServerPath());
        message.setIsRead(true);
        message.setIsBurnRead(0);
        message.setFileSize(forward.getFileSize());
        message.setFileName(forward.getFileName());
        message.setFileImage(StringUtils.getSuffix(forward.getMine()));
        return message;
    }

    /* 成功回调处理 */
    public void loadDataSucceed(List<GroupInfo> body) {
        // The header may still be attached from an earlier load, so every child of its current
        // parent is removed before it is added again.
        if (searchView.getParent() != null) {
            ((ViewGroup) searchView.getParent()).removeAllViews();
        }
        mAdapter.addHeaderView(searchView);
        final GroupInfoDao groupInfoDao = GreenDaoManager.getInstance().getDaoSession().getGroupInfoDao();
        // The local group table is emptied and refilled so it holds exactly the server's list.
        groupInfoDao.deleteAll();
        for (GroupInfo item : body) {
            groupInfoDao.insert(item);
        }
        mAdapter.setNewData(body);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GroupInfo item = (GroupInfo) adapter.getData().get(position);
                // Only the view_hole child triggers forwarding; clicks on other child views do
                // nothing.
                if (view.getId() == R.id.view_hole) {
                    forwardMessage(item);
                }

            }
        });
    }

    @Override
    public void onNext(String resulte, String method) {
        Gson gson = new Gson();
        ResponseData data = gson.fromJson(resulte, ResponseData.class);
        String message = data.getMessage();
        String code = data.getCode();
        // Any code other than "C10000" shows the server's message and returns without touching the
        // list or the local table.
        if (!"C10000".equals(code)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            return;
        }

        String json = "";
        try {
            // The data field is DES3-decoded with the first eight characters of the device ID as
            // key; if that throws, the trace is printed and json stays empty.
            json = DES3.decode((String) data.getData(), AppUtil.getDeviceId(getActivity()).substring(0, 8));

        } catch (Exception e) {
            e.printStackTrace();
        }

        Type type = new TypeToken<List<GroupInfo>>() {
        }.getType();

        List<GroupInfo> body = gson.fromJson(json, type);
        loadDataSucceed(body);

    }

    @Override
    public void onError(ApiException e, String method) {
        // Errors are only logged, and the list keeps whatever it showed before.
        Timber.e("ForwardFragment method " + method + " " + e.getMessage());
    }
}
