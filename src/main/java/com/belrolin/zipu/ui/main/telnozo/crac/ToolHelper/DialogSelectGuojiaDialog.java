/*
 * Lets the user pick a country entry from a full-screen list and returns a display string plus the
 * entry id. A constructor supplies the header text, the entry list and the listener. Builder
 * setters must run before the first show, because onCreate inflates the layout and initView reads
 * the title once. onCreate makes the window fill the screen and disables cancelling, overriding
 * any earlier cancel settings. The row text and the reported string are built from the same three
 * fields in the same order, so the listener receives exactly the text the tapped row displayed.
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
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACTestGuojiaBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACTestGuojiaInfo;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACcity;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picker over the country entries in countries. A tap hands the listener the row's
 * combined text and the entry id, then closes the dialog.
 */
public class DialogSelectGuojiaDialog extends Dialog implements View.OnClickListener  {
    private Context mContext;
    private TextView titleTxt;
    private String title;
    private CRACTestGuojiaBean.ResBean countries = new CRACTestGuojiaBean.ResBean();
    private ListView mList;
    private CRACListView mListview;
    private String positiveName;
    private String negativeName;
    private String content;
    private TextView submitTxt;
    private TextView cancelTxt;
    private OnCloseListener listener;
    String name, countryId,chineseName,mcode,mText;
    String mId;
    private TextView contentTxt;
    private TextView titlename;
    private LinearLayout dialog_layout;
    private String type;
    private List<CRACcity> dongBeiList = new ArrayList<CRACcity>();
    private ChoiceDialogAdapter mAdapter;

    public DialogSelectGuojiaDialog(Context context) {
        super(context);
        mContext = context;
    }

    public DialogSelectGuojiaDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
    }

    public DialogSelectGuojiaDialog(Context context, int themeResId, String content, CRACTestGuojiaBean.ResBean countries, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
        this.countries = countries;
        this.listener = listener;
    }

    public DialogSelectGuojiaDialog(Context context, int themeResId, String content, String[] names, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
        this.names = names;
        this.listener = listener;
    }

    protected DialogSelectGuojiaDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    private String[] names;

    public DialogSelectGuojiaDialog setTitle(String title){
        this.title = title;
        return this;
    }


    public DialogSelectGuojiaDialog setPositiveButton(String name){
        this.positiveName = name;
        return this;
    }
    public DialogSelectGuojiaDialog setNegativeButton(String name){
        this.negativeName = name;
        return this;
    }
    public DialogSelectGuojiaDialog setCanceledOnTouchOutsideUtil(boolean set){
        this.setCanceledOnTouchOutside(set);
        return this;
    }

    public DialogSelectGuojiaDialog setCancelableUtil(boolean set){
        this.setCancelable(set);
        return this;
    }

    /**
     * onCreate runs when the dialog is first shown and after the builder calls, so its false
     * values win over anything set earlier through setCancelableUtil or
     * setCanceledOnTouchOutsideUtil.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_crac_card_select);

        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        // 底部全屏显示
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Both dimensions match the parent and the decor padding is zeroed, which removes the
        // default dialog inset so the list can span the whole window.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);

        initView();
    }



    private void initView(){
        titleTxt = (TextView)findViewById(R.id.title);

        mListview = (CRACListView) findViewById(R.id.dialog_listview);
        titlename = (TextView) findViewById(R.id.dialog_list_name);
        // Position i indexes countries.getList(), the same list the adapter shows, so the tapped
        // row and the reported entry match.
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //点击事件
                name = countries.getList().get(i).getenglishName();
                countryId = countries.getList().get(i).getid();
                chineseName=countries.getList().get(i).getchinese();
                mcode=countries.getList().get(i).getcode();
                // The parts are joined with no separator: code "A1", chineseName "B" and
                // englishName "C" give "A1BC". A null part appears as the text "null", because
                // Java string concatenation converts it that way.
                mText=mcode+chineseName+name;

                if (listener != null) {
                    // The listener receives the combined display string rather than englishName
                    // alone; the separate parts stay only in this dialog's fields.
                    listener.onClick(DialogSelectGuojiaDialog.this, mText, countryId);
                }
                // The dialog closes after the listener returns, even when no listener is set.
                dismiss();

            }
        });

        // The constructor's content fills the list header, while title goes to titleTxt only when
        // non-empty.
        titlename.setText(content);

        // The adapter reads the same countries.getList() as the click handler, which keeps row
        // positions and reported entries aligned.
        mAdapter = new ChoiceDialogAdapter(mContext,countries.getList());

        mListview.setAdapter(mAdapter);
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }



    public interface OnCloseListener{
        /**
         * text is the combined code, Chinese name and English name of the chosen entry, and id is
         * that entry's id.
         */
        void onClick(Dialog dialog,String text, String id);
    }

    private String xx,id;

    @Override
    public void onClick(View v) {

        if (listener != null) {
            listener.onClick(this, xx, id);
        }
        this.dismiss();
    }
    public class ChoiceDialogAdapter extends BaseAdapter {
        private List<CRACTestGuojiaInfo> mChoiceList = new ArrayList<>();
        private Context mContext;


        public ChoiceDialogAdapter(Context ctx,List<CRACTestGuojiaInfo> ChoiceList){
            mContext = ctx;
            mChoiceList = ChoiceList;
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
            // Ids equal positions, so the long argument in onItemClick matches the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //声明ViewHolde变量
            AdapterHolder holder = null;

            // A row is inflated and its single TextView looked up only when there is no view to
            // reuse; reused rows return their holder from the tag.
            if(convertView == null){
                //初始化holder
                holder = new AdapterHolder();
                convertView = View.inflate(mContext, R.layout.dialog_crac_test_card_item,null );
                //findViewbyId
                holder.tvName = (TextView) convertView.findViewById(R.id.nametext);
                //配置tag
                convertView.setTag(holder);
            }else {
                //赋值holder
                holder = (AdapterHolder)convertView.getTag();
            }

            // This concatenation repeats the one in the click handler. It runs on every call, so
            // recycled rows always show the current entry's text.
            holder.tvName.setText(mChoiceList.get(position).getcode()+mChoiceList.get(position).getchinese()+mChoiceList.get(position).getenglishName());

            return convertView;
        }

        private class AdapterHolder{
            public TextView tvName;
        }
    }
}
