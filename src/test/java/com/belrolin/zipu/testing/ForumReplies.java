package com.belrolin.zipu.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrolin.zipu.ui.main.telnozo.bean.discuz.DiscuzLoginRespBean;
import com.belrolin.zipu.utils.SPUtils;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Headers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Forum (Discuz) requests all go to api/mobile/index.php and differ only in the query
 * (module=...), which LocalServer's path replies cannot tell apart. This answers by the longest key
 * found in path+query (e.g. "module=favthread&op=delete", "zhipu/app/getWebIp"), else 404, and
 * keeps each request's path, form body and Cookie header as "path body Cookie:..." in {@link #seen}.
 */
public class ForumReplies {

    public final List<String> seen = new CopyOnWriteArrayList<>();
    private final Map<String, String> replies = new LinkedHashMap<>();
    private final Map<String, String> cookies = new LinkedHashMap<>();

    public static ForumReplies on(LocalServer local) {
        final ForumReplies forum = new ForumReplies();
        local.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String line = request.getPath() + " " + decode(request.getBody().readUtf8()) + " Cookie:" + request.getHeader("Cookie");
                String best = null;
                synchronized (forum) {
                    forum.seen.add(line);
                    for (String key : forum.replies.keySet()) {
                        if (request.getPath().contains(key) && (best == null || key.length() > best.length())) {
                            best = key;
                        }
                    }
                    if (best == null) {
                        return new MockResponse().setResponseCode(404);
                    }
                    MockResponse response = new MockResponse().setBody(forum.replies.get(best));
                    return forum.cookies.containsKey(best) ? response.addHeader("Set-Cookie", forum.cookies.get(best)) : response;
                }
            }
        });
        return forum;
    }

    private static String decode(String body) {
        try {
            return URLDecoder.decode(body, "UTF-8");
        } catch (Exception e) {
            return body;
        }
    }

    public synchronized ForumReplies reply(String key, String json) {
        replies.put(key, json);
        return this;
    }

    /** As reply, with a Set-Cookie header. */
    public synchronized ForumReplies reply(String key, String json, String setCookie) {
        cookies.put(key, setCookie);
        return reply(key, json);
    }

    /** The first request seen whose path contains key, or null. */
    public synchronized String request(String key) {
        for (String line : seen) {
            if (line.split(" ")[0].contains(key)) {
                return line;
            }
        }
        return null;
    }

    /**
     * What the forum tab's login (module=loginandregister) leaves for the forum screens: the app
     * user 7, the forum user uid and the session headers.
     */
    public static void forumLogin(String uid) {
        SPUtils.put("User_id", "7");
        SPUtils.put("_discuz_user_", new Gson().fromJson("{\"member_uid\":\"" + uid + "\"}", DiscuzLoginRespBean.class));
        Hawk.put("Cookie", Headers.of());
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first shown TextView under view whose text is text, or null. */
    public static TextView withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
