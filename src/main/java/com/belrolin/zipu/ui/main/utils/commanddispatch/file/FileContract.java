/*
 * Declares the MVP contracts for the file screens. One model interface covers every file, folder,
 * upload, delete, moderator and search request, and each feature has its own view and presenter
 * interface. Every model method takes an RxJava Subscriber plus the request fields and returns the
 * Subscription, so a presenter can collect the call and cancel it later. Presenters extend
 * IPresenter over their view type and report back through the view's success methods or onFailed.
 * The loading-dialog hooks the presenters call come from IView, because none of these view
 * interfaces declares them.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.file;

import android.content.Context;

import com.belrolin.zipu.baseMVP.IModle;
import com.belrolin.zipu.baseMVP.IPresenter;
import com.belrolin.zipu.baseMVP.IView;
import com.belrolin.zipu.bean.MeetFolderBean;
import com.belrolin.zipu.bean.SetmoderatorBean;
import com.belrolin.zipu.ui.main.forum.Bean.HotBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.DeletefileBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.DeletegroupBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.FilelistBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.FolderBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.UploadBean;

import rx.Subscriber;
import rx.Subscription;

public class FileContract {
    public interface IFolderModel extends IModle {
        /**
         * FilePresenter passes its folderName argument here as parentFolderName.
         */
        Subscription toFolder(Subscriber<FolderBean> subscriber, String parentFolderName, String taskId, String fileCustomerId, String type);

        Subscription toMeetfloder(Subscriber<MeetFolderBean> subscriber, String parentFolderName, String taskId, String fileCustomerId, String type);

        /**
         * FilelistPresenter passes pageNo and pageSize through unchanged.
         */
        Subscription toFilelist(Subscriber<FilelistBean> subscriber, String meetId, String folderName, int pageNo, int pageSize);

        Subscription toForumfilelist(Subscriber<FilelistBean> subscriber, String forumid, String folderName, int pageNo, int pageSize);

        Subscription toUpload(Subscriber<UploadBean> subscriberm, String taskId, String fileCustomerId, String organCode, String folderId, String uploader);

        Subscription toFilemeet(Subscriber<UploadBean> subscriberm, String taskId, String fileCustomerId, String organCode, String folderId, String uploader);

        Subscription toDeletegroup(Subscriber<DeletegroupBean> subscriber,  String taskId, String folderName);

        Subscription toDeletefile(Subscriber<DeletefileBean> subscriber,  String fileId);

        Subscription toDeleteforumfile(Subscriber<DeletefileBean> subscriber,  String fileId);

        /**
         * Takes the target id and user_id followed by eleven flag strings, each passed on in the
         * declared order.
         */
        Subscription toSetmoderator(Subscriber<SetmoderatorBean> subscriber,String id, String user_id, String is_jccr, String is_ppjc, String is_ppgh, String is_dmyw, String is_kjyw, String is_zdbz, String is_wgwj, String is_zh, String is_meet_auth, String is_command_auth,String is_itu);

        Subscription toSearch(Subscriber<HotBean> subscriber, String type, String content, String userId, int currentPageIndex, int pagesize);
    }

    /**
     * FilelistPresenter sends attFilelist results to onSuccess and attForumfilelist results to
     * onForumfileSuccess. A non-10000 code or a stream error from either call goes to onFailed.
     */
    public interface IFilelistView extends IView {
        void onSuccess(FilelistBean weatherBean);
        void onForumfileSuccess(FilelistBean weatherBean);

        void onFailed(String msg);
    }
    public interface IFilelistPresenter extends IPresenter<IFilelistView> {
        void attFilelist(Context context, String meetId, String folderName, int pageNo, int pageSize);
        void attForumfilelist(Context context, String forumid, String folderName, int pageNo, int pageSize);

    }
    /**
     * FilePresenter sends attFolder results to onSuccess and attMeetfloder results to
     * onMeetfloderSuccess. It shows the loading dialog before each request and hides it after any
     * outcome.
     */
    public interface IFolderView extends IView {
        void onSuccess(FolderBean weatherBean);

        void onMeetfloderSuccess(MeetFolderBean weatherBean);

        void onFailed(String msg);
    }
    public interface IFolderPresenter extends IPresenter<IFolderView> {
        void attFolder(Context context, String parentFolderName, String taskId, String fileCustomerId, String type);
        void attMeetfloder(Context context, String parentFolderName, String taskId, String fileCustomerId, String type);
    }
    public interface IUploadView extends IView {
        void onSuccess(UploadBean weatherBean);
        void onFilemeetSuccess(UploadBean weatherBean);

        void onFailed(String msg);
    }
    public interface IUploadPresenter extends IPresenter<IUploadView> {
        void attUpload(Context context, String taskId, String fileCustomerId, String organCode, String folderId, String uploader);
        void attFilemeet(Context context, String taskId, String fileCustomerId, String organCode, String folderId, String uploader);

    }
    /**
     * FileAdapter implements this view to remove a deleted folder row from its list.
     */
    public interface IDeletegroupView extends IView {
        void onSuccess(DeletegroupBean weatherBean);

        void onFailed(String msg);
    }
    public interface IDeletegroupPresenter extends IPresenter<IDeletegroupView> {
        /**
         * FileAdapter passes its own id as taskId and the row's title as folderName.
         */
        void attDeletegroup(Context context,String taskId,String folderName);
    }
    /**
     * In FileAdapter both success callbacks remove the oldest queued row, and onFailed drops that
     * row from the queue without touching the list.
     */
    public interface IDeletefileView extends IView {
        void onSuccess(DeletefileBean weatherBean);
        void onforumfileSuccess(DeletefileBean weatherBean);

        void onFailed(String msg);
    }
    public interface IDeletefilePresenter extends IPresenter<IDeletefileView> {
        /**
         * FileAdapter calls this for flag 2 rows, passing the row's getId() value.
         */
        void attDeletefile(Context context, String fileId);
        void attDeleteforumfile(Context context, String fileId);

    }
    public interface ISetmoderatorView extends IView {
        void onSuccess(SetmoderatorBean weatherBean);

        void onFailed(String msg);
    }
    public interface ISetmoderatorPresenter extends IPresenter<ISetmoderatorView> {
        void attSetmoderator(Context context,String id, String user_id, String is_jccr, String is_ppjc, String is_ppgh, String is_dmyw, String is_kjyw, String is_zdbz, String is_wgwj, String is_zh, String is_meet_auth, String is_command_auth, String is_itu);
    }
    public interface ISearchView extends IView {
        void onSuccess(HotBean weatherBean);

        void onFailed(String msg);
    }
    public interface ISearchPresenter extends IPresenter<ISearchView> {
        /**
         * currentPageIndex and pagesize select the page of results to return.
         */
        void attSearch(Context context, String type, String content, String userId, int currentPageIndex, int pagesize);
    }
}
