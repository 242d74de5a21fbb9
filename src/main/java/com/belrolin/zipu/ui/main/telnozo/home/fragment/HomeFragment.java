/*
 * Builds the home screen in code as one scrolling column holding a home tile grid, an
 * electric-wave tile grid and two child-fragment slots. onCreateView only lays out the views and
 * adds the child fragments. onResume fills both grids each time it runs. One shared listener turns
 * a tapped tile's stored class name into an activity launch.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.HomeEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.HomeSptsEntity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.dataserve.TelnozoDataServeActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.groundlink.TelnozoGroundLinkActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.shortwave.TelnozoShortWaveActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.stargroundlink.TelnozoStarGroundLinkActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation.TelnozoWaveSituationActivity;
import com.belrolin.zipu.ui.main.telnozo.electricwave.wavesituation.TelnozoWavesEnvironmentActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoHomeMoreActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoPgdtActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoZBTDActivity;
import com.belrolin.zipu.ui.main.telnozo.home.widget.HomeBlockView;
import com.belrolin.zipu.utils.Extension;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：the checked entries of ConstantEntity.getHomeEntities(), then 频谱动态, 装备天地 and 更多专项,
 * which opens TelnozoHomeMoreActivity to choose them. A tile opens the activity named by its class
 * name. The grid is rebuilt on resume, so the choice made in 更多专项 shows on return. Below it, the
 * 电波环境 menus and the two rows of special-topic tiles (HomeSptsEntity.getHomeSpts1Entities).
 */
public class HomeFragment extends TelnozoBaseFragment {

    /**
     * Created in onCreateView and filled in onResume, which relies on the view already existing by
     * then.
     */
    private HomeBlockView homeBlockView;
    /**
     * Grid for the six fixed electric-wave tiles, filled alongside homeBlockView on each resume.
     */
    private HomeBlockView waveBlockView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeBlockView = new HomeBlockView(getContext()).setTitle("首页");
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(homeBlockView);
        waveBlockView = new HomeBlockView(getContext()).setTitle("电波环境");
        column.addView(waveBlockView);
        // Each slot gets a fixed id so that a transaction and a restored fragment can find its
        // container. For i=0, spts_left gets getHomeSpts1Entities(1); for i=1, spts_right gets
        // getHomeSpts1Entities(2).
        int[] ids = {R.id.spts_left, R.id.spts_right};
        for (int i = 0; i < ids.length; i++) {
            FrameLayout slot = new FrameLayout(getContext());
            slot.setId(ids[i]);
            column.addView(slot);
            // After recreation, the child fragment manager restores the earlier fragments into
            // these ids. Adding only on a fresh start keeps each slot to one fragment instead of
            // two stacked ones.
            if (savedInstanceState == null) {
                getChildFragmentManager().beginTransaction()
                        .add(ids[i], SptsTypeFragment.instance(HomeSptsEntity.getHomeSpts1Entities(i + 1))).commit();
            }
        }
        // A ScrollView takes a single child, so the whole column goes in as one view.
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(column);
        return scrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so that tiles picked in 更多专项 appear on return. The three fixed
        // tiles are appended, in this order, after whatever entries getHomeEntities returns, so
        // 更多专项 ends the grid.
        List<HomeEntity> data = ConstantEntity.getHomeEntities();
        data.add(new HomeEntity("频谱动态", R.mipmap.zp_zcfg, TelnozoPgdtActivity.class.getName()));
        data.add(new HomeEntity("装备天地", R.mipmap.zp_zsbz, TelnozoZBTDActivity.class.getName()));
        data.add(new HomeEntity(ConstantEntity.MORE_SPECIAL_WORD, R.mipmap.zp2022_gj_add3,
                TelnozoHomeMoreActivity.class.getName()));
        // Built fresh on each resume; its six entries do not depend on any stored choice.
        List<HomeEntity> waves = new ArrayList<>();
        waves.add(new HomeEntity("电波环境", R.mipmap.zp_plhf, TelnozoWavesEnvironmentActivity.class.getName()));
        waves.add(new HomeEntity("电波环境态势", R.mipmap.zp_plhf, TelnozoWaveSituationActivity.class.getName()));
        waves.add(new HomeEntity("数据服务", R.mipmap.zp_plhf, TelnozoDataServeActivity.class.getName()));
        waves.add(new HomeEntity("地面链路", R.mipmap.zp_plhf, TelnozoGroundLinkActivity.class.getName()));
        waves.add(new HomeEntity("短波业务", R.mipmap.zp_plhf, TelnozoShortWaveActivity.class.getName()));
        waves.add(new HomeEntity("星地链路", R.mipmap.zp_plhf, TelnozoStarGroundLinkActivity.class.getName()));
        // One listener serves both grids. It reads the entry from the adapter that was tapped, so
        // the same code works for either list.
        BaseQuickAdapter.OnItemClickListener open = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeEntity homeEntity = (HomeEntity) adapter.getItem(position);
                try {
                    // The entry stores a class name rather than a Class, so it is resolved here. A
                    // name with no matching class throws ClassNotFoundException.
                    Extension.jump(getActivity(), Class.forName(homeEntity.getClassName()));
                } catch (ClassNotFoundException e) {
                    // That failure is only printed, so the tap opens nothing and the screen stays
                    // as it is.
                    e.printStackTrace();
                }
            }
        };
        homeBlockView.setData(data, 4, open);
        waveBlockView.setData(waves, 4, open);
    }
}
