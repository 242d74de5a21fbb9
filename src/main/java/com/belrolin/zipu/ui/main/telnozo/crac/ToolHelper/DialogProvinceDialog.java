/*
 * A full-screen province picker that fills seven CRACGridViews, one per region list in the
 * CRACcityBean.ResBean given to the constructor. Each grid has a ChoiceDialogAdapter over the list
 * from one getter on that bean. Tapping a cell reads the item at the tapped position through the
 * same getter, hands its name and areaId to the OnCloseListener and dismisses the dialog. The
 * bean, the title and the listener are all read once in onCreate, so they must be in place before
 * the dialog is first shown.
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
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACcityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份选择的dialog
 */

public class DialogProvinceDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private String[] names;
    private TextView submitTxt;
    private String content;
    private TextView contentTxt;
    private ListView mList;
    private TextView cancelTxt;
    private String id;
    private String title;
    private TextView titleTxt;
    private String negativeName;
    private String positiveName;
    /**
     * Only the constructors that take a listener set this field. Otherwise a grid tap just
     * dismisses the dialog.
     */
    private OnCloseListener listener;
    private String xx;
    private ChoiceDialogAdapter mhuaBeiAdapter;
    private ChoiceDialogAdapter mdongBeiAdapter;
    private ChoiceDialogAdapter mhuaDongAdapter;
    private ChoiceDialogAdapter mzhongNanAdapter;
    private ChoiceDialogAdapter mxiNanAdapter;
    private ChoiceDialogAdapter mxiBeiAdapter;
    private ChoiceDialogAdapter mgangAoTaiAdapter;
    /**
     * The five-argument bean constructor replaces this value. With the other constructors,
     * initView reads from this empty ResBean instead.
     */
    private CRACcityBean.ResBean craccity = new CRACcityBean.ResBean();
    private List<CRACcity> huaBeiList = new ArrayList<CRACcity>();
    private List<CRACcity> dongBeiList = new ArrayList<CRACcity>();
    private List<CRACcity> huaDongList = new ArrayList<CRACcity>();
    private List<CRACcity> zhongNanList = new ArrayList<CRACcity>();
    private List<CRACcity> xiNanList = new ArrayList<CRACcity>();
    private List<CRACcity> xiBeiList = new ArrayList<CRACcity>();
    private List<CRACcity> gangAoTaiList = new ArrayList<CRACcity>();
    private CRACGridView mhuaBeiList;
    private CRACGridView mdongBeiList;
    private CRACGridView mhuaDongList;
    private CRACGridView mzhongNanList;
    private CRACGridView mxiNanList;
    private CRACGridView mxiBeiList;
    private CRACGridView mgangAoTaiList;
    private LinearLayout dialog_layout;
    /**
     * name and provinceid hold the values of the last tapped cell. Every grid tap overwrites them
     * just before the listener is called.
     */
    String name;
    String provinceid;

    public DialogProvinceDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public DialogProvinceDialog(Context context, int theme, String content) {
        super(context, theme);
        this.mContext = context;
        this.content = content;
    }

    public DialogProvinceDialog(Context context, int theme, String content, CRACcityBean.ResBean craccity, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.content = content;
        this.craccity = craccity;
        this.listener = listener;
    }

    public DialogProvinceDialog(Context context, int theme, String content, String[] names, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.content = content;
        this.names = names;
        this.listener = listener;
    }

    protected DialogProvinceDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    public DialogProvinceDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogProvinceDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public DialogProvinceDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    public DialogProvinceDialog setCanceledOnTouchOutsideUtil(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogProvinceDialog setCancelableUtil(boolean cancel) {
        setCancelable(cancel);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_crac_province_city);
        // Outside-touch and back-key cancelling are switched off on each first show, overriding
        // any earlier setCancelableUtil or setCanceledOnTouchOutsideUtil call.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Bottom gravity, MATCH_PARENT in both directions and zero decor padding together make the
        // window cover the whole screen, with no padding around the content.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
        initView();
    }

    private void initView() {
        contentTxt = (TextView) findViewById(R.id.content);
        titleTxt = (TextView) findViewById(R.id.title);
        mList = (ListView) findViewById(R.id.dialog_list);
        dialog_layout = (LinearLayout) findViewById(R.id.dialog_layout);
        // All seven region views must exist in dialog_crac_province_city. A missing id returns
        // null, and the setOnItemClickListener calls below would then throw.
        mhuaBeiList = (CRACGridView) findViewById(R.id.province_huabei);
        mdongBeiList = (CRACGridView) findViewById(R.id.province_dongbei);
        mhuaDongList = (CRACGridView) findViewById(R.id.province_huadong);
        mzhongNanList = (CRACGridView) findViewById(R.id.province_zhongnan);
        mxiNanList = (CRACGridView) findViewById(R.id.province_xinan);
        mxiBeiList = (CRACGridView) findViewById(R.id.province_xibei);
        mgangAoTaiList = (CRACGridView) findViewById(R.id.province_gangaotai);
        mhuaBeiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position comes from the grid and indexes the list from gethuaBeiList(), the same
                // list later given to mhuaBeiAdapter. For example, tapping the third cell reads
                // element 2.
                name = craccity.gethuaBeiList().get(position).getname();
                provinceid = craccity.gethuaBeiList().get(position).getareaId();
                if (listener!=null){
                    listener.onClick(DialogProvinceDialog.this,name,provinceid);
                }
                // Dismissal follows the callback, so the listener can still act on the open
                // dialog.
                DialogProvinceDialog.this.dismiss();
            }
        });
        // The remaining six handlers repeat the pattern above. Each reads from the getter that
        // backs its own grid's adapter, so a changed or added region needs its handler and its
        // adapter to use the same getter.
        mdongBeiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                name = craccity.getdongBeiList().get(position).getname();
                provinceid = craccity.getdongBeiList().get(position).getareaId();
                if (listener!=null){
                    listener.onClick(DialogProvinceDialog.this,name,provinceid);
                }
                DialogProvinceDialog.this.dismiss();
            }
        });
        mhuaDongList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                name = craccity.gethuaDongList().get(position).getname();
                provinceid = craccity.gethuaDongList().get(position).getareaId();
                if (listener!=null){
                    listener.onClick(DialogProvinceDialog.this,name,provinceid);
                }
                DialogProvinceDialog.this.dismiss();
            }
        });
        mzhongNanList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                name = craccity.getzhongNanList().get(position).getname();
                provinceid = craccity.getzhongNanList().get(position).getareaId();
                if (listener!=null){
                    listener.onClick(DialogProvinceDialog.this,name,provinceid);
                }
                DialogProvinceDialog.this.dismiss();
            }
        });
        mxiNanList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                name = craccity.getxiNanList().get(position).getname();
                provinceid = craccity.getxiNanList().get(position).getareaId();
                if (listener!=null){
                    listener.onClick(DialogProvinceDialog.this,name,provinceid);
                }
                DialogProvinceDialog.this.dismiss();
            }
        });
        mxiBeiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                name = craccity.getxiBeiList().get(position).getname();
                provinceid = craccity.getxiBeiList().get(position).getareaId();
                if (listener!=null){
                    listener.onClick(DialogProvinceDialog.this,name,provinceid);
                }
                DialogProvinceDialog.this.dismiss();
            }
        });
        mgangAoTaiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                name = craccity.getgangAoTaiList().get(position).getname();
                provinceid = craccity.getgangAoTaiList().get(position).getareaId();
                if (listener!=null){
                    listener.onClick(DialogProvinceDialog.this,name,provinceid);
                }
                DialogProvinceDialog.this.dismiss();
            }
        });

        // Each adapter gets the list returned by its region getter. As a result, the cell order on
        // screen matches the position the click handlers use.
        mhuaBeiAdapter = new ChoiceDialogAdapter(mContext,craccity.gethuaBeiList());
        mhuaBeiList.setAdapter(mhuaBeiAdapter);
        mdongBeiAdapter = new ChoiceDialogAdapter(mContext,craccity.getdongBeiList());
        mdongBeiList.setAdapter(mdongBeiAdapter);
        mhuaDongAdapter = new ChoiceDialogAdapter(mContext,craccity.gethuaDongList());
        mhuaDongList.setAdapter(mhuaDongAdapter);
        mzhongNanAdapter = new ChoiceDialogAdapter(mContext,craccity.getzhongNanList());
        mzhongNanList.setAdapter(mzhongNanAdapter);
        mxiNanAdapter = new ChoiceDialogAdapter(mContext,craccity.getxiNanList());
        mxiNanList.setAdapter(mxiNanAdapter);
        mxiBeiAdapter = new ChoiceDialogAdapter(mContext,craccity.getxiBeiList());
        mxiBeiList.setAdapter(mxiBeiAdapter);
        mgangAoTaiAdapter = new ChoiceDialogAdapter(mContext,craccity.getgangAoTaiList());
        mgangAoTaiList.setAdapter(mgangAoTaiAdapter);

        // A null or empty title leaves the layout's text unchanged.
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
       // Reports whatever xx and id hold, then dismisses whether or not a listener is set.
       if (listener != null) {
                listener.onClick(DialogProvinceDialog.this, xx, id);
            }
            dismiss();
    }

    public interface OnCloseListener {
        /**
         * For grid picks, name is the province name and provinceId is its areaId.
         */
        void onClick(Dialog dialog, String name, String provinceId);
    }   /**
     * 功  能：省份列表适配器
     */
    public class ChoiceDialogAdapter extends BaseAdapter {
        private Context mContext;
        private List<CRACcity> mChoiceList = new ArrayList<CRACcity>();

        /**
         * The adapter keeps the passed list itself rather than a copy, replacing the empty
         * ArrayList initialiser. Later changes to that list appear after notifyDataSetChanged.
         */
        public ChoiceDialogAdapter(Context mContext, List<CRACcity> mChoiceList) {
            this.mContext = mContext;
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
            // The position doubles as the item id, so an id stays tied to an item only while the
            // list order is unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChoiceDialogAdapter.AdapterHolder holder = null;
            // A new row is inflated, and its two TextViews cached in the tag, only when
            // convertView is null. Recycled rows reuse the cached views instead of calling
            // findViewById again.
            if (convertView == null) {
                holder = new ChoiceDialogAdapter.AdapterHolder();
                convertView = View.inflate(mContext, R.layout.dialog_crac_city_item, null);
                holder.tvName = (TextView) convertView.findViewById(R.id.nametext);
                holder.tvSum = (TextView) convertView.findViewById(R.id.sumtext);
                convertView.setTag(holder);
            } else {
                holder = (ChoiceDialogAdapter.AdapterHolder) convertView.getTag();
            }
            holder.tvName.setText(mChoiceList.get(position).getname());
            // Both branches set visibility, because a recycled row may still carry the previous
            // row's state. For example, managerNum "3" shows the count badge, while "0" or null
            // hides it.
            if (mChoiceList.get(position).getmanagerNum()!=null&&!mChoiceList.get(position).getmanagerNum().equals("0")){
                holder.tvSum.setVisibility(View.VISIBLE);
            }else {
                holder.tvSum.setVisibility(View.GONE);
            }
            // The text is set even when the badge is hidden, so a null managerNum clears any old
            // count left on a reused row.
            holder.tvSum.setText(mChoiceList.get(position).getmanagerNum());
            return convertView;
        }

        private class AdapterHolder {
            public TextView tvName;
            public TextView tvSum;
        }
    }
}
