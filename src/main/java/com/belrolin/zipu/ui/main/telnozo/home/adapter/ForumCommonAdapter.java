/*
 * Binds each forum thread to a list row: forum name, icon and time, poster name and avatar, a
 * title with optional tags, reply and favourite counts, a score string and up to three level icons
 * chosen from the stars value. The class is abstract, and a click on the favourite counter goes to
 * the subclass's commonAttach or commonUnAttach depending on the current favourite flag, so the
 * subclass decides what happens and how the row is refreshed. The isShowTop flag set at
 * construction decides whether pinned threads get their tag. A private helper fills a reply row
 * with the replier's avatar and a two-colour "name:text" string.
 */
package com.belrolin.zipu.ui.main.telnozo.home.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumReplyBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumThreadListBean;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.ImageUtils;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public abstract class ForumCommonAdapter extends BaseQuickAdapter<ForumThreadListBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's life; when false the pinned tag is never added, even if displayorder
     * is 1 or more.
     */
    private boolean isShowTop;
    /**
     * Uses the single item layout with no initial rows, so data must be supplied later through the
     * base adapter.
     */
    public ForumCommonAdapter(boolean isShowTop) {
        super(R.layout.item_telnozo_forum_discuz_find);
        this.isShowTop = isShowTop;
    }
    /**
     * Same layout, starting with dataList as the adapter's rows.
     */
    public ForumCommonAdapter(List<ForumThreadListBean> dataList, boolean isShowTop) {
        super(R.layout.item_telnozo_forum_discuz_find, dataList);
        this.isShowTop = isShowTop;
    }

    /**
     * Makes the reply container visible and fills it; message must be non-null because contains is
     * called on it directly.
     */
    private void handleReply(RelativeLayout relativeLayout,  ImageView avatarIv,  TextView contentTv,  ForumReplyBean replyBean) {
        relativeLayout.setVisibility(View.VISIBLE);
        ImageUtils.showImage(mContext,replyBean.getAvatar(),avatarIv,R.drawable.defineuser);

        String message = replyBean.getMessage();
        // A message holding the colour code #999999 keeps only its second blank-line-separated
        // piece, e.g. "A\n\nB\n\nC" becomes "B"; with no blank line the whole message stays.
        boolean hasReply = message.contains("#999999");
        if(hasReply){
            String[] msg = message.split("\n\n");
            if(msg.length >= 2) {
                message = msg[1];
            }
        }

        // Concatenating the Spanned from Html.fromHtml into a String keeps only its plain text, so
        // entities are decoded but HTML styling is dropped.
        String text = replyBean.getNickname() + ":" + Html.fromHtml(message);

        // The offset is the nickname length plus one for the colon, e.g. nickname "Tom" gives 4,
        // which separates "Tom:" from the message for the two colour and size pairs.
        contentTv.setText(Extension.changeTextColor(
                text,
                replyBean.getNickname() != null ? replyBean.getNickname().length() + 1 : 0,
                "#0A6BFD",16,
                "#999999",16));
    }

    /**
     * Runs for every bound row, including recycled ones, so each view touched here is set again on
     * every call.
     */
    @Override
    protected void convert(BaseViewHolder helper, ForumThreadListBean item) {
        helper.setText(R.id.tv_user_name,item.getNickname())
                .setText(R.id.tv_forum_name,item.getForumname());
        ImageUtils.showImage(mContext,item.getForumicon(),((ImageView )helper.getView(R.id.iv_forum_icon)),R.drawable.telnozo_morentu);

        helper.setText(R.id.tv_forum_time, Html.fromHtml(item.getDateline()));
        // Both tags are optional; digest and displayorder must be integer strings, because
        // parseInt throws NumberFormatException on null or non-numeric text.
        String tag = "";
        // 精华的标签
        int digest = Integer.parseInt(item.getDigest());
        if(digest >= 1) {
            tag = "【精华】";
        }
        // 置顶的标签
        int displayorder = Integer.parseInt(item.getDisplayorder());
        // The pinned tag is prepended, so a thread that is both gets "【置顶】【精华】" before the
        // subject.
        if(isShowTop && displayorder >= 1) {
            tag = "【置顶】" + tag;
        }
        // The subject is XML-unescaped before display, e.g. "&amp;" becomes "&".
        helper.setText(R.id.tv_title, tag + StringEscapeUtils.unescapeXml(item.getSubject()));

        helper.setText(R.id.tv_pl_num,item.getReplies());

        ImageUtils.showImage(mContext,item.getAvatar(),((ImageView )helper.getView(R.id.iv_avatar)),R.drawable.defineuser);

        TextView tv_sc_num = helper.getView(R.id.tv_sc_num);
        tv_sc_num.setText(item.getFavtimes());
        // The favourited image is shown only when isfavorite is exactly "1".
        tv_sc_num.setCompoundDrawablesWithIntrinsicBounds("1".equals(item.getIsfavorite())?R.mipmap.telnozo_lt_ysc:R.mipmap.telnozo_lt_sc,0,0,0);
        // The listener reads isfavorite at click time, not bind time, so after the subclass
        // updates the item the next click goes the other way: "0" calls commonAttach, and any
        // other value calls commonUnAttach.
        tv_sc_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if("0".equals(item.getIsfavorite())) { // 未收藏
                    commonAttach(item);
                } else {
                    commonUnAttach(item);
                }
            }
        });

        helper.setText(R.id.tv_score, mContext.getString(R.string.score,item.getCredits()));

        // All three level icons are hidden first because the row may be recycled from a thread
        // with more stars; each case then reveals only what it needs, and a null or "0" stars
        // value leaves all three hidden.
        helper.getView(R.id.iv_level1).setVisibility(View.INVISIBLE);
        helper.getView(R.id.iv_level2).setVisibility(View.INVISIBLE);
        helper.getView(R.id.iv_level3).setVisibility(View.INVISIBLE);
        if(item.getStars()!=null) {

            // Stars 1 to 10 map to one, two or three icons built from three drawables, e.g. "7"
            // shows djty, djyl and djxx in that order; any other non-null string, such as "11",
            // falls to default and shows three djty icons.
            switch (item.getStars()) {
                case "0":
                    break;
                case "1":
                    helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djxx);
                    break;
                case "2":
                    helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djyl);
                    break;
                case "3":
                    helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_level2).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djyl);
                    helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djxx);
                    break;
                case "4":
                    helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                    break;
                case "5":
                    helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_level2).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                    helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djxx);
                    break;
                case "6":
                    helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_level2).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                    helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djyl);
                    break;
                case "7":
                    helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_level2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_level3).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                    helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djyl);
                    helper.setImageResource(R.id.iv_level3, R.drawable.telnozo_lt_djxx);
                    break;
                case "8":
                    helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_level2).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                    helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djty);
                    break;
                case "9":
                    helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_level2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_level3).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                    helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djty);
                    helper.setImageResource(R.id.iv_level3, R.drawable.telnozo_lt_djxx);
                    break;
                case "10":
                    helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_level2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_level3).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                    helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djty);
                    helper.setImageResource(R.id.iv_level3, R.drawable.telnozo_lt_djyl);
                    break;
                default:
                    helper.getView(R.id.iv_level1).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_level2).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_level3).setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_level1, R.drawable.telnozo_lt_djty);
                    helper.setImageResource(R.id.iv_level2, R.drawable.telnozo_lt_djty);
                    helper.setImageResource(R.id.iv_level3, R.drawable.telnozo_lt_djty);
                    break;
            }
        }
    }

    /**
     * Called from the favourite counter's click when isfavorite is "0".
     */
    public abstract void commonAttach(ForumThreadListBean item);

    /**
     * Called from the same click for any isfavorite value other than "0".
     */
    public abstract void commonUnAttach(ForumThreadListBean item);
}
