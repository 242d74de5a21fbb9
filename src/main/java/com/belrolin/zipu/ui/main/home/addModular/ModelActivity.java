/*
 * Lets the user pick up to seven favourite modules from two fixed grids and remove them from a
 * favourites grid. The choices are kept in one shared list, and each change is sent to a
 * presenter. initViews builds the three grids over lists that the adapters hold by reference, asks
 * addPresenter for the saved favourites and wires the click handlers; onGetloveSuccess later
 * rebuilds the shared list from the reply. Every change to likeDatas is followed by
 * notifyDataSetChanged on the affected adapters, so the favourites grid and the liked markers in
 * the other two grids stay in step. onResume and onPause report entering and leaving the screen to
 * a second presenter.
 */
package com.belrolin.zipu.ui.main.home.addModular;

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
import com.belrolin.zipu.bean.AddloveBean;
import com.belrolin.zipu.bean.GetloveBean;
import com.belrolin.zipu.bean.UtilsBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.Ihome.IhomeAddPresenter;
import com.belrolin.zipu.ui.main.home.Ihome.IhomeContract;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener of MyLikeAdapter and as the view of both presenters, which deliver
 * their results through onGetloveSuccess, onAddloveSuccess and onSuccess.
 */
public class ModelActivity extends BaseActivity implements MyLikeAdapter.OnItemClickListener, IhomeContract.IAddloveView, lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.my_like_rl)
    RecyclerView myLikeRl;
    @BindView(R.id.palmtop_query_rl)
    RecyclerView palmtopQueryRl;
    @BindView(R.id.basic_utils_rl)
    RecyclerView basicUtilsRl;
    /**
     * Created and attached in initViews, detached in onDestroy; used both to load the saved
     * favourites and to send each change.
     */
    IhomeAddPresenter addPresenter;
    private MyLikeAdapter myLikeAdapter;
    private HomePalmtopQueryAdapter palmtopQueryAdapter;
    /**
     * Adapter for the basic-functions grid, built over baseUtilsDatas; both grid adapters are
     * given the same likeDatas list as myLikeAdapter.
     */
    private HomePalmtopQueryAdapter palmtopQueryAdapter2;
    /**
     * 我的最爱内容数据
     */
    private ArrayList<UtilsBean> likeDatas;
    /**
     * 掌上查询内容数据
     */
    private ArrayList<UtilsBean> palmtopQueryDatas;
    /**
     * 基础功能内容数据
     */
    private ArrayList<UtilsBean> baseUtilsDatas;

    private com.belrolin.zipu.ui.IModular.lModularPresenter lModularPresenter;
    /**
     * Read from SPUtils in initViews, with an empty string when nothing is stored, and sent with
     * every favourite request.
     */
    private String user_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_add_utils;
    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("更多");
        // The lists must exist before the adapters below are built, since each adapter keeps the
        // list it is given.
        likeDatas = new ArrayList<>();
        palmtopQueryDatas = new ArrayList<>();
        baseUtilsDatas = new ArrayList<>();
        user_id = SPUtils.get("User_id", "");
        myLikeRl.setLayoutManager(new GridLayoutManager(this, 4));
        // Each presenter is created only if missing, then attached to this view before any request
        // is made through it.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        if (addPresenter == null) {
            addPresenter = new IhomeAddPresenter();
        }
        addPresenter.attachView(this);
        // Asks for the saved favourites; the reply is handled in onGetloveSuccess, which refills
        // likeDatas and refreshes all three adapters.
        addPresenter.loadGetlove(this, user_id,"0");
		//返回数据后于 我的最爱 界面进行匹配,传入实参
        myLikeAdapter = new MyLikeAdapter(likeDatas);
        myLikeRl.setAdapter(myLikeAdapter);
        // A tap in the favourites grid lands in this activity's onItemClick, which removes that
        // entry.
        myLikeAdapter.setOnClickListener(this);



        /**
         * 将掌上查询数据利用List传递给掌上查询界面显示
         */
        UtilsBean utilsBean11 = new UtilsBean();
        utilsBean11.setValue("权威发布");
        // The codes 11 to 13 here and 21 to 29 below must match those used in onGetloveSuccess,
        // because HomePalmtopQueryAdapter marks a cell as liked by comparing codes.
        utilsBean11.setCode(11);
        utilsBean11.setIcon(R.mipmap.icon_quanwei);
        utilsBean11.setBool(false);
        UtilsBean utilsBean12 = new UtilsBean();
        utilsBean12.setValue("工作资讯");
        utilsBean12.setCode(12);
        utilsBean12.setIcon(R.mipmap.icon_zixun);
        utilsBean12.setBool(false);
        UtilsBean utilsBean13 = new UtilsBean();
        utilsBean13.setValue("行业动态");
        utilsBean13.setCode(13);
        utilsBean13.setIcon(R.mipmap.icon_hangye);
        utilsBean13.setBool(false);

        palmtopQueryDatas.add(utilsBean11);
        palmtopQueryDatas.add(utilsBean12);
        palmtopQueryDatas.add(utilsBean13);

        palmtopQueryRl.setLayoutManager(new GridLayoutManager(this, 4));
        if (palmtopQueryAdapter == null) {
            // Passing likeDatas lets this grid show which of its entries are already favourites.
            palmtopQueryAdapter = new HomePalmtopQueryAdapter(palmtopQueryDatas, likeDatas);
            palmtopQueryRl.setAdapter(palmtopQueryAdapter);
        }

        palmtopQueryAdapter.setOnClickListener(new HomePalmtopQueryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The limit is checked before adding: with 6 favourites, one more is accepted and
                // the list reaches 7; at 7, every further tap only shows the toast.
                if (likeDatas.size() < 7) {
                    boolean alreadyLiked = false;
                    // Duplicates are found by comparing value strings; a tap on an entry already
                    // in the list changes nothing and sends no request.
                    for (int i = 0; i < likeDatas.size(); i++) {
                        if (likeDatas.get(i).getValue().equals(palmtopQueryDatas.get(position).getValue())) {
                            alreadyLiked = true;
                            break;
                        }
                    }
                    if (!alreadyLiked) {
                        if (addPresenter != null) {
                            // The request is sent and the entry added locally at once;
                            // onAddloveSuccess does nothing, so the local list does not wait for
                            // the reply.
                            addPresenter.loadAddlove(ModelActivity.this, user_id,"0", palmtopQueryDatas.get(position).getValue());
                        }
                        // The same UtilsBean object is added to likeDatas, so the favourites grid
                        // and this grid show one instance.
                        likeDatas.add(palmtopQueryDatas.get(position));
                        myLikeAdapter.notifyDataSetChanged();
                        // Only this grid and the favourites grid are refreshed, since the new
                        // entry belongs to this grid.
                        palmtopQueryAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(ModelActivity.this, "最多只能关注7个", Toast.LENGTH_SHORT).show();
                }
            }
        });

        /**
         * 将基础功能数据利用List传递给基础功能界面显示
         */
        UtilsBean utilsBean21 = new UtilsBean();
        utilsBean21.setValue("法规政策");
        utilsBean21.setCode(21);
        utilsBean21.setIcon(R.mipmap.icon_fagui);
        utilsBean21.setBool(false);
        UtilsBean utilsBean22 = new UtilsBean();
        utilsBean22.setValue("技术标准");
        utilsBean22.setCode(22);
        utilsBean22.setIcon(R.mipmap.icon_jishu);
        utilsBean22.setBool(false);
        UtilsBean utilsBean23 = new UtilsBean();
        utilsBean23.setValue("频率划分");
        utilsBean23.setCode(23);
        utilsBean23.setIcon(R.mipmap.icon_pinlv);
        utilsBean23.setBool(false);
        UtilsBean utilsBean24 = new UtilsBean();
        utilsBean24.setValue("在用系统");
        utilsBean24.setCode(24);
        utilsBean24.setIcon(R.mipmap.icon_zaiyong);
        utilsBean24.setBool(false);
        UtilsBean utilsBean25 = new UtilsBean();
        utilsBean25.setValue("典型信号");
        utilsBean25.setCode(25);
        utilsBean25.setIcon(R.mipmap.icon_dianxing);
        utilsBean25.setBool(false);
        UtilsBean utilsBean26 = new UtilsBean();
        utilsBean26.setValue("干扰案例");
        utilsBean26.setCode(26);
        utilsBean26.setIcon(R.mipmap.icon_ganrao);
        utilsBean26.setBool(false);
        UtilsBean utilsBean27 = new UtilsBean();
        utilsBean27.setValue("研究报告");
        utilsBean27.setCode(27);
        utilsBean27.setIcon(R.mipmap.icon_yanjiubaogao);
        utilsBean27.setBool(false);
        UtilsBean utilsBean28 = new UtilsBean();
        utilsBean28.setValue("外国情况");
        utilsBean28.setCode(28);
        utilsBean28.setIcon(R.mipmap.icon_waijun);
        utilsBean28.setBool(false);
        UtilsBean utilsBean29 = new UtilsBean();
        utilsBean29.setValue("型号核准");
        utilsBean29.setCode(29);
        utilsBean29.setIcon(R.mipmap.icon_xinghao);
        utilsBean29.setBool(false);

        baseUtilsDatas.add(utilsBean21);
        baseUtilsDatas.add(utilsBean22);
        baseUtilsDatas.add(utilsBean23);
        baseUtilsDatas.add(utilsBean24);
        baseUtilsDatas.add(utilsBean25);
        baseUtilsDatas.add(utilsBean26);
        baseUtilsDatas.add(utilsBean27);
        baseUtilsDatas.add(utilsBean28);
        baseUtilsDatas.add(utilsBean29);

        basicUtilsRl.setLayoutManager(new GridLayoutManager(this, 4));
        if (palmtopQueryAdapter2 == null) {
            palmtopQueryAdapter2 = new HomePalmtopQueryAdapter(baseUtilsDatas, likeDatas);
            basicUtilsRl.setAdapter(palmtopQueryAdapter2);
        }
        // Follows the same rules as the first grid's handler, applied to baseUtilsDatas: at most 7
        // favourites, no duplicate values, and the request is sent before the local add.
        palmtopQueryAdapter2.setOnClickListener(new HomePalmtopQueryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (likeDatas.size() < 7) {
                    boolean alreadyLiked = false;
                    for (int i = 0; i < likeDatas.size(); i++) {
                        if (likeDatas.get(i).getValue().equals(baseUtilsDatas.get(position).getValue())) {
                            alreadyLiked = true;
                            break;
                        }
                    }

                    if (!alreadyLiked) {
                        if (addPresenter != null) {
                            addPresenter.loadAddlove(ModelActivity.this, user_id,"0", baseUtilsDatas.get(position).getValue());
                        }
                        likeDatas.add(baseUtilsDatas.get(position));
                        myLikeAdapter.notifyDataSetChanged();
                        palmtopQueryAdapter2.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(ModelActivity.this, "最多只能关注7个", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Reached through the back button's debounced listener; ends the activity.
     */
    @OnClick(R.id.back_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    /**
     * Called by MyLikeAdapter with the tapped position. The entry's value is read and sent through
     * loadAddlove before the entry is removed, since removal shifts the later entries down.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (addPresenter != null) {
            addPresenter.loadAddlove(ModelActivity.this, user_id,"0", likeDatas.get(position).getValue());
        }

        // After removal, all three adapters are refreshed so the removed entry's marker reverts in
        // whichever grid holds it.
        likeDatas.remove(position);
        myLikeAdapter.notifyDataSetChanged();
        palmtopQueryAdapter.notifyDataSetChanged();
        palmtopQueryAdapter2.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters are detached when the activity ends, matching the attachView calls in
        // initViews.
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (addPresenter != null) {
            addPresenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends a fixed label for entering this screen each time it comes to the front; onPause
        // sends the matching label for leaving it.
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，更多我的最爱（进入）");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，更多我的最爱（退出）");
        }
    }

    @Override
    public void onGetloveSuccess(GetloveBean getloveBean) {
        // The list is rebuilt from the reply, replacing any entries added locally.
        likeDatas.clear();
        List<GetloveBean.ResBean.ListBean> list = getloveBean.getRes().getList();
        // A null list leaves likeDatas empty after the clear, and the three adapters are still
        // refreshed.
        if (list != null) {
            // Walks the reply from the end, so the order is reversed: a reply of A, B, C gives
            // likeDatas C, B, A.
            for (int i = list.size() - 1; i >= 0; i--) {
                // Each known module name maps to the same code and icon as its grid entry in
                // initViews, with the flag set to true. Names not listed are skipped, and this
                // path does not apply the limit of 7.
                switch (list.get(i).getModularId()) {
                    case "权威发布":
                        likeDatas.add(new UtilsBean(11, list.get(i).getModularId(), R.mipmap.icon_quanwei, true));
                        break;
                    case "工作资讯":
                        likeDatas.add(new UtilsBean(12, list.get(i).getModularId(), R.mipmap.icon_zixun, true));
                        break;
                    case "行业动态":
                        likeDatas.add(new UtilsBean(13, list.get(i).getModularId(), R.mipmap.icon_hangye, true));
                        break;
                    case "法规政策":
                        likeDatas.add(new UtilsBean(21, list.get(i).getModularId(), R.mipmap.icon_fagui, true));
                        break;
                    case "技术标准":
                        likeDatas.add(new UtilsBean(22, list.get(i).getModularId(), R.mipmap.icon_jishu, true));
                        break;
                    case "频率划分":
                        likeDatas.add(new UtilsBean(23, list.get(i).getModularId(), R.mipmap.icon_pinlv, true));
                        break;
                    case "在用系统":
                        likeDatas.add(new UtilsBean(24, list.get(i).getModularId(), R.mipmap.icon_zaiyong, true));
                        break;
                    case "典型信号":
                        likeDatas.add(new UtilsBean(25, list.get(i).getModularId(), R.mipmap.icon_dianxing, true));
                        break;
                    case "干扰案例":
                        likeDatas.add(new UtilsBean(26, list.get(i).getModularId(), R.mipmap.icon_ganrao, true));
                        break;
                    case "研究报告":
                        likeDatas.add(new UtilsBean(27, list.get(i).getModularId(), R.mipmap.icon_yanjiubaogao, true));
                        break;
                    case "外国情况":
                        likeDatas.add(new UtilsBean(28, list.get(i).getModularId(), R.mipmap.icon_waijun, true));
                        break;
                    case "型号核准":
                        likeDatas.add(new UtilsBean(29, list.get(i).getModularId(), R.mipmap.icon_xinghao, true));
                        break;

                }
            }
        }
        // All three adapters are refreshed because any grid's liked markers may have changed.
        myLikeAdapter.notifyDataSetChanged();
        palmtopQueryAdapter.notifyDataSetChanged();
        palmtopQueryAdapter2.notifyDataSetChanged();
    }

    /**
     * Nothing is done with this reply; the local list was already updated when the request was
     * sent.
     */
    @Override
    public void onAddloveSuccess(AddloveBean addloveBean) {
    }


    /**
     * The reply of lModularPresenter is not used here.
     */
    @Override
    public void onSuccess(SAgetBean result) {

    }
}
