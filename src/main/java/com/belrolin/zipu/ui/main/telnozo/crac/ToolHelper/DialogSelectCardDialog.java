/*
 * A full-screen, bottom-anchored card picker that lists the entries of a TestCardBean.ResBean in
 * one CRACListView. initView labels the list with the content string, builds a ChoiceDialogAdapter
 * over cards.getList() and wires item taps. A tap passes the tapped card's name, id and type to
 * the OnCloseListener and then dismisses the dialog. The bean, content, title and listener are
 * read once in onCreate, so they must be set before the first show.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACcity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.TestCardBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.TestCardInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片选择的dialog
 */

public class DialogSelectCardDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private String[] names;
    private TextView submitTxt;
    private String content;
    private TextView contentTxt;
    private ListView mList;
    private TextView cancelTxt;
    private String id;
    private String type;
    private String title;
    private TextView titleTxt;
    private String negativeName;
    private String positiveName;
    /**
     * Only the constructors that take a listener set this field. Otherwise a tap just dismisses
     * the dialog.
     */
    private OnCloseListener listener;
    private String xx;
    private ChoiceDialogAdapter mAdapter;
    /**
     * The five-argument card constructor replaces this value. The other constructors leave this
     * empty ResBean for initView to read.
     */
    private TestCardBean.ResBean cards = new TestCardBean.ResBean();
    private List<CRACcity> dongBeiList = new ArrayList<CRACcity>();
    private CRACListView mListview;
    private TextView titlename;
    private LinearLayout dialog_layout;
    /**
     * name, cardId and mtype hold the last tapped card's values. Each tap overwrites them just
     * before the callback.
     */
    String name;
    String cardId, mtype;

    public DialogSelectCardDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public DialogSelectCardDialog(Context context, int theme, String content) {
        super(context, theme);
        this.mContext = context;
        this.content = content;
    }

    public DialogSelectCardDialog(Context context, int theme, String content, TestCardBean.ResBean cards, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.content = content;
        this.cards = cards;
        this.listener = listener;
    }

    public DialogSelectCardDialog(Context context, int theme, String content, String[] names, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.content = content;
        this.names = names;
        this.listener = listener;
    }

    protected DialogSelectCardDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    public DialogSelectCardDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogSelectCardDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public DialogSelectCardDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    public DialogSelectCardDialog setCanceledOnTouchOutsideUtil(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogSelectCardDialog setCancelableUtil(boolean cancel) {
        setCancelable(cancel);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_crac_card_select);
        // Cancelling by outside touch and by back key is switched off on each first show,
        // overriding any earlier setCancelableUtil or setCanceledOnTouchOutsideUtil call.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Bottom gravity, full width and height, and zero decor padding together make the window
        // fill the screen, with no padding around the list.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
        initView();
    }

    private void initView() {
        titleTxt = (TextView) findViewById(R.id.title);
        mListview = (CRACListView) findViewById(R.id.dialog_listview);
        titlename = (TextView) findViewById(R.id.dialog_list_name);
        // position indexes cards.getList(), the same list the adapter shows. The listener
        // receives the card's name, id and type before the dialog dismisses.
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                name = cards.getList().get(position).getname();
                cardId = cards.getList().get(position).getid();
                mtype = cards.getList().get(position).gettype();
                if (listener != null) {
                    listener.onClick(DialogSelectCardDialog.this, name, cardId,mtype);
                }
                DialogSelectCardDialog.this.dismiss();
            }
        });
        // The content string given to the constructor becomes the heading above the list. A null
        // content leaves the heading empty.
        titlename.setText(content);

        // The adapter and the click handler both read cards.getList(). Positions therefore match
        // only as long as that getter returns the same contents on each call.
        mAdapter = new ChoiceDialogAdapter(mContext, cards.getList());
        mListview.setAdapter(mAdapter);
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
       // Reports whatever xx, id and type hold, then dismisses whether or not a listener is set.
       if (listener != null) {
                listener.onClick(DialogSelectCardDialog.this, xx, id,type);
            }
            dismiss();
    }

    public interface OnCloseListener {
        /**
         * cardId carries the card id, and type carries the card's type.
         */
        void onClick(Dialog dialog, String name, String cardId,String type);
    }   /**
     * 功  能：卡片列表适配器
     */
    public class ChoiceDialogAdapter extends BaseAdapter {
        private Context mContext;
        private List<TestCardInfoBean> mChoiceList = new ArrayList<TestCardInfoBean>();

        public ChoiceDialogAdapter(Context mContext, List<TestCardInfoBean> mChoiceList) {
            this.mContext = mContext;
            // The adapter keeps the passed list itself, replacing the empty ArrayList initialiser.
            // Later changes to that list show after notifyDataSetChanged.
            this.mChoiceList = mChoiceList;
        }

        @Override
        public int getCount() {
            return mChoiceList.size();
        }

        @Override
        public Object getItem(int position) {
            return mChoiceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id, so an id stays tied to a card only while the
            // list order is unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AdapterHolder holder = null;
            // Only a fresh row is inflated and its name TextView cached in the tag. Because a row
            // shows nothing but the name, setting that name on every call fully refreshes a
            // recycled row.
            if (convertView == null) {
                holder = new AdapterHolder();
                convertView = View.inflate(mContext, R.layout.dialog_crac_test_card_item, null);
                holder.tvName = (TextView) convertView.findViewById(R.id.nametext);
                convertView.setTag(holder);
            } else {
                holder = (AdapterHolder) convertView.getTag();
            }
            holder.tvName.setText(mChoiceList.get(position).getname());
            return convertView;
        }

        private class AdapterHolder {
            public TextView tvName;
        }
    }
}
