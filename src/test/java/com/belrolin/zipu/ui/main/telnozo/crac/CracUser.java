package com.belrolin.zipu.ui.main.telnozo.crac;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.testing.LocalServer;
import com.belrolin.zipu.testing.Ui;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * For the CRAC tests: a signed-in app user (SPUtils "_user_", "User_id") who has entered the
 * CRAC section as hobbyist ("_crac_user_") with the given certification status, the requests made and the
 * texts a screen shows.
 */
public final class CracUser {

    private CracUser() {
    }

    public static CRACLoginBean.ResBean signIn(String certStatus) {
        Ui.enableClicks();
        LoginBean.ResBean user = new LoginBean.ResBean();
        user.setId("7");
        user.setLoginName("13800000000");
        user.setName("张三");
        user.setPassword("secret");
        SPUtils.put("_user_", user);
        SPUtils.put("User_id", "7");
        CRACLoginBean.ResBean crac = new CRACLoginBean.ResBean();
        crac.setId("7");
        crac.setcertStatus(certStatus);
        crac.setcracManager("否");
        SPUtils.put("_crac_user_", crac);
        return crac;
    }

    /** The body of the next request (in order) made to a path ending with pathEnd. */
    public static String body(LocalServer local, String pathEnd) throws InterruptedException {
        while (true) {
            RecordedRequest request = local.next();
            if (request == null) {
                throw new AssertionError("no request to " + pathEnd);
            }
            if (request.getPath().split("\\?")[0].endsWith(pathEnd)) {
                return request.getBody().readUtf8();
            }
        }
    }

    /** The texts of the visible text views in view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
