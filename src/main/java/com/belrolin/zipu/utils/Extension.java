/*
 * Static helpers for screens: one reusable toast, request parameter maps, activity navigation that
 * carries a Serializable under ENTITY, and paging of list results into a BaseQuickAdapter. It also
 * sets up action bars and checks phone numbers, date ranges and frequency ranges. The date and
 * frequency checks show their own toast on failure, and each has an error variant that returns the
 * negation so callers can stop on true. Every message goes through toast, so all helpers share its
 * single static Toast instance.
 */
package com.belrolin.zipu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.DatePickerNodayDialog;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.RequestUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Extension {

    /**
     * Created lazily by toast() and never cleared, so it keeps the application context it was
     * built from for the life of the process.
     */
    private static Toast toast = null;
    public static final String TITLE = "_title";
    /**
     * Intent extra key under which both jump and jumpForResult store the Serializable entity; the
     * receiving activity must read it with this same key.
     */
    public static final String ENTITY = "_entity";
    public static final String ENTITY_SECOND = "_entity_second";
    /**
     * Hex strings in the form Color.parseColor accepts, so they can be passed as the color
     * arguments of changeTextColor.
     */
    public static final String COLOR_TELNOZO_BLUE = "#0A6BFD";
    public static final String COLOR_TELNOZO_GRAY = "#999999";
    /**
     * Allowed password characters: ASCII digits, lowercase and uppercase letters, and underscore.
     */
    public static final String PASSWORD_DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_";

    /**
     * Private constructor, so the class is used only through its static members.
     */
    private Extension() {
    }

    /**
     * Expects at least three ints and zero-pads the second and third to two digits while leaving
     * the first as is; for example {5, 3, 12} gives {"5", "03", "12"}.
     */
    public static String[] onDateSelected(int[] dates) {
        String[] dateLast = new String[3];
        dateLast[0] = dates[0] + "";
        dateLast[1] = dates[1] > 9 ? dates[1] + "" : "0" + dates[1];
        dateLast[2] = dates[2] > 9 ? dates[2] + "" : "0" + dates[2];
        return dateLast;
    }

    /**
     * Same padding as onDateSelected, joined with dashes: {5, 3, 12} gives "5-03-12". Dates with a
     * four-digit first element come out in the yyyy-MM-dd form that checkStartTimeAndEndTime
     * parses.
     */
    public static String onDateSelectedString(int[] dates) {
        String[] dateLast = new String[3];
        dateLast[0] = dates[0] + "";
        dateLast[1] = dates[1] > 9 ? dates[1] + "" : "0" + dates[1];
        dateLast[2] = dates[2] > 9 ? dates[2] + "" : "0" + dates[2];
        return dateLast[0] + "-" + dateLast[1] + "-" + dateLast[2];
    }

    /**
     * One Toast is reused for every call so a new message replaces the visible one instead of
     * queuing. It is built from the application context of the first context passed in and starts
     * with the text 操作成功. A null
     * message leaves the text unchanged from the last call.
     */
    public static void toast(Context context, String message) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), "操作成功", Toast.LENGTH_SHORT);
        }
        if (message != null) {
            toast.setText(message);
        }
        toast.show();
    }

    public static void toastOk(Context context) {
        toast(context, "操作成功");
    }

    public static void toastFail(Context context) {
        toast(context, "请求失败，请稍后重试");
    }

    /**
     * Builds a new mutable map on each call, with both numbers turned into decimal strings, so
     * callers can add more request fields to it.
     */
    public static Map<String, String> getDefaultParams(int pageNo, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("page_no", pageNo + "");
        map.put("page_size", pageSize + "");
        return map;
    }

    public static Map<String, String> getDefaultParams(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        return map;
    }

    /**
     * Combines the user_id entry with the two paging entries in one map; String.valueOf gives the
     * same text as the concatenation used above.
     */
    public static Map<String, String> getCloudDefaultParams(String userId, int pageNo, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("page_no", String.valueOf(pageNo));
        map.put("page_size", String.valueOf(pageSize));
        return map;
    }

    /**
     * Core navigation overload that the other jump variants delegate to. The entity is added only
     * when non-null, and each flag is added with addFlags, so the flags are OR-ed together. finish
     * is unboxed, so passing null throws NullPointerException.
     */
    public static void jump(Activity activity, Class clzz, Boolean finish, Serializable entity, Integer[] flags) {
        Intent intent = new Intent(activity, clzz);
        if (entity != null) {
            intent.putExtra(ENTITY, entity);
        }
        if (flags != null) {
            for (Integer i : flags) {
                intent.addFlags(i);
            }
        }
        activity.startActivity(intent);
        // The caller is finished only after startActivity, so the new activity is already
        // requested when the current one leaves the back stack.
        if (finish) {
            activity.finish();
        }
    }

    /**
     * With no flags given, varargs passes an empty array, which adds nothing.
     */
    public static void jump(Activity activity, Class clzz, Boolean finish, Integer... flags) {
        jump(activity, clzz, finish, null, flags);
    }

    public static void jump(Activity activity, Class clzz) {
        jump(activity, clzz, false, null, null);
    }

    public static void jump(Activity activity, Class clzz, Boolean finish, Serializable entity) {
        jump(activity, clzz, finish, entity, null);
    }

    public static void jump(Activity activity, Class clzz, Boolean finish) {
        jump(activity, clzz, finish, null, null);
    }

    /**
     * Puts each map entry as a String extra under its own key, skips a null or empty map, and
     * never finishes the calling activity.
     */
    public static void jump(Activity activity, Class clzz, Map<String, String> params) {
        Intent intent = new Intent(activity, clzz);
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        activity.startActivity(intent);
    }

    /**
     * Same intent building as jump, but the result comes back to this activity's onActivityResult
     * under requestCode; requestCode is unboxed, so null throws NullPointerException.
     */
    public static void jumpForResult(Activity activity, Class clzz, Integer requestCode, Serializable entity, Integer[] flags) {
        Intent intent = new Intent(activity, clzz);
        if (entity != null) {
            intent.putExtra(ENTITY, entity);
        }
        if (flags != null) {
            for (Integer i : flags) {
                intent.addFlags(i);
            }
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void jumpForResult(Activity activity, Class clzz, Integer requestCode) {
        jumpForResult(activity, clzz, requestCode, null, null);
    }

    public static void jumpForResult(Activity activity, Class clzz, Integer requestCode, Serializable entity) {
        jumpForResult(activity, clzz, requestCode, entity, null);
    }

    /**
     * 处理数据集合
     *
     * @param result         请求结果
     * @param entities       普通数据对象
     * @param context        上下文
     * @param totalPageCount 总页数
     * @param currentPageNum 当前页数
     * @param adapter        适配器
     * @return 下一次请求的页数
     */
    public static <T> int handleCollection(BaseResp result, List<T> entities, Context context, int totalPageCount, int currentPageNum, BaseQuickAdapter<T, BaseViewHolder> adapter) {
        // Returns the page number to request next. It is advanced only on a successful result, so
        // after an empty, network-error or failed response the caller requests the same page
        // again. currentPageNum is expected to start at 1, where data replaces the list instead of
        // being appended.
        if (RequestUtil.ok(result)) {
            // A total of 0 means the page count is unknown: later pages are appended while they
            // bring items, and the first empty page ends loading.
            if (totalPageCount == 0) {
                if (1 == currentPageNum) {
                    adapter.setNewData(entities);
                    adapter.loadMoreComplete();
                } else {
                    if (entities != null && entities.size() > 0) {
                        adapter.addData(entities);
                        adapter.setEnableLoadMore(true);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.setEnableLoadMore(false);
                        adapter.loadMoreEnd();
                    }
                }
            } else {
                // With a known total, for example 3 pages: page 2 calls loadMoreComplete, keeps
                // loading enabled, appends and returns 3; page 3 calls loadMoreEnd(false),
                // disables loading, appends and returns 4.
                if (currentPageNum >= totalPageCount) {
                    adapter.loadMoreEnd(false);
                } else {
                    adapter.loadMoreComplete();
                }
                adapter.setEnableLoadMore(currentPageNum < totalPageCount);
                if (1 == currentPageNum) {
                    adapter.setNewData(entities);
                } else if (currentPageNum <= totalPageCount) {
                    adapter.addData(entities);
                }
            }
            currentPageNum++;
        } else if (RequestUtil.empty(result)) {
            // Empty result: on the first page the list is cleared and the empty layout shown; on a
            // later page the user is told there is no more data and loading ends.
            adapter.setEnableLoadMore(false);
            if (1 == currentPageNum) {
                adapter.setNewData(null);
                View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_telnozo_empty, null);
                adapter.setEmptyView(emptyView);
            } else {
                toast(context, "没有更多数据");
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            }
        } else if (RequestUtil.netError(result)) {
            // A network error replaces the list only on the first page, using the empty layout
            // with its image and tip changed; on later pages the adapter is left as it is.
            if (1 == currentPageNum) {
                adapter.setNewData(null);
                adapter.setEnableLoadMore(false);
                View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_telnozo_empty, null);
                ImageView iv = (ImageView) emptyView.findViewById(R.id.iv_zt);
                iv.setImageResource(R.mipmap.telnozo_kzt_wwl);
                TextView tv = (TextView) emptyView.findViewById(R.id.tv_zt_tip);
                tv.setText("网络异常");
                adapter.setEmptyView(emptyView);
            }
        } else {
            // Any other response shows the server's message and ends the current load-more spinner
            // without disabling further loads.
            toast(context, result.getMsg());
            adapter.loadMoreComplete();
        }
        return currentPageNum;
    }

    /**
     * 显示actionbar
     *
     * @param activity                当前activity
     * @param imageViewLeft           左边的图标
     * @param imageViewLeftResourceId 左边的图标资源
     * @param textViewLeft            左边的文字
     * @param textViewLeftTip         左边的文字信息
     * @param textViewCenter          中间的文字
     * @param textViewCenterTip       中间的文字提示
     * @param imageViewRightOne       右边第一个的图标
     * @param imageViewRightOneResId  右边第一个的图标资源
     * @param imageViewRightTwo       右边第二个的图标
     * @param imageViewRightTwoResId  右边第二个的图标资源
     * @param textViewRight           右边的文字
     * @param textViewRightTip        右边的文字信息
     * @param rlSearch                搜索栏
     * @param listener                设置监听
     */
    public static void handleActionBar(final Activity activity
            , ImageView imageViewLeft, Integer imageViewLeftResourceId
            , TextView textViewLeft, String textViewLeftTip
            , TextView textViewCenter, String textViewCenterTip
            , ImageView imageViewRightOne, Integer imageViewRightOneResId
            , ImageView imageViewRightTwo, Integer imageViewRightTwoResId
            , TextView textViewRight, String textViewRightTip
            , RelativeLayout rlSearch, View.OnClickListener listener) {
        // Each part is shown only when both the view and its content are non-null; nothing is
        // hidden, so the layout's own default visibility stays in effect. The search bar, right
        // text and both right icons share one listener, so it must tell them apart by view id. The
        // left icon and left text always finish the activity, and the center title gets no click
        // handler.
        if (rlSearch != null) {
            rlSearch.setVisibility(View.VISIBLE);
            if (listener != null) {
                rlSearch.setOnClickListener(listener);
            }
        }
        if (textViewRight != null && textViewRightTip != null) {
            textViewRight.setText(textViewRightTip);
            textViewRight.setVisibility(View.VISIBLE);
            if (listener != null) {
                textViewRight.setOnClickListener(listener);
            }
        }
        if (imageViewRightTwo != null && imageViewRightTwoResId != null) {
            imageViewRightTwo.setImageResource(imageViewRightTwoResId);
            imageViewRightTwo.setVisibility(View.VISIBLE);
            if (listener != null) {
                imageViewRightTwo.setOnClickListener(listener);
            }
        }
        if (imageViewRightOne != null && imageViewRightOneResId != null) {
            imageViewRightOne.setImageResource(imageViewRightOneResId);
            imageViewRightOne.setVisibility(View.VISIBLE);
            if (listener != null) {
                imageViewRightOne.setOnClickListener(listener);
            }
        }
        if (textViewCenter != null && textViewCenterTip != null) {
            textViewCenter.setText(textViewCenterTip);
            textViewCenter.setVisibility(View.VISIBLE);
        }
        if (imageViewLeft != null && imageViewLeftResourceId != null) {
            imageViewLeft.setImageResource(imageViewLeftResourceId);
            imageViewLeft.setVisibility(View.VISIBLE);
            imageViewLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
        if (textViewLeft != null && textViewLeftTip != null) {
            textViewLeft.setText(textViewLeftTip);
            textViewLeft.setVisibility(View.VISIBLE);
            textViewLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
    }

    public static String hideMobile(String mobile) {
        return mobile;
    }


    /**
     * 手机号码正则验证
     */
    private static final String REGEX_MOBILE = "^((1[0-9][0-9]))\\d{8}$";

    /**
     * 手机号验证
     */
    public static boolean isMobile(Context context, String str, boolean showError) {
        // Compiles REGEX_MOBILE on each call and accepts exactly 11 digits that begin with 1, for
        // example "13812345678"; the toast appears only when the check fails and showError is
        // true.
        Pattern p = null;
        Matcher m = null;
        boolean result = false;
        p = Pattern.compile(REGEX_MOBILE);
        m = p.matcher(str);
        result = m.matches();
        if (!result && showError) {
            toast(context, "手机号格式不正确");
        }
        return result;
    }

    /**
     * 手机号验证 (格式不正确时返回true)
     */
    public static boolean isNotMobile(Context context, String str) {
        // Negation of the same pattern as isMobile, but never shows a toast; the context argument
        // is not used.
        Pattern p = null;
        Matcher m = null;
        boolean result = false;
        p = Pattern.compile(REGEX_MOBILE);
        m = p.matcher(str);
        result = !m.matches();
        return result;
    }

    /**
     * 身份证号码替换为*
     */
    public static String idCardReplaceWithStar(String idCard) {
        // Each digit that has four digits before it and two digits after it is starred, for
        // example "12345678" becomes "1234**78"; the first four and last two digits stay visible.
        // Null or empty input returns "".
        if (idCard == null || idCard.isEmpty()) {
            return "";
        }
        String originalRegEx = "(?<=\\d{4})\\d(?=\\d{2})";
        return replaceAction(idCard, originalRegEx);
    }

    /**
     * The second argument is a regular expression, not literal text; every match is replaced by a
     * single asterisk.
     */
    public static String replaceAction(String text, String replacestring) {
        return text.replaceAll(replacestring, "*");
    }

    /**
     * Preselects a year one less than the current one, the Calendar month as is (Calendar months
     * start at 0), and the day of month minus one. The listener is called when the confirm button
     * is pressed.
     */
    public static DatePickerDialog showDatePickerDialog(Context mActivity, DatePickerDialog.OnDateSelectedListener listener) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(mActivity);
        //设置点击确认按钮时选中的listener
        builder.setOnDateSelectedListener(listener);
        builder.setSelectYear(c.get(Calendar.YEAR) - 1);
        builder.setSelectMonth(c.get(Calendar.MONTH));
        builder.setSelectDay(c.get(Calendar.DATE) - 1);
        return builder.create();
    }

    /**
     * Same preselection as showDatePickerDialog, but for the DatePickerNodayDialog builder.
     */
    public static DatePickerNodayDialog showDatePickerNodayDialog(Context mActivity, DatePickerNodayDialog.OnDateSelectedListener listener) {
        Calendar c = Calendar.getInstance();
        DatePickerNodayDialog.Builder builder = new DatePickerNodayDialog.Builder(mActivity);
        //设置点击确认按钮时选中的listener
        builder.setOnDateSelectedListener(listener);
        builder.setSelectYear(c.get(Calendar.YEAR) - 1);
        builder.setSelectMonth(c.get(Calendar.MONTH));
        builder.setSelectDay(c.get(Calendar.DATE) - 1);
        return builder.create();
    }


    /**
     * 开始时间和结束时间比较
     */
    public static boolean checkStartTimeAndEndTime(Context context, String starttime, String endtime) {
        // Returns true when either value is null or empty, when the two strings are equal, or when
        // parsing fails, so only two parsable, different dates can be refused. Otherwise start
        // must be strictly before end, and a refusal shows a toast.
        if (starttime != null && !"".equals(starttime) && endtime != null && !"".equals(endtime)) {
            if (starttime.equals(endtime)) {
                return true;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date startDate = sdf.parse(starttime);
                Date endDate = sdf.parse(endtime);
                boolean result = startDate.before(endDate);
                if (!result) {
                    Extension.toast(context, "结束时间不能早于开始时间");
                }
                return result;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * 开始时间和结束时间比较 (不合法时返回true)
     */
    public static boolean errorStartTimeAndEndTime(Context context, String starttime, String endtime) {
        return !checkStartTimeAndEndTime(context, starttime, endtime);
    }

    /**
     * 频率校验 (合法时返回true)
     */
    public static boolean checkFrequency(Context context, String plsx, String plxx) {
        boolean result = false;
        // Returns true without checking when either value is null or empty. Non-numeric text is
        // refused with a toast.
        if (plsx != null && !"".equals(plsx) && plxx != null && !"".equals(plxx)) {
            Double d_plsx;
            Double d_plxx;
            try {
                d_plsx = Double.valueOf(plsx);
                d_plxx = Double.valueOf(plxx);
            } catch (NumberFormatException e) {
                Extension.toast(context, "频率格式不正确");
                return result;
            }
            // Checks run in a fixed order (lower bound range, upper bound range, decimal places,
            // then ordering) and only the first failure is toasted, so the user sees one message
            // at a time.
            if (d_plxx <= 0) {
                Extension.toast(context, "频率下限必须大于0");
            } else if (d_plxx > 100000) {
                Extension.toast(context, "频率下限不能大于100GHz");
            } else if (d_plsx <= 0) {
                Extension.toast(context, "频率上限必须大于0");
            } else if (d_plsx > 100000) {
                Extension.toast(context, "频率上限不能大于100GHz");
            } else {
                // The split with limit -1 keeps an empty fraction, so "5." counts as zero decimal
                // places; "1.1234567" has seven and is refused.
                if (plsx.contains(".")) {
                    String xs = plsx.split("\\.", -1)[1];
                    if (xs.length() > 6) {
                        Extension.toast(context, "频率上限小数点后不可超过6位");
                        return result;
                    }
                }
                if (plxx.contains(".")) {
                    String xs = plxx.split("\\.", -1)[1];
                    if (xs.length() > 6) {
                        Extension.toast(context, "频率下限小数点后不可超过6位");
                        return result;
                    }
                }
                // Equality is compared on the text, not the numbers: "100" and "100" pass, but
                // "100" above "100.0" falls to the numeric test, where 100 < 100 is false, so it
                // is refused with the ordering toast.
                if (plsx.equals(plxx)) {
                    result = true;
                } else {
                    if (d_plxx < d_plsx) {
                        result = true;
                    }
                    if (!result) {
                        Extension.toast(context, "频率下限不能高于频率上限");
                    }
                }
            }
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 频率校验 (不合法时返回true)
     */
    public static boolean errorFrequency(Context context, String plsx, String plxx) {
        return !checkFrequency(context, plsx, plxx);
    }

    /**
     * 修改字体颜色和大小
     *
     * @param text          数据
     * @param index         分隔位置
     * @param colorString1  左边文字颜色
     * @param size1         左边文字大小
     * @param colorString2  右边文字颜色
     * @param size2         右边文字大小
     */
    public static SpannableString changeTextColor(String text, int index, String colorString1, int size1, String colorString2, int size2) {
        // Splits text at index: [0, index) gets size1 and colorString1, and the rest gets size2
        // and colorString2. For example, "12.5元" with index 4 styles "12.5" and "元" differently.
        // When index is at or past the end, the whole text takes the first style. Sizes are in dp,
        // and Color.parseColor throws on a bad color string. Null or empty text returns an empty
        // SpannableString.
        if (text != null && !"".equals(text)) {
            SpannableString ss = new SpannableString(text);
            //设置字体前景色
            if (index >= text.length()) {
                ss.setSpan(new AbsoluteSizeSpan(size1, true), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体大小
                ss.setSpan(new ForegroundColorSpan(Color.parseColor(colorString1)), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                ss.setSpan(new AbsoluteSizeSpan(size1, true), 0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体大小
                ss.setSpan(new ForegroundColorSpan(Color.parseColor(colorString1)), 0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(size2, true), index, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体大小
                ss.setSpan(new ForegroundColorSpan(Color.parseColor(colorString2)), index, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return ss;
        }
        return SpannableString.valueOf("");
    }

    /**
     * 设备状态 改变成中文
     * A 空闲
     * B 使用中
     * C 异常
     * E 未使用
     * 其他 未知
     */
    public static String changeDeviceStatus(String charstr) {
        // Matching is exact and case-sensitive; null and any unlisted code, such as "a" or "D",
        // give 未知.
        String result;
        if ("A".equals(charstr)) {
            result = "空闲";
        } else if ("B".equals(charstr)) {
            result = "使用中";
        } else if ("C".equals(charstr)) {
            result = "异常";
        } else if ("E".equals(charstr)) {
            result = "未使用";
        } else {
            result = "未知";
        }
        return result;
    }

    /**
     * 黑白滤镜配置
     */
    @NonNull
    public static ColorMatrixColorFilter getColorFilter() {
        //创建颜色矩阵 //去色
        ColorMatrix cm = new ColorMatrix();
        // A saturation of 0 removes all color, so an image drawn with this filter appears in
        // grayscale; a new filter is built on each call.
        cm.setSaturation(0);
        return new ColorMatrixColorFilter(cm);
    }
}
