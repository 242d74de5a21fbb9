/*
 * Covers the one-to-one chat screen against a local HTTP server and the chat socket: sending,
 * receiving with a receipt, burn-after-reading, offline refusal, opening pictures and files, and
 * saving a preview. open() logs in, stores contact c1 and connects the socket before the activity
 * is built. Some tests use it only for that setup and then close that activity, so that a freshly
 * built chat loads messages they inserted in the database. The last test swaps in a fake media
 * store to drive the file picker.
 */
package me.telnozo.chat.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.belrolin.zipu.testing.LocalServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cwj.androidfilemanage.activity.MainFragmentActivity;

import me.telnozo.basiclib.encode.EncDecUtil;
import me.telnozo.chat.ChatTesting;
import me.telnozo.chat.R;
import me.telnozo.chat.service.ChatService;
import me.telnozo.daolibrary.model.Contact;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.util.DaoUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A one-to-one chat sends the typed text over the chat socket and shows what the peer
 * sends; a burn-after-reading message goes out marked so and the peer's one goes when burnt;
 * nothing goes out while offline; a tapped file opens in another app by a content uri; saving a previewed picture the server no longer has says it failed;
 * the file picker stops loading even when a video on the phone has no path.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * Serves HTTP replies, and its idleUntil runs the main looper until a condition holds.
     */
    @Rule
    public LocalServer local = new LocalServer();
    /**
     * Captures the frames the app sends and can push frames back.
     */
    @Rule
    public ChatTesting.Socket socket = new ChatTesting.Socket();

    /**
     * The setup order matters: the user and contact are stored before the socket connects, and the
     * socket connects before the activity exists. CHAT_BURN set to true opens the chat in
     * burn-after-reading mode.
     */
    private ChatActivity open(boolean burn) throws Exception {
        ChatTesting.login();
        Contact contact = new Contact();
        contact.setUserId("c1");
        contact.setUsername("李四");
        contact.setIsWarn("1");
        DaoUtil.saveContact(contact);
        socket.connect();
        Intent intent = new Intent().putExtra("targetId", "c1").putExtra("targetName", "李四")
                .putExtra("type", "SINGLE_CHAT").putExtra("CHAT_BURN", burn);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /**
     * Builds a push in the server's code-2 shape from c1 to u1. The time is in epoch seconds, the
     * text is encoded with EncDecUtil as real pushes are, and logNumber is the id that receipts
     * and burns refer to.
     */
    private static String incoming(String text, int burn, String logNumber) {
        return "{\"code\":\"2\",\"data\":{\"time\":\"" + System.currentTimeMillis() / 1000 + "\",\"mine\":\"0\","
                + "\"user_id\":\"c1\",\"msg_type\":1,\"c\":\"text\",\"receive_user_id\":\"u1\",\"is_burn_read\":" + burn + ","
                + "\"newmessage\":\"" + EncDecUtil.encString(text) + "\",\"log_number\":\"" + logNumber + "\"}}";
    }

    @Test
    public void sendsTextAndShowsTheReply() throws Exception {
        final ChatActivity chat = open(false);
        ((EditText) chat.findViewById(R.id.et_content)).setText("你好");
        chat.findViewById(R.id.btn_send).performClick();

        // Waits until the client has sent a message frame, since sending can happen off the
        // click's own call.
        JSONObject sent = socket.frame("message");
        assertEquals("c1", sent.getString("receive_user_id"));
        assertEquals("text", sent.getString("c"));
        assertEquals("你好", EncDecUtil.decString(sent.getString("newmessage")));
        // The sent text is already drawn locally, without waiting for any echo from the server.
        assertTrue(ChatTesting.texts(chat.getWindow().getDecorView()).contains("你好"));

        socket.push(incoming("收到", 0, "L1"));
        // The push arrives on the socket thread, so the looper runs until the reply is drawn.
        LocalServer.idleUntil(() -> ChatTesting.texts(chat.getWindow().getDecorView()).contains("收到"));
        // Showing the pushed message makes the app acknowledge it with a message_receive frame
        // carrying the same log number.
        assertEquals("L1", socket.frame("message_receive").getString("log_number"));
    }

    @Test
    public void burnAfterReadingGoesOutMarkedAndIsBurnt() throws Exception {
        final ChatActivity chat = open(true);
        ((EditText) chat.findViewById(R.id.et_content)).setText("阅后即焚");
        chat.findViewById(R.id.btn_send).performClick();
        // A chat opened with CHAT_BURN sends is_burn_read as 1.
        assertEquals(1, socket.frame("message").getInt("is_burn_read"));

        socket.push(incoming("秘密", 1, "L2"));
        final RecyclerView list = chat.findViewById(R.id.rv_content);
        // Two items means the sent message plus the peer's burn message.
        LocalServer.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // A code-8 frame naming L2 tells the app that the peer's message was burnt.
        socket.push("{\"code\":\"8\",\"data\":{\"mine\":\"0\",\"user_id\":\"c1\",\"log_number\":\"L2\"}}");
        LocalServer.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // The burnt message is deleted from the database too, and only the message sent here
        // remains, so the count is 1.
        assertEquals(null, DaoUtil.getMessage("L2"));
        assertEquals(1, GreenDaoManager.getInstance().getDaoSession().getMessageDao().count());
    }

    @Test
    public void refusesToSendOffline() throws Exception {
        ChatActivity chat = open(false);
        EditText input = chat.findViewById(R.id.et_content);
        input.setText("你好");
        // The flag is static and shared, so the finally block restores it even if the click
        // throws, or later tests would also run offline.
        ChatService.isNetConnect = false;
        try {
            chat.findViewById(R.id.btn_send).performClick();
        } finally {
            ChatService.isNetConnect = true;
        }
        assertEquals(chat.getString(R.string.chat_no_net), ShadowToast.getTextOfLatestToast());
        // Refusing also means nothing is stored locally.
        assertEquals(0, GreenDaoManager.getInstance().getDaoSession().getMessageDao().count());
    }

    @Test
    public void longPressOnAPictureOpensNoPreview() throws Exception {
        // open() serves only to log in, store the contact and connect, and the picture row is
        // inserted after that.
        open(false).finish();
        // The message stored as sent by u1 with type img points to a path on the device.
        GreenDaoManager.getInstance().getDaoSession().getMessageDao().insert(new Message("/sdcard/a.jpg", "c1", "u1", 1,
                String.valueOf(System.currentTimeMillis() / 1000), "u1", true, "L3", "img", "", 0));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("targetId", "c1")
                .putExtra("targetName", "李四").putExtra("type", "SINGLE_CHAT")).setup().get();
        RecyclerView list = chat.findViewById(R.id.rv_content);
        View picture = list.getChildAt(0).findViewById(R.id.left_img);
        // Down, then the looper runs past the long-press timeout, then up at the same spot: a long
        // press, not a tap.
        long down = SystemClock.uptimeMillis();
        picture.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picture.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // No preview activity is started.
        assertEquals(null, shadowOf(chat).getNextStartedActivity());
    }

    @Test
    public void tappingAFileOpensItThroughAContentUri() throws Exception {
        open(false).finish();
        // The file sits under the app's files directory, and the viewer must get a content uri for
        // it, not a file path.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "other/a.pdf");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "pdf".getBytes());
        Message message = new Message(file.getPath(), "c1", "u1", 1,
                String.valueOf(System.currentTimeMillis() / 1000), "u1", true, "L4", "file", "", 0);
        message.setFileName("a.pdf");
        message.setFileImage("pdf");
        GreenDaoManager.getInstance().getDaoSession().getMessageDao().insert(message);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("targetId", "c1")
                .putExtra("targetName", "李四").putExtra("type", "SINGLE_CHAT")).setup().get();
        RecyclerView list = chat.findViewById(R.id.rv_content);
        // br_chat is the file bubble; tapping it starts a view intent.
        list.getChildAt(0).findViewById(R.id.br_chat).performClick();
        Intent view = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        // The MIME type follows the .pdf extension.
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void savingAPictureGoneFromTheServerSaysItFailed() throws Exception {
        // The url points at a path the local server has no reply set for, so the download cannot
        // succeed.
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, new Intent()
                .putExtra("url", local.server.url("/files/gone.png").toString()).putExtra("isBurn", "normal")).setup().get();
        preview.findViewById(R.id.iv_save).performClick();
        // The failure is reported asynchronously as the toast 保存失败.
        LocalServer.idleUntil(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void filePickerStopsLoadingWhenAVideoHasNoPath() throws Exception {
        // Puts the fake media store under the real authority so that the picker's queries reach
        // it.
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        Robolectric.buildActivity(MainFragmentActivity.class, new Intent()).setup();
        // The picker shows a loading dialog; the test passes once the dialog closes despite the
        // row without a path.
        LocalServer.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The phone's media store, holding one video row whose path is missing. */
    public static class Videos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor rows = new MatrixCursor(projection);
            rows.addRow(new Object[]{null, "a.mp4", 0, 1});
            return rows;
        }

        /**
         * The remaining methods write nothing and return null or 0.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
