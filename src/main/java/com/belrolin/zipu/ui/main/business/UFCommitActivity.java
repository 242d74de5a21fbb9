/*
 * Shows the final confirmation step of a frequency-use application: a header, the stored applicant
 * name, the current time, and a next button that submits form data received from earlier screens.
 * onViewClicked reads that data from Intent string extras, attaches this activity to a
 * UseFreqPresenter and calls loadUseFreq. It then opens ApplacionFlowActivity and finishes at
 * once, so moving on does not wait for the request's result. onSuccess only shows the server's
 * message, and onDestroy detaches the presenter when one exists.
 */
package com.belrolin.zipu.ui.main.business;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.GetiaupdateBean;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.business.IUF.UseFreqContract;
import com.belrolin.zipu.ui.main.business.IUF.UseFreqPresenter;
import com.belrolin.zipu.ui.main.my.bean.Alter;
import com.belrolin.zipu.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UFCommitActivity extends BaseActivity implements UseFreqContract.UseFreqView {


    @BindView(R.id.next_stup_btn)
    Button NextBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.Comm_data)
    TextView CommDAta;
    @BindView(R.id.RealName_Tv)
    TextView RealName_Tv;
    /**
     * Created lazily on the first next press, so it stays null if the user leaves without
     * submitting; onDestroy checks for that.
     */
    private UseFreqPresenter userfreqPresenter;
    Alter AlterBean;

    @Override
    public void initData() {
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initViews() {
        headNameTv.setText("用频申请");
        // Makes the back arrow visible and closes this screen on tap. initViews uses the bound
        // fields, so binding must already have run.
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The pattern gives year, month and day, each followed by its Chinese unit character, then
        // two spaces and 24-hour time with seconds. The text is fixed when the screen is built.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        CommDAta.setText(formatter.format(curDate));
        // The name comes from the value SPUtils holds under the reallyName key, not from the
        // launching Intent.
        String username = SPUtils.get("reallyName", "");
        RealName_Tv.setText(username);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_uf_commit;
    }


    @OnClick(R.id.next_stup_btn)
    public void onViewClicked(View view) {
        // Only the next button's id is handled; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.next_stup_btn:
                // The navigation Intent is built first but started only after loadUseFreq, so the
                // request is issued before this activity finishes.
                Intent intent = new Intent(UFCommitActivity.this, ApplacionFlowActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);



                // intent1 is the Intent that launched this screen and carries the form fields. A
                // missing key comes back as null and is passed on unchanged.
                Intent intent1=getIntent();
                String name=intent1.getStringExtra("name");
                String systemno=intent1.getStringExtra("systemno");
                String orgcode=intent1.getStringExtra("orgcode");
                String zipcode=intent1.getStringExtra("zipcode");
                String unitaddress=intent1.getStringExtra("unitaddress");
                String contacts=intent1.getStringExtra("contacts");
                String contactsphone=intent1.getStringExtra("contactsphone");
                String fax=intent1.getStringExtra("fax");
                String mobilephone=intent1.getStringExtra("mobilephone");
                String email=intent1.getStringExtra("email");
                String radioname=intent1.getStringExtra("radioname");
                String satellitename=intent1.getStringExtra("satellitename");
                String longitude=intent1.getStringExtra("longitude");
                String channelspacing=intent1.getStringExtra("channelspacing");
                String systemtype=intent1.getStringExtra("systemtype");
                String businessnature=intent1.getStringExtra("businessnature");
                String technicalsystem=intent1.getStringExtra("technicalsystem");
                String  scopeuse=intent1.getStringExtra("scopeuse");
                String networkuse=intent1.getStringExtra("networkuse");
                String plzz =intent1.getStringExtra("plzz");
                String plxx=intent1.getStringExtra("plxx");
                String plsx=intent1.getStringExtra("plsx");
                String applicationscope=intent1.getStringExtra("applicationscope");
                String frequencyscope1=intent1.getStringExtra("frequencyscope1");
                String frequencyscope2=intent1.getStringExtra("frequencyscope2");
                String  frequencyscope3=intent1.getStringExtra("frequencyscope3");
                String frequencyscope4=intent1.getStringExtra("frequencyscope4");
                String  frequencyscope5 =intent1.getStringExtra("frequencyscope5");
                String  frequencyscope6=intent1.getStringExtra("frequencyscope6");
                String starttime=intent1.getStringExtra("starttime");
                String endtime=intent1.getStringExtra("endtime");
                String payunitname =intent1.getStringExtra("payunitname");
                String payunitcode =intent1.getStringExtra("payunitcode");
                String payunitzipcode=intent1.getStringExtra("payunitzipcode");
                String payunitaddress=intent1.getStringExtra("payunitaddress");
                String payunitcontacts=intent1.getStringExtra("payunitcontacts");
                String payunitphone =intent1.getStringExtra("payunitphone");
                String payunitfax=intent1.getStringExtra("payunitfax");
                String payunitmobilephone =intent1.getStringExtra("payunitmobilephone");
                String payunitemail =intent1.getStringExtra("payunitemail");
                String bankname=intent1.getStringExtra("bankname");
                String bankloginname=intent1.getStringExtra("bankloginname");
                String bankaccount=intent1.getStringExtra("bankaccount");
                String plzzselect=intent1.getStringExtra("plzzselect");
                String enclosure=intent1.getStringExtra("enclosure");
                String url=intent1.getStringExtra("url");
                String customerid=intent1.getStringExtra("customerid");


                if (userfreqPresenter == null) {

                    userfreqPresenter = new UseFreqPresenter();
                }
                // attachView runs on every press, before loadUseFreq, so the view is attached
                // before the request starts.
                userfreqPresenter.attachView(this);

                // Every argument is a plain String, so the order must match loadUseFreq's
                // parameter list exactly; a swapped pair would still compile.
                userfreqPresenter.loadUseFreq(this,name,systemno,orgcode,zipcode,unitaddress,
                        contacts,contactsphone,fax,mobilephone,email,radioname,satellitename
                        ,longitude,channelspacing,systemtype,businessnature,technicalsystem,scopeuse
                        ,networkuse,plzz,plxx,plsx,applicationscope,frequencyscope1,frequencyscope2
                        ,frequencyscope3,frequencyscope4,frequencyscope5,frequencyscope6,starttime
                        ,endtime,payunitname,payunitcode,payunitzipcode,payunitaddress,payunitcontacts
                        ,payunitphone,payunitfax,payunitmobilephone,payunitemail,bankname,bankloginname
                        ,bankaccount,plzzselect,enclosure,url,customerid);

                // Leaving happens whatever the request's outcome. finish leads to onDestroy, which
                // detaches the presenter.
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userfreqPresenter != null) {
            userfreqPresenter.detachView();
        }

    }


    @Override
        public void onGetiaupdate(GetiaupdateBean getiaupdateBean) {

    }

    @Override
    public void onSuccess(SAgetBean sagetBean) {
        // Success here only shows the server's message; navigation has already happened in
        // onViewClicked.
        Toast.makeText(this,sagetBean.getMsg(),Toast.LENGTH_SHORT).show();


    }
}
