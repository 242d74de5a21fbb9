/*
 * Shows a full-screen, bottom-anchored grid of cities and reports the tapped city's name and area
 * id to an OnCloseListener, then closes. The city list comes from the CRACcityBean.ResBean passed
 * to the constructor. ChoiceDialogAdapter renders each entry with its name and a count, and hides
 * the count when it is "0" or null. Title and content are stored before show and applied by
 * initView during onCreate.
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

public class DialogCityDialog extends Dialog implements View.OnClickListener {

    private TextView titleTxt;
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;

    private String id;
    private String xx;

    /**
     * Overwritten on every item tap with the tapped city's values just before they are reported.
     */
    String areaId;
    String name;
    private String title;
    private String content;
    private String negativeName;
    private String positiveName;

    private OnCloseListener listener;

    private Context mContext;
    private String[] names ;

    private CRACGridView mList;
    /**
     * Starts as a new empty ResBean and is replaced only by the constructor that takes a ResBean.
     * initView builds the adapter from its list.
     */
    private CRACcityBean.ResBean craccity = new CRACcityBean.ResBean();
    private ChoiceDialogAdapter mAdapter;

    public DialogCityDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public DialogCityDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    public DialogCityDialog(Context context, int themeResId, String content,CRACcityBean.ResBean crac,OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.craccity = crac;
        this.listener = listener;
    }

    public DialogCityDialog(Context context, int themeResId, String content,String[] names,OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.names = names;
        this.listener = listener;
    }

    protected DialogCityDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }


    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so the text goes
     * to the layout's title view.
     */
    public DialogCityDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogCityDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public DialogCityDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }


    //设置点击外面是否消失
    public DialogCityDialog setCanceledOnTouchOutsideUtil(boolean cancel) {
        this.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogCityDialog setCancelableUtil(boolean cancel) {
        this.setCancelable(cancel);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_crac_city);
        // onCreate runs on the first show, so these calls override any earlier setCancelableUtil
        // or setCanceledOnTouchOutsideUtil.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Bottom gravity, MATCH_PARENT in both directions and zero decor padding make the window
        // fill the screen instead of taking the theme's dialog size.
        WindowManager.LayoutParams params = getWindow()
                .getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);//设置弹窗的宽高

        initView();
    }
    private void initView() {
        contentTxt = (TextView) findViewById(R.id.content);
        titleTxt = (TextView) findViewById(R.id.title);
        mList = (CRACGridView) findViewById(R.id.dialog_list);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the entry by position from craccity's list, which is the same list object
                // the adapter shows, so positions match. The listener runs before dismiss, so the
                // dialog is still showing during the callback.
                name = craccity.getList().get(position).getname();
                areaId = craccity.getList().get(position).getareaId();
                if (listener != null)
                    listener.onClick(DialogCityDialog.this,name,areaId);
                dismiss();

            }
        });
        contentTxt.setText(content);
        // The adapter keeps the list reference, not a copy, so later changes to craccity's list
        // appear after notifyDataSetChanged.
        mAdapter = new ChoiceDialogAdapter(mContext, craccity.getList());
        mList.setAdapter(mAdapter);

        if (!TextUtils.isEmpty(this.title)){
            titleTxt.setText(this.title);
        }
    }

    @Override
    public void onClick(View v) {
        // Reports the xx and id fields, then dismisses even when no listener is set.
        if (listener != null)
            listener.onClick(this,xx,id);
        this.dismiss();
    }
    public class ChoiceDialogAdapter extends BaseAdapter {

        private Context mContext;
        private List<CRACcity> mChoiceList = new ArrayList<>();

        /**
         * Replaces the initial empty ArrayList with the caller's list.
         */
        public ChoiceDialogAdapter(Context context, List<CRACcity> choiceList) {
            this.mContext = context;
            this.mChoiceList = choiceList;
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
            // Positions serve as ids, so an entry's id changes if the list order changes.
            return position;
        }



        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            AdapterHolder holder;
            // Inflates dialog_crac_city_item only when no recycled view is passed in. The two
            // TextViews are kept in an AdapterHolder tag, so reused rows skip findViewById.
            if (view == null){
                holder = new AdapterHolder();
                view = View.inflate(mContext, R.layout.dialog_crac_city_item, null);
                holder.tvName = (TextView)view.findViewById(R.id.nametext);
                holder.tvSum = (TextView) view.findViewById(R.id.sumtext);
                view.setTag(holder);
            } else {
                holder = (AdapterHolder)view.getTag();
            }
            holder.tvName.setText(mChoiceList.get(position).getname());
            // Visibility is set in both branches because a recycled row may still carry the
            // previous row's state. "0".equals is tested first and returns false for null, and the
            // explicit null test then hides the count.
            if ("0".equals(mChoiceList.get(position).getmanagerNum()) || mChoiceList.get(position).getmanagerNum() == null){
                holder.tvSum.setVisibility(View.GONE);
            }else {
                holder.tvSum.setVisibility(View.VISIBLE);
            }

            holder.tvSum.setText(mChoiceList.get(position).getmanagerNum());
            return view;
        }

        private class AdapterHolder{
            public TextView tvName;
            public TextView tvSum;
        }
    }

    /**
     * name is the city name and areaId is its area id.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, String name, String areaId);
    }
}
