/*
 * Forwards each request to the matching method on the shared HttpHelper instance, with the
 * arguments in the order received. It then runs the subscription on RxJava's io scheduler,
 * delivers results on the Android main thread, and attaches the caller's subscriber. The class has
 * no fields, so instances can be created freely. Each method hands back the Subscription, so the
 * caller owns cancellation. A caller such as a presenter should unsubscribe it, for example
 * through a CompositeSubscription, so callbacks do not reach a view that is gone.
 */
package com.belrolin.zipu.ui.main.home.laws;

import com.belrolin.zipu.bean.DicfredividetuBean;
import com.belrolin.zipu.bean.DicversionBean;
import com.belrolin.zipu.bean.FoolBean;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.bean.UsingsystemdetailsBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.forum.Bean.ByparamBean;
import com.belrolin.zipu.ui.main.forum.Bean.DivisionBean;
import com.belrolin.zipu.ui.main.forum.Bean.FredivideBean;
import com.belrolin.zipu.ui.main.forum.Bean.NotelistBean;
import com.belrolin.zipu.ui.main.home.bean.LawsbymcBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model side of lawsContract, created by lawsPresenter in attachView.
 */
public class lawsModle implements lawsContract.IShowimageModel {
    @Override
    public Subscription toLawsbymc(Subscriber<LawsbymcBean> subscriber, String mc, int page_no , int page_size) {
        // subscribeOn(Schedulers.io()) keeps the network work off the UI thread, and
        // observeOn(mainThread) moves onNext, onError and onCompleted back to it, so subscribers
        // may touch views directly; without observeOn the callbacks would run on whatever thread
        // the HttpHelper observable emits on.
        Subscription ei = HttpHelper.getInstance().toLawsbymc( mc , page_no ,page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // Returning the handle is the only way the caller can cancel this request; every method
        // below follows the same pattern.
        return ei;
    }

    @Override
    public Subscription toByparam(Subscriber<ByparamBean> subscriber, String lx, String plxx, String plsx, String fanwei, String sssj1, String sssj2, int page_no , int page_size) {
        // Same signature as toByparamone; the two differ only in which HttpHelper method they
        // reach, so picking the wrong one compiles silently.
        Subscription ei = HttpHelper.getInstance().toByparam(lx,plxx ,plsx ,fanwei , sssj1 ,sssj2 ,page_no ,page_size )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return ei;
    }

    @Override
    public Subscription toByparamone(Subscriber<ByparamBean> subscriber, String lx, String plxx, String plsx, String fanwei, String sssj1, String sssj2, int page_no , int page_size) {
        Subscription ei = HttpHelper.getInstance().toByparamone(lx,plxx ,plsx ,fanwei , sssj1 ,sssj2 ,page_no ,page_size )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return ei;
    }

    @Override
    public Subscription toDivision(Subscriber<DivisionBean> subscriber, String encode, String user_id, String ywdm, String plxx, String plsx, String zyyw) {
        // All six parameters are Strings passed positionally, so swapping two at a call site is
        // not caught by the compiler.
        Subscription ei = HttpHelper.getInstance().toDivision( encode, user_id, ywdm, plxx, plsx, zyyw)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return ei;
    }

    @Override
    public Subscription toNotelist(Subscriber<NotelistBean> subscriber, String jzh, String type, int page_no , int page_size) {
        Subscription ei = HttpHelper.getInstance().toNotelist( jzh, type, page_no , page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return ei;
    }

    @Override
    public Subscription toFool(Subscriber<FoolBean> subscriber) {
        // Takes no query parameters; the subscriber alone decides what happens with the result.
        Subscription ei = HttpHelper.getInstance().toFool()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return ei;
    }

    @Override
    public Subscription toFredivide(Subscriber<FredivideBean> subscriber, String bbh, String ywdm, String plxx, String plsx, String zyyw, int page_no, int page_size,String user_id,String version) {
        // Here user_id and version come after the paging ints, while toDivision takes user_id
        // second, so call sites must follow each signature exactly.
        Subscription ei = HttpHelper.getInstance().toFredivide( bbh, ywdm, plxx, plsx, zyyw, page_no, page_size,user_id,version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return ei;
    }

    @Override
    public Subscription toUsingsystemdetails(Subscriber<UsingsystemdetailsBean> subscriber, String xh) {
        Subscription ei = HttpHelper.getInstance().toUsingsystemdetails( xh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return ei;
    }

    @Override
    public Subscription toGuanlian(Subscriber<GuanlianBean> subscriber, String keyword,String type ,int page_no , int page_size,String bbh,String status,String xh) {
        // The paging ints sit between String arguments, which keeps the order partly checked by
        // type, but the four trailing Strings can still be swapped unnoticed.
        Subscription ei = HttpHelper.getInstance().toGuanlian( keyword,type ,page_no ,page_size,bbh,status,xh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return ei;
    }

    @Override
    public Subscription toPlfwlist(Subscriber<GuanlianBean> subscriber, String plsx, String plxx , String type , int page_no , int page_size) {
        // Produces the same GuanlianBean type as toGuanlian, so one subscriber type can handle
        // both responses.
        Subscription ei = HttpHelper.getInstance().toPlfwlist( plsx, plxx ,type , page_no , page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return ei;
    }

    @Override
    public Subscription toDicfredividetu(Subscriber<DicfredividetuBean> subscriber, String bbh, String plsx, String plxx, String ywdm, String zyyw, String version) {
        Subscription ei = HttpHelper.getInstance().toDicfredividetu( bbh, plsx, plxx, ywdm, zyyw, version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return ei;
    }

    @Override
    public Subscription toSerachtu(Subscriber<DicfredividetuBean> subscriber, String keyword, String status, String type, String xh, String bbh) {
        // Shares DicfredividetuBean with toDicfredividetu, letting both feed the same result
        // handling.
        Subscription ei = HttpHelper.getInstance().toSerachtu( keyword, status, type, xh, bbh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return ei;
    }

    @Override
    public Subscription toDicversion(Subscriber<DicversionBean> subscriber) {
        // Takes no arguments, like toFool.
        Subscription ei = HttpHelper.getInstance().toDicversion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return ei;
    }
}
