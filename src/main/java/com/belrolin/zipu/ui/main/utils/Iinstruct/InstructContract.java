/*
 * Declares the request model and the view/presenter pairs for the instruction screens: sending an
 * instruction, viewing its details, listing a user's instructions, creating and deleting live
 * rooms, listing a user's rooms, submitting a receipt and paging through replies. One model
 * interface serves every presenter, and each presenter pairs with its own view type. Every view
 * has an onFailed callback plus a success callback for its bean type. The studio view is the only
 * one with a second success callback, which is used after deletion.
 */
package com.belrolin.zipu.ui.main.utils.Iinstruct;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.telnozo.bean.MyInstructBean;
import com.belrolin.zipu.ui.main.utils.Bean.InstructdetailsBean;
import com.belrolin.zipu.ui.main.utils.Bean.MyStudioBean;
import com.belrolin.zipu.ui.main.utils.Bean.ReceiptBean;
import com.belrolin.zipu.ui.main.utils.Bean.ReplylistBean;
import com.belrolin.zipu.ui.main.utils.Bean.StudioBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.InstructBean;

import rx.Subscriber;
import rx.Subscription;

public class InstructContract {

    /**
     * Each method subscribes the given Subscriber to one request and returns the Subscription for
     * cancelling it; creating a room and deleting one both reply with StudioBean.
     */
    public interface IInstructModel extends IModle {
        Subscription toInstruct(Subscriber<InstructBean> subscriber, String content,
                                String sendCustomerids,
                                String isconfirm,
                                String groupIds,
                                String tid,
                                String state,
                                String type,
                                String specialEase,
                                String range,
                                String status );

        Subscription toInstructdetails(Subscriber<InstructdetailsBean> subscriber, String id);

        Subscription toMyInstruct(Subscriber<MyInstructBean> subscriber, String user_id, String taskid );

        /**
         * Arguments are forwarded by position, so the fourth and fifth values reach the request in
         * this order whatever names the implementing method gives them.
         */
        Subscription toStudio(Subscriber<StudioBean> subscriber,String taskid,String  roomid,String title,String state,String image, String customerId);
        Subscription toMyStudio(Subscriber<MyStudioBean> subscriber,String user_id,String taskid, int page_no,
                                int page_size);
        Subscription toReceipt(Subscriber<ReceiptBean> subscriber, String user_id, String customerTaskDirectiveId, String content,
                               String feedComment);

        /**
         * page_no and page_size are forwarded unchanged to the request; the model applies no
         * default or range check.
         */
        Subscription toReplylist(Subscriber<ReplylistBean> subscriber, String user_id, String directiveid,int page_no,
                                 int page_size);

        Subscription toDeletelive(Subscriber<StudioBean> subscriber, String id);
    }

    public interface InstructView extends IView {

        void onFailed(String msg);

        void onSuccess(InstructBean platforms);

    }

    public interface IMyInstructView extends IView {

        void onFailed(String msg);

        void onSuccess(MyInstructBean platforms);

    }

    /**
     * The ten text fields map one to one, in order, onto IInstructModel.toInstruct.
     */
    public interface IInstructPresenter extends IPresenter<InstructView> {
        void attInstruct(Context context, String content,
                                      String sendCustomerids,
                                      String isconfirm,
                                      String groupIds,
                                      String tid,
                                      String state,
                                      String type,
                                      String specialEase,
                                      String range,
                                      String status );
    }
    /**
     * Its single request method is named attMyInstruct, like the one in IMyInstructPresenter, but
     * it takes one id and notifies the details view instead.
     */
    public interface IInstructdetailsPresenter extends IPresenter<IInstructdetailsView> {
        void attMyInstruct(Context context, String id );
    }
    public interface IMyInstructPresenter extends IPresenter<IMyInstructView> {
        void attMyInstruct(Context context, String user_id, String taskid );
    }

    public interface IInstructdetailsView extends IView {

        void onFailed(String msg);

        void onSuccess(InstructdetailsBean platforms);

    }

    /**
     * Both methods report to the same IStudioView: creation through onSuccess and deletion through
     * ondeletSuccess.
     */
    public interface IStudioPresenter extends IPresenter<IStudioView> {
        void attStudio(Context context, String customerTaskId, String roomId, String title, String state, String image, String userId);
        void attDeletelive(Context context, String id);

    }
    public interface IMyStudioPresenter extends IPresenter<IMyStudioView> {
        void attMyStudio(Context context, String customerId, String customerTaskId, int page_no,
                         int page_size);

    }
    public interface IStudioView extends IView {

        void onFailed(String msg);

        void onSuccess(StudioBean platforms);

        void ondeletSuccess(StudioBean platforms);

    }
    public interface IMyStudioView extends IView {

        void onFailed(String msg);

        void onSuccess(MyStudioBean platforms);

    }

    /**
     * Submits a reply with content and feedComment against one instruction id; the result comes
     * back as ReceiptBean.
     */
    public interface IReceiptPresenter extends IPresenter<IReceiptView> {
        void attReceipt(Context context, String userId, String customerTaskDirectiveId, String content,
                        String feedComment);

    }


    public interface IReceiptView extends IView {

        void onFailed(String msg);

        void onSuccess(ReceiptBean platforms);

    }
    public interface IReplylistPresenter extends IPresenter<IReplylistView> {
        void attReplylist(Context context, String userId, String customerTaskDirectiveId, int
                page_no, int page_size);

    }


    public interface IReplylistView extends IView {

        void onFailed(String msg);

        void onSuccess(ReplylistBean platforms);

    }
}
