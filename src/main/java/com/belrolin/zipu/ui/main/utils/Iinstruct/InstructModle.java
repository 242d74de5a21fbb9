/*
 * Implements every instruction request by asking the shared HttpHelper for a request stream,
 * subscribing the caller's Subscriber to it and returning the Subscription. Each stream is set to
 * run on RxJava's IO scheduler and to deliver onNext, onError and onCompleted on the Android main
 * thread, so presenters can call view methods directly from their callbacks. Arguments are
 * forwarded in declaration order with no checks or defaults, so null or empty values are handed to
 * HttpHelper as given.
 */
package com.belrolin.zipu.ui.main.utils.Iinstruct;

import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.bean.MyInstructBean;
import com.belrolin.zipu.ui.main.utils.Bean.InstructdetailsBean;
import com.belrolin.zipu.ui.main.utils.Bean.MyStudioBean;
import com.belrolin.zipu.ui.main.utils.Bean.ReceiptBean;
import com.belrolin.zipu.ui.main.utils.Bean.ReplylistBean;
import com.belrolin.zipu.ui.main.utils.Bean.StudioBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.InstructBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InstructModle implements InstructContract.IInstructModel {

    @Override
    public Subscription toInstruct(Subscriber<InstructBean> subscriber, String content,
                                   String sendCustomerids,
                                   String isconfirm,
                                   String groupIds,
                                   String tid,
                                   String state,
                                   String type,
                                   String specialEase,
                                   String range,
                                   String status ) {
        // The ten fields go to HttpHelper in exactly this order; swapping two strings still
        // compiles, so a reordering here silently sends the wrong values.
        return HttpHelper.getInstance ().toInstruct(   content,
                 sendCustomerids,
                 isconfirm,
                 groupIds,
                 tid,
                  state,
                  type,
                 specialEase,
                 range,
                 status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    @Override
    public Subscription toMyInstruct(Subscriber<MyInstructBean> subscriber, String user_id, String taskid) {
        // Subscription happens immediately, so the request starts as soon as a presenter calls
        // this method.
        return HttpHelper.getInstance ().toMyInstruct (user_id,taskid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription toInstructdetails(Subscriber<InstructdetailsBean> subscriber, String id) {
        return HttpHelper.getInstance ().toInstructdetails (id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    /**
     * The fourth and fifth parameters are named range and status here, but by position they
     * receive the interface's state and image, and they are passed on in that position.
     */
    @Override
    public Subscription toStudio(Subscriber<StudioBean> subscriber,String taskid,String  roomid,String title,String range,String status, String customerId){
        return HttpHelper.getInstance ().toStudio (taskid,roomid,title,range,status,customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

}

    @Override
    public Subscription toMyStudio(Subscriber<MyStudioBean> subscriber, String user_id, String taskid, int page_no, int page_size) {
        // Paging values pass straight through, so the page number and page size are whatever the
        // caller supplies.
        return HttpHelper.getInstance ().toMyStudio (user_id,taskid,page_no,page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    @Override
    public Subscription toReceipt(Subscriber<ReceiptBean> subscriber, String user_id, String customerTaskDirectiveId, String content, String feedComment) {
        // Sends the receipt content and feedComment for one directive id under the given user.
        return HttpHelper.getInstance ().toReceipt (user_id,customerTaskDirectiveId,content,feedComment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription toReplylist(Subscriber<ReplylistBean> subscriber, String user_id, String directiveid, int page_no, int page_size) {
        // Uses the same threading as every other request, so a presenter's page callback runs on
        // the main thread.
        return HttpHelper.getInstance ().toReplylist (user_id,directiveid,page_no, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription toDeletelive(Subscriber<StudioBean> subscriber, String id) {
        // Deletion replies with StudioBean, the same type returned when creating a room, so one
        // view type can handle both.
        return HttpHelper.getInstance ().toDeletelive (id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
