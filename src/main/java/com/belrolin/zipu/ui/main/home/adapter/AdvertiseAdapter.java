/*
 * Builds each page of an LMBanners carousel from a HomeBannerBean. It inflates the item layout,
 * shows the title over a translucent strip and loads the image by URL. A tap on the image creates
 * one presenter per adapter on first use and attaches the adapter as its view. It then calls
 * loadModular with a fixed label and opens WebViewActivity with the banner's dynamic id.
 */
package com.belrolin.zipu.ui.main.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allure.lbanners.LMBanners;
import com.allure.lbanners.adapter.LBaseAdapter;
import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.WebViewActivity;
import com.belrolin.zipu.ui.main.telnozo.bean.dao.HomeBannerBean;
import com.belrolin.zipu.utils.ImageUtils;

public class AdvertiseAdapter implements LBaseAdapter<HomeBannerBean>, lModularContract.IModularView{


    @Override
    public View getView(LMBanners lBanners, final Context context, int position, final HomeBannerBean data) {
        // 第一步：这里是创建展示的view
        View view = LayoutInflater.from(context).inflate(R.layout.view_advertise_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.advertise_image);
        TextView textView = (TextView) view.findViewById(R.id.text);

        // 77 of 255 is about 30% opacity; only the background fades, and the title text stays
        // fully opaque.
        textView.getBackground().setAlpha(77); //0~255透明度值

        textView.setText(data.getTitle());

        //第二步：这里是将获取到的数据，绑定到我们创建的view上面去
        ImageUtils.showImage(context, data.getUrl(), imageView);
        // 第三步：将绑定后的view返回，完成
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The presenter is kept in a field, so the first tap creates it and later taps on
                // any page reuse it, while attachView still runs on every tap.
                if (lModularPresenter == null) {
                    lModularPresenter = new lModularPresenter();
                }
                lModularPresenter.attachView(AdvertiseAdapter.this);


                lModularPresenter.loadModular(context, "信息，轮播图（点击）");

                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("name",  "详细");
                intent.putExtra("id", data.getDynamicId());
                context.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * The four view callbacks do nothing, so results the presenter reports leave the banner
     * unchanged.
     */
    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {

    }

    private lModularPresenter lModularPresenter;
}
