/*
 * Shows a full-screen province picker anchored to the bottom of the window, with provinces grouped
 * into seven regional grids. Each grid is filled from one list of the CRACcityBean.ResBean passed
 * to the constructor. initView gives every grid a ChoiceDialogAdapter over its region's list and a
 * click handler that reads the tapped entry from that same list by position. A tap passes the
 * entry's name and area id to the OnCloseListener, if there is one, and then dismisses the dialog.
 * Because initView runs only when the dialog is first created, setTitle has to be called before
 * the first show.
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
 * 省份选择弹窗
 */
public class DialogSelectProvinceDialog extends Dialog implements View.OnClickListener{
    /**
     * Passed to every ChoiceDialogAdapter, which uses it to inflate the grid cells.
     */
    private Context mContext;
    private TextView titleTxt;//标题
    private TextView submitTxt;//确定按钮
    private TextView cancelTxt;//取消按钮
    private TextView contentTxt;//内容
    private String positiveName;//确定按钮文字
    private String negativeName;//取消按钮文字
    private String title;//标题内容
    private String content;//内容
    private String selectedName;//选择的名字

    private String[] names;
    private ListView mList;
    private LinearLayout dialog_layout;

    private ChoiceDialogAdapter mhuaBeiAdapter;// 华北
    private ChoiceDialogAdapter mdongBeiAdapter;//东北
    private ChoiceDialogAdapter mhuaDongAdapter;//华东
    private ChoiceDialogAdapter mzhongNanAdapter;//中南
    private ChoiceDialogAdapter mxiNanAdapter;//西南
    private ChoiceDialogAdapter mxiBeiAdapter;//西北
    private ChoiceDialogAdapter mgangAoTaiAdapter;//港澳台


    /**
     * Holds all seven region lists that the grids display and look up. This empty default is
     * replaced only by the constructor that takes a ResBean, and initView reads it when the dialog
     * is first shown.
     */
    private CRACcityBean.ResBean craccity = new CRACcityBean.ResBean();

    private List<CRACcity> huaBeiList = new ArrayList<>();
    private List<CRACcity> dongBeiList = new ArrayList<>();
    private List<CRACcity> huaDongList = new ArrayList<>();
    private List<CRACcity> zhongNanList = new ArrayList<>();
    private List<CRACcity> xiNanList = new ArrayList<>();
    private List<CRACcity> xiBeiList = new ArrayList<>();
    private List<CRACcity> gangAoTaiList = new ArrayList<>();

    private CRACGridView mhuaBeiList;//华北
    private CRACGridView mdongBeiList;//东北
    private CRACGridView mhuaDongList;//华东
    private CRACGridView mzhongNanList;//中南
    private CRACGridView mxiNanList;//西南
    private CRACGridView mxiBeiList;//西北
    private CRACGridView mgangAoTaiList;//港澳台

    private String id;
    /**
     * name and provinceid are overwritten by each grid tap just before the listener is called, so
     * they hold the most recent tapped entry.
     */
    String name;
    String provinceid;

    private OnCloseListener listener;

    public DialogSelectProvinceDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * No listener is set here, so a grid tap only records the entry and dismisses the dialog.
     */
    public DialogSelectProvinceDialog(Context context, int dialogTheme, String content) {
        super(context, dialogTheme);
        this.mContext = context;
        this.content = content;
    }

    /**
     * The only constructor that supplies the region data; the listener set here receives every
     * grid tap.
     */
    public DialogSelectProvinceDialog(Context context, int dialogTheme, String content, CRACcityBean.ResBean craccity, OnCloseListener listener) {
        super(context, dialogTheme);
        this.mContext = context;
        this.content = content;
        this.craccity = craccity;
        this.listener = listener;
    }

    public DialogSelectProvinceDialog(Context context, int dialogTheme, String content, String[] names, OnCloseListener listener) {
        super(context, dialogTheme);
        this.mContext = context;
        this.content = content;
        this.names = names;
        this.listener = listener;
    }

    protected DialogSelectProvinceDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    /**
     * The title is read once, in initView, and replaces the layout's title text only when it is
     * non-empty.
     */
    public DialogSelectProvinceDialog setTitle(String title){
        this.title = title;
        return this;
    }

    public DialogSelectProvinceDialog setPositiveButton(String name){
        this.positiveName = name;
        return this;
    }

    public DialogSelectProvinceDialog setNegativeButton(String name){
        this.negativeName = name;
        return this;
    }

    /**
     * onCreate later calls setCanceledOnTouchOutside(false) and setCancelable(false). A value set
     * through this helper or setCancelableUtil before the first show is therefore replaced when
     * the dialog is created.
     */
    public DialogSelectProvinceDialog setCanceledOnTouchOutsideUtil(boolean cancel){
        this.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogSelectProvinceDialog setCancelableUtil(boolean cancel){
        this.setCancelable(cancel);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_crac_province_city);

        // With both flags off, the back key and taps outside the dialog do not close it. It closes
        // only on a grid tap or an explicit dismiss call.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Bottom gravity with MATCH_PARENT width and height, plus zero decor padding, removes the
        // window's default inset so the layout fills the screen. setAttributes pushes the edited
        // params back to the window.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        // initView must run after setContentView, because findViewById searches the content view
        // that was just set.
        initView();

    }

    private void initView() {
        contentTxt = (TextView)findViewById(R.id.content);
        titleTxt = (TextView)findViewById(R.id.title);
        mList = (ListView)findViewById(R.id.dialog_list);
        dialog_layout = findViewById(R.id.dialog_layout);


        mhuaBeiList= (CRACGridView)findViewById(R.id.province_huabei);
        mdongBeiList= (CRACGridView)findViewById(R.id.province_dongbei);
        mhuaDongList= (CRACGridView)findViewById(R.id.province_huadong);
        mzhongNanList= (CRACGridView)findViewById(R.id.province_zhongnan);
        mxiNanList= (CRACGridView)findViewById(R.id.province_xinan);
        mxiBeiList= (CRACGridView)findViewById(R.id.province_xibei);
        mgangAoTaiList= (CRACGridView)findViewById(R.id.province_gangaotai);

        // Each handler indexes the same region getter that its grid's adapter was built from, so
        // position i names the cell that was shown. For example, tapping the third cell of
        // mhuaBeiList reads gethuaBeiList().get(2). The listener runs before dismiss, so it
        // receives the dialog while it is still showing.
        mhuaBeiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                name=craccity.gethuaBeiList().get(i).getname();
                provinceid=craccity.gethuaBeiList().get(i).getareaId();

                // A null listener still lets the tap record name and provinceid and close the
                // dialog.
                if (listener != null){
                    listener.onClick(DialogSelectProvinceDialog.this,name,provinceid);
                }
                DialogSelectProvinceDialog.this.dismiss();
            }
        });

        mdongBeiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                name=craccity.getdongBeiList().get(i).getname();
                provinceid=craccity.getdongBeiList().get(i).getareaId();

                if (listener != null){
                    listener.onClick(DialogSelectProvinceDialog.this,name,provinceid);
                }
                DialogSelectProvinceDialog.this.dismiss();
            }
        });
        mhuaDongList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                name=craccity.gethuaDongList().get(i).getname();
                provinceid=craccity.gethuaDongList().get(i).getareaId();

                if (listener != null){
                    listener.onClick(DialogSelectProvinceDialog.this,name,provinceid);
                }
                DialogSelectProvinceDialog.this.dismiss();
            }
        });
        mzhongNanList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                name=craccity.getzhongNanList().get(i).getname();
                provinceid=craccity.getzhongNanList().get(i).getareaId();

                if (listener != null){
                    listener.onClick(DialogSelectProvinceDialog.this,name,provinceid);
                }
                DialogSelectProvinceDialog.this.dismiss();
            }
        });
        mxiNanList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                name=craccity.getxiNanList().get(i).getname();
                provinceid=craccity.getxiNanList().get(i).getareaId();

                if (listener != null){
                    listener.onClick(DialogSelectProvinceDialog.this,name,provinceid);
                }
                DialogSelectProvinceDialog.this.dismiss();
            }
        });
        mxiBeiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                name=craccity.getxiBeiList().get(i).getname();
                provinceid=craccity.getxiBeiList().get(i).getareaId();

                if (listener != null){
                    listener.onClick(DialogSelectProvinceDialog.this,name,provinceid);
                }
                DialogSelectProvinceDialog.this.dismiss();
            }
        });
        mgangAoTaiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    name=craccity.getgangAoTaiList().get(i).getname();
                    provinceid=craccity.getgangAoTaiList().get(i).getareaId();

                if (listener != null){
                    listener.onClick(DialogSelectProvinceDialog.this,name,provinceid);
                }
                DialogSelectProvinceDialog.this.dismiss();
            }
        });

        // Adapters are attached after the click handlers. Each one wraps the list from the same
        // getter that its handler reads, which keeps the displayed positions and the looked-up
        // entries aligned.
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

        // A null or empty title leaves the text defined in the layout.
        if (!TextUtils.isEmpty(title)){
            titleTxt.setText(title);
        }

    }


    /**
     * Passes selectedName and id to the listener and then dismisses, in the same order the grid
     * handlers use.
     */
    @Override
    public void onClick(View view) {
        if (listener != null){
            listener.onClick(DialogSelectProvinceDialog.this,selectedName,id);
        }
        DialogSelectProvinceDialog.this.dismiss();
    }

    /**
     * Renders each CRACcity of one list as a name-only cell. The count and items come straight
     * from that list, and each item's id is its position.
     */
    public class ChoiceDialogAdapter extends BaseAdapter{
        private Context mContext;
        /**
         * The empty list assigned here is replaced by the constructor argument.
         */
        private List<CRACcity> mChoiceList = new ArrayList<CRACcity>();

        public ChoiceDialogAdapter(Context context,List<CRACcity> ChoiceList) {
            this.mContext = context;
            this.mChoiceList = ChoiceList;
        }

        @Override
        public int getCount() {
            return mChoiceList.size();
        }

        @Override
        public Object getItem(int i) {
            return mChoiceList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Position doubles as the id, so the ids are not stable if the list changes.
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // View-holder pattern: a new cell is inflated once and its TextViews are cached in the
            // tag, while a recycled cell reuses the cached views.
            AdapterHolder adapterHolder = null;
            if (view == null) {
                adapterHolder = new AdapterHolder();
                view = View.inflate(mContext, R.layout.dialog_crac_city_item, null);
                adapterHolder.tvName = (TextView) view.findViewById(R.id.nametext);
                adapterHolder.tvSum = (TextView) view.findViewById(R.id.sumtext);
                // sumtext is hidden only at inflation. Nothing shows it again, so recycled cells
                // keep it hidden.
                adapterHolder.tvSum.setVisibility(View.GONE);
                view.setTag(adapterHolder);
            } else {
                adapterHolder = (AdapterHolder) view.getTag();
            }

            // Only the name is rebound for each position, so a recycled cell shows the current
            // entry's name.
            adapterHolder.tvName.setText(mChoiceList.get(i).getname());

            return view;
        }

        private class AdapterHolder {
            public TextView tvName;
            public TextView tvSum;
        }
    }



    /**
     * Receives the dialog, the chosen name and its area id, and is called before the dialog is
     * dismissed.
     */
    public interface OnCloseListener{
        void onClick(Dialog dialog,String name,String id);
    }
}
