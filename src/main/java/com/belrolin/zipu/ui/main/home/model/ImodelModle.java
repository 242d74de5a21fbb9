/*
 * Implements each ImodelModel call the same way. It gets the HttpHelper singleton's Observable for
 * the request and subscribes on the RxJava io scheduler, so the network work runs off the main
 * thread. It observes on the Android main thread, so the subscriber can update views, and then
 * returns the Subscription. The class keeps no state, so each presenter creates its own instance
 * in attachView. This class does not decide success or failure; the presenters read the response
 * code.
 */
package com.belrolin.zipu.ui.main.home.model;

import com.belrolin.zipu.bean.DiscoverBean;
import com.belrolin.zipu.bean.EquipBean;
import com.belrolin.zipu.bean.GetresearchBean;
import com.belrolin.zipu.bean.GlobalBean;
import com.belrolin.zipu.bean.SeachBean;
import com.belrolin.zipu.bean.YearnumBean;
import com.belrolin.zipu.http.HttpHelper;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImodelModle implements ImodelContract.ImodelModel {
    @Override
    public Subscription toDiscover(Subscriber<DiscoverBean> iInterferenceCaseSubscriber, int page_on, int page_size) {
        // subscribeOn sets where the request runs and observeOn sets where onNext and onError are
        // delivered; without observeOn, the view callbacks would run off the main thread.
        Subscription subscribe = HttpHelper.getInstance().toDiscover(page_on, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iInterferenceCaseSubscriber);
        // Returning the Subscription lets the caller add it to a CompositeSubscription and cancel
        // it later.
        return subscribe;
    }

    @Override
    public Subscription toEquip(Subscriber<EquipBean> iInterferenceCaseSubscriber, String hzzh) {
        Subscription subscribe = HttpHelper.getInstance().toEquip(hzzh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iInterferenceCaseSubscriber);
        return subscribe;
    }

    @Override
    public Subscription toSeach(Subscriber<SeachBean> iInterferenceCaseSubscriber, String hzdm, String hzzh, String hzrq, String sccs, String sbmctwo, String sbmc, int page_no, int page_size) {

        // The arguments keep the interface's order; swapping two String parameters would still
        // compile but would send the wrong fields.
        Subscription subscribe = HttpHelper.getInstance().toSeach(hzdm, hzzh, hzrq, sccs, sbmctwo, sbmc,
                page_no, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iInterferenceCaseSubscriber);
        return subscribe;
    }

    @Override
    public Subscription toGetresearch(Subscriber<GetresearchBean> iInterferenceCaseSubscriber, String be, String endsj, String mc, String type, int pagno, int pagsize) {
        Subscription subscribe = HttpHelper.getInstance().toGetresearch(be,endsj, mc, type, pagno, pagsize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iInterferenceCaseSubscriber);
        return subscribe;
    }

    @Override
    public Subscription toGlobal(Subscriber<GlobalBean> iInterferenceCaseSubscriber, String type, String keyword, int page_np, int page_size) {
        Subscription subscribe = HttpHelper.getInstance().toGlobal(type, keyword, page_np, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iInterferenceCaseSubscriber);
        return subscribe;
    }

    @Override
    public Subscription toYear(Subscriber<YearnumBean> iInterferenceCaseSubscriber, String hzzh) {
        // Follows the same pattern as the other calls; IYearPresenter.lalYear uses it.
        Subscription subscribe = HttpHelper.getInstance().toYear(hzzh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iInterferenceCaseSubscriber);
        return subscribe;
    }

}
