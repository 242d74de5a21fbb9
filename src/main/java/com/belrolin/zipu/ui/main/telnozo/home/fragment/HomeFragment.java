package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.bean.ConstantEntity;
import com.belrolin.zipu.ui.main.telnozo.bean.HomeEntity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoHomeMoreActivity;
import com.belrolin.zipu.ui.main.telnozo.home.widget.HomeBlockView;
import com.belrolin.zipu.utils.Extension;

import java.util.List;

/**
 * 首页：the checked entries of ConstantEntity.getHomeEntities(), then 更多专项, which opens
 * TelnozoHomeMoreActivity to choose them. A tile opens the activity named by its class name. The
 * grid is rebuilt on resume, so the choice made in 更多专项 shows on return.
 */
public class HomeFragment extends TelnozoBaseFragment {

    private HomeBlockView homeBlockView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeBlockView = new HomeBlockView(getContext()).setTitle("首页");
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(homeBlockView);
        return scrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        List<HomeEntity> data = ConstantEntity.getHomeEntities();
        data.add(new HomeEntity(ConstantEntity.MORE_SPECIAL_WORD, R.mipmap.zp2022_gj_add3,
                TelnozoHomeMoreActivity.class.getName()));
        homeBlockView.setData(data, 4, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeEntity homeEntity = (HomeEntity) adapter.getItem(position);
                try {
                    Extension.jump(getActivity(), Class.forName(homeEntity.getClassName()));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
