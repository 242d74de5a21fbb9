/*
 * Shows the user's subscribed boards in one four-column grid and all forum boards in another, and
 * lets the user add or remove subscriptions, up to seven. initViews attaches the presenters and
 * starts loading the user's subscriptions and the full board list. The onSuccess callbacks append
 * those results into two lists that both adapters render. A click in either grid sends
 * loadAttention with the board id and edits the lists in place, setting or clearing isNewRecord on
 * board entries. onResume and onPause report entry and exit through lModularPresenter, and
 * onDestroy detaches all four presenters.
 */
package com.belrolin.zipu.ui.main.forum;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.FoyumBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.AttentionBean;
import com.belrolin.zipu.ui.main.forum.Bean.My_takeBean;
import com.belrolin.zipu.ui.main.forum.Imy.My_postsContract;
import com.belrolin.zipu.ui.main.forum.Imy.My_takePresenter;
import com.belrolin.zipu.ui.main.forum.Iport.AttentionPresenter;
import com.belrolin.zipu.ui.main.forum.Iport.DiscoverContract;
import com.belrolin.zipu.ui.main.forum.Iport.DiscoverPresenter;
import com.belrolin.zipu.ui.main.forum.Iport.TakeContract;
import com.belrolin.zipu.ui.main.forum.adapter.SubscAdapter;
import com.belrolin.zipu.ui.main.forum.adapter.SubscibeAdapter;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Because several view contracts are implemented, the three onSuccess overloads are told apart
 * only by their parameter type.
 */
public class SubscibeActivity extends BaseActivity implements My_postsContract.IMy_takeView,
        DiscoverContract.ILoginView,TakeContract.IAttentionView,TakeContract.IpoView,
        lModularContract.IModularView {


    @BindView(R.id.subscribe_subscription)
    RecyclerView Subscription;
    @BindView(R.id.subscribe_discussion)
    RecyclerView Discussion;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;

    private SubscibeAdapter itemAdapter;
    private SubscAdapter boardAdapter;
    private DiscoverPresenter discoverPresenter;
    My_takePresenter my_takePresenter;
    /**
     * This list is shared: the subscription grid renders it and the board adapter also receives
     * it, so changes must refresh both adapters.
     */
    private List<My_takeBean.ResBean.ListBean> subscibe;
    private List<FoyumBean.ResBean.ListBean> beanList;
    private String user_id;
    private AttentionPresenter attentionPresenter;
    int posit;
    private lModularPresenter lModularPresenter;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("更多");

        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);

        // user_id comes from preferences with an empty default and is passed to every subscription
        // request.
        user_id = SPUtils.get("User_id", "");
        // Both lists must exist before initView starts the loads, because the success callbacks
        // add into them.
        subscibe = new ArrayList<>();
        beanList = new ArrayList<>();
        initView();
        if (attentionPresenter == null) {
            attentionPresenter = new AttentionPresenter();
        }
        attentionPresenter.attachView(this);


        Subscription.setLayoutManager(new GridLayoutManager(this, 4));
        itemAdapter = new SubscibeAdapter(this, subscibe);
        Subscription.setAdapter(itemAdapter);

        Discussion.setLayoutManager(new GridLayoutManager(this, 4));
        // The board adapter gets both the full board list and the subscription list.
        boardAdapter = new SubscAdapter(this, beanList,subscibe);
        Discussion.setAdapter(boardAdapter);

        // A click on a subscription sends loadAttention for its id, clears the flag on board
        // entries with the same name, and then removes it from the list. The removal comes last
        // because the loop still reads subscibe.get(position).
        itemAdapter.setOnClickListener(new SubscibeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (attentionPresenter != null) {
                    attentionPresenter.loadAttention(SubscibeActivity.this, user_id, subscibe.get(position).getId());
                }
                // For example, if subscription 2 is named "A" and board 5 is "A", board 5's flag
                // becomes false, so a later click on it in the board grid passes the check and
                // adds it again.
                for(int i =0;i<beanList.size();i++){
                    String name = subscibe.get(position).getName();
                    if(name.equals(beanList.get(i).getName())){
                        beanList.get(i).setIsNewRecord(false);
                    }
                }


                subscibe.remove(position);
                itemAdapter.notifyDataSetChanged();
                boardAdapter.notifyDataSetChanged();

            }
        });

        boardAdapter.setOnClickListener(new SubscAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                posit = position;

                // Every subscription is compared by name with the clicked board, and on a match
                // the board is flagged, so the check below skips boards already subscribed.
                for (int i =0;i<subscibe.size();i++){
                    if(subscibe.get(i).getName().equals(beanList.get(position).getName())){
                        beanList.get(position).setIsNewRecord(true);
                    }
                }
                if(!  beanList.get(position).isIsNewRecord()){
                    // The size is checked before adding: with six subscriptions the add goes
                    // through and makes seven, and at seven the toast is shown instead.
                    if(subscibe.size()<7){
                        if (attentionPresenter != null) {
                            attentionPresenter.loadAttention(SubscibeActivity.this, user_id, beanList.get(position).getId());
                        }
                        // The new subscription entry copies name, icon and id. newRecord is stored
                        // as the string form of the flag, which is false here because the branch
                        // required it.
                        My_takeBean.ResBean.ListBean listBean = new My_takeBean.ResBean.ListBean();
                        listBean.setName(beanList.get(position).getName());
                        listBean.setIcon( beanList.get(position).getIcon());
                        listBean.setId(beanList.get(position).getId());
                        listBean.setNewRecord(String.valueOf(beanList.get(position).isIsNewRecord()));
                        subscibe.add(subscibe.size(),listBean);
                        beanList.get(position).setIsNewRecord(true);
                        itemAdapter.notifyDataSetChanged();
                        boardAdapter.notifyDataSetChanged();
                    }else {
                        Toast.makeText(SubscibeActivity.this, "最多只能关注7个", Toast.LENGTH_SHORT).show();
                    }
                }



            }
        });
    }


    /**
     * Attaches both presenters and starts the two loads. It needs user_id to be read first.
     */
    private void initView() {
        if (my_takePresenter == null) {
            my_takePresenter = new My_takePresenter();
        }
        my_takePresenter.attachView(this);
        my_takePresenter.loadMy_take(this, user_id);

        if (discoverPresenter == null) {
            discoverPresenter = new DiscoverPresenter();
        }
        discoverPresenter.attachView(this);
        discoverPresenter.loadForum(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (discoverPresenter != null) {
            discoverPresenter.detachView();
        }
        if (my_takePresenter != null) {
            my_takePresenter.detachView();
        }
        if (attentionPresenter != null) {
            attentionPresenter.detachView();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscibe;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Only back_btn has a case here; a click on the header title matches no case and does nothing.
     */
    @OnClick({R.id.back_btn, R.id.head_name_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(My_takeBean myTakeBean) {
        // The whole list is appended, so duplicates are not filtered. A null list leaves
        // everything unchanged.
        List<My_takeBean.ResBean.ListBean> list = myTakeBean.getRes().getList();
        if (list != null) {
            subscibe.addAll(list);
            itemAdapter.notifyDataSetChanged();
            boardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(String msg) {

    }


    /**
     * Only the board adapter is refreshed here, since only beanList changed.
     */
    @Override
    public void onSuccess(FoyumBean foyumBean) {
        List<FoyumBean.ResBean.ListBean> list = foyumBean.getRes().getList();
        if (list != null) {
            beanList.addAll(list);
            boardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(AttentionBean attentionBean) {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            // The label passed here marks entry to the screen, and onPause sends the matching exit
            // label.
            lModularPresenter.loadModular(this,"论坛，更多我的订阅（进入）");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this,"论坛，更多我的订阅（退出）");
        }
    }

    @Override
    public void onSucce(AttentionBean attentionBean) {

    }
    @Override
    public void onFail(String msg) {

    }
}
