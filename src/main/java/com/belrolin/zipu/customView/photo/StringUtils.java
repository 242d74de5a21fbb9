package com.belrolin.zipu.customView.photo;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Picks the image urls out of a post's html, and checks that form fields are filled in.
 */
public class StringUtils {
    private static final StringUtils INSTANCE = new StringUtils();
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?src\\s*=\\s*['\"]([^'\"]+)['\"]", Pattern.CASE_INSENSITIVE);

    public static StringUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The src of every img tag, in the order they appear in the html.
     */
    public String[] returnImageUrlsFromHtml(String html) {
        List<String> urls = new ArrayList<>();
        if (html != null) {
            Matcher matcher = IMG_SRC.matcher(html);
            while (matcher.find()) {
                urls.add(matcher.group(1));
            }
        }
        return urls.toArray(new String[urls.size()]);
    }

    /**
     * False, with a toast naming the field's hint, at the first empty field.
     */
    public static boolean checkEditText(Context context, EditText... editTexts) {
        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                CharSequence hint = editText.getHint();
                Toast.makeText(context, TextUtils.isEmpty(hint) ? "请填写完整" : hint, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }
}
