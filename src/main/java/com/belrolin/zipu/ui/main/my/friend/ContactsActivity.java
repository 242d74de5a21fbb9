/*
 * Lists the device contacts who have accounts on the server, sorted by name, and lets the user tap
 * one to pass that row's id to the presenter. initData reads the system contact book on a thread
 * pool. It joins the numbers into one comma-separated string, leaving out the user's own stored
 * number, and posts it with the user id read in initViews. The reply is matched back to local
 * contact names and sorted on the thread pool again, then copied into the list the adapter shows.
 * A tap calls the presenter's loadZpfriend, whose reply message appears as a toast in onZpSuccess.
 */
package com.belrolin.zipu.ui.main.my.friend;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.ycbjie.ycthreadpoollib.callback.AsyncCallback;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.DelfridendBean;
import com.belrolin.zipu.bean.FridendapplyBean;
import com.belrolin.zipu.bean.Searchmail;
import com.belrolin.zipu.bean.SearchmailBean;
import com.belrolin.zipu.bean.ZpfriendBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.my.adapter.MessageAdapter;
import com.belrolin.zipu.ui.main.my.bean.Bean;
import com.belrolin.zipu.ui.main.my.bean.ContactComparator;
import com.belrolin.zipu.ui.main.my.bean.ContactsBean;
import com.belrolin.zipu.ui.main.my.bean.Utils;
import com.belrolin.zipu.ui.main.my.friendPresenter.FriendaddContract;
import com.belrolin.zipu.ui.main.my.friendPresenter.FriendaddPresenter;
import com.belrolin.zipu.utils.SPUtils;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import me.telnozo.basiclib.helper.ThreadPoolHelper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * 通讯录
 */
public class ContactsActivity extends BaseActivity implements FriendaddContract.IFridendappView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.recy)
    RecyclerView recy;
    /**
     * Despite its name this is a TextView. It is the empty-state view, visible while loading and
     * whenever the server returns no list.
     */
    @BindView(R.id.ige_wl)
    TextView imageView;
    /**
     * Device contacts gathered by searchContactsFromDB or printContacts. Both append to it, so a
     * second run adds the contacts again.
     */
    ArrayList<ContactsBean> listbean;
    /**
     * The adapter's backing list. It is refilled in place rather than replaced, so the adapter and
     * the tap handler always index the same rows.
     */
    ArrayList<Bean> been;
    /**
     * Contact being filled while the contacts cursor is read.
     */
    private ContactsBean bean;
    /**
     * Scratch row written inside compileContacts' worker callable.
     */
    private Bean matchedRow;
    private MessageAdapter adapter;
    /**
     * Created lazily on the first row tap and detached in onDestroy.
     */
    private FriendaddPresenter friendaddpresenter;
    /**
     * Sent both as request metadata in searchContacts and with every row tap.
     */
    private String user_id;

    String name;

    public ContactsActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contacts;
    }


    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        headNameTv.setText("通讯录");
        // Read here because both searchContacts and the tap handler send it later.
        user_id = SPUtils.get("User_id", "");


    }

    @Override
    public void initData() {
        listbean = new ArrayList<>();
        been = new ArrayList<>();
        adapter = new MessageAdapter(been);
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(adapter);

        // Filled inside the worker's success callback with every number to look up; final so the
        // anonymous callback can use it.
        final StringBuffer buffer = new StringBuffer();
        // The empty view stays up until the server reply chooses between it and the list.
        imageView.setVisibility(View.VISIBLE);
        showTelnozoLoadingDialog(ContactsActivity.this);
        // The contact provider is queried off the main thread; the success callback then starts
        // the network request.
        ThreadPoolHelper.getInstance().getThreadPool().async(
                new Callable<List<ContactsBean>>() {
                    @Override
                    public List<ContactsBean> call() throws Exception {
                        return searchContactsFromDB();
                    }
                },
                new AsyncCallback<List<ContactsBean>>() {
                    @Override
                    public void onStart(String callId) {
                    }

                    @Override
                    public void onSuccess(List<ContactsBean> contactsBeen) {
                        // For contacts with numbers 111 and 222 this builds "111,222,": each
                        // number, the last included, is followed by a comma, and a number equal to
                        // the stored "phone" value is skipped.
                        for (int i = 0; i < contactsBeen.size(); i++) {
                            name = contactsBeen.get(i).getName();
                            if (!contactsBeen.get(i).getPhopo().equals(SPUtils.get("phone", ""))) {
                                buffer.append(contactsBeen.get(i).getPhopo() + ",");
                            }
                        }
                        //发起手机号查询请求
                        searchContacts(buffer, contactsBeen);
                        // position indexes been, the same list the adapter displays, so the id
                        // sent belongs to the tapped row.
                        adapter.setOnClickListener(new MessageAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                if (friendaddpresenter == null) {
                                    friendaddpresenter = new FriendaddPresenter();
                                }
                                // attachView runs before each request so the presenter's result
                                // can reach onZpSuccess.
                                friendaddpresenter.attachView(ContactsActivity.this);
                                friendaddpresenter.loadZpfriend(ContactsActivity.this, user_id, been.get(position).getId());
                            }
                        });
                    }

                    @Override
                    public void onFailed(Throwable error) {

                    }
                }
        );

    }

    /**
     * Keeps at most one entry per contact: the first of its numbers that is non-empty once dashes
     * and spaces are removed. A contact with no phone rows adds nothing. Any exception is printed
     * and whatever was collected so far is returned. Both cursors are closed in finally blocks.
     */
    private List<ContactsBean> searchContactsFromDB() {
        Cursor cursor = null;
        ContentResolver cr = null;
        try {
            cr = getContentResolver();
            cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    bean = new ContactsBean();
                    //查询系统通讯录中的联系人
                    int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                    //联系人名字
                    String contact = cursor.getString(nameFieldColumnIndex);
                    //保存名字到实体类的name属性
                    if (bean != null && contact != null && !contact.equals("")) {
                        bean.setName(contact);
                    }
                    //获取联系人的电话号码列表
                    String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    //通过query查询是有联系人的电话，传入上面的ContactId 得到联系人的电话号码列表
                    Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + ContactId,
                            null, null);
                    // The inner finally closes each contact's phone cursor even if reading a
                    // number throws.
                    try {
                    if (phone != null) {
                        //遍历这个联系人的电话号码列表
                        while (phone.moveToNext()) {

                            //获得电话号码
                            String PhoneNumber = phone.getString(
                                    phone.getColumnIndex(
                                            ContactsContract.CommonDataKinds.Phone.NUMBER)).
                                    replace("-", "").
                                    replace(" ", "");

                            //保存电话号码到实体类的phone属性，并加入列表
                            if (bean != null && PhoneNumber != null && !PhoneNumber.equals("")) {
                                bean.setPhopo(PhoneNumber);

                                listbean.add(bean);
                                // With bean null, the check above fails for this contact's
                                // remaining numbers; the outer loop creates a fresh bean for the
                                // next contact.
                                bean = null;
                            }
                        }

                    }
                    } finally {
                    if (phone != null) {

                        phone.close();
                    }
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return listbean;
    }


    /**
     * Sends all collected numbers in a single request, then shows either the empty view or the
     * list. onErrorReturn turns any failure into a reply with code 500, or -1 for a socket
     * timeout. Failures therefore also reach the subscriber, which dismisses the loading dialog.
     */
    private void searchContacts(StringBuffer buffer, final List<ContactsBean> contactsBeen) {
        Searchmail searchmail = new Searchmail();
        Searchmail.ReqBean reqBean = new Searchmail.ReqBean();
        reqBean.setPhone(buffer.toString());
        Searchmail.ReqMetaBean reqMetaBean = new Searchmail.ReqMetaBean();
        reqMetaBean.setUser_id(user_id);
        searchmail.setReq_meta(reqMetaBean);
        searchmail.setReq(reqBean);

        Observable<SearchmailBean> obs = HttpHelper.getInstance().toSearchmail(searchmail);
        obs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<SearchmailBean>bindToLifecycle())
                .onErrorReturn(new Func1<Throwable, SearchmailBean>() {
                    @Override
                    public SearchmailBean call(Throwable throwable) {
                        SearchmailBean dicCaseResponse = new SearchmailBean();
                        dicCaseResponse.setCode(500);
                        dicCaseResponse.setMsg("服务器异常，请稍后重试");
                        // 处理超时异常
                        if (throwable instanceof SocketTimeoutException) {
                            dicCaseResponse.setCode(-1);
                            dicCaseResponse.setMsg("请求超时，请稍后重试");
                        }
                        timber.log.Timber.w("onErrorReturn " + throwable.toString());
                        return dicCaseResponse;
                    }
                })
                .subscribe(new Action1<SearchmailBean>() {
                    @Override
                    public void call(SearchmailBean searchmailBean) {
                        dismissTelnozoLoadingDialog();

                        // This exact server message, like a missing res or list, shows the empty
                        // view and hides the list.
                        if (searchmailBean.getMsg() != null && searchmailBean.getMsg().equals("系统异常,请联系管理员")) {
                            imageView.setVisibility(View.VISIBLE);
                            recy.setVisibility(View.GONE);
                        } else {
                            List<SearchmailBean.ResBean.ListBean> list = searchmailBean.getRes() == null
                                    ? null : searchmailBean.getRes().getList();
                            if (list == null) {
                                imageView.setVisibility(View.VISIBLE);
                                recy.setVisibility(View.GONE);

                            } else {
                                imageView.setVisibility(View.GONE);
                                recy.setVisibility(View.VISIBLE);
                                // contactsBeen is the whole device list, so the matching step can
                                // attach each server entry to its local contact name.
                                compileContacts(list, contactsBeen);


                            }
                        }


                    }
                });
    }

    /**
     * Matches server entries to device contacts and sorts the rows on the thread pool, then
     * refills been on success. New rows go onto a copy of been, so rows already shown are kept and
     * sorted together with the new ones.
     */
    private void compileContacts(final List<SearchmailBean.ResBean.ListBean> list, final List<ContactsBean> contactsBeen) {

        final ArrayList<Bean> rows = new ArrayList<>(been);
        ThreadPoolHelper.getInstance().getThreadPool().async(
                new Callable<List<Bean>>() {
                    @Override
                    public List<Bean> call() throws Exception {
                        // For each server entry, only the first contact whose number (spaces
                        // removed) equals the server phone becomes a row. Each entry therefore
                        // yields at most one row, appended to a copy of been.
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < contactsBeen.size(); j++) {
                                if (contactsBeen.get(j).getPhopo().replaceAll(" ", "").equals(list.get(i).getPhone())) {
                                    matchedRow = new Bean();
                                    matchedRow.setName(contactsBeen.get(j).getName());   //通讯录名字
                                    matchedRow.setId(list.get(i).getId());   //通讯录id
                                    matchedRow.setPhoto(list.get(i).getPhoto());   //通讯录头像
                                    matchedRow.setPjoto(list.get(i).getName());   //用户名字
                                    matchedRow.setIsfriends(list.get(i).getIsfriends()); // 通讯录标识
                                    rows.add(matchedRow);
                                    break;
                                }

                            }

                        }
                        ArrayList<Bean> sortedRows = new ArrayList<>();
                        ArrayList<String> sortKeys = new ArrayList<>();
                        Map<String, Bean> map = new HashMap<>();
                        for (int i = 0; i < rows.size(); i++) {
                            String customerName = rows.get(i).getName();
                            if ("".equals(customerName) || customerName == null) {
                                customerName = rows.get(i).getName();
                            }
                            String pinyin = Utils.getInstance().getPingYin(customerName);
                            // The index suffix keeps keys unique. If rows 0 and 3 give the same
                            // pinyin p, their keys are "p,0" and "p,3", and neither overwrites the
                            // other in the map.
                            map.put(pinyin + "," + i, rows.get(i));
                            sortKeys.add(pinyin + "," + i);
                        }
                        // The resulting order is whatever ContactComparator gives for these keys;
                        // the next loop turns each sorted key back into its row through the map.
                        Collections.sort(sortKeys, new ContactComparator());
                        for (int i = 0; i < sortKeys.size(); i++) {
                            sortedRows.add(map.get(sortKeys.get(i)));
                        }
                        return sortedRows;
                    }
                },
                new AsyncCallback<List<Bean>>() {
                    @Override
                    public void onStart(String callId) {
                    }

                    @Override
                    public void onSuccess(List<Bean> been) {
                        // Refills the adapter's own list in sorted order rather than handing it
                        // the result list.
                        ContactsActivity.this.been.clear();
                        ContactsActivity.this.been.addAll(been);
                        // A full refresh is used because sorting can move every row.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(Throwable error) {

                    }
                }
        );


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a tap creates the presenter, so it may still be null here.
        if (friendaddpresenter != null) {
            friendaddpresenter.detachView();
        }

    }


    /**
     * 遍历通讯录
     */
    public void printContacts() {
        // Uses the same one-number-per-contact rule as searchContactsFromDB but returns nothing;
        // its result exists only in listbean.
        Cursor cursor = null;
        ContentResolver cr = null;
        try {
            //获得ContentResolver
            cr = getContentResolver();
            //取得电话本中开始一项的光标 必须先moveToNext
            cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            while (cursor.moveToNext()) {
                //取得联系人姓名
                bean = new ContactsBean();
                //查询系统通讯录中的联系人
                int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                //联系人名字
                String contact = cursor.getString(nameFieldColumnIndex);
                //保存名字到实体类的name属性
                if (bean != null && contact != null && !contact.equals("")) {
                    bean.setName(contact);
                }
                //获取联系人的电话号码列表
                String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                //通过query查询是有联系人的电话，传入上面的ContactId 得到联系人的电话号码列表
                Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + ContactId,
                        null, null);
                //遍历这个联系人的电话号码列表
                try {
                while (phone.moveToNext()) {

                    //获得电话号码
                    String PhoneNumber = phone.getString(
                            phone.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER)).
                            replace("-", "").
                            replace(" ", "");

                    //保存电话号码到实体类的phone属性，并加入列表
                    if (bean != null && PhoneNumber != null && !PhoneNumber.equals("")) {
                        bean.setPhopo(PhoneNumber);

                        listbean.add(bean);
                        bean = null;
                    }
                }
                } finally {
                if (phone != null) {
                phone.close();
                }
                }

            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }


    }


    /**
     * The contract's other callbacks are left empty here; only onZpSuccess acts on a result.
     */
    @Override
    public void onappSuccess(FridendapplyBean fridendapplyBean) {

    }


    @Override
    public void onZpSuccess(ZpfriendBean zpfriendBean) {
        // Shows the server's message for the tapped row as it was returned.
        String msg = zpfriendBean.getMsg();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailed(String errorMessage) {

    }

    @Override
    public void onDelSuccess(DelfridendBean delfridendBean) {

    }
}
