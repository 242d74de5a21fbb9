/*
 * Adds a piece of equipment for the stored user: a name typed into a text field and a type picked
 * from a dialog are posted to the server. onCreate binds the views with ButterKnife before
 * setclick and setmenu attach listeners, because those listeners use the bound fields. The add
 * button checks that both values are non-empty, stores them in name and type, and calls
 * requestData. On the success code the activity returns RESULT_OK and closes; otherwise it shows
 * the server message. The overflow text opens a popup whose help item starts a help screen.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.utils.DialogUtils;
import com.belrolin.zipu.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CRACHamAddEquipmentActivity extends CRACBaseActivity {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.equipment_name)
    EditText editname;
    @BindView(R.id.equipment_type)
    TextView edittype;
    @BindView(R.id.finish)
    TextView add;
    private String type;
    private String name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_ham_addequipment);
        // This must run before handleActionBar and the listener setup, which read the bound
        // fields.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "添加设备");
        setclick();
        setmenu();
    }

    private void setmenu() {
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is anchored to the clicked view and its menu is inflated on every
                // click.
                PopupMenu popup = new PopupMenu(CRACHamAddEquipmentActivity.this,v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()){
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                // The help screen receives a fixed "type" extra that identifies
                                // this page.
                                intent.putExtra("type","3_3_5");
                                startActivity(intent);
                                break;
                        }
                        // Every item, including help, is reported as not consumed.
                        return false;
                    }
                });
                popup.show();
            }
        });
    }

    private void setclick() {
        edittype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new dialog. Each of its two option views copies its own
                // label into edittype and then dismisses the dialog.
                final MaterialDialog materialDialog = DialogUtils.getInstance().showequipmentDialog(getActivity());
                TextView equipment = (TextView)materialDialog.findViewById(R.id.equipment);
                equipment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edittype.setText(equipment.getText());
                        materialDialog.dismiss();
                    }
                });
                TextView mast = (TextView)materialDialog.findViewById(R.id.mast);
                mast.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edittype.setText(mast.getText());
                        materialDialog.dismiss();
                    }
                });
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                name = editname.getText().toString();
                type = edittype.getText().toString();
                // Either value being empty blocks the request. A name made only of spaces still
                // passes, because the text is not trimmed.
                if(name.equals("")||type.equals("")){
                    Toast.makeText(CRACHamAddEquipmentActivity.this,"添加信息不能为空",Toast.LENGTH_SHORT).show();
                }else {
                    requestData(name,type);
                }
            }
        });

    }

    private void requestData(String name,String type) {
        // The fallback is null, and user is dereferenced below without a check, so a user record
        // must already be saved under "_user_".
        final LoginBean.ResBean user = (LoginBean.ResBean) SPUtils.get("_user_", null);
        Map<String, String> params = new HashMap<>();
        String url = "https://api.example:9528/CRAC/app/myComm/cracEquipment/addAppEquipment";
        params.put("customerId", user.getId());
        // Antennas are submitted as "type", all other equipment as "model"
        if(type.equals("天线")){
            params.put("type",name);
        }else {
            params.put("model",name);
        }
        // The response is parsed as BaseResp of CRACBean, and the stream is composed with the base
        // activity's bindToLifecycle.
        HttpHelper.getInstance().post(
                url,
                params,
                new TypeToken<CRACBean>() {}.getType())
                .compose(this.<BaseResp<CRACBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CRACBean>>() {
                    @Override
                    public void call(BaseResp<CRACBean> resBeanBaseResp) {
                        // Only code 10000 counts as success here. The caller then gets RESULT_OK
                        // with an empty intent, so no data is passed back.
                        if(resBeanBaseResp.getCode()==10000){
                            Toast.makeText(CRACHamAddEquipmentActivity.this,"添加成功",Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            setResult(RESULT_OK,intent);
                            finish();
                        }else{
                            Toast.makeText(CRACHamAddEquipmentActivity.this,resBeanBaseResp.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
