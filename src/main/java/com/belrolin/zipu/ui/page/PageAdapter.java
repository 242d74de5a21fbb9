/*
 * Builds each welcome page. It loads the item's image from its URL and shows the entry button only
 * on the last page, using the count PageActivity stored in AppConstants.SIZE. Tapping the button
 * picks the next screen from the stored User_id and _user_ entries, then finishes the hosting
 * activity. The context passed in must be that Activity.
 */
package com.belrolin.zipu.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.allure.lbanners.LMBanners;
import com.allure.lbanners.adapter.LBaseAdapter;
import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.systemConstant.AppConstants;
import com.belrolin.zipu.ui.main.home.bean.ShowimageBean;
import com.belrolin.zipu.ui.main.telnozo.TelnozoHomeActivity;
import com.belrolin.zipu.ui.main.telnozo.login.TelnozoLoginActivity;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;

import me.telnozo.chat.service.ChatService;
import me.telnozo.chat.service.HeartService;

//引导页Adapter
public class PageAdapter implements LBaseAdapter<ShowimageBean.ResBean.ListBean> {
    @Override
    public View getView(final LMBanners lBanners, final Context context, int position, final ShowimageBean.ResBean.ListBean data) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_pagead_item, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.advertise_image);
        ImageUtils.showImage(context, data.getUrl(), imageView);
        Button jinBtn = (Button) inflate.findViewById(R.id.jin);
        // The button is made visible only when position equals SIZE − 1; for example, with SIZE 4
        // that is position 3. Other pages keep the layout's default visibility. A wrong or stale
        // SIZE moves or hides the button.
        if (position == AppConstants.SIZE - 1) {
            jinBtn.setVisibility(View.VISIBLE);

        }
        jinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast throws ClassCastException if the banner's context is not an Activity.
                Activity activity = (Activity) context;
                String uMessage = activity.getIntent().getStringExtra("uMessage");
                // With a User_id, chat connects and HeartService starts through plain startService
                // before any navigation.
                if (!SPUtils.get("User_id", "").equals("")) {
                    ChatService.webSocketConnect();
                    context.startService(new Intent(context, HeartService.class));
                    LoginBean.ResBean user = SPUtils.get("_user_", null);
                    // When no _user_ object is saved, the user goes to login; otherwise to the
                    // home screen. Both routes forward uMessage when present.
                    if (user == null) {
                        Intent intent = new Intent(context, TelnozoLoginActivity.class);
                        if (uMessage != null)
                            intent.putExtra("uMessage", uMessage);
                        activity.startActivity(intent);
                        activity.finish();
                    } else {
                        Intent intent = new Intent(context, TelnozoHomeActivity.class);
                        if (uMessage != null)
                            intent.putExtra("uMessage", uMessage);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                } else {
                    // Without a User_id, the login screen opens with FLAG_ACTIVITY_NEW_TASK and
                    // without uMessage.
                    Intent intent = new Intent(context, TelnozoLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        });
        return inflate;
    }
}
