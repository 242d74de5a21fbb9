/*
 * Shows up to three entry tiles (left, middle and right) from a list of HomeSptsEntity passed in
 * the arguments. Each tile takes its icon and click handler from the entry at the same index.
 * Entries that are not enabled get a colour filter on their icon, and tapping them only shows a
 * short toast. Enabled entries marked isSpts are routed by title, either to a web view with a
 * fixed site or to one of two dedicated activities; other entries open their own activity class
 * with their type and title.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.content.Intent;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.home.SeaActivity;
import com.belrolin.zipu.ui.main.home.WebActivity;
import com.belrolin.zipu.ui.main.home.WebViewActivity;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.bean.HomeSptsEntity;
import com.belrolin.zipu.utils.Extension;

import java.util.ArrayList;

public class SptsTypeFragment extends TelnozoBaseFragment {

    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;

    @BindView(R.id.iv_left)
    ImageView ivLeft;

    @BindView(R.id.rl_middle)
    RelativeLayout rlMiddle;

    @BindView(R.id.iv_middle)
    ImageView ivMiddle;

    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_left)
    TextView tvLeft;

    @BindView(R.id.tv_middle)
    TextView tvMiddle;

    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * The list is stored as a Serializable under "_entity", and onActivityCreated reads it back
     * with the same key.
     */
    public static SptsTypeFragment instance(ArrayList<HomeSptsEntity> entityList) {
        SptsTypeFragment f = new SptsTypeFragment();
        Bundle b = new Bundle();
        b.putSerializable("_entity", entityList);
        f.setArguments(b);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_telnozo_home_spts_type, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null list leaves all three tiles untouched. A list shorter than three fills only the
        // leading slots, and entries beyond the third are ignored.
        ArrayList<HomeSptsEntity> dataList = (ArrayList<HomeSptsEntity>) getArguments().getSerializable("_entity");
        if (dataList != null) {
            if (dataList.size() >= 1) {
                // Declared final so the click listener can capture it; each slot captures its own
                // bean.
                final HomeSptsEntity bean = dataList.get(0);

                if (!bean.isEnable()) {
                    // 如果是未启用状态，改变图片色彩。
                    ColorMatrixColorFilter colorFilter = Extension.getColorFilter();
                    // The filter is only ever applied here and is not cleared anywhere in this
                    // class.
                    ivLeft.setColorFilter(colorFilter);
                }

                //图标
                ivLeft.setImageResource(bean.getDrawableId());
                rlLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // jump checks the enable flag again at click time, not only when the icon
                        // is styled.
                        jump(bean);
                    }
                });
            }

            if (dataList.size() >= 2) {
                final HomeSptsEntity bean = dataList.get(1);

                if (!bean.isEnable()) {
                    // 如果是未启用状态，改变图片色彩。
                    ColorMatrixColorFilter colorFilter = Extension.getColorFilter();
                    ivMiddle.setColorFilter(colorFilter);
                }

                //图标
                ivMiddle.setImageResource(bean.getDrawableId());
                rlMiddle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        jump(bean);
                    }
                });
            }

            if (dataList.size() >= 3) {
                final HomeSptsEntity bean = dataList.get(2);

                if (!bean.isEnable()) {
                    // 如果是未启用状态，改变图片色彩。
                    ColorMatrixColorFilter colorFilter = Extension.getColorFilter();
                    ivRight.setColorFilter(colorFilter);
                }

                //图标
                ivRight.setImageResource(bean.getDrawableId());
                rlRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        jump(bean);
                    }
                });
            }
        }
    }

    /**
     * 跳转
     *
     * @param bean
     */
    private void jump(HomeSptsEntity bean) {
        // Disabled tiles still have listeners, so they reach the else branch and show a toast
        // instead of navigating.
        if (bean.isEnable()) {
            // 可用。进行跳转。
            jumpActivity(bean);
        } else {
            Toast.makeText(getContext(), "该功能暂未开放", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 页面跳转。
     *
     * @param bean
     */
    private void jumpActivity(HomeSptsEntity bean) {
        // No navigation happens once the fragment is detached and getActivity returns null.
        if (getActivity() != null) {
            if (bean.isSpts()) {
                // This intent is built for every isSpts entry but is only started for the three
                // titles that set a site extra.
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("name", bean.getTitle());
                // A switch on a String compares with equals. A title matching none of the five
                // cases opens nothing, and a null title throws NullPointerException.
                switch (bean.getTitle()) {
                    case "地形地貌":
                        intent.putExtra("site", "http://www.webmap.cn/main.do?method=index");
                        getActivity().startActivity(intent);
                        break;
                    case "地面气象":
                        intent.putExtra("site", "http://www.nmc.cn/");
                        getActivity().startActivity(intent);
                        break;
                    case "空间天气":
                        // This title and the one for SeaActivity open their own activities with no
                        // extras, so the name put on intent is not passed to them.
                        Intent spaceWeatherIntent = new Intent(getActivity(), WebActivity.class);
                        spaceWeatherIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(spaceWeatherIntent);
                        break;
                    case "地震情况":
                        intent.putExtra("site", "http://www.cenc.ac.cn/");
                        getActivity().startActivity(intent);
                        break;
                    case "海洋情况":
                        Intent seaIntent = new Intent(getActivity(), SeaActivity.class);
                        seaIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(seaIntent);
                        break;
                }
            } else {
                // Entries that are not isSpts must supply an activity class through getClazz;
                // their type and title go along as extras.
                getActivity().startActivity(new Intent(getActivity(), bean.getClazz())
                        .putExtra("type", bean.getType())
                        .putExtra("name", bean.getTitle()));
            }
        }
    }
}
