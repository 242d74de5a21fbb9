/*
 * Shows the signed-in user's equipment and antenna lists, which come from one request, and lets
 * the user delete rows or add equipment; it can also act as a picker that returns a chosen name to
 * its caller. onCreate binds the views, reads the "add" extra into key, then requestData posts the
 * user id and builds an EquipmentAdapter and a MastAdapter from the two lists in the reply. Each
 * adapter tags its delete view with the row position, the delete listeners copy that tag into ID,
 * and on code 10000 the delete methods remove the row and attach a fresh adapter. Returning with
 * RESULT_OK from the add screen reloads both lists.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACHamAntenna;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACHamEquipment;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACHamEquipmentBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CRACHamMyEquipmentActivity extends CRACBaseActivity {
    /**
     * Request code for the add-equipment screen; onActivityResult reloads the lists only for this
     * code combined with RESULT_OK.
     */
    private static final int FRESH_EQUIPMENT_CODE = 0;
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.equipment_list)
    CRACListView equipmentlist;
    @BindView(R.id.mast_list)
    CRACListView mastlist;
    @BindView(R.id.add_equipment)
    ImageView add;
    /**
     * Lists from the latest reply. The adapters keep these same list objects, so removing an item
     * here also changes what the adapter counts. Each list stays null until a reply carrying it
     * arrives.
     */
    List<CRACHamEquipment> modelList;
    List<CRACHamAntenna> typeList;
    // Row position of the item whose delete button was clicked last
    int ID;
    private EquipmentAdapter mEquipmentAdapter;
    private MastAdapter mMastAdapter;
    /**
     * Picker mode, read from the "add" extra. "equipment" makes a tap on an equipment row return
     * its model, and "mast" makes a tap on an antenna row return its type. Any other value,
     * including null, leaves row taps with no effect.
     */
    String key="";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_ham_myequipment);
        // Must follow setContentView because the bound views are looked up in the content view;
        // handleActionBar and the listener setup below then use these fields.
        ButterKnife.bind(this);
        handleActionBar(this.backBtn, this.titleTv, "我的设备");
        key = getIntent().getStringExtra("add");
        requestData();
        // The row listeners index modelList and typeList, which are set only when the reply
        // arrives. A row can be tapped only once an adapter exists, and each adapter is attached
        // right after its list is assigned.
        setclick();
        setmenu();
    }

    private void setmenu() {

        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored on the tapped view. Its only handled item opens
                // CRACHelpActivity with the "type" extra set to a fixed key.
                PopupMenu popup = new PopupMenu(CRACHamMyEquipmentActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "3_3_4");
                                startActivity(intent);
                                break;
                        }
                        return false;
                    }
                });
                popup.show();
            }
        });

    }

    private void setclick() {
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CRACHamMyEquipmentActivity.this, CRACHamAddEquipmentActivity.class);
                // Started for a result so that onActivityResult can reload both lists after an
                // item is added there.
                startActivityForResult(intent, FRESH_EQUIPMENT_CODE);
            }
        });
        equipmentlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With key "equipment", the tapped row's model is returned under "name" with
                // RESULT_OK and this screen closes. For example, tapping row 2 returns
                // modelList.get(2).getmodel(). The position indexes modelList directly because the
                // adapter shows that list in order.
                if ("equipment".equals(key)){
                    String name=modelList.get(position).getmodel();
                    Intent intent=new Intent();
                    intent.putExtra("name",name);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
        mastlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same picker flow for antennas: when key is "mast", the tapped row's type is
                // returned.
                if ("mast".equals(key)){
                    String name=typeList.get(position).gettype();
                    Intent intent=new Intent();
                    intent.putExtra("name",name);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    private void requestData() {
        // The stored "_user_" entry supplies the customerId sent with the request, so this screen
        // expects a signed-in user.
        LoginBean.ResBean user = (LoginBean.ResBean) SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        params.put("customerId", user.getId());
        HttpHelper httpHelper = HttpHelper.getInstance();
        httpHelper.<CRACHamEquipmentBean.ResBean>post("https://backend.example:9528/CRAC/app/myComm/cracEquipment/getMyEquipList", params, new TypeToken<CRACHamEquipmentBean.ResBean>() {
        }.getType()).compose(this.<BaseResp<CRACHamEquipmentBean.ResBean>>bindToLifecycle()).subscribe(new Action1<BaseResp<CRACHamEquipmentBean.ResBean>>() {
            @Override
            public void call(BaseResp<CRACHamEquipmentBean.ResBean> resBeanBaseResp) {
                // Each list is replaced, and given a new adapter, only if the reply carries it; a
                // reply without that list leaves the previous list and adapter on screen.
                if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                    if (resBeanBaseResp.getRes().getmodelList() != null){
                        modelList = resBeanBaseResp.getRes().getmodelList();
                        // A new adapter is built instead of refreshing the old one, so row
                        // positions and delete tags start again from 0 for the new list.
                        mEquipmentAdapter = new EquipmentAdapter(CRACHamMyEquipmentActivity.this, modelList, mOnDeleteClicl);
                        equipmentlist.setAdapter(mEquipmentAdapter);
                    }
                    if (resBeanBaseResp.getRes().gettypeList() != null){
                        typeList=resBeanBaseResp.getRes().gettypeList();
                        mMastAdapter=new MastAdapter(CRACHamMyEquipmentActivity.this,typeList,mOnDeletemastClicl);
                        mastlist.setAdapter(mMastAdapter);
                    }

                }
            }
        });
    }

    private View.OnClickListener mOnDeleteClicl = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The listener is attached to the delete TextView itself, and findViewById returns the
            // view itself when its own id matches, so textView is the clicked view.
            TextView textView = (TextView) view.findViewById(R.id.location_delete);
            // The tag is an Integer holding the row position; deleteequipment reads the row from
            // ID before returning.
            ID = (int) textView.getTag();
            // For example, with three equipment rows, tapping delete on the second gives tag 1, so
            // ID is 1 and the equipmentId of modelList.get(1) is sent.
            deleteequipment(modelList.get(ID).getequipmentId());
        }
    };

    private void deletemast(String equipmentId) {
        // The row is taken from ID at call time, while ID still holds the clicked position, so
        // callers must set ID first.
        final CRACHamAntenna item = typeList.get(ID);
        Map<String, String> params = new HashMap<>();
        params.put("equipmentId",equipmentId);
        HttpHelper httpHelper= HttpHelper.getInstance();
        httpHelper.<CRACBean>post("https://backend.example:9528/CRAC/app/myComm/cracEquipment/deleteAppEquipment",params,new TypeToken<CRACBean>(){}.getType()).
                compose(CRACHamMyEquipmentActivity.this.<BaseResp<CRACBean>>bindToLifecycle()).
                subscribe(new Action1<BaseResp<CRACBean>>() {
                    @Override
                    public void call(BaseResp<CRACBean> resBeanBaseResp) {
                        // Only code 10000 removes the row; any other code leaves the list
                        // unchanged and shows nothing.
                        if (resBeanBaseResp.getCode()==10000){
                            // Removes the row captured when the request was sent, so later clicks
                            // that change ID do not affect it.
                            typeList.remove(item);
                            // The rebuilt adapter re-tags the remaining rows from 0 to size minus
                            // one, so the next delete tap reads a position that is valid for the
                            // shorter list. For example, deleting row 0 of three leaves two rows
                            // tagged 0 and 1.
                            mMastAdapter=new MastAdapter(CRACHamMyEquipmentActivity.this,typeList,mOnDeletemastClicl);
                            mastlist.setAdapter(mMastAdapter);

                        }
                    }
                });
    }

    private View.OnClickListener mOnDeletemastClicl = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TextView textView = (TextView) view.findViewById(R.id.location_delete);
            // Both delete listeners write the same ID field, and deletemast reads the antenna row
            // from it.
            ID = (int) textView.getTag();
            deletemast(typeList.get(ID).getequipmentId());
        }
    };

    private void deleteequipment(String equipmentId) {
        final CRACHamEquipment item = modelList.get(ID);
        Map<String, String> params = new HashMap<>();
        params.put("equipmentId",equipmentId);
        HttpHelper httpHelper= HttpHelper.getInstance();
        httpHelper.<CRACBean>post("https://backend.example:9528/CRAC/app/myComm/cracEquipment/deleteAppEquipment",params,new TypeToken<CRACBean>(){}.getType()).
                compose(CRACHamMyEquipmentActivity.this.<BaseResp<CRACBean>>bindToLifecycle()).
                subscribe(new Action1<BaseResp<CRACBean>>() {
                    @Override
                    public void call(BaseResp<CRACBean> resBeanBaseResp) {
                        // As with antennas, only code 10000 removes the row.
                        if (resBeanBaseResp.getCode()==10000){
                            // Removes the row captured when the request was sent, not the current
                            // value of ID.
                            modelList.remove(item);
                            // Re-tags the remaining equipment rows from 0, as for antennas.
                            mEquipmentAdapter=new EquipmentAdapter(CRACHamMyEquipmentActivity.this,modelList,mOnDeleteClicl);
                            equipmentlist.setAdapter(mEquipmentAdapter);

                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add-equipment request is handled; returning with any result other than
        // RESULT_OK keeps the current lists.
        switch (requestCode) {
            case FRESH_EQUIPMENT_CODE:
                if (resultCode == RESULT_OK) {
                    requestData();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Shows each CRACHamEquipment's model in one row and gives each row's delete view the listener
     * passed at construction. It reads the list passed in on every call, so removals made through
     * the activity's modelList field show up here.
     */
    public class EquipmentAdapter extends BaseAdapter {

        private Context mContext;
        private List<CRACHamEquipment> mlist;
        private View.OnClickListener mClick;
        private String defaultClassId;


        public EquipmentAdapter(Context context, List<CRACHamEquipment> list, View.OnClickListener Click) {
            mContext = context;
            mlist = list;
            mClick = Click;
        }

        @Override
        public int getCount() {
            return mlist.size();
        }

        @Override
        public Object getItem(int position) {
            return mlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row is inflated and its holder built only when no view can be reused. The delete
            // listener is attached once here, but the position tag below is rewritten on every
            // call because a reused row may now show a different position.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_crac_ham_equipment, parent, false);
                holder = new ViewHolder();

                holder.title = (TextView) convertView.findViewById(R.id.location_site);
                holder.delete = (TextView) convertView.findViewById(R.id.location_delete);
                holder.delete.setOnClickListener(mClick);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.title.setText(mlist.get(position).getmodel());
            // This Integer tag is what mOnDeleteClicl casts back to int to find the row.
            holder.delete.setTag(position);

            return convertView;
        }

        private class ViewHolder {
            TextView title;
            TextView delete;
        }
    }

    /**
     * Works like EquipmentAdapter but shows CRACHamAntenna rows by their type, using the same row
     * layout and its own delete listener.
     */
    public class MastAdapter extends BaseAdapter {

        private Context mContext;
        private List<CRACHamAntenna> mlist;
        private View.OnClickListener mClick;



        public MastAdapter(Context context, List<CRACHamAntenna> list, View.OnClickListener Click) {
            mContext = context;
            mlist = list;
            mClick = Click;
        }

        @Override
        public int getCount() {
            return mlist.size();
        }

        @Override
        public Object getItem(int position) {
            return mlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_crac_ham_equipment, parent, false);
                holder = new ViewHolder();

                holder.title = (TextView) convertView.findViewById(R.id.location_site);
                holder.delete = (TextView) convertView.findViewById(R.id.location_delete);
                holder.delete.setOnClickListener(mClick);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.title.setText(mlist.get(position).gettype());
            // This position tag is read back by mOnDeletemastClicl.
            holder.delete.setTag(position);

            return convertView;
        }

        private class ViewHolder {
            TextView title;
            TextView delete;
        }
    }
}
