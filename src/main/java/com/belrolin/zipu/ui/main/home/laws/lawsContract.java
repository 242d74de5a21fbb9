/*
 * Groups the MVP interfaces for this package. Presenter interfaces extend IPresenter with their
 * view type and add load methods, and view interfaces add success and failure callbacks.
 * IShowimageModel's to-methods take a Subscriber plus request arguments and return a Subscription.
 * Presenters pass a Subscriber to the matching model method, track the request, and turn the
 * response into a view callback. Some result beans are shared: GuanlianBean serves both
 * IGuanlianView and IPlfwlistView, and DicfredividetuBean comes from both toDicfredividetu and
 * toSerachtu.
 */
package com.belrolin.zipu.ui.main.home.laws;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.DicfredividetuBean;
import com.belrolin.zipu.bean.DicversionBean;
import com.belrolin.zipu.bean.FoolBean;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.bean.UsingsystemdetailsBean;
import com.belrolin.zipu.ui.main.forum.Bean.ByparamBean;
import com.belrolin.zipu.ui.main.forum.Bean.DivisionBean;
import com.belrolin.zipu.ui.main.forum.Bean.FredivideBean;
import com.belrolin.zipu.ui.main.forum.Bean.NotelistBean;
import com.belrolin.zipu.ui.main.home.bean.LawsbymcBean;

import rx.Subscriber;
import rx.Subscription;

public class lawsContract {
   public interface ILawsbymcPresenter extends IPresenter<ILawsbymcView>{

              /**
               * Takes a keyword and paging values; its view receives LawsbymcBean results, the
               * type that toLawsbymc produces.
               */
              void loadShowimage(Context context, String keyword, int page_no, int page_size);
   }
    public interface IDicversionPresenter extends IPresenter<IDicversionView> {
        void loadDicversion(Context context);
    }
    public interface IByparamPresenter extends IPresenter<IByparamView> {

        /**
         * bbh through s2 and the paging pair follow the same order as toByparam's parameters.
         */
        void loadByparam(Context context,String bbh, String ywdm,String plsx,String plxx,String zyyw,String s2,int page_no,int page_size);
    }

    public interface IDivisionPresenter extends IPresenter<IDivisionView> {

        /**
         * Same filter arguments as loadByparam without paging, mirroring toDivision.
         */
        void loadDivision(Context context,String bbh, String ywdm,String plsx,String plxx,String zyyw,String s2);
    }

    public interface IFoolPresenter extends IPresenter<IFoolView> {

        void loadFool(Context context);

    }
    public interface INotelistPresenter extends IPresenter<INotelistView> {

        void loadNotelist(Context context,String jzh, String type,int page_no,int page_size);

    }

    /**
     * The only presenter here with several load methods; results reach IFredivideView through
     * three different success callbacks and one shared onFailed.
     */
    public interface IFredividePresenter extends IPresenter<IFredivideView> {

        /**
         * plxx comes before plsx here and in toFredivide, the reverse of loadDicfredividetu; since
         * implementations pass these Strings positionally, the compiler will not catch a swap.
         */
        void loadFredivide(Context context, String bbh, String ywdm, String plxx,String plsx, String zyyw, int page_no,int page_size, String user_id, String version);

        void loadDicfredividetu(Context context, String bbh, String plsx,String plxx, String ywdm, String zyyw,String version);

        void loadUsingsystemdetails(Context context,String xh);

        void loadSerachtu(Context context, String keyword, String status, String type, String xh, String bbh);
    }
    public interface IGuanlianPresenter extends IPresenter<IGuanlianView> {

        /**
         * keyword and type come before paging, with bbh, status and xh after, in the same order as
         * toGuanlian.
         */
        void loadGuanlian(Context context, String keyword,String type, int page_no,int page_size, String bbh, String status,String xh);
    }

    public interface IPlfwlistPresenter extends IPresenter<IPlfwlistView> {
        void loadPlfwlist(Context context, String plsx, String plxx, String type, int page_no,int page_size);
    }

    public interface ILawsbymcView extends IView {
        void onSuccess(LawsbymcBean bean);

        void onFailed(String error);
    }

    public interface IByparamView extends IView {
        void onSuccess(ByparamBean bean);

        void onFailed(String error);
    }

    public interface IDivisionView extends IView {
        void onSuccess(DivisionBean bean);

        void onFailed(String error);
    }
    public interface IFoolView extends IView {
        void onSuccess(FoolBean bean);

        void onFailed(String error);
    }
    public interface INotelistView extends IView {
        void onSuccess(NotelistBean bean);

        void onFailed(String error);
    }
    /**
     * loadDicfredividetu and loadSerachtu both report through onDicfredividetuSuccess, and
     * onUsingsystemSuccess belongs to loadUsingsystemdetails.
     */
    public interface IFredivideView extends IView {
        void onSuccess(FredivideBean bean);

        void onDicfredividetuSuccess(DicfredividetuBean bean);

        void onUsingsystemSuccess(UsingsystemdetailsBean bean);

        void onFailed(String error);
    }
    public interface IGuanlianView extends IView {
        void onSuccess(GuanlianBean bean);

        void onFailed(String error);
    }
    public interface IDicversionView extends IView {
        void onSuccess(DicversionBean bean);

        void onFailed(String error);
    }

    /**
     * Uses the same bean as IGuanlianView, because toPlfwlist also yields GuanlianBean.
     */
    public interface IPlfwlistView extends IView {
        void onSuccess(GuanlianBean bean);

        void onFailed(String error);
    }


    /**
     * Each method returns the Subscription for its request so the caller can cancel it; lawsModle
     * is the implementation the presenters here construct.
     */
    public interface IShowimageModel extends IModle {
        Subscription toLawsbymc(Subscriber<LawsbymcBean> subscriber, String keyword,int page_no,int page_size);

        Subscription toByparam(Subscriber<ByparamBean> subscriber, String bbh, String ywdm,String plsx,String plxx,String zyyw,String s2,int page_no,int page_size);

        /**
         * Has exactly the same parameters as toByparam, so a caller chooses between the two by
         * name alone.
         */
        Subscription toByparamone(Subscriber<ByparamBean> subscriber, String bbh, String ywdm,String plsx,String plxx,String zyyw,String s2,int page_no,int page_size);

        Subscription toDivision(Subscriber<DivisionBean> subscriber, String bbh, String ywdm,String plsx,String plxx,String zyyw,String s2);

        /**
         * toFool and toDicversion take no request arguments besides the subscriber.
         */
        Subscription toFool(Subscriber<FoolBean> subscriber);

        Subscription toNotelist(Subscriber<NotelistBean> subscriber,String jzh, String type,int page_no,int page_size);

        Subscription toFredivide(Subscriber<FredivideBean> subscriber, String bbh, String ywdm,String plxx,String plsx,String zyyw,int page_no,int page_size, String user_id, String version);

        Subscription toDicfredividetu(Subscriber<DicfredividetuBean> subscriber, String bbh, String plsx,String plxx,String ywdm, String zyyw,String version);

        Subscription toUsingsystemdetails(Subscriber<UsingsystemdetailsBean> subscriber,String xh);

        /**
         * Delivers DicfredividetuBean like toDicfredividetu, but takes search terms instead of the
         * bbh and ywdm filter set.
         */
        Subscription toSerachtu(Subscriber<DicfredividetuBean> subscriber, String keyword,String status, String type, String xh, String bbh);

        Subscription toGuanlian(Subscriber<GuanlianBean> subscriber, String keyword, String type, int page_no,int page_size, String bbh, String status,String xh);

        Subscription toDicversion(Subscriber<DicversionBean> subscriber);

        Subscription toPlfwlist(Subscriber<GuanlianBean> subscriber,String plsx, String plxx,String type,int page_no,int page_size);

    }

}
