/*
 * Shows a full-screen, bottom-anchored list of city entries taken from the ResBean passed to the
 * constructor, and reports the entry the user taps. The builder-style setters only store values.
 * They take effect only if called before the first show, because onCreate then inflates the layout
 * and initView reads them once. initView ties the grid's item clicks to the same list the adapter
 * displays, so a row position maps directly to an entry. A tap forwards that entry's name and
 * areaId to the OnCloseListener and then dismisses the dialog. The nested adapter renders each
 * entry's name into a reused row view.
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
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACcity;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACcityBean;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectCityDialog extends Dialog implements View.OnClickListener  {
    private Context mContext;
    private TextView titleTxt;
    private String title;
    private CRACcityBean.ResBean craccity = new CRACcityBean.ResBean();
    private CRACGridView mList;
    private String positiveName;
    private String negativeName;
    private String content;
    private TextView submitTxt;
    private TextView cancelTxt;
    private OnCloseListener listener;
    String name, areaId;

    private TextView contentTxt;

    private ChoiceDialogAdapter mAdapter;

    public DialogSelectCityDialog(Context context) {
        super(context);
        mContext = context;
    }

    public DialogSelectCityDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
    }

    public DialogSelectCityDialog(Context context, int themeResId, String content, CRACcityBean.ResBean craccity, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
        this.craccity = craccity;
        this.listener = listener;
    }

    public DialogSelectCityDialog(Context context, int themeResId, String content, String[] names, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.content = content;
        this.names = names;
        this.listener = listener;
    }

    protected DialogSelectCityDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    private String[] names;

    public DialogSelectCityDialog setTitle(String title){
        this.title = title;
        return this;
    }


    public DialogSelectCityDialog setPositiveButton(String name){
        this.positiveName = name;
        return this;
    }
    public DialogSelectCityDialog setNegativeButton(String name){
        this.negativeName = name;
        return this;
    }
    public DialogSelectCityDialog setCanceledOnTouchOutsideUtil(boolean set){
        this.setCanceledOnTouchOutside(set);
        return this;
    }

    public DialogSelectCityDialog setCancelableUtil(boolean set){
        this.setCancelable(set);
        return this;
    }



    /**
     * onCreate runs on the first show, after any builder calls, so values given earlier through
     * setCancelableUtil or setCanceledOnTouchOutsideUtil are replaced by false here; from then on,
     * Back and outside taps do not close the dialog unless the caller changes that again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_crac_city);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        // 底部全屏显示
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Matching the parent in both directions while zeroing the decor view padding removes the
        // default inset, so the layout reaches the window edges.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);

        initView();
    }



    private void initView(){
        contentTxt = (TextView) findViewById(R.id.content);
        titleTxt = (TextView)findViewById(R.id.title);
        mList = (CRACGridView)findViewById(R.id.dialog_list);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //点击事件
                name = craccity.getList().get(i).getname();
                areaId = craccity.getList().get(i).getareaId();
                if (listener != null) {
                    listener.onClick(DialogSelectCityDialog.this, name, areaId);
                }
                // Dismissal follows the listener call whether or not a listener is set, so one tap
                // both reports and closes.
                dismiss();

            }
        });

        contentTxt.setText(content);

        // The adapter and the click handler both read craccity.getList(), which keeps positions
        // aligned as long as that call yields the same list.
        mAdapter = new ChoiceDialogAdapter(mContext,craccity.getList());
        mList.setAdapter(mAdapter);

        // The title replaces the layout's text only when non-empty; null or "" leaves the layout
        // default.
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }



    public interface OnCloseListener{
        /**
         * Receives the dialog, then the chosen entry's name and its areaId, in that order.
         */
        void onClick(Dialog dialog , String name, String id);
    }

    private String xx,id;

    @Override
    public void onClick(View v) {

        if (listener != null) {
            listener.onClick(this, xx, id);
        }
        this.dismiss();
    }

    /**
     * Item ids equal positions, so the long id passed to onItemClick always equals the position i.
     */
    public class ChoiceDialogAdapter extends BaseAdapter{
        private List<CRACcity> mChoiceList = new ArrayList<>();
        private Context mContext;


        public ChoiceDialogAdapter(Context ctx,List<CRACcity> ChoiceList){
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //声明ViewHolde变量
            AdapterHolder holder = null;

            // Views are inflated and looked up only when there is no row to reuse; otherwise the
            // holder comes back from the tag. tvSum is hidden at inflation and never shown again,
            // so reused rows keep it hidden.
            if(convertView == null){
                //初始化holder
                holder = new AdapterHolder();
                convertView = View.inflate(mContext, R.layout.dialog_crac_city_item,null );
                //findViewbyId
                holder.tvName = (TextView) convertView.findViewById(R.id.nametext);
                holder.tvSum=(TextView) convertView.findViewById(R.id.sumtext);
                holder.tvSum.setVisibility(View.GONE);
                //配置tag
                convertView.setTag(holder);
            }else {
                //赋值holder
                holder = (AdapterHolder)convertView.getTag();
            }

            // The name is set on every call, including reused rows, so a recycled view never keeps
            // a previous entry's text.
            holder.tvName.setText(mChoiceList.get(position).getname());

            return convertView;
        }

        private class AdapterHolder{
            public TextView tvName;
            public TextView tvSum;
        }
    }
}
