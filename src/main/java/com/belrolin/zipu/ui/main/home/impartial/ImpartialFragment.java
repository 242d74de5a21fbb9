package com.belrolin.zipu.ui.main.home.impartial;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrolin.zipu.R;

/**
 * One page (2G, 3G or 4G) of 公众移动服务. The pages are created without arguments and no request
 * backs them, so each shows the empty state.
 */
public class ImpartialFragment extends Fragment {
    public static ImpartialFragment newInstance(boolean empty) {
        return new ImpartialFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_telnozo_empty, container, false);
        ((ImageView) view.findViewById(R.id.iv_zt)).setImageResource(R.mipmap.telnozo_kzt_wnr);
        ((TextView) view.findViewById(R.id.tv_zt_tip)).setText("暂无数据");
        return view;
    }
}
