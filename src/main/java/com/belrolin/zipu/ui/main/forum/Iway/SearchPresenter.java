/*
 * Runs a paged search through a FileModle from the file command package and reports the HotBean
 * result to a FileContract.ISearchView. attachView must run first to create the model and the
 * CompositeSubscription that attSearch adds to and detachView clears.
 */
package com.belrolin.zipu.ui.main.forum.Iway;

import android.content.Context;

import com.belrolin.zipu.ui.main.forum.Bean.HotBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.file.FileContract;
import com.belrolin.zipu.ui.main.utils.commanddispatch.file.FileModle;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class SearchPresenter implements FileContract.ISearchPresenter {
    private FileContract.ISearchView iParmeterView;
    private FileContract.IFolderModel iParmeterModel;
    private CompositeSubscription compositeSubscription;
    @Override
    public void detachView() {
        compositeSubscription.clear();
    }

    @Override
    public void attachView(FileContract.ISearchView iLoginView) {
        iParmeterView = iLoginView;
        iParmeterModel =new FileModle();
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * All five arguments reach toSearch unchanged in the order userId, title, forumid, pageno,
     * pagesize; each call starts a separate request, and none replaces an earlier one.
     */
    @Override
    public void attSearch(Context ctx, String userId, String title, String forumid, int pageno, int pagesize) {
        iParmeterView.showloadingDialog();
        compositeSubscription.add(iParmeterModel.toSearch(new Subscriber<HotBean>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                iParmeterView.onFailed("网络异常");
                iParmeterView.hideLoadingDialog();
            }

            @Override
            public void onNext(HotBean parmeter) {
                // Code 10000 delivers the whole HotBean to onSuccess; otherwise getMsg() goes to
                // onFailed, and the dialog is hidden either way.
                if (parmeter.getCode()==10000){
                    iParmeterView.onSuccess(parmeter);
                }else {
                    iParmeterView.onFailed(parmeter.getMsg());
                }
                iParmeterView.hideLoadingDialog();
            }
        }, userId, title, forumid, pageno, pagesize));
    }

}
