/*
 * Implements every request of the file contract by passing the same arguments, in the same order,
 * to the shared HttpHelper instance. Each method runs the request on RxJava's io scheduler,
 * delivers the results on the Android main thread, and subscribes the caller's Subscriber before
 * returning. The Subscription it returns lets a presenter cancel the call; FilePresenter and
 * FilelistPresenter add it to their CompositeSubscription.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.file;

import com.belrolin.zipu.bean.MeetFolderBean;
import com.belrolin.zipu.bean.SetmoderatorBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.forum.Bean.HotBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.DeletefileBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.DeletegroupBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.FilelistBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.FolderBean;
import com.belrolin.zipu.ui.main.utils.commanddispatch.Bean.UploadBean;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Has no fields, so the fresh instance each presenter creates in attachView carries no state
 * between calls.
 */
public class FileModle implements FileContract.IFolderModel {
    @Override
    public Subscription toFolder(Subscriber<FolderBean> subscriber,String parentFolderName, String taskId, String fileCustomerId, String type) {
        // subscribeOn moves the network work off the calling thread. observeOn runs onNext and
        // onError on the main thread, which lets FilePresenter's callbacks show and hide dialogs.
        return HttpHelper.getInstance().toFolder(parentFolderName,taskId, fileCustomerId, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public Subscription toMeetfloder(Subscriber<MeetFolderBean> subscriber,String parentFolderName, String taskId, String fileCustomerId, String type) {
        // Same pipeline as toFolder, but the response is delivered as a MeetFolderBean.
        return HttpHelper.getInstance().toMeetfloder(parentFolderName,taskId, fileCustomerId, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
    @Override
    public Subscription toFilelist(Subscriber<FilelistBean> subscriber, String meetId, String folderName, int pageNo, int pageSize) {
        // subscribe is called before the Subscription is returned, so the request is already
        // started when the presenter receives it.
        return HttpHelper.getInstance().toFilelist(meetId,folderName, pageNo, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public Subscription toForumfilelist( Subscriber<FilelistBean> subscriber,String forumid, String folderName, int pageNo, int pageSize) {
        // Forum counterpart of toFilelist, taking the same paging arguments.
        return HttpHelper.getInstance().toForumfilelist(forumid,folderName, pageNo, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public Subscription toUpload(Subscriber<UploadBean> subscriber, String taskId, String fileCustomerId, String organCode, String folderId, String uploader) {
        // The five upload fields go to HttpHelper unchanged.
        return HttpHelper.getInstance().toUpload(taskId, fileCustomerId, organCode, folderId, uploader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public Subscription toFilemeet(Subscriber<UploadBean> subscriber, String taskId, String fileCustomerId, String organCode, String folderId, String uploader) {
        // Same arguments as toUpload; only the HttpHelper call differs.
        return HttpHelper.getInstance().toFilemeet(taskId, fileCustomerId, organCode, folderId, uploader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public Subscription toDeletegroup(Subscriber<DeletegroupBean> subscriber,String taskId, String folderName) {
        // A folder delete is identified by task id and folder name, not by a folder id.
        return HttpHelper.getInstance().toDeletegroup(taskId, folderName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public Subscription toDeletefile(Subscriber<DeletefileBean> subscriber, String fileId) {
        // A single file is deleted by its id alone.
        return HttpHelper.getInstance().toDeletefile(fileId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public Subscription toDeleteforumfile(Subscriber<DeletefileBean> subscriber, String fileId) {
        // Forum counterpart of toDeletefile, also taking only the file id.
        return HttpHelper.getInstance().toDeleteforumfile(fileId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public Subscription toSetmoderator(Subscriber<SetmoderatorBean> subscriber, String id, String user_id, String is_jccr, String is_ppjc, String is_ppgh, String is_dmyw, String is_kjyw, String is_zdbz, String is_wgwj, String is_zh, String is_meet_auth, String is_command_auth, String is_itu) {
        // All thirteen strings are forwarded unchanged and in order.
        return HttpHelper.getInstance().toSetmoderator(id, user_id, is_jccr, is_ppjc, is_ppgh, is_dmyw, is_kjyw, is_zdbz, is_wgwj, is_zh, is_meet_auth, is_command_auth, is_itu).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public Subscription toSearch(Subscriber<HotBean> subscriber, String type, String content, String userId, int currentPageIndex, int pagesize) {
        // The response arrives as a HotBean, the same type ISearchView receives.
        return HttpHelper.getInstance().toSearch( type, content, userId, currentPageIndex, pagesize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
}
