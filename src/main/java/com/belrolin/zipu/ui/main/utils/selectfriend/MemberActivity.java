/*
 * Lets the user pick members from a contact list sorted by pinyin with letter headers, then
 * submits the chosen customer ids through one of several presenters. initViews reads the intent
 * extras and starts one load: all customers when the name extra is the ITU forum title (gj becomes
 * true), otherwise the gain-status list for the task. Each load result fills been and been2 with
 * the same entries; been2 stays the full copy while the search box filters been from it. Every
 * change ends in handler.sendEmptyMessage(1), whose handler rebuilds the rows through
 * handleContact and a new DeputyViewAdapter, and the adapter's selection callback refills
 * assistant (ids) and mDatas (photos) for the horizontal strip that the confirm button submits.
 */
package com.belrolin.zipu.ui.main.utils.selectfriend;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.AddcustomermeetBean;
import com.belrolin.zipu.bean.AllcustomerBean;
import com.belrolin.zipu.bean.MeetforumBean;
import com.belrolin.zipu.bean.MeetlistBean;
import com.belrolin.zipu.bean.NontaskBean;
import com.belrolin.zipu.customView.QuickIndexBar;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.my.Ifriend.FriendContract;
import com.belrolin.zipu.ui.main.my.Ifriend.GainstatusPresenter;
import com.belrolin.zipu.ui.main.my.bean.Contact;
import com.belrolin.zipu.ui.main.my.bean.ContactComparator;
import com.belrolin.zipu.ui.main.my.bean.CustomerBean;
import com.belrolin.zipu.ui.main.my.bean.Garinstatus;
import com.belrolin.zipu.ui.main.my.bean.Utils;
import com.belrolin.zipu.ui.main.my.friend.FriendActivity;
import com.belrolin.zipu.ui.main.my.friendPresenter.FriendaddContract;
import com.belrolin.zipu.ui.main.my.friendPresenter.IAllcusPresenter;
import com.belrolin.zipu.ui.main.utils.Iconduct.CusPresenter;
import com.belrolin.zipu.ui.main.utils.Iconduct.TaskContract;
import com.belrolin.zipu.ui.main.utils.Icreate.CreateContract;
import com.belrolin.zipu.ui.main.utils.Icreate.MembersPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IAddcusPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IOvermeetPresenter;
import com.belrolin.zipu.ui.main.utils.Iposition.IpositionContract;
import com.belrolin.zipu.ui.main.utils.adapter.DeputyViewAdapter;
import com.belrolin.zipu.ui.main.utils.adapter.GalleryAdapter;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.MembersBean;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements seven view contracts so that each presenter it creates can call back into this
 * activity with its result.
 */
public class MemberActivity extends BaseActivity implements
        FriendContract.IGainstatusView, CreateContract.IMembersView, TaskContract.ICusView, FriendaddContract.IAllcustomerView,
        IpositionContract.IAddcustomermeetView, IpositionContract.IOvermeetView, lModularContract.IModularView {


    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.horizontalutils)
    RecyclerView horizontalutils;
    @BindView(R.id.utilsedit)
    EditText utilsedit;

    private GalleryAdapter mAdapter;
    /**
     * Photo strings shown in the horizontal strip; GalleryAdapter is built on this same list, so
     * it is always cleared and refilled in place, never replaced.
     */
    private ArrayList<String> mDatas=new ArrayList<>();

    @BindView(R.id.utils_listview)
    ListView mListView;
    @BindView(R.id.utils_quickindexbar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.utils_tv_hint)
    TextView tvHint;
    /**
     * Sort keys of the form "pinyin,index" built by handleContact.
     */
    private List<String> mContactList = new ArrayList<>();
      /**
       * Rows handed to DeputyViewAdapter, with header rows interleaved between contact rows.
       */
      private List<Contact> resultList = new ArrayList<>();
    /**
     * Group letters already given a header row, so each header is added once.
     */
    private List<String> characterList;
    /**
     * Entries the list shows; after a search it holds only the matching subset of been2.
     */
    private ArrayList<Garinstatus.ResBean.ListBean> been;
    /**
     * Unfiltered copy from the last load, used to restore been before each search.
     */
    private ArrayList<Garinstatus.ResBean.ListBean> been2;

    private DeputyViewAdapter contactAdapter;
    private String taskId;
    GainstatusPresenter gainPresenter;
    private String id;
    private String name;
    private String groupId;
   private String user_id;
    /**
     * Positions in been that fail the current search, removed after the scan.
     */
    private ArrayList<Integer> list;
    /**
     * Selected customer ids, kept index-aligned with mDatas.
     */
    ArrayList<String> assistant =new ArrayList<>();

    /**
     * 处理通讯录 按拼音排序并生成带字母分组的列表
     */
    private void handleContact() {
        mContactList = new ArrayList<>();
        // The key embeds the index into been, so two customers with the same pinyin still get
        // distinct keys and distinct rows.
        Map<String, String> map = new HashMap<>();

        for (int i = 0; i < been.size(); i++) {
            String pinyin = Utils.getInstance().getPingYin(been.get(i).getCustomerName());
            // If getPingYin returns "zhangsan" for the entry at index 3, the key is "zhangsan,3"
            // and the map sends it back to the original name.
            map.put(pinyin+","+i, been.get(i).getCustomerName());
            mContactList.add(pinyin+","+i);
           }

        //排序
        Collections.sort(mContactList, new ContactComparator());

        resultList = new ArrayList<>();

        // Rebuilt from scratch each run, so headers reflect only the entries currently in been.
        characterList = new ArrayList<>();
        // Rows are built in sorted-key order. beanIndex is the text after the first comma, which is the
        // index into been as it stood when this method ran.
        for (int i = 0; i < mContactList.size(); i++) {
            //获取首字母
            String name = mContactList.get(i);
            int commaIndex = name.indexOf(",");
            String beanIndex = name.substring(commaIndex+1, name.length());
            // Locale.ENGLISH keeps the upper-casing free of locale-specific rules such as the
            // Turkish dotted i.
            String character = (name.charAt(0) + "").toUpperCase(Locale.ENGLISH);
            // The range test below works because a one-character string's hashCode equals that
            // character's code, so it checks 'A' to 'Z'; any other first character, such as a
            // digit, falls under one shared "#" header.
            if (!characterList.contains(character)) {
                //A-Z 开头的添加字母分组，其余统一归入 #
                if (character.hashCode() >= "A".hashCode() && character.hashCode() <= "Z".hashCode()) {
                    //是否A-Z开头,都不是设置为 #
                    characterList.add(character);
                    // A header row carries the index of the first contact in its group.
                    resultList.add(new Contact(character, FriendActivity.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal(),beanIndex));
                } else if (!characterList.contains("#")){
                    characterList.add("#");
                    resultList.add(new Contact("#", FriendActivity.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal(),beanIndex));
                }
            }
            //添加联系人
            resultList.add(new Contact(map.get(name), FriendActivity.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal(),beanIndex));

        }
    }

    /**
     * Reads the extras that decide the screen mode and starts the first load; the loaded data
     * reaches the list only through the handler.
     */
    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setVisibility(View.VISIBLE);
        headNameTv.setText("选择成员");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("确定");

       Intent intent = getIntent();
         taskId = intent.getStringExtra("taskId");
        groupId = intent.getStringExtra("groupId");
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        String listJson = intent.getStringExtra("list");
        // getStringExtra returns null when the extra is absent, which replaces the field's empty
        // default.
        meetName = intent.getStringExtra("meetName");

        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);


        // listobj stays null when the extra is missing or empty, and onSuccess then skips its
        // marking step.
        if (listJson != null&&!listJson.equals("")) {
            Gson gson = new Gson();
            // The TypeToken keeps the generic element type, so Gson builds NontaskBean list beans
            // instead of generic maps.
            listobj = gson.fromJson(listJson, new TypeToken<List<NontaskBean.ResBean.ListBean>>() {
            }.getType());

        }


        // Both lists exist before any load starts, because the callbacks clear and fill them.
        been = new ArrayList<>();
        been2 = new ArrayList<>();
        user_id = SPUtils.get("User_id", "");
        // Only this exact title turns on forum mode; any other name keeps the task path.
        if (name!=null&&name.equals("添加ITU专题区人员")){
            headNameTv.setText(name);
           gj=true;
        }
        if (gj) {


            if (iAllcusPresenter == null) {
                iAllcusPresenter = new IAllcusPresenter();
            }
            iAllcusPresenter.attachView(this);
            iAllcusPresenter.loadAllcustomer(MemberActivity.this);

        } else {

            if (gainPresenter == null) {
                gainPresenter = new GainstatusPresenter();
            }
            gainPresenter.attachView(this);
            // Clearing the search box later repeats this same call with the same arguments.
            gainPresenter.loadGainstatus(this, taskId, user_id, 1, 10000000,id);
        }



        //设置导航栏的监听器
        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListen() {
            @Override
            public void onLetterChange(String letter) {
                // Shows the touched letter in the hint bubble while the index bar is being
                // dragged.
                quickIndexBar.setBackgroundResource(R.drawable.bg_text);
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(letter);

                //遍历集合，拿到第一个相同字母，将它的位置赋值给
                //mListView
                if (!letter.equals("↑")) {
                    //滚动到指定条目
                    for (int x = 0; x < resultList.size(); x++) {
                        // Appending "" turns a null name into the text "null", so equals cannot
                        // throw; header rows hold the bare letter as their name.
                        String  objLetter = (resultList.get(x).getmName() + "");
                        if (objLetter.equals(letter)) {
                            mListView.setSelection(x);
                            // Stops at the first match, which is normally that group's header; if
                            // no row matches, the list stays where it is.
                            return;
                        }
                    }
                }else {

                    // The arrow entry always scrolls to the top.
                    mListView.setSelection(0);
                }


            }

            @Override
            public void onResert() {
                // Called when the finger leaves the bar, undoing the hint and the background set
                // above.
                tvHint.setVisibility(View.GONE);
                quickIndexBar.setBackgroundColor(Color.TRANSPARENT);
            }
        });


    }
    /**
     * Every list rebuild goes through this handler; the message number is ignored. As a field it
     * is created with the activity, on the main thread's looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // handleContact reads been when the message is delivered, so a filtered been produces
            // a filtered list.
            handleContact();

          // A new adapter is built on each rebuild, with the title text and listobj passed
          // alongside the rows and entries.
          contactAdapter = new DeputyViewAdapter(MemberActivity.this, resultList, been, id, headNameTv.getText().toString(),listobj);
            mListView.setAdapter(contactAdapter);
            contactAdapter.notifyDataSetChanged();
            contactAdapter.setOnClickListener(new DeputyViewAdapter.OnClickListener() {
                @Override
                public void OnClick(ArrayList<Boolean> isList, List<Garinstatus.ResBean.ListBean> list) {
                    // The callback passes the whole current selection, so both lists are rebuilt
                    // rather than appended to, which keeps ids and photos index-aligned.
                    assistant.clear();
                    mDatas.clear();
                    for (int i=0;i<list.size();i++){

               assistant.add(list.get(i).getCustomerId());
               mDatas.add(list.get(i).getCustomerPhoto());
                    }

                    // mAdapter is created in initData, which must have run before any selection
                    // arrives.
                    mAdapter.notifyDataSetChanged();
                }
            });

        }
    };


    /**
     * True only in forum mode, set in initViews; it picks both the loader and the confirm path.
     */
    boolean gj=false;
    @Override
    protected void onDestroy() {
        // Detaches every presenter that was created, and dropping pending messages stops
        // handleMessage from touching the views after destroy.
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (overmeetPresenter != null) {
            overmeetPresenter.detachView();
        }
        if (cusPresenter != null) {
            cusPresenter.detachView();
        }
        if (membersPresenter != null) {
            membersPresenter.detachView();
        }
        if (iAddcusPresenter != null) {
            iAddcusPresenter.detachView();
        }
        if (gainPresenter!=null){
            gainPresenter.detachView();
        }
        if (iAllcusPresenter!=null){
            iAllcusPresenter.detachView();
        }
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            // Sent on every resume in both modes, together with the matching exit record in
            // onPause.
            lModularPresenter.loadModular(this,"论坛,添加ITU专题区人员（进入）");
        }
    }

    /**
     * It records leaving this screen. onResume records entering it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this,"论坛,添加ITU专题区人员（退出）");
        }
    }

    public boolean is=false;

    /**
     * Sets up the horizontal photo strip and the search box, whose listener filters been or
     * reloads.
     */
    @Override
    public void initData() {

        //水平布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //水平方向
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //给RecyclerView设置布局管理
        horizontalutils.setLayoutManager(linearLayoutManager);

        //RecyclerView绑定Adapter
        mAdapter = new GalleryAdapter(this, mDatas);
        horizontalutils.setAdapter(mAdapter);

        utilsedit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The listener reads the box itself rather than the Editable argument.
                String s=utilsedit.getText().toString();

                // Non-empty text: been is refilled from been2 before filtering, so each keystroke
                // filters the full list, not the previous result.
                if (!s.equals("")) {
                    been.clear();
                    been.addAll(been2);
                    list= new ArrayList<>();
                  for (int i=0;i<been.size();i++){

                      // An entry survives if its name or phone contains the text as a substring;
                      // the match is case-sensitive.
                      if (!been.get(i).getCustomerName().contains(s)&&!been.get(i).getPhone().contains(s)) {
                          list.add(i);
                      }
                  }
                    // Removing from the end keeps the earlier positions valid, and the int cast
                    // selects remove(int index) over remove(Object); e.g. positions [1, 4] remove
                    // 4 and then 1.
                    for (int i = list.size() - 1; i > -1; i--) {
                        been.remove((int)list.get(i));
                    }

                    handler.sendEmptyMessage(1);
                }else {

                    // Empty text reloads from the server instead of copying been2, and the load
                    // callbacks clear and refill both lists.
                    if (gj) {


                        if (iAllcusPresenter == null) {
                            iAllcusPresenter = new IAllcusPresenter();
                        }
                        iAllcusPresenter.attachView(MemberActivity.this);
                        iAllcusPresenter.loadAllcustomer(MemberActivity.this);

                    } else {

                        if (gainPresenter == null) {
                            gainPresenter = new GainstatusPresenter();
                        }
                        gainPresenter.attachView(MemberActivity.this);
                        gainPresenter.loadGainstatus(MemberActivity.this, taskId, user_id, 1, 10000000, id);
                    }

                }
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main3;
    }


    @OnClick({R.id.back_btn, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.right_text:
         // In forum mode the request is sent even when assistant is empty, giving an empty id
         // string.
         if (gj){

                 // Each id is followed by a comma, so ids "a" and "b" give "a,b," with a trailing
                 // comma.
                 buffe =new StringBuffer();
                 for (int i=0;i<assistant.size();i++){
                     buffe.append(assistant.get(i));
                     buffe.append(",");
                 }

                 if (iAddcusPresenter == null) {
                     iAddcusPresenter = new IAddcusPresenter();
                 }
                 iAddcusPresenter.attachView(this);
                 iAddcusPresenter.attAddcustomermeet(this,user_id, buffe.toString(), id, meetName);

            }else {
                if (assistant.size()>0) {

                    buffe =new StringBuffer();
                    for (int i=0;i<assistant.size();i++){
                        buffe.append(assistant.get(i));
                        buffe.append(",");
                    }

                    String userId = SPUtils.get("User_id", "");
                    // Only the names "任务" and "群组" send a request; any other name does nothing on
                    // confirm.
                    if (name.equals("任务")) {
                        if (membersPresenter == null) {
                            membersPresenter = new MembersPresenter();
                        }
                        membersPresenter.attachView(this);
                        membersPresenter.attMembers(this, taskId, buffe.toString(), buffe.toString(), userId);
                    }

                    if (name.equals("群组")) {
                        if (cusPresenter == null) {
                            cusPresenter = new CusPresenter();
                        }
                        cusPresenter.attachView(this);
                        cusPresenter.attCus(this, buffe.toString(), id, buffe.toString(), taskId, userId);
                    }
                } else {
                    // Outside forum mode, an empty selection shows a prompt instead of a request.
                    Extension.toast(getContext(), "请选择人员");
                }

            }

                break;
        }
    }

    @Override
    public void showloadingDialog() {

        // Skips creating a second dialog while one is already showing.
        if (loadingDialog == null || !loadingDialog.isShowing())
            loadingDialog = DialogUtils.getInstance().showLoadingDialog(this);

    }


    @Override
    public void hideLoadingDialog() {
        DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
    }

    /**
     * Result of the task-mode load, which replaces both lists with the response.
     */
    @Override
    public void onSuccess(Garinstatus garinstatus) {
        been.clear();
        been2.clear();
        List<Garinstatus.ResBean.ListBean> list = garinstatus.getRes().getList();

            // been and been2 now hold the same entries at the same positions, which the set(i,
            // ...) calls below rely on.
            been.addAll(list);
            been2.addAll(list);

        // A customer whose id equals an easeId in listobj is replaced in both lists by a copy
        // whose customerEaseId is "10"; all other fields are copied across.
        if (listobj!=null&&listobj.size()>0){

                    for (int i=0;i<list.size();i++){
                         String customerEaseId = list.get(i).getCustomerId();
                         for (int j=0;j<listobj.size();j++){

                          if (customerEaseId.equals(listobj.get(j).getEaseId())){

                              Garinstatus.ResBean.ListBean  listBean = new  Garinstatus.ResBean.ListBean();
                              listBean.setCustomerPhoto(list.get(i).getCustomerPhoto());
                              listBean.setCustomerName(list.get(i).getCustomerName());
                              listBean.setCustomerId(list.get(i).getCustomerId());
                              listBean.setReallyName(list.get(i).getReallyName());
                              listBean.setCustomerEaseId("10");
                              listBean.setStatus(list.get(i).getStatus());
                              listBean.setPhone(list.get(i).getPhone());

                               been.set(i,listBean);
                               been2.set(i,listBean);
                          }

                         }

                    }


        }

        // Rebuilds the list with the replaced entries.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onSMSFailed(String msg) {
        Extension.toast(getContext(), msg);
    }

    @Override
    public void onSuccess(MembersBean membersBean) {
        Extension.toast(getContext(), membersBean.getMsg());
        finish();
    }

    @Override
    public void onSuccess(CustomerBean customerBean) {
        Extension.toast(getContext(), customerBean.getMsg());
        finish();
    }


    private IOvermeetPresenter overmeetPresenter;

    @Override
    public void onappSuccess(AllcustomerBean allcustomerBean) {
        been.clear();
        been2.clear();
        List<AllcustomerBean.ResBean.ListBean> list = allcustomerBean.getRes().getList();
         for (int i= 0;i<list.size();i++){
           if (list.get(i).getReallyName()!=null&&!list.get(i).getReallyName().equals("")){
               Garinstatus.ResBean.ListBean  listBean = new  Garinstatus.ResBean.ListBean();
             listBean.setCustomerPhoto(list.get(i).getPhoto());
             listBean.setCustomerName(list.get(i).getNickName());
             listBean.setCustomerId(list.get(i).getId());
             listBean.setReallyName(list.get(i).getReallyName());
             listBean.setPhone(list.get(i).getPhone());
             listBean.setStatus("0");
            been.add(listBean);
            been2.add(listBean);
           }

         }
        if (overmeetPresenter == null) {
            overmeetPresenter = new IOvermeetPresenter();
        }
        overmeetPresenter.attachView(this);
        // Asks for the members already in the meeting given by the id extra, and onlistSuccess
        // then marks them.
        overmeetPresenter.attMeetlist(this, id);

        // This rebuild shows everyone unselected until onlistSuccess rebuilds again.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onSuccess(AddcustomermeetBean addcustomermeetBean) {
        Extension.toast(getContext(),addcustomermeetBean.getMsg());
        finish();
    }

    @Override
    public void onSuccess(MeetforumBean meetforumBean) {

    }

    @Override
    public void onlistSuccess(MeetlistBean meetlistBean) {

        // Selection is rebuilt from the server list, so earlier picks are dropped.
        mDatas.clear();
        assistant.clear();
        List<MeetlistBean.ResBean.ListBean> list = meetlistBean.getRes().getList();
     for (int i=0;i<been2.size();i++){


           for (int j=0;j<list.size();j++){

                 if (list.get(j).getId().equals(been2.get(i).getCustomerId())){

                     // The full copy in been2 gets a new bean at index i. If been, which may be
                     // filtered, holds the same entry, that entry is replaced at its own index.
                     int k = been.indexOf(been2.get(i));
                     // k was found before this set, since afterwards been2.get(i) is the new bean,
                     // which been does not contain.
                     been2.set(i,new Garinstatus.ResBean.ListBean(been2.get(i).getCustomerId(),been2.get(i).getCustomerName(),
                             been2.get(i).getCustomerEaseId(),been2.get(i).getCustomerPhoto(),been2.get(i).getReallyName(),"1",been2.get(i).getPhone()));
                     if (k > -1) {
                         been.set(k, been2.get(i));
                     }

                     mDatas.add(list.get(j).getPhoto());
                     assistant.add(list.get(j).getId());
                 }

           }

     }

        // Refreshes the strip and then the list, so both show the marked members.
        mAdapter.notifyDataSetChanged();
        handler.sendEmptyMessage(1);

    }

    /**
     * Entries parsed from the "list" extra; null when that extra is absent.
     */
    private ArrayList<NontaskBean.ResBean.ListBean> listobj;


    private lModularPresenter lModularPresenter;
    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    private IAddcusPresenter iAddcusPresenter;
    private IAllcusPresenter iAllcusPresenter;
    private CusPresenter cusPresenter;
    private MembersPresenter membersPresenter;
    /**
     * Replaced in initViews by the meetName extra and passed to the forum submit.
     */
    private String meetName="";
    /**
     * Built anew on each confirm from assistant.
     */
    private StringBuffer buffe;

}
