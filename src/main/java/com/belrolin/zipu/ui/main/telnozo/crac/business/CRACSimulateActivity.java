/*
 * Shows a screen with three tabs (plan, try, start); choosing a tab puts a new fragment into the
 * fragment_content container. Both tab taps and app-wide broadcasts carrying one of three action
 * strings go through setTabSelection. The broadcast receiver is registered on the application
 * context in onCreate and removed there in onDestroy. The header shows the stored user's name and
 * photo, and a popup menu opens the help screen.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.customView.CircleImageView;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.fragment.PlanFragment;
import com.belrolin.zipu.ui.main.telnozo.crac.fragment.StartFragment;
import com.belrolin.zipu.ui.main.telnozo.crac.fragment.TryFragment;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.RxCountDownUtil;
import com.belrolin.zipu.utils.SPUtils;

import rx.Subscriber;
import rx.Subscription;

public class CRACSimulateActivity extends CRACBaseActivity{
    /**
     * These are the tab indexes setTabSelection handles; any other value commits an empty
     * transaction.
     */
    private static final int FRAGMENT_CRAC_LBMM = 0;
    private static final int FRAGMENT_CRAC_XSND = 1;
    private static final int FRAGMENT_CRAC_PGSZ = 2;
    /**
     * These are the action strings the receiver matches. A sender must use these exact values to
     * switch tabs from outside the activity.
     */
    public static String BROADCAST_PLAN = "4";
    public static String BROADCAST_TRY = "2";
    public static String BROADCAST_START = "3";
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;

    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.simulate_plan)
    TextView plan;
    @BindView(R.id.simulate_try)
    TextView mtry;
    @BindView(R.id.simulate_start)
    TextView start;

    @BindView(R.id.hello_img)
    CircleImageView img;
    @BindView(R.id.hello_name)
    TextView name;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentcontent;

    /**
     * This is assigned in onCreate before the first setTabSelection call, which depends on it.
     */
    private FragmentManager fragmentManager;
    private PlanFragment mPlanFragment;
    private TryFragment mTryFragment;
    private StartFragment mStartFragment;
    String type;
    private Subscription countDownSubscription;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_simulate);
        // Binding has to come before handleActionBar and the listener setup, because both read the
        // bound view fields.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv,"模拟考试");

        IntentFilter filter = new IntentFilter();
        filter.addAction(BROADCAST_PLAN);
        filter.addAction(BROADCAST_TRY);
        filter.addAction(BROADCAST_START);
        // The receiver is registered on the application context rather than the activity, so
        // onDestroy must unregister it from that same context or it stays registered.
        getApplicationContext().registerReceiver(mReceiver, filter);
        // When no user is stored, the name is left empty and an empty photo path is passed along
        // with the defineuser drawable.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        name.setText(user != null ? user.getName() : "");
        ImageUtils.showImage(getContext(), user != null ? user.getPhoto() : "",
                img, R.drawable.defineuser);

        fragmentManager = getFragmentManager();
        setclick();
        setmenu();
        // The plan tab is shown first.
        setTabSelection(FRAGMENT_CRAC_LBMM);
    }
    private void setmenu(){
        morentext.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                PopupMenu popup = new PopupMenu(CRACSimulateActivity.this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    // Only the help item acts, opening CRACHelpActivity with type "2_2". Every
                    // item, including help, returns false.
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(getActivity(), CRACHelpActivity.class);
                                intent.putExtra("type", "2_2");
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
    private void setclick(){
        plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelection(FRAGMENT_CRAC_LBMM);
            }
        });
        mtry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelection(FRAGMENT_CRAC_XSND);
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabSelection(FRAGMENT_CRAC_PGSZ);
            }
        });
    }

    /**
     * Each call creates a new fragment and replaces whatever the container holds, so state from an
     * earlier visit to a tab is not kept. The mPlanFragment, mTryFragment and mStartFragment
     * fields each hold only the newest instance. For example, tapping try twice builds two
     * TryFragment objects, and the second replaces the first.
     */
    private void setTabSelection(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (index) {
            case FRAGMENT_CRAC_LBMM:
                mPlanFragment = new PlanFragment();
                mPlanFragment.setArguments(new Bundle());
                transaction.replace(R.id.fragment_content, mPlanFragment);
                break;
            case FRAGMENT_CRAC_XSND:
                mTryFragment = new TryFragment();
                mTryFragment.setArguments(new Bundle());
                transaction.replace(R.id.fragment_content, mTryFragment);
                break;
            case FRAGMENT_CRAC_PGSZ:
                mStartFragment = new StartFragment();
                mStartFragment.setArguments(new Bundle());
                transaction.replace(R.id.fragment_content, mStartFragment);
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch commit even after the activity's state has been
        // saved, such as when a broadcast arrives while it is in the background. The cost is that
        // the change may be missing after a restore.
        transaction.commitAllowingStateLoss();

    }
    // Switches the shown tab when one of the tab actions is broadcast
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent filter only delivers the three registered actions, so one of these
            // branches matches each delivered intent.
            if (intent.getAction().equals(BROADCAST_PLAN)) {
                setTabSelection(FRAGMENT_CRAC_LBMM);
            }else if (intent.getAction().equals(BROADCAST_TRY)) {
                setTabSelection(FRAGMENT_CRAC_XSND);
            }else if (intent.getAction().equals(BROADCAST_START)) {
                setTabSelection(FRAGMENT_CRAC_PGSZ);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy, mirroring the registration made in
        // onCreate.
        getApplicationContext().unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    private void countDown(int time) {
        countDownSubscription = RxCountDownUtil.countDown(time).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Integer integer) {

            }
        });
    }
}
