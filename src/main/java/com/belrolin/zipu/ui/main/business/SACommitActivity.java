/*
 * Shows the final confirmation step of a station application: a header, the stored applicant name,
 * the current time, and a next button that submits data gathered on earlier screens. That data
 * arrives as Intent string extras. onViewClicked copies them out, attaches this activity to a
 * StationAPresenter and calls loadAlter. The presenter answers through onFailed, which re-enables
 * the button for a retry, or onSuccess, which opens ApplacionFlowActivity and closes this screen.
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
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.business.ISA.StationAContract;
import com.belrolin.zipu.ui.main.business.ISA.StationAPresenter;
import com.belrolin.zipu.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SACommitActivity extends BaseActivity implements StationAContract.StationAView {

    @BindView(R.id.next_stup_btn)
    Button NextBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.SA_commit_name)
    TextView SACommitName;
    @BindView(R.id.SA_commit_Time)
    TextView SACommitTime;

    /**
     * Created lazily on the first next press, so it is still null if the user leaves without
     * submitting; onDestroy checks for that.
     */
    private StationAPresenter stationAPresenter;

    @Override
    public void initData() {
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initViews() {
        headNameTv.setText("设台申请");
        // Makes the back arrow visible and closes this screen on tap, returning to whichever
        // activity launched it. initViews uses the bound fields, so binding must already have run.
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The pattern gives year, month and day, each followed by its Chinese unit character, then
        // two spaces and 24-hour time with seconds. The text is set once and not refreshed.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        SACommitTime.setText(formatter.format(curDate));
        // The name comes from the value SPUtils holds under the reallyName key, not from the
        // Intent.
        String username = SPUtils.get("reallyName", "");
        SACommitName.setText(username);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sa_commit;
    }


    @OnClick(R.id.next_stup_btn)
    public void onViewClicked(View view) {
        // Only the next button's id is handled; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.next_stup_btn:
                // Each extra is read as a String. A key the earlier screen did not put yields
                // null, and that null goes to loadAlter as is.
                Intent intent=getIntent();
                String EdtName=intent.getStringExtra("EdtName");
                String EdtSex=intent.getStringExtra("EdtSex");
                String EdtBirth = intent.getStringExtra("EdtBirth");
                String month=intent.getStringExtra("month");
                String day=intent.getStringExtra("day");
                String EdtNation=intent.getStringExtra("EdtNation");
                String EdtEducation=intent.getStringExtra("EdtEducation");
                String EdtCardID=intent.getStringExtra("EdtCardID");
                String EdtServiceunit=intent.getStringExtra("EdtServiceunit");
                String EdtServiceunitzipcode=intent.getStringExtra("EdtServiceunitzipcode");
                String EdtPermanentaddress=intent.getStringExtra("EdtPermanentaddress");
                String EdtPermanentaddresszipcode=intent.getStringExtra("EdtPermanentaddresszipcode");
                String EdtContactaddress=intent.getStringExtra("EdtContactaddress");
                String EdtContactaddresszipcode=intent.getStringExtra("EdtContactaddresszipcode");
                String EdtEmail=intent.getStringExtra("EdtEmail");
                String EdtClubname1=intent.getStringExtra("EdtClubname1");
                String EdtClubname2=intent.getStringExtra("EdtClubname2");
                String clubname3=intent.getStringExtra("clubname3");
                String competentunit1=intent.getStringExtra("competentunit1");
                String competentunit2=intent.getStringExtra("competentunit2");
                String competentunit3=intent.getStringExtra("competentunit3");
                String memberno1=intent.getStringExtra("memberno1");
                String memberno2=intent.getStringExtra("memberno2");
                String memberno3=intent.getStringExtra("memberno3");
                String unitphone=intent.getStringExtra("unitphone");
                String housephone=intent.getStringExtra("housephone");
                String mobilephone=intent.getStringExtra("mobilephone");
                String other=intent.getStringExtra("other");

                String stationadd=intent.getStringExtra("stationadd");
                String stationtype=intent.getStringExtra("stationtype");
                String tableno=intent.getStringExtra("tableno");
                String staionselect=intent.getStringExtra("staionselect");
                String stationaddress =intent.getStringExtra("stationaddress");
                String operationlevel=intent.getStringExtra("operationlevel");
                String opertionno=intent.getStringExtra("opertionno");
                String callsign=intent.getStringExtra("callsign");
                String enclosure=intent.getStringExtra("enclosure");
                String customerid=intent.getStringExtra("customerid");
                String url=intent.getStringExtra("url");
                if (stationAPresenter == null) {
                    stationAPresenter = new StationAPresenter();
                }
                // attachView runs on every press, before loadAlter, so a view is attached before
                // any request starts.
                stationAPresenter.attachView(this);
                // Disabled before the request so a second tap cannot submit twice. Only onFailed
                // turns it back on, because onSuccess leaves the screen.
                NextBtn.setEnabled(false);

                // All arguments are plain Strings, so the order must match loadAlter's parameter
                // list exactly; a swap would still compile. The trailing empty string fills the
                // last parameter.
                stationAPresenter.loadAlter(this,EdtName,EdtSex,EdtBirth,month,day,EdtNation,EdtEducation
                        ,EdtCardID,EdtServiceunit,EdtServiceunitzipcode,EdtPermanentaddress
                        ,EdtPermanentaddresszipcode,EdtContactaddress,EdtContactaddresszipcode,EdtEmail
                        ,EdtClubname1,EdtClubname2,clubname3,competentunit1,competentunit2,competentunit3
                        ,memberno1,memberno2,memberno3,unitphone,housephone,mobilephone,other,stationadd,stationtype
                        ,tableno,staionselect,stationaddress,operationlevel,opertionno,callsign,enclosure,customerid,url,"");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (stationAPresenter != null) {
            stationAPresenter.detachView();
        }

    }

    @Override
    public void onFailed(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
        NextBtn.setEnabled(true);
    }

    @Override
    public void onSuccess(SAgetBean sagetBean) {
        Toast.makeText(this,sagetBean.getMsg(),Toast.LENGTH_SHORT).show();
        // SINGLE_TOP reuses an ApplacionFlowActivity already on top of the task instead of
        // stacking a new one. finish then drops this screen from the back stack.
        Intent intent = new Intent(SACommitActivity.this, ApplacionFlowActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
