package me.telnozo.basicres;

import android.content.Intent;
import android.os.Bundle;

import me.telnozo.basiclib.rxbus.RxBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import timber.log.Timber;

/**
 * BaseActivity that receives every RxBus event on the main thread in onEvent while it lives.
 */
public abstract class BaseEventActivity extends BaseActivity {
    private Subscription mEventSubscription;
    /**
     * Set by the chat screen itself (setChat(true) before onCreate).
     */
    protected boolean isChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mEventSubscription = RxBus.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object event) {
                        onEvent(event);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable, "onEvent");
                    }
                });
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mEventSubscription != null && !mEventSubscription.isUnsubscribed()) {
            mEventSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    protected abstract void onEvent(Object event);

    public void setChat(boolean chat) {
        isChat = chat;
    }

    /**
     * Starts the intent's screen, closing the screens above it if it is already open.
     */
    public void jumpToActivityAndClearTop(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
