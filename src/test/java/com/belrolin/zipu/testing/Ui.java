package com.belrolin.zipu.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrolin.zipu.R;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.mockwebserver.RecordedRequest;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Acting as the user on screens whose clicks ButterKnife binds, and reading what reached the
 * LocalServer.
 */
public final class Ui {

    private Ui() {
    }

    /**
     * Clicks the view and runs the main looper.
     */
    public static void click(View view) {
        enableClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ButterKnife's click listeners ignore a click until the looper has run the previous one's
     * re-enable, one static switch that a test ending right after a click leaves off for the next.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Leaves the screen by the back key and the exit dialog's 取消, which closes it, and destroys it.
     */
    public static void leaveByCancel(ActivityController<? extends Activity> controller) {
        controller.get().onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    /**
     * Starts the layout's refresh the way a pull does, through the listener the screen set on it.
     */
    public static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lays the list out on a tall screen and returns the view of the row at the position.
     */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The texts of the view and of the TextViews under it, in layout order.
     */
    public static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * The next request the server received whose path contains the text (earlier others skipped),
     * the main looper running while waiting.
     */
    public static RecordedRequest request(LocalServer local, String path) throws InterruptedException {
        while (true) {
            RecordedRequest request = local.next();
            if (request == null) {
                throw new AssertionError("no request to " + path);
            }
            if (request.getPath().contains(path)) {
                return request;
            }
        }
    }
}
