/*
 * Defines the three roles that the equipment screen's request flow is split into: a model that
 * issues list, add, update and delete calls and returns a Subscription for each, a view that
 * receives the decoded results or a failure message, and a presenter that the view drives. The
 * presenter calls the model with a Subscriber it builds, and that Subscriber routes each response
 * to the matching view callback. Add and update take the same fields, and update adds a leading
 * id.
 */
package com.belrolin.zipu.ui.main.utils.Iequipment;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.ui.main.utils.Bean.AddequipmentBean;
import com.belrolin.zipu.ui.main.utils.Bean.EquipmentlistBean;

import rx.Subscriber;
import rx.Subscription;

public class EquipmentContract {

    /**
     * Each method subscribes the given Subscriber to one request and hands back the Subscription
     * so the caller can cancel it; add, update and delete all report through the same
     * AddequipmentBean type.
     */
    public interface IMytaskModel extends IModle {
        Subscription toEquipmentlist(Subscriber<EquipmentlistBean> subscriber, String id);

        Subscription toAddequipment(Subscriber<AddequipmentBean> subscriber, String customerid,
                                    String describe,
                                    String latitude,
                                    String  longitude,
                                    String taskid,
                                    String title);
        Subscription toUpdateequipment(Subscriber<AddequipmentBean> subscriber,String id, String customerid,
                                    String describe,
                                    String latitude,
                                    String  longitude,
                                    String taskid,
                                    String title);
        Subscription toDeleteequipment(Subscriber<AddequipmentBean> subscriber,String customerTaskId);

    }

    public interface IEquipmentView extends IView {

        /**
         * Receives either a fixed network-error text or the message carried in a response whose
         * code was not the success code.
         */
        void onFailed(String msg);

        void onEquipmentlistSuccess(EquipmentlistBean bean);
        /**
         * 添加设备成功后
         */
        void onAddequipmentSuccess(AddequipmentBean idBean);

        /**
         * 修改设备成功后
         */
        void onUpdateequipmentSuccess(AddequipmentBean idBean);

        /**
         * 删除设备成功后
         */
        void onDeleteequipmentSuccess(AddequipmentBean idBean);

    }

    public interface IEquipmentPresenter extends IPresenter<IEquipmentView> {
        void attEquipmentlist(Context context, String customerTaskId);

        void attAddequipment(Context context, String customerid,
                                      String describe,
                                      String latitude,
                                      String  longitude,
                                      String taskid,
                                      String title);
        void attUpdateequipment(Context context,String id, String customerid,
                             String describe,
                             String latitude,
                             String  longitude,
                             String taskid,
                             String title);

        void attDeleteequipment(Context context,String customerTaskId);

    }

}
