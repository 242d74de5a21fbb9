/*
 * Shows a screen with an image banner and a set of entries, each of which opens another activity
 * when clicked. onCreateView inflates the layout, binds the annotated views and keeps the host
 * activity as a CRACListener. onActivityCreated then attaches the entry click handlers, sets how
 * banner items are drawn and opened, and requests the banner list. The reply fills mList from the
 * server, or from the local store on a network error. The banner click handler looks items up in
 * that same list by position. onResume and onStop start and stop the banner's auto play.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.http.RequestUtil;
import com.belrolin.zipu.ui.main.home.WebViewActivity;
import com.belrolin.zipu.ui.main.home.bean.HomeimageBean;
import com.belrolin.zipu.ui.main.telnozo.base.TelnozoBaseFragment;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.HomeBannerBean;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.factory.ZhiPuGreenDaoManager;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACLoginBean;
import com.belrolin.zipu.ui.main.telnozo.crac.business.CRACFrequencyActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.business.CRACSimulateActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ham.CRACCommunicationsActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ham.CRACHamMienActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ham.CRACHamShareActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACCertificateUploadActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.info.CRACCertificationInfoActivity;
import com.belrolin.zipu.utils.Extension;
import com.belrolin.zipu.utils.SPUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CRACFragment extends TelnozoBaseFragment {

    @BindView(R.id.crac_back_btn)       ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)   TextView titleTv;

    @BindView(R.id.crac_banner)         XBanner CRACbanner;
    //资讯
    @BindView(R.id.layout_msg1)         LinearLayout msg1; //通知公告
    @BindView(R.id.layout_msg2)         LinearLayout msg2; //法律法规
    @BindView(R.id.layout_msg3)         LinearLayout msg3; //在线调查
    @BindView(R.id.layout_msg4)         LinearLayout msg4; //资料下载
    @BindView(R.id.layout_msg5)         LinearLayout msg5; //认证信息
    //业务支持
    @BindView(R.id.business_support1)   ImageView support1; //业务查询
    @BindView(R.id.business_support2)   ImageView support2; //模拟
    @BindView(R.id.business_support3)   ImageView support3; //频率信息
    //爱好者业务
    @BindView(R.id.HAM1) ImageView HAM1;
    @BindView(R.id.HAM2) ImageView HAM2;
    @BindView(R.id.HAM3) ImageView HAM3;

    @BindView(R.id.layout_crac_us)   LinearLayout us;
    @BindView(R.id.layout_crac_onlin)   LinearLayout onlin;

    /**
     * Set from the host activity in onCreateView.
     */
    private CRACListener listener;
    /**
     * Starts empty and is replaced as a whole by requestBanner. Banner clicks read it by position,
     * so it must be the same list last passed to setData.
     */
    private List<HomeBannerBean> mList=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_crac_main, container, false);
        // Binding here, before onActivityCreated runs, is what makes the fields non-null when
        // setcrac and the banner setup use them.
        ButterKnife.bind(this, view);
        // The cast requires the host activity to implement CRACListener; any other activity makes
        // this line throw ClassCastException.
        listener = (CRACListener) getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the stored user under the same key that the certification entry's handler reads on
        // each click.
        CRACLoginBean.ResBean user = SPUtils.get("_crac_user_", null);
        user.getisManager();

        setcrac();
        // Each banner model is cast to HomeBannerBean, and each item view must be an ImageView.
        // Glide uses the fixed banner drawable both as the placeholder and as the error image, so
        // an item whose URL fails to load still shows that image.
        CRACbanner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                HomeBannerBean bean = (HomeBannerBean) model;
                ImageView imageView = ((ImageView) view);
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.error(R.mipmap.telnozo_banner);
                requestOptions.placeholder(R.mipmap.telnozo_banner);
                Glide.with(getContext())
                        .setDefaultRequestOptions(requestOptions)
                        .load(bean.getUrl())
                        .into(imageView);
            }
        });
        CRACbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {
                Intent intent=new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("name","详细");
                // position indexes mList directly; the id extra carries the item's dynamic ID, and
                // the name extra is a fixed title for the opened page.
                intent.putExtra("id",mList.get(position).getDynamicId());
                startActivity(intent);
            }
        });
        requestBanner();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto play is started on every resume and stopped on every stop, so it only runs while
        // the fragment is on screen.
        CRACbanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        CRACbanner.stopAutoPlay();
    }

    /**
     * Attaches one click handler per entry. Each handler starts its activity with no extras,
     * except the msg5 handler, which picks a screen from the stored certification status.
     */
    private void setcrac(){
        msg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CRACInformActivity.class));
            }
        });
        msg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CRACLawSearchActivity.class));
            }
        });
        msg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CRACOnlineSurveyActivity.class));
            }
        });
        msg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CRACDataDownloadActivity.class));
            }
        });
        msg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user is read again on every click rather than kept in a field, so a status
                // saved after the screen opened is still picked up.
                CRACLoginBean.ResBean user = SPUtils.get("_crac_user_", null);
                String certStatus = user.getcertStatus();
                // Statuses "1" and "3" both open CRACCertificateUploadActivity, "2" only shows a
                // toast, "4" opens CRACMyInfoActivity and "0" opens CRACCertificationInfoActivity.
                // Any other string matches no case, so the click does nothing.
                switch (certStatus) {
                    case "1":
                        startActivity(new Intent(getActivity(), CRACCertificateUploadActivity.class));
                        break;
                    case "2"://审核中
                        Toast.makeText(getActivity(),"图片正在审核中，请耐心等待",Toast.LENGTH_SHORT).show();
                        break;
                    case "3":
                        startActivity(new Intent(getActivity(), CRACCertificateUploadActivity.class));
                        break;
                    case "4":
                        startActivity(new Intent(getActivity(), CRACMyInfoActivity.class));
                        break;
                    case "0":
                        startActivity(new Intent(getActivity(), CRACCertificationInfoActivity.class));
                        break;
                }
            }
        });

        support1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CRACInquireActivity.class));
            }
        });
        support2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CRACSimulateActivity.class));
            }
        });
        support3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CRACFrequencyActivity.class));
            }
        });
        HAM1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CRACHamMienActivity.class));
            }
        });
        HAM2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CRACHamShareActivity.class));
            }
        });
        HAM3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CRACCommunicationsActivity.class));
            }
        });
        us.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CRACUsActivity.class));
            }
        });
        onlin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                 startActivity(new Intent(getActivity(), CRACOnlinQAListActivity.class));
            }
        });
    }

    /**
     * Posts the default parameters built from the stored user ID, and bindToLifecycle ties the
     * subscription to the fragment's lifecycle. A successful reply with a non-empty list is saved
     * to the local store and shown. On a network error, the stored list is shown instead if it has
     * items. Every other outcome, including success with a null or empty list, sets the fixed
     * banner image as the background.
     */
    private void requestBanner(){
        // Built fresh on each call, and only one branch below fills it, so its titles stay aligned
        // index by index with mList.
        List<String> titleList=new ArrayList<>();

        Map<String, String> params = Extension.getDefaultParams(SPUtils.get("User_id", ""));
        HttpHelper.getInstance().post("zhipu/app/zpDynamicImage/getShowImageList", params,
                new TypeToken<HomeimageBean.ResBean>() {
                }.getType()).compose(this.<BaseResp<HomeimageBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<HomeimageBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<HomeimageBean.ResBean> showimageBeanBaseResp) {
                        // For example, a successful reply with three items saves all three, sets
                        // mList to them and passes three titles in the same order, so a click on
                        // banner position 2 opens the third item's ID.
                        if (RequestUtil.ok(showimageBeanBaseResp)&&showimageBeanBaseResp.getRes().getList()!=null&&showimageBeanBaseResp.getRes().getList().size()>0){
                            //保存
                            ZhiPuGreenDaoManager.getInstance().saveHomeBannerBean(showimageBeanBaseResp.getRes().getList());
                            //设置轮播
                            CRACbanner.setBackgroundResource(R.color.transparent);
                            // mList is replaced before setData so that the click handler indexes
                            // the same list the banner now shows.
                            mList=showimageBeanBaseResp.getRes().getList();
                            for(HomeBannerBean bean:mList){
                                titleList.add(bean.getTitle());
                            }
                            CRACbanner.setData(mList,titleList);
                        }else if(RequestUtil.netError(showimageBeanBaseResp)){
                            //查询数据
                            List<HomeBannerBean> list= ZhiPuGreenDaoManager.getInstance().loadHomeBannerBean();
                            // A null or empty stored list falls through to the fixed image, the
                            // same result as the final else below.
                            if(list!=null&&list.size()>0){
                                CRACbanner.setBackgroundResource(R.color.transparent);
                                mList=list;
                                for(HomeBannerBean bean:mList){
                                    titleList.add(bean.getTitle());
                                }
                                CRACbanner.setData(mList,titleList);
                            }else{
                                CRACbanner.setBackgroundResource(R.mipmap.telnozo_banner);
                            }
                        }else {
                            CRACbanner.setBackgroundResource(R.mipmap.telnozo_banner);
                        }
                    }
                });
    }


    /**
     * The type the host activity is cast to in onCreateView; its one method takes isManager as an
     * int.
     */
    public interface CRACListener {
        void setCRAC(int isManager);
    }
}
