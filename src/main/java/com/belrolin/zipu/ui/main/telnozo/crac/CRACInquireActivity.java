/*
 * Shows a query screen with four tabs, certificate, frequency, relay station and srrc, chosen
 * through a radio group. Each check change maps the button id to a tab index. setTabSelection then
 * builds a new fragment for that tab and replaces whatever is in the fragment_content frame. The
 * certificate tab is loaded once during setup, before any check change. The overflow text opens a
 * help menu that starts the help activity with this screen's type key.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.business.CertificateFragment;
import com.belrolin.zipu.ui.main.telnozo.crac.business.FrequencyFragment;
import com.belrolin.zipu.ui.main.telnozo.crac.business.RelayStationFragment;
import com.belrolin.zipu.ui.main.telnozo.crac.business.fragmentsrrc;

public class CRACInquireActivity extends TelnozoBaseActivity {

    /**
     * The four tab indexes 0 to 3 are used only as switch keys between the radio listener and
     * setTabSelection.
     */
    private static final int FRAGMENT_CRAC_CERTIFICATE = 0;

    private static final int FRAGMENT_CRAC_FREQUENCY = 1;

    private static final int FRAGMENT_CRAC_RELAYSTATION = 2;

    private static final int FRAGMENT_CRAC_SRRC = 3;


    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.crac_radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.inquire_certificate)
    RadioButton certificate;
    @BindView(R.id.inquire_frequency)
    RadioButton frequency;
    @BindView(R.id.inquire_relaystation)
    RadioButton relaystation;
    @BindView(R.id.inquire_srrc)
    RadioButton srrc;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentcontent;

    /**
     * 用于对Fragment进行管理
     */
    private FragmentManager fragmentManager;
    private CertificateFragment mCertificateFragment;
    private FrequencyFragment mFrequencyFragment;
    private RelayStationFragment mRelayStationFragment;
    private fragmentsrrc mfragmentsrrc;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_crac_inquire);
        ButterKnife.bind(this);
        this.handleActionBar(backBtn, titleTv, "信息查询");
        // This is the platform FragmentManager from android.app. The tab fragments must therefore
        // be platform Fragment subclasses for replace to accept them.
        fragmentManager = getFragmentManager();
        // setclick must run after ButterKnife.bind and after fragmentManager is set, because it
        // uses radioGroup and loads the first tab at once.
        setclick();
        setmenu();
    }

    private void setmenu() {
        morentext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //新建一个可以添加属性的弹出菜单
                PopupMenu popup = new PopupMenu(CRACInquireActivity.this, v);
                //获取菜单填充器
                MenuInflater inflater = popup.getMenuInflater();
                //填充菜单
                inflater.inflate(R.menu.crac_help, popup.getMenu());
                //绑定菜单项的点击事件
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.help:
                                Intent intent = new Intent(CRACInquireActivity.this.getActivity(), CRACHelpActivity.class);
                                // Passes this screen's help type key to the help activity.
                                intent.putExtra("type","2_1");
                                startActivity(intent);
                                break;
                        }
                        // Returns false for every item, including help, after starting the
                        // activity.
                        return false;
                    }
                });
                //显示(这一行代码不要忘记了)
                popup.show();
            }
        });
    }

    private void setclick() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Maps each radio button id to its tab index. Any other id is ignored and leaves
                // the current fragment in place.
                switch (checkedId) {
                    case R.id.inquire_certificate:
                        setTabSelection(FRAGMENT_CRAC_CERTIFICATE);
                        break;
                    case R.id.inquire_frequency:
                        setTabSelection(FRAGMENT_CRAC_FREQUENCY);
                        break;
                    case R.id.inquire_relaystation:
                        setTabSelection(FRAGMENT_CRAC_RELAYSTATION);
                        break;
                    case R.id.inquire_srrc:
                        setTabSelection(FRAGMENT_CRAC_SRRC);
                        break;
                    default:
                        break;
                }
            }
        });
        // Loads the certificate tab directly without checking any radio button. Which button
        // appears checked comes from the layout.
        setTabSelection(FRAGMENT_CRAC_CERTIFICATE);
    }

    /**
     * Each call creates a fresh fragment with an empty Bundle and replaces the container's
     * content, so a tab's state is not kept when switching away and back. An index outside 0 to 3
     * commits an empty transaction.
     */
    private void setTabSelection(int index) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (index) {
            case FRAGMENT_CRAC_CERTIFICATE:
                //根据位置得到对应的Fragment
                mCertificateFragment = new CertificateFragment();
                mCertificateFragment.setArguments(new Bundle());
                transaction.replace(R.id.fragment_content, mCertificateFragment);
                break;
            case FRAGMENT_CRAC_FREQUENCY:
                mFrequencyFragment = new FrequencyFragment();
                mFrequencyFragment.setArguments(new Bundle());
                transaction.replace(R.id.fragment_content, mFrequencyFragment);
                break;
            case FRAGMENT_CRAC_RELAYSTATION:
                mRelayStationFragment = new RelayStationFragment();
                mRelayStationFragment.setArguments(new Bundle());
                transaction.replace(R.id.fragment_content, mRelayStationFragment);
                break;
            case FRAGMENT_CRAC_SRRC:
                mfragmentsrrc = new fragmentsrrc();
                mfragmentsrrc.setArguments(new Bundle());
                transaction.replace(R.id.fragment_content, mfragmentsrrc);
                break;
            default:
                break;
        }
        // commit schedules the replacement to run later on the main thread rather than applying it
        // at once.
        transaction.commit();
    }
}
