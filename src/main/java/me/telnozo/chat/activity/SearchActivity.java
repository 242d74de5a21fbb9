/*
 * Searches contacts, groups or recent conversations, chosen by the "type" intent extra, and either
 * opens a chat with the tapped result or, when the "BOOLEAN" extra is true, forwards the
 * CloudContent list from the "entity" extra to it. For types 0 and 1, typed text drives a
 * debounced remote search and the keyboard action drives an explicit one. Both kinds of response
 * arrive as JSON strings, which searchContact or searchGroup decrypt and parse before refilling
 * the one shared adapter. Type 2 filters locally stored recent contacts by their last message
 * text. Forwarding builds a Message per item, resolves a local, remote or downloaded-and-decrypted
 * file, then stores it in the database and sends it through SocketApi.
 */
package me.telnozo.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownState;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.HttpDownManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.encode.EncDecUtil;
import me.telnozo.basiclib.entity.CloudContent;
import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.basiclib.utils.FileUtil;
import me.telnozo.basiclib.utils.StringUtils;
import me.telnozo.basiclib.utils.TimeUtils;
import me.telnozo.basiclib.utils.Utils;
import me.telnozo.basicres.BaseActivity;
import me.telnozo.chat.R;
import me.telnozo.chat.SocketApi;
import me.telnozo.chat.adapter.SearchAdapter;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.model.RecentContact;
import me.telnozo.daolibrary.model.SearchContact;
import me.telnozo.daolibrary.model.SearchConversation;
import me.telnozo.daolibrary.model.SearchGroup;
import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.DaoUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * @description: 搜索
 */
public class SearchActivity extends BaseActivity implements HttpOnNextListener, View.OnClickListener {

    private EditText etSearch;
    private User user;
    /**
     * Search mode, read once in initView with default 2: 0 means contacts, 1 means groups, 2 means
     * recent conversations; every search and click path branches on it.
     */
    private int type;
    /**
     * One adapter serves every mode; each result path clears it and then adds items one by one, so
     * the list never mixes old and new results.
     */
    private SearchAdapter mSearchAdapter;
    /**
     * Section header above the results; hidden in forward mode and for type 2, shown with a title
     * when a remote search succeeds.
     */
    private TextView header;
    private List<SearchConversation> mSearchConversations = new ArrayList<>();
    /**
     * The two CommonApi instances are created lazily, on first use by either the auto-search or
     * the keyboard search, and then reused.
     */
    private CommonApi mSearchContactApi;//单个搜索
    private CommonApi mSearchGroupApi;//群组搜索
    private SocketApi mSocketApi;//消息发送
    /**
     * Reused buffer for local conversation matches; searchConversation clears it on every call.
     */
    private List<RecentContact> mResult = new ArrayList<>();//最近联系人搜索结果

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.chat_activity_search);
    }

    @Override
    protected void initView() {
        etSearch = (EditText) findViewById(R.id.et_search);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        findViewById(R.id.tv_cancel).setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the RecyclerView's parent so layout params resolve, but not attached,
        // because the adapter adds it as a header itself.
        View view = getLayoutInflater().inflate(R.layout.chat_item_search_header, (ViewGroup) recyclerView.getParent(), false);
        header = (TextView) view.findViewById(R.id.tv_header);

        type = getIntent().getIntExtra("type", 2);
        mSearchAdapter = new SearchAdapter(this);
        mSearchAdapter.addHeaderView(view);
        // Starts from an empty list so only the cached items added below are shown before the user
        // types.
        mSearchAdapter.clearAll();

        if (type == 0) {
            etSearch.setHint("\u641c\u7d22\u59d3\u540d/\u624b\u673a\u53f7");
            // In forward mode no cached list is shown, so the screen stays empty until a search
            // returns.
            if (getIntent().getBooleanExtra("BOOLEAN", false)) {
                header.setVisibility(View.GONE);
            } else {
                // Outside forward mode, locally cached contacts are listed before any search runs.
                List<SearchContact> localContacts = DaoUtil.getSearchContact();
                for (SearchContact searchContact : localContacts) {
                    mSearchAdapter.addList(searchContact);
                }
            }
        } else if (type == 1) {
            etSearch.setHint("\u641c\u7d22\u7fa4\u7ec4\u540d");
            if (getIntent().getBooleanExtra("BOOLEAN", false)) {
                header.setVisibility(View.GONE);
            } else {
                List<SearchGroup> localGroup = DaoUtil.getSearchGroup();
                for (SearchGroup searchGroup : localGroup) {
                    mSearchAdapter.addList(searchGroup);
                }
            }
        } else if (type == 2) {
            etSearch.setHint("\u641c\u7d22\u6700\u8fd1\u804a\u5929\u5217\u8868");
            header.setVisibility(View.GONE);
            // The clear acts on the previous list object, which the next line then replaces with
            // the intent extra.
            mSearchConversations.clear();
            mSearchConversations = (List<SearchConversation>) getIntent().getSerializableExtra("conversations");
        }

        // Snapshot of the current user used by the auto-search; the keyboard search reads the user
        // again on each action.
        user = GreenDaoManager.getInstance().getUser();
        recyclerView.setAdapter(mSearchAdapter);
        initListener();

        // Only the remote modes get search-as-you-type; type 2 searches only when the keyboard
        // action fires.
        if (this.type == 0 || this.type == 1) {
            timeSearch();
        }
    }

    /**
     * 自动搜索联系人或群组
     */
    private void timeSearch() {
        // Each text change is debounced for 500 ms, so typing "ab" quickly yields one request, not
        // two. Empty text is filtered out, so clearing the field sends nothing. switchMap drops an
        // in-flight request when newer text arrives, so only the latest response reaches the list.
        RxTextView.textChanges(etSearch)
                .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        // 校验
                        return charSequence.length() > 0;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(new Func1<CharSequence, Observable<String>>() {
                    @Override
                    public Observable<String> call(CharSequence charSequence) {
                        Observable<String> searchListener;
                        // Reads the trimmed text from the field itself rather than the emitted
                        // sequence, so surrounding spaces never reach the server.
                        String toSearch = etSearch.getText().toString().trim();
                        if (type == 0) {
                            if (mSearchContactApi == null) {
                                mSearchContactApi = new CommonApi(SearchActivity.this, SearchActivity.this);
                            }
                            searchListener = mSearchContactApi.autoSearchContact(user.getUserId(), toSearch);
                        } else {
                            if (mSearchGroupApi == null) {
                                mSearchGroupApi = new CommonApi(SearchActivity.this, SearchActivity.this);
                            }
                            searchListener = mSearchGroupApi.autoSearchGroup(user.getMobile(), toSearch);
                        }
                        // The network call runs on the io scheduler; results are moved back to the
                        // main thread below before they touch views.
                        return searchListener.subscribeOn(Schedulers.io());
                    }
                })
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a terminal error the whole text-change chain is built and subscribed
                        // again by calling timeSearch.
                        timeSearch();
                    }

                    @Override
                    public void onNext(String o) {
                        // Auto results pass isAuto true, so a failed response clears the list
                        // silently instead of showing a toast.
                        if (type == 0) {
                            searchContact(true, o);
                        } else {
                            searchGroup(true, o);
                        }
                    }
                });
    }

    /**
     * 搜索群组
     *
     * @param isAuto 获取方式
     * @param result json数据
     */
    private void searchGroup(boolean isAuto, String result) {
        // Parses the envelope first. Any code other than "C10000" is a failure reported with the
        // server message. Otherwise the data field is a string decrypted with DES3.decode, keyed
        // by the first eight characters of the device id. A decrypt exception is reported as a
        // failure with the same message and stops here. The plaintext is then parsed as a JSON
        // list of SearchGroup.
        Gson gson = new Gson();
        ResponseData data = gson.fromJson(result, ResponseData.class);//获取基本返回信息
        String info = data.getMessage();
        String code = data.getCode();
        String _data = "";
        if (!"C10000".equals(code)) {
            searchFailed(isAuto, info);
        } else {
            try {
                _data = DES3.decode((String) data.getData(), AppUtil.getDeviceId(this).substring(0, 8));
            } catch (Exception e) {
                e.printStackTrace();
                searchFailed(isAuto, info);
                return;
            }
            List<SearchGroup> searchResponse = gson.fromJson(_data, new TypeToken<List<SearchGroup>>() {
            }.getType());
            searchGroupSucceed(searchResponse);
        }
    }

    /**
     * 搜索联系人
     *
     * @param isAuto 获取方式
     * @param result json数据
     */
    private void searchContact(boolean isAuto, String result) {
        // Same flow as searchGroup, but the decrypted JSON is parsed as a SearchContact list and
        // shown through searchDataSucceed.
        Gson gson = new Gson();
        ResponseData data = gson.fromJson(result, ResponseData.class);//获取基本返回信息

        String info = data.getMessage();
        String code = data.getCode();
        String _data = "";
        if (!"C10000".equals(code)) {
            searchFailed(isAuto, info);
        } else {
            try {
                _data = DES3.decode((String) data.getData(), AppUtil.getDeviceId(this).substring(0, 8));
            } catch (Exception e) {
                e.printStackTrace();
                searchFailed(isAuto, info);
                return;
            }
            List<SearchContact> searchResponse = gson.fromJson(_data, new TypeToken<List<SearchContact>>() {
            }.getType());
            searchDataSucceed(searchResponse);
        }
    }

    private void initListener() {
        // 监听键盘的搜索事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String toSearch = etSearch.getText().toString().trim();
                // Blank or whitespace-only input shows a toast and sends no request.
                if (TextUtils.isEmpty(toSearch)) {
                    Toast.makeText(SearchActivity.this, "\u8bf7\u8f93\u5165\u8981\u67e5\u8be2\u7684\u5185\u5bb9", Toast.LENGTH_SHORT).show();
                } else {
                    // Hides the soft keyboard before searching so the results are visible.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                    User userInfo = GreenDaoManager.getInstance().getUser();
                    if (type == 0) {
                        if (mSearchContactApi == null) {
                            mSearchContactApi = new CommonApi(SearchActivity.this, SearchActivity.this);
                        }
                        // Explicit searches answer through this activity's onNext, which routes by
                        // endpoint path to the same parsers the auto-search uses.
                        mSearchContactApi.searchContact(userInfo.getUserId(), toSearch);
                    } else if (type == 1) {
                        if (mSearchGroupApi == null) {
                            mSearchGroupApi = new CommonApi(SearchActivity.this, SearchActivity.this);
                        }
                        mSearchGroupApi.searchGroup(userInfo.getMobile(), toSearch);
                    } else if (type == 2) {
                        searchConversation(toSearch);
                    }
                }
                // Returning true consumes the editor action in every case, including blank input.
                return true;
            }
        });

        // 列表项点击事件
        mSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Forward mode: tapping a contact (item type 1) or a group (item type 2) sends the
                // forwarded items to it; any other item type does nothing here.
                if (getIntent().getBooleanExtra("BOOLEAN", false)) {//判断是否为转发
                    MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
                    switch (entity.getItemType()) {
                        case 1:
                            forwardMessage((SearchContact) entity);
                            break;
                        case 2:
                            forwardMessage((SearchGroup) entity);
                            break;
                    }
                } else {
                    // Normal mode: a tapped contact or group is stamped with the current user id
                    // and cached locally before the chat opens, so it can be looked up later.
                    MultiItemEntity entity = (MultiItemEntity) adapter.getData().get(position);

                    Intent intent = new Intent(SearchActivity.this, ChatActivity.class);
                    switch (entity.getItemType()) {
                        case 1://搜索得单聊
                            SearchContact contact = (SearchContact) entity;
                            contact.setCurrentUserId(GreenDaoManager.getInstance().getUser().getUserId());
                            DaoUtil.cacheSearchContactInfo(contact);
                            intent.putExtra("targetId", contact.getUserId());//设置跳转参数
                            intent.putExtra("targetName", contact.getUsername());
                            intent.putExtra("type", "SINGLE_CHAT");
                            SearchActivity.this.startActivity(intent);
                            break;
                        case 2://搜索得群聊
                            SearchGroup group = (SearchGroup) entity;
                            group.setCurrentUserId(GreenDaoManager.getInstance().getUser().getUserId());
                            DaoUtil.cacheGroupInfo(group);
                            intent.putExtra("targetId", group.getGroupId());//设置跳转参数
                            intent.putExtra("targetName", group.getGroupName());
                            intent.putExtra("type", "GROUP_CHAT");
                            SearchActivity.this.startActivity(intent);
                            break;
                        case 3://搜索最近会话
                            RecentContact searchConversation = (RecentContact) entity;
                            intent.putExtra("targetId", searchConversation.getContactId());//设置跳转参数
                            // msg_type 1 opens a single chat and 2 a group chat, with the name
                            // loaded from the local store; for any other value the chat starts
                            // with only targetId set.
                            if (searchConversation.getMsg_type() == 1) {
                                intent.putExtra("targetName", DaoUtil.getContact(searchConversation.getContactId()).getUsername());
                                intent.putExtra("type", "SINGLE_CHAT");// 跳转到单聊
                            } else if (searchConversation.getMsg_type() == 2) {
                                intent.putExtra("targetName", DaoUtil.getGroup(searchConversation.getContactId()).getGroupName());
                                intent.putExtra("type", "GROUP_CHAT");// 群聊
                            }
                            SearchActivity.this.startActivity(intent);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 转发信息给朋友
     *
     * @param entity
     */
    private void forwardMessage(SearchContact entity) {
        // Builds one single-chat Message per forwarded item, addressed to the contact's user id.
        // The toast and finish run right after the loop, while an image download started by
        // forwardFile may still be running.
        List<CloudContent> list = (List<CloudContent>) getIntent().getSerializableExtra("entity");
        for (CloudContent content : list) {
            Message message = getMessage(content, 1);
            message.setReceiverId(entity.getUserId());
            setForwardParam(content, message);
        }
        Toast.makeText(SearchActivity.this, "\u8f6c\u53d1\u6210\u529f", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * 转发信息给群组
     *
     * @param item
     */
    private void forwardMessage(SearchGroup item) {
        // Group variant: the same loop, with message type 2 and the group id as receiver.
        List<CloudContent> list = (List<CloudContent>) getIntent().getSerializableExtra("entity");
        for (CloudContent content : list) {
            Message message = getMessage(content, 2);
            message.setReceiverId(item.getGroupId());
            setForwardParam(content, message);
        }
        Toast.makeText(SearchActivity.this, "\u8f6c\u53d1\u6210\u529f", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * 设置转发参数
     *
     * @param content
     * @param message
     */
    private void setForwardParam(CloudContent content, Message message) {
        // Maps the content type string to message fields. Type "1" is text, with the content also
        // stored as server url. Types "2" to "4" go through forwardFile with their folder, and
        // audio also copies its duration. Type "5" is any other file. For any other string no
        // message is saved or sent.
        switch (content.getType()) {
            case "1":
                message.setContent(content.getMessageContent());
                message.setServerUrl(content.getMessageContent());
                message.setContentType(6);
                message.setMessageType("text");
                saveAndSendMessage(message);
                break;
            case "2":
                message.setContentType(8);
                message.setMessageType("audio");
                message.setMessageTime(content.getTimes());
                forwardFile(content, message, "/voice/");
                break;
            case "3":
                message.setContentType(7);
                message.setMessageType("img");
                forwardFile(content, message, "/image/");
                break;
            case "4":
                message.setContentType(11);
                message.setMessageType("video");
                forwardFile(content, message, "/video/");
                break;
            case "5":
                forwardOtherFile(content, message);
                break;
        }
    }

    @NonNull
    private Message getMessage(CloudContent content, int type) {
        String currentId = GreenDaoManager.getInstance().getUser().getUserId();
        Message message = new Message();
        message.setSenderId(currentId);
        message.setMsgType(type);
        message.setCurrentUserId(currentId);
        message.setTimestamp(TimeUtils.getTimestamp());
        message.setServerUrl(content.getServerPath());
        message.setIsRead(true);
        message.setIsBurnRead(0);
        message.setFileSize(content.getFileSize());
        message.setFileName(content.getFileName());
        message.setFileImage(StringUtils.getSuffix(content.getMine()));
        return message;
    }

    /**
     * 转发除音频、图片、视频外得文件
     *
     * @param content
     * @param message
     */
    private void forwardOtherFile(CloudContent content, Message message) {
        message.setContentType(17);
        message.setMessageType("file");
        // The stored file name joins the stored name and the real name with "&and&"; other code
        // reading this message must split on the same separator.
        message.setFileName(content.getFileName() + "&and&" + content.getFileRealName());
        // A local copy under the other folder is sent by path; otherwise the message carries the
        // server path and nothing is downloaded.
        String path = getFilesDir() + "/other/" + content.getFileName();
        if (FileUtil.isExist(path)) {
            message.setContent(path);
            saveAndSendMessage(message);
        } else {
            message.setContent(content.getServerPath());
            saveAndSendMessage(message);
        }
    }

    /**
     * 转发到本地或者直接下载发送
     *
     * @param content
     * @param message
     * @param type
     */
    private void forwardFile(CloudContent content, Message message, String type) {
        // Local path is files dir plus folder plus file name, e.g. "/image/" with "a.jpg" gives
        // <filesDir>/image/a.jpg. An existing file is sent by path. A missing image is downloaded
        // first, while missing audio or video is sent with its server path.
        String path = getFilesDir() + type + content.getFileName();
        if (FileUtil.isExist(path)) {
            message.setContent(path);
            saveAndSendMessage(message);
        } else {
            if ("/image/".equals(type)) {
                downloadFile(content, message, type);
            } else {
                message.setContent(content.getServerPath());
                saveAndSendMessage(message);
            }
        }
    }

    /**
     * 保存到数据库并发送
     *
     * @param message
     */
    private void saveAndSendMessage(Message message) {
        // Inserted into the message table before sending, so the forwarded message is stored
        // locally whatever happens to the send. The socket wrapper is created once and reused for
        // every later message.
        GreenDaoManager.getInstance().getDaoSession().getMessageDao().insert(message);
        if (mSocketApi == null) {//发送信息
            mSocketApi = new SocketApi(SearchActivity.this);
        }
        mSocketApi.sendMessage(message);
    }

    /**
     * 下载图片文件以发送
     *
     * @param content
     * @param message
     * @param filePath
     */
    private void downloadFile(final CloudContent content, final Message message, final String filePath) {
        // Downloads the encrypted image into the encode folder and creates both folders first. On
        // completion it decrypts into the target folder, deletes the encrypted copy and sends the
        // message with the decrypted file's path. Nothing is sent unless the download completes.
        final String encodePath = getFilesDir() + "/encode/";
        FileUtil.mkdirs(encodePath);
        final DownInfo downInfo = new DownInfo(content.getServerPath());
        downInfo.setState(DownState.START);
        downInfo.setSavePath(encodePath + content.getFileName());
        final String filePathTemp = getFilesDir() + filePath;
        FileUtil.mkdirs(filePathTemp);
        downInfo.setListener(new HttpDownOnNextListener() {
            @Override
            public void onComplete() {
                File file = decodeByByte(downInfo, filePathTemp, content);
                FileUtil.delete(downInfo.getSavePath());
                message.setContent(file.getAbsolutePath());
                saveAndSendMessage(message);
            }
        });
        HttpDownManager manager = HttpDownManager.getInstance();
        // The stored server certificate is passed to the download only when the stored server has
        // an id; otherwise null is passed.
        manager.startDown(downInfo, GreenDaoManager.getInstance().getServer().getId() != null ? GreenDaoManager.getInstance().getServer().getCertificate() : null);
    }

    /**
     * Reads the whole downloaded file into memory, decrypts it with EncDecUtil, then writes the
     * plaintext under the original file name in the target folder.
     */
    private File decodeByByte(DownInfo downInfo, String _filePath, CloudContent content) {
        byte[] bytes = Utils.file2byte(downInfo.getSavePath());
        byte[] contents = EncDecUtil.decByByte(bytes);
        return Utils.byte2file(_filePath, contents, content.getFileName());
    }

    /**
     * 查找最近会话
     *
     * @param toSearch
     */
    private void searchConversation(String toSearch) {
        // Clears the old matches and the visible list before filtering, so a search with no hits
        // leaves the screen empty.
        mResult.clear();
        mSearchAdapter.getData().clear();
        mSearchAdapter.notifyDataSetChanged();

        List<RecentContact> recentContacts = DaoUtil.loadRecentContact();
        for (RecentContact acc : recentContacts) {
            // Case-sensitive substring match against each recent contact's last message text; its
            // name is not searched.
            if (acc.getRecentMessage().contains(toSearch)) {
                mResult.add(acc);
            }
        }
        if (mResult.size() == 0) {
            // With no matches, only a toast is shown and the list stays empty.
            Toast.makeText(SearchActivity.this, "\u6682\u65e0\u7ed3\u679c", Toast.LENGTH_SHORT).show();
        } else {
            mSearchAdapter.clearAll();
            for (RecentContact result : mResult) {
                mSearchAdapter.addList(result);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            // Both back handling and finish run, so the activity closes from the cancel button.
            onBackPressed();
            finish();
        }
    }

    /**
     * Success path for contacts: shows the header with the contact title, then replaces the list
     * with the parsed results.
     */
    public void searchDataSucceed(List<SearchContact> searchContactList) {
        header.setVisibility(View.VISIBLE);
        header.setText(R.string.common_search_contact);
        mSearchAdapter.clearAll();
        for (SearchContact contact : searchContactList) {
            mSearchAdapter.addList(contact);
        }
    }

    /**
     * Group counterpart: the header gets the group title and the list is replaced with the parsed
     * groups.
     */
    public void searchGroupSucceed(List<SearchGroup> searchGroupList) {
        header.setVisibility(View.VISIBLE);
        header.setText(R.string.common_groupInfo);
        mSearchAdapter.clearAll();
        for (SearchGroup group : searchGroupList) {
            mSearchAdapter.addList(group);
        }
    }

    /**
     * Any failure hides the header and empties the list; only explicit searches (isAuto false)
     * also show the message as a toast.
     */
    public void searchFailed(boolean isAuto, String info) {
        header.setVisibility(View.GONE);
        mSearchAdapter.clearAll();
        if(!isAuto){
            Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        switch (method) {
            case "/contacts/searchUser":
                searchContact(false, resulte);
                break;
            case "/contacts/searchGroup":
                searchGroup(false, resulte);
                break;
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Request errors are only logged; the list and header keep their current state.
        Timber.i(getPackageName() + "method " + method + " " + e.getMessage());
    }
}
