package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.chat.service.ChatService;
import me.telnozo.chat.serviceimpl.ChatServiceImpl;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.model.Server;
import me.telnozo.daolibrary.util.GreenDaoManager;

/**
 * 消息：the chat module's recent conversations and, under 通讯录, its contact directory, as
 * ChatServiceImpl hands them out, inside this fragment. The chat list reads the logged-in chat
 * user, which login stores; the chat server's addresses are asked here, stored as the Server row,
 * and the chat socket then connects.
 */
public class MessageFragment extends TelnozoBaseFragment implements HttpOnNextListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(getContext());
        for (final String tab : new String[]{"消息", "通讯录"}) {
            TextView tabView = new TextView(getContext());
            tabView.setText(tab);
            tabView.setPadding(40, 24, 40, 24);
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getChildFragmentManager().beginTransaction().replace(R.id.fragment_content, "消息".equals(tab)
                            ? new ChatServiceImpl().getRecentMessageFragment() : new ChatServiceImpl().getContactFragment()).commit();
                }
            });
            bar.addView(tabView);
        }
        root.addView(bar);
        FrameLayout layout = new FrameLayout(getContext());
        layout.setId(R.id.fragment_content);
        root.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_content, new ChatServiceImpl().getRecentMessageFragment()).commit();
        }
        CommonApi serverApi = new CommonApi(this, (RxAppCompatActivity) getActivity());
        serverApi.setShowProgress(false);
        serverApi.getServer("");
    }

    @Override
    public void onNext(String result, String method) {
        ResponseData responseData = new Gson().fromJson(result, ResponseData.class);
        if ("C10000".equals(responseData.getCode())) {
            try {
                String data = DES3.decode((String) responseData.getData(), AppUtil.getDeviceId(getActivity()).substring(0, 8));
                GreenDaoManager.getInstance().getDaoSession().getServerDao().deleteAll();
                GreenDaoManager.getInstance().getDaoSession().getServerDao().insert(new Gson().fromJson(data, Server.class));
                ChatService.webSocketConnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        e.printStackTrace();
    }
}
