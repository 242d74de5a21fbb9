/*
 * Builds the personal page in code: a header showing the user's name, then one tappable row per
 * entry of TITLES, each launching the matching class from SCREENS. onResume rereads the stored
 * user so that an edited name shows on return.
 */
package com.belrolin.zipu.ui.main.telnozo.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoEditUserInfoActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoFeedbackActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoRecentMessageActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoScoreActivity;
import com.belrolin.zipu.ui.main.telnozo.home.activity.TelnozoSettingActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;

/**
 * 个人中心：the stored user's name, then one row per personal screen (profile, recent
 * conversations, feedback, points, settings). The name is read again on resume, after editing.
 */
public class UserCenterFragment extends TelnozoBaseFragment {

    /**
     * TITLES and SCREENS pair by index: row i shows TITLES[i] and opens SCREENS[i]. The loop runs
     * over TITLES, so SCREENS needs at least as many entries or building the view throws
     * ArrayIndexOutOfBoundsException. Keep both arrays in the same order.
     */
    private static final String[] TITLES = {"个人信息", "最近会话", "意见反馈", "积分排行", "设置"};
    private static final Class[] SCREENS = {TelnozoEditUserInfoActivity.class, TelnozoRecentMessageActivity.class,
            TelnozoFeedbackActivity.class, TelnozoScoreActivity.class, TelnozoSettingActivity.class};

    /**
     * Kept as a field because onResume, not onCreateView, sets its text.
     */
    private TextView nameTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        nameTv = new TextView(getContext());
        nameTv.setTextSize(20);
        nameTv.setTextColor(Color.WHITE);
        // Color.parseColor throws IllegalArgumentException if the constant is not a valid colour
        // string.
        nameTv.setBackgroundColor(Color.parseColor(Extension.COLOR_TELNOZO_BLUE));
        nameTv.setPadding(40, 80, 40, 80);
        layout.addView(nameTv);
        for (int i = 0; i < TITLES.length; i++) {
            // Copied into a final local so that each anonymous listener keeps its own screen; the
            // loop index i cannot be captured because it changes.
            final Class screen = SCREENS[i];
            TextView row = new TextView(getContext());
            row.setText(TITLES[i]);
            row.setTextSize(16);
            row.setTextColor(Color.BLACK);
            row.setPadding(40, 40, 40, 40);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Extension.jump(getActivity(), screen);
                }
            });
            layout.addView(row);
        }
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(layout);
        return scrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the user stored under "_user_", passing null as the default.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        // With no stored user, the header keeps its previous text, which is empty before any user
        // has been shown.
        if (user != null) {
            // A non-null name is shown even if it is empty; only a null name falls back to the
            // login name.
            nameTv.setText(user.getName() != null ? user.getName() : user.getLoginName());
        }
    }
}
