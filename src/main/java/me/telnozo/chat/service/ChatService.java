/*
 * Keeps one WebSocket connection to the chat server open from an Android service and turns each
 * incoming frame into database writes, RxBus events and replies. onStartCommand stores the
 * application context in a static field and watches connectivity. The socket callbacks drive
 * everything else: onOpen sends a relogin frame, and receiveWebSocketMessage decodes a frame so
 * switchCode can dispatch on its "code" to handlers. Those handlers save messages, recent contacts
 * and groups, download and decrypt media, and answer through sendMsg. All state is static and
 * shared by these paths, so static methods assume onStartCommand has already set mContext. A close
 * while logged in leads into reconnectSocket, which retries on a main-thread handler with a
 * growing delay.
 */
package me.telnozo.chat.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.belrolin.zipu.http.HttpHelper;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.ibeiliao.badgenumberlibrary.BadgeNumberManager;
import com.ibeiliao.badgenumberlibrary.BadgeNumberManagerXiaoMi;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownInfo;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.DownState;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod.HttpDownManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import me.telnozo.basiclib.Constants;
import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.encode.EncDecUtil;
import me.telnozo.basiclib.interfaces.Callback;
import me.telnozo.basiclib.rxbus.RxBus;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.basiclib.utils.FileUtil;
import me.telnozo.basiclib.utils.StringUtils;
import me.telnozo.basiclib.utils.TimeUtils;
import me.telnozo.basiclib.utils.Utils;
import me.telnozo.chat.R;
import me.telnozo.chat.SocketApi;
import me.telnozo.chat.base.WebSocketStatus;
import me.telnozo.chat.live.MyChatMsg;
import me.telnozo.daolibrary.CommonApi;
import me.telnozo.daolibrary.greendao.ContactDao;
import me.telnozo.daolibrary.greendao.DaoSession;
import me.telnozo.daolibrary.greendao.DepartmentDao;
import me.telnozo.daolibrary.greendao.MessageDao;
import me.telnozo.daolibrary.model.Contact;
import me.telnozo.daolibrary.model.GroupInfo;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.model.RecentContact;
import me.telnozo.daolibrary.model.Server;
import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.DaoUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;
import me.telnozo.daolibrary.util.OrganUtil;

import okio.Buffer;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 长连接服务
 */

public class ChatService extends Service {

	/**
	 * Application context stored by onStartCommand. The static methods that read it (relogin
	 * device fields, file paths, CommonApi, sounds) need the service to have been started first.
	 */
	private static Context mContext;
	/**
	 * The single client shared by the connect, send and close paths. synCloseState sets it to null
	 * on every close, so the next webSocketConnect builds a new client instead of reusing the
	 * closed one.
	 */
	private static WebSocketChatClient socketClient;
	// 聊天界面没有退出不再发通知
	public static boolean isChatActivity = false;
	/**
	 * isWaitActivity and isRtcActivity are read when a call arrives. If either is true, the call
	 * gets a CHAT_BUSY event instead of the waiting screen.
	 */
	public static boolean isWaitActivity = false;
	public static boolean isRtcActivity = false;
	/**
	 * Read only by setBadge(Notification), where zero means the total is reloaded from the
	 * database.
	 */
	public static int numberOfUnread = 0;
	/**
	 * True until onOpen, and again after synCloseState or closeWebSocket. The connectivity
	 * receiver only reconnects while it is true.
	 */
	public static boolean isClosed = true;
	// 是否有网
	public static boolean isNetConnect = true;
	// app 是否在前台
	public static boolean isFront = false;
	/**
	 * Compared with a ringing call's video id in setContactUnreadMessage. A busy user already in
	 * that same room gets no CHAT_BUSY event.
	 */
	public static String roomId = "";
	/**
	 * The conversation currently shown. Together with isChatActivity, setSound uses it to decide
	 * whether an arriving message is acknowledged as seen and its alert skipped.
	 */
	public static String targetId = "";
	// 是否登录成功
	public static boolean isLoginSucceed = false;
	/**
	 * Bound to the main looper, so mReconnectTask and the connect it starts run on the main
	 * thread.
	 */
	private static Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * Created and registered once per service instance in onStartCommand, and unregistered in
	 * onDestroy.
	 */
	private BroadcastReceiver connectionReceiver;
	/**
	 * No method in this class assigns it. onDestroy cancels all notifications only when it is
	 * non-null.
	 */
	public static NotificationManager manager;
	/**
	 * Count of delayed reconnects scheduled since the last open or network loss. It sets the
	 * backoff in reconnectSocket.
	 */
	private static int reconnectCount = 0;
	/**
	 * CONNECTING while a connect is under way, CONNECT_SUCCESS after onOpen, CONNECT_FAIL after a
	 * close. reconnectSocket reads it so it does not start a second attempt.
	 */
	public static WebSocketStatus webSocketStatus;

	private static void printMessage(String desc) {
		Timber.i(desc);
	}

	/**
	 * One shared Runnable instance, so cancelReconnect's removeCallbacks drops every pending copy
	 * that reconnectSocket posted.
	 */
	private static Runnable mReconnectTask = new Runnable() {
		@Override
		public void run() {
			printMessage("yyz mReconnectTask...webSocketConnect();");
			webSocketConnect();
		}
	};

	// 当socket关闭时，在此处已同步
	private static void synCloseState() {
		// Clearing the client makes the next webSocketConnect construct a fresh one. CONNECT_FAIL
		// sends the next reconnectSocket call down its delayed-retry branch instead of the
		// immediate one.
		socketClient = null;
		isClosed = true;
		webSocketStatus = WebSocketStatus.CONNECT_FAIL;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		mContext = getApplicationContext();
		// onStartCommand can run many times for one instance, and the null check keeps the
		// receiver from being registered twice.
		if (connectionReceiver == null) {
			connectionReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					// Each connectivity change re-checks the active network. When a network is
					// available, the flag is set and, if the socket was closed while a login was
					// in force, a reconnect starts.
					ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
					NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
					if (activeNetInfo != null && activeNetInfo.isAvailable()) {
						// 网络连接
						isNetConnect = true;
						sendNetBroadCast(true);
						// Reconnect only when the socket is closed and a relogin had succeeded. A
						// user who never logged in, or who exited through closeWebSocket(true),
						// stays disconnected.
						if (isClosed) {
							// 连接已关闭且登录过，尝试重连
							if (isLoginSucceed) {
								reconnectSocket();
							}
						}
					} else {
						// Losing the network only records the state. While this flag is false,
						// reconnectSocket just resets its backoff count.
						isNetConnect = false;
						sendNetBroadCast(false);
					}
				}
			};
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			registerReceiver(connectionReceiver, intentFilter);
		}
		// START_STICKY asks the system to recreate the service after it is killed. The new
		// instance runs onStartCommand again and registers its own receiver.
		return START_STICKY;
	}

	/**
	 * Closes only an open client and waits on the calling thread for the close handshake. The
	 * state is reset by onClose through synCloseState, not here.
	 */
	private static void webSocketClose() {
		if (socketClient != null) {
			try {
				if (socketClient.isOpen()) {
					Timber.e("socket关闭中...");
					socketClient.closeBlocking();
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
				Timber.e("socket关闭失败 " + e.getMessage());
			}
		}
	}

	/**
	 * Publishes connectivity through RxBus as an Intent with action NET_ACTION and a boolean
	 * CHAT_BOOLEAN extra; no system broadcast is sent.
	 */
	private void sendNetBroadCast(boolean isNetConnect) {
		Intent intent = new Intent();
		intent.setAction("NET_ACTION");
		intent.putExtra("CHAT_BOOLEAN",isNetConnect);
		RxBus.getInstance().post(intent);
	}

	/**
	 * Builds the relogin frame from the stored user and device details and sends it through
	 * sendMsg. isLoginSucceed only becomes true later, in the code "10" branch of switchCode.
	 */
	private static void reLogin(User currentUser) {
		JSONObject object = new JSONObject();
		try {
			object.put("type", "relogin");
			object.put("user_id", currentUser.getUserId());
			object.put("mobile", currentUser.getMobile());
			object.put("username", currentUser.getUsername());
			object.put("source_type", "android");
			object.put("device_info", AppUtil.getCellphoneInfo());
			object.put("device_id", AppUtil.getDeviceId(mContext));
			object.put("android_os", Build.MANUFACTURER.toLowerCase());
			object.put("device_tocken", AppUtil.getDeviceToken(mContext));
			sendMsg(object.toString());
			printMessage("yyz 发送重新登录请求 deviceId = " + AppUtil.getDeviceId(mContext));
		} catch (Exception e) {
			// A failure while building or sending is printed, and no relogin goes out.
			e.printStackTrace();
		}
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		// The service is started, not bound, so binding returns no interface.
		return null;
	}

	/**
	 * With isExitApp the login flag is cleared first, so the onClose that follows schedules no
	 * reconnect. Without it, onClose still sees isLoginSucceed true and reconnects.
	 */
	public static void closeWebSocket(boolean isExitApp) {
		if (isExitApp) {
			isLoginSucceed = false;
		}
		isClosed = true;
		webSocketClose();
	}


	/**
	 * Client whose callbacks carry out the service logic, changing only the outer class's static
	 * state.
	 */
	private static class WebSocketChatClient extends WebSocketClient {
		WebSocketChatClient(URI serverUri) {
			super(serverUri);
		}

		@Override
		public void onOpen(ServerHandshake handshakedata) {
			printMessage("yyz WebSocket 连接成功！ httpStatusMessage " + handshakedata.getHttpStatusMessage() + " HttpStatus " + handshakedata.getHttpStatus());
			// Reset on every open: a session counts as logged in only after the server confirms
			// the relogin sent below.
			isLoginSucceed = false;
			isClosed = false;
			webSocketStatus = WebSocketStatus.CONNECT_SUCCESS;
			User user = GreenDaoManager.getInstance().getUser();
			printMessage("查看用户信息是否为空--> ！" + user);
			// A relogin is only sent for a stored user with a non-empty id; otherwise the socket
			// stays open without a session.
			if (user != null) {
				if (user.getUserId() != null && !"".equals(user.getUserId()))
				{
					printMessage("用户不为空开始重新登录！");
					reLogin(user);
				}
			}
			// A successful open ends the retry cycle: pending reconnect runs are removed and the
			// backoff count returns to zero.
			cancelReconnect();
		}
		@Override
		public void onMessage(String message) {
			receiveWebSocketMessage(message);
		}

		@Override
		public void onClose(int code, String reason, boolean remote) {
			// State is reset first, so that reconnectSocket below sees a null client and
			// CONNECT_FAIL and schedules a delayed retry.
			synCloseState();
			printMessage("yyz webSocket 关闭了：" + "code = " + code + " reason = " + reason + " remote = " + remote);
			// HeartService is stopped with the socket. reLoginOption starts it again after the
			// next successful relogin.
			mContext.stopService(new Intent(mContext, HeartService.class));
			// Only sessions that had logged in are retried, so closeWebSocket(true) ends the
			// connection for good.
			if (isLoginSucceed) {
				reconnectSocket();
			}
		}

		@Override
		public void onError(Exception ex) {
			// Only logs; connection state changes only in onClose.
			ex.printStackTrace();
			Timber.e("WebSocket onError " + ex.getMessage() + " toString: " + ex.toString());
		}
	}

	/**
	 * The row's socket address; with the zipu.server setting (read at each connect, as HttpHelper
	 * reads it) plain ws:// on that host, the row's port and path kept, with no certificate.
	 */
	private static URI socketUri(Server server) throws URISyntaxException {
		// Example: with a setting in host:port form, split keeps only the text before the first
		// colon as the host. The port, path and query still come from the row's websocket address.
		URI uri = new URI(server.getWebsocketIp());
		String setting = System.getProperty(HttpHelper.SERVER_PROPERTY);
		// An unset or empty setting returns the row's address unchanged.
		return setting == null || setting.isEmpty() ? uri
				: new URI("ws", null, setting.split(":")[0], uri.getPort(), uri.getPath(), uri.getQuery(), null);
	}

	/**
	 * Non-blocking connect: it returns at once, and the outcome arrives through onOpen or onClose.
	 * Nothing happens when the server row has no id or the client is already open.
	 */
	public static void webSocketConnect() {
		try {
			Server server = GreenDaoManager.getInstance().getServer();
			if (server.getId() != null) {
				if (socketClient == null) {
					// An existing client is reused. After a close, synCloseState has nulled it, so
					// this builds a new one.
					socketClient = new WebSocketChatClient(socketUri(server));
				}
				// The status becomes CONNECTING before connecting, so reconnectSocket does not
				// schedule another attempt meanwhile.
				if (!socketClient.isOpen()) {
					webSocketStatus = WebSocketStatus.CONNECTING;
					printMessage("yyz WebSocket 连接..." + System.currentTimeMillis());
					// PEM certificate text, used as the only trust anchor when the URI scheme is
					// not ws.
					String certificate = "-----BEGIN CERTIFICATE-----\n" +
							"MIICdTCCAd4CCQCqBiEyj9B73jANBgkqhkiG9w0BAQUFADB+MQswCQYDVQQGEwJD\n" +
							"TjELMAkGA1UECAwCU0QxCzAJBgNVBAcMAlFEMQwwCgYDVQQKDANDV0wxCzAJBgNV\n" +
							"BAsMAmdrMRcwFQYDVQQDDA4xMTQuMTE1LjI0Ni41NTEhMB8GCSqGSIb3DQEJARYS\n" +
							"MTgzOTY4NjkyMTVAcXEuY29tMCAXDTE4MTEyMTEzMTcwNFoYDzIxMTgxMDI4MTMx\n" +
							"NzA0WjB+MQswCQYDVQQGEwJDTjELMAkGA1UECAwCU0QxCzAJBgNVBAcMAlFEMQww\n" +
							"CgYDVQQKDANDV0wxCzAJBgNVBAsMAmdrMRcwFQYDVQQDDA4xMTQuMTE1LjI0Ni41\n" +
							"NTEhMB8GCSqGSIb3DQEJARYSMTgzOTY4NjkyMTVAcXEuY29tMIGfMA0GCSqGSIb3\n" +
							"DQEBAQUAA4GNADCBiQKBgQDb6Kz/fAOX84fmRGdKzS8c6Y0qIda4rv1HQHcJ6OF7\n" +
							"tY2Lr1qcW6lHAhO8I2eptUQ1vY2gjGJAI2Ey07XUUxFic8HvNScEy5RosnvBigLu\n" +
							"AyOtjAWsAgyGRwbCJI0ULt7kN058VmxEANGz61ALkn8kM6h9AlEZR3EqP+E3zlrY\n" +
							"WwIDAQABMA0GCSqGSIb3DQEBBQUAA4GBALrmK5v1YQYs7zBHd9P6EiaJ5ix6xVPY\n" +
							"xAJxc8XX7m4doEDYS31HlcThEuB80USaduYDt4djeD8BfE9AK7qqOu+iLPrcwPil\n" +
							"Gy6YxpBPXPkyNfjw1lzmgABdvVmMiEN3qKiKvr/aIgt63mjsPhs5WLv4TLUlijVn\n" +
							"wsamxnso1pWp\n" +
							"-----END CERTIFICATE-----\n";
					// 判断是否将证书设置给socketClient
					if (certificate == null || "".equals(certificate) || "ws".equals(socketClient.getURI().getScheme())) {
						// A ws scheme, including an address rewritten by socketUri, connects
						// without TLS. Every other scheme goes through setCerAndConnect.
						socketClient.connect();
					}
					else {
						// Okio's Buffer turns the PEM text into an InputStream over its UTF-8
						// bytes for the certificate factory.
						InputStream inputStream = new Buffer().writeUtf8(certificate).inputStream();
						setCerAndConnect(inputStream);
					}
				}
			}
		} catch (URISyntaxException e) {
			// Reached when the server address cannot be parsed. The client was not created, so the
			// status is left as it was.
			Timber.e("yyz WebSocket 连接失败... " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Blocking variant: it waits on the calling thread for the handshake and returns whether the
	 * socket opened. It returns true at once for an already open client. It returns false when the
	 * server row has no id, the address is malformed or the wait is interrupted.
	 */
	public static boolean webSocketConnectBlocking() {
		try {
			Server server = GreenDaoManager.getInstance().getServer();
			if (server.getId() != null) {
				if (socketClient == null) {
					socketClient = new WebSocketChatClient(socketUri(server));
				}
				if (!socketClient.isOpen()) {
					// 开始连接
					webSocketStatus = WebSocketStatus.CONNECTING;
					printMessage("yyz WebSocket 连接...");
					String certificate = "-----BEGIN CERTIFICATE-----\n" +
							"MIICdTCCAd4CCQCqBiEyj9B73jANBgkqhkiG9w0BAQUFADB+MQswCQYDVQQGEwJD\n" +
							"TjELMAkGA1UECAwCU0QxCzAJBgNVBAcMAlFEMQwwCgYDVQQKDANDV0wxCzAJBgNV\n" +
							"BAsMAmdrMRcwFQYDVQQDDA4xMTQuMTE1LjI0Ni41NTEhMB8GCSqGSIb3DQEJARYS\n" +
							"MTgzOTY4NjkyMTVAcXEuY29tMCAXDTE4MTEyMTEzMTcwNFoYDzIxMTgxMDI4MTMx\n" +
							"NzA0WjB+MQswCQYDVQQGEwJDTjELMAkGA1UECAwCU0QxCzAJBgNVBAcMAlFEMQww\n" +
							"CgYDVQQKDANDV0wxCzAJBgNVBAsMAmdrMRcwFQYDVQQDDA4xMTQuMTE1LjI0Ni41\n" +
							"NTEhMB8GCSqGSIb3DQEJARYSMTgzOTY4NjkyMTVAcXEuY29tMIGfMA0GCSqGSIb3\n" +
							"DQEBAQUAA4GNADCBiQKBgQDb6Kz/fAOX84fmRGdKzS8c6Y0qIda4rv1HQHcJ6OF7\n" +
							"tY2Lr1qcW6lHAhO8I2eptUQ1vY2gjGJAI2Ey07XUUxFic8HvNScEy5RosnvBigLu\n" +
							"AyOtjAWsAgyGRwbCJI0ULt7kN058VmxEANGz61ALkn8kM6h9AlEZR3EqP+E3zlrY\n" +
							"WwIDAQABMA0GCSqGSIb3DQEBBQUAA4GBALrmK5v1YQYs7zBHd9P6EiaJ5ix6xVPY\n" +
							"xAJxc8XX7m4doEDYS31HlcThEuB80USaduYDt4djeD8BfE9AK7qqOu+iLPrcwPil\n" +
							"Gy6YxpBPXPkyNfjw1lzmgABdvVmMiEN3qKiKvr/aIgt63mjsPhs5WLv4TLUlijVn\n" +
							"wsamxnso1pWp\n" +
							"-----END CERTIFICATE-----\n";
					boolean isOpen;
					if (certificate == null || "".equals(certificate) || "ws".equals(socketClient.getURI().getScheme())) {
						isOpen = socketClient.connectBlocking();
					} else {
						InputStream inputStream = new Buffer().writeUtf8(certificate).inputStream();
						// In the TLS path, a client that already has a socket is not connected,
						// and setCerAndConnectBlocking then returns false.
						isOpen = setCerAndConnectBlocking(inputStream);
					}
					return isOpen;
				}
				return true;
			}
		} catch (URISyntaxException e) {
			Timber.e("yyz WebSocket 连接失败... " + e.getMessage());
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return false;
	}


	/**
	 * Builds an in-memory KeyStore holding each given certificate under the aliases "0", "1" and
	 * so on. The TrustManagerFactory built from that store accepts only servers whose chain leads
	 * to those certificates. Each stream is closed after it is read. Any failure, such as an
	 * unreadable certificate, is printed and no connection starts.
	 */
	private static void setCerAndConnect(InputStream... certificates) {
		try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// load(null) initialises an empty store, which must happen before entries can be
			// added.
			keyStore.load(null);
			int index = 0;
			for (InputStream certificate : certificates) {
				String certificateAlias = Integer.toString(index++);
				keyStore.setCertificateEntry(certificateAlias, cf.generateCertificate(certificate));
				try {
					if (certificate != null)
						certificate.close();
				} catch (IOException e) {
				}
			}
			SSLContext sslContext = SSLContext.getInstance("TLS");
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init(keyStore);
			sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
			SSLSocketFactory factory = sslContext.getSocketFactory();
			// Only a client without a socket gets the TLS socket and is connected. A client that
			// already has one is left untouched and not connected here.
			if (socketClient.getSocket() == null) {
				// 尚未设置 socket 时才连接
				socketClient.setSocket(factory.createSocket());
				printMessage("yyz webSocket start connect...");
				socketClient.connect();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same trust setup as setCerAndConnect, then waits for the handshake. Returns false on any
	 * exception or when the client already has a socket.
	 */
	private static boolean setCerAndConnectBlocking(InputStream... certificates) {
		try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			keyStore.load(null);
			int index = 0;
			for (InputStream certificate : certificates) {
				String certificateAlias = Integer.toString(index++);
				keyStore.setCertificateEntry(certificateAlias, cf.generateCertificate(certificate));
				try {
					if (certificate != null)
						certificate.close();
				} catch (IOException e) {
				}
			}
			SSLContext sslContext = SSLContext.getInstance("TLS");
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init(keyStore);
			sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
			SSLSocketFactory factory = sslContext.getSocketFactory();
			if (socketClient.getSocket() == null) {
				// 尚未设置 socket 时才连接
				socketClient.setSocket(factory.createSocket());
				return socketClient.connectBlocking();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	private static void receiveWebSocketMessage(String message) {
		try {
			// Frames are decoded with DES3.decodeSocketMessage, using the same key string that
			// sendMsg encodes with.
			String decMessage = DES3.decodeSocketMessage(message, "REPLACE_WITH_24CHAR_KEY_");
			printMessage("yyz " + decMessage);
			JSONObject messageObj = new JSONObject(decMessage);
			// optString gives an empty string for a missing code. That value matches no case in
			// switchCode, so the frame is ignored.
			String code = messageObj.optString("code");
			JSONObject data = messageObj.optJSONObject("data");
			switchCode(decMessage, messageObj, code, data);
		} catch (Exception e) {
			// Catches decoding and JSON errors, and also exceptions thrown by the handlers, such
			// as a null data object in a case that calls data.toString(). The frame is then
			// dropped after logging.
			Timber.e("yyz 异常 " + e.getMessage());
		}
	}

	/**
	 * Dispatches a decoded frame on its string code. Most cases pass the nested data object. The
	 * offline cases "6" and "7" and the account case "14" pass the whole frame, because they read
	 * fields at its top level.
	 */
	private static void switchCode(String message, JSONObject messageObj, String code, JSONObject data) {
		switch (code) {
			/*登录结果*/
			case "1":
				// A missing result makes sendLoginBroadcast post nothing.
				JSONObject result = data.optJSONObject("result");
				// 发送广播
				sendLoginBroadcast(result);
				printMessage("yyz code = 1: " + data.toString());
				break;
			/*有人发来聊天或发送成功*/
			case "2":
				// Live chat frames are only handled while a user with a non-empty id is stored.
				if (!"".equals(GreenDaoManager.getInstance().getUser().getUserId())) {
					receiveMessage(data);
					printMessage("yyz code = 2: " + data.toString());
				}
				break;
			/*离线单聊*/
			case "6":
				// In saveLeaveMessage, 1 selects single chat and 2 selects group chat.
				saveLeaveMessage(messageObj, 1);
				printMessage("yyz 离线单聊，" + "code = 6: " + (data != null ? data.toString() : message));
				break;
			/*离线群聊*/
			case "7":
				saveLeaveMessage(messageObj, 2);
				printMessage("yyz 离线群聊，" + "code = 7: " + (data != null ? data.toString() : message));
				break;
			/*阅后即焚*/
			case "8":
				burnMessage(data);
				printMessage("yyz 阅后即焚，" + "code = 8: " + data.toString());
				break;
			/*群组操作*/
			case "9":
				groupOption(data);
				printMessage("yyz 群组操作，" + "code = 9: " + data.toString());
				break;
			/*重新登录*/
			case "10":
				printMessage("yyz 重新登录，" + "code = 10: " + message);
				reLoginOption(data);
				break;
			/*群组解散*/
			case "11":
				groupDisband(data);
				printMessage("yyz 群组解散，" + "code = 11: " + data.toString());
				break;
			/*账号异常*/
			case "14":
				printMessage("yyz 账号异常，" + "code = 14: " + (data != null ? data.toString() : message));
				abnormalAccount(messageObj);
				break;
			/*音视频通话*/
			case "15":
				printMessage("yyz 音视频通话，" + "code = 15: " + (data != null ? data.toString() : message));
				jumpToRtcActivity(data);
				break;
			/*拉取消息状态*/
			case "17":
				pullMessageState(data);
				break;
			/*消息状态回复*/
			case "18":
				replyMessageState(data);
				break;
			/*单聊会议*/
			case "21":
				printMessage("yyz 单聊会议，" + "code = 21: " + message);
				singleMeetingOption(data);
				break;
			/*群组会议*/
			case "22":
				printMessage("yyz 群组会议，" + "code = 22: " + message);
				groupMeetingOption(data);
				break;
			/*会议信息*/
			case "23":
				// Meeting chat lines are not stored. They go straight to RxBus as MyChatMsg, with
				// mine "1" kept as "1" and any other value sent as "0".
				String mine = data.optString("mine");
				String groupId = data.optString("groupId");
				String content = data.optString("message");
				String senderId = data.optString("senderId");
				String senderName = data.optString("senderName");
				String messageType = data.optString("messageType");
				MyChatMsg myChatMsg = new MyChatMsg(senderName,content,groupId,"1".equals(mine)?"1":"0");
				myChatMsg.setMessageType(messageType);
				RxBus.getInstance().post(myChatMsg);
				break;
		}
	}

	private static void singleMeetingOption(JSONObject data) {
	}

	/**
	 * Handles a status about the user's own call. "4" and "6" end the call with that status and
	 * talk time, "7" records a busy entry, and other statuses do nothing.
	 */
	private static void meetingMineOption(String call_type, String user_id, String talkTime,
	                                      String call_status) {
		switch (call_status) {
			case "4":
				finishMeeting("4", talkTime);
				break;
			case "6":
				finishMeeting("6", talkTime);
				break;
			case "7":
				busyAction(call_type,user_id);
				break;
		}
	}

	/**
	 * Handles a status from the other side. "4" to "7" end the call with that status. Any other
	 * status answers the caller with replyChat and checks the busy flag through startWaitMeeting
	 * as a single call.
	 */
	private static void meetingOthersOption(String sendUserId, String call_type, String call_user_id,
	                                        String talkTime, String call_status) {
		switch (call_status) {
			case "4":
				finishMeeting("4", talkTime);
				break;
			case "5":
				finishMeeting("5", talkTime);
				break;
			case "6":
				finishMeeting("6", talkTime);
				break;
			case "7":
				// 忙线中
				finishMeeting("7", talkTime);
				break;
			default:
				// 应答通知
				SocketApi.replyChat(sendUserId, "1");
				startWaitMeeting(sendUserId, call_type, call_user_id, "1");
				break;
		}
	}

	/**
	 * Writes a single-chat busy record between user_id and the current user, unread, typed
	 * audio_chat for call type "1" and video_chat otherwise. It then updates user_id's single-chat
	 * recent contact with it.
	 */
	private static void busyAction(String call_type, String user_id) {
		// 单聊
		String friendUserId = GreenDaoManager.getInstance().getUser().getUserId();
		Message message = new Message("忙线中",user_id,friendUserId,1,0,friendUserId);
		message.setMessageType("1".equals(call_type)?"audio_chat":"video_chat");
		message.setTimestamp(TimeUtils.getTimestamp());
		message.setIsRead(false);
		GreenDaoManager.getInstance().getDaoSession().getMessageDao().save(message);
		DaoUtil.saveRecentContact(user_id,message.getContent(),message.getIsBurnRead(),
				message.getTimestamp(),message.getMessageType(),1);
	}

	/**
	 * Acts only while Constants.IS_BUSY is set, replying status "7". call_type "1" answers a
	 * single meeting, "2" a group meeting, and any other value sends nothing.
	 */
	private static void startWaitMeeting(String sendUserId, String type, String call_user_id,
	                                     String call_type) {
		if (Constants.IS_BUSY) {
			if ("1".equals(call_type)) {
				String userId = GreenDaoManager.getInstance().getUser().getUserId();
				SocketApi.responseSingleMeeting(sendUserId, call_user_id, userId, "7");
			}
			else if ("2".equals(call_type)) {
				SocketApi.responseGroupMeeting(sendUserId, "7");
			}
		}
	}

	/**
	 * Tells the call screen through RxBus that the call ended, as a CHAT_FINISH Intent carrying
	 * the status code and the talk time.
	 */
	private static void finishMeeting(String callStatus, String callDuration) {
		Intent intent = new Intent();
		intent.putExtra("CALL_STATUS",callStatus);
		intent.putExtra("TALK_TIME",callDuration);
		intent.setAction("CHAT_FINISH");
		RxBus.getInstance().post(intent);
	}

	private static void groupMeetingOption(JSONObject data) {
	}

	/**
	 * Reads msg from the whole frame, and does nothing when the stored user id is empty. Only
	 * forced_downline acts, by posting the offline event; frozen and delete_user do nothing.
	 */
	private static void abnormalAccount(JSONObject jsonObject) {
		// 通知用户账号异常
		String msg = jsonObject.optString("msg");
		if (!"".equals(GreenDaoManager.getInstance().getUser().getUserId())) {
			switch (msg) {
				case "frozen":

					break;
				case "forced_downline":
					// 强制下线
					jumpToLoginActivity();
					break;
				case "delete_user":

					break;
			}
		}
	}

	/**
	 * Only replies about this device's own relogin (mine "1") are handled. is_success "1" marks
	 * the session as logged in, loads the unread summary carried in the same data and starts
	 * HeartService. "6" forces the user offline, and "2" to "5" do nothing.
	 */
	private static void reLoginOption(JSONObject data) {
		String mine = data.optString("mine");
		if ("1".equals(mine)) {
			String isSuccess = data.optString("is_success");
			String msg = data.optString("msg");
			switch (isSuccess) {
				case "1":
					// 重新登录成功
					isLoginSucceed = true;
					// isLoginSucceed is set first, so from here on onClose and the connectivity
					// receiver reconnect this session.
					getUnread(data);
					// 发送心跳
					printMessage("yyz startHeartService");
					Intent serviceIntent = new Intent(mContext, HeartService.class);
					mContext.startService(serviceIntent);
					break;
				case "2":

					break;
				case "3":

					break;
				case "4":

					break;
				case "5":

					break;
				case "6":
					// 强制下线
					jumpToLoginActivity();
					break;
			}
		}
	}

	/**
	 * Delivery status for one sent message, found by log_number. is_online "1" stores send state 7
	 * and "2" stores 6. Any other value saves the message unchanged and posts the Intent without
	 * MESSAGE_STATE. getString throws on any missing key, so such a reply is only printed.
	 */
	private static void replyMessageState(JSONObject data) {
		try {
			String receive_user_id = data.getString("receive_user_id");
			String user_id = data.getString("user_id");
			String is_online = data.getString("is_online");
			String mine = data.getString("mine");
			String log_number = data.getString("log_number");
			Message message = DaoUtil.getMessage(log_number);
			if (message != null) {
				Intent intent = new Intent();
				intent.setAction("SEND_MESSAGE_ACTION");
				if ("1".equals(is_online)) {
					message.setSendState(7);
					intent.putExtra("MESSAGE_STATE",7);
				}
				else if ("2".equals(is_online)) {
					message.setSendState(6);
					intent.putExtra("MESSAGE_STATE",6);
				}
				GreenDaoManager.getInstance().getDaoSession().getMessageDao().update(message);
				intent.putExtra("entity",message);
				RxBus.getInstance().post(intent);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Applies one online flag to every message that DaoUtil.loadSendMessage returns for
	 * receive_user_id. It uses the same mapping as replyMessageState ("1" to 7, "2" to 6),
	 * updating each row and posting a SEND_MESSAGE_ACTION Intent per message.
	 */
	private static void pullMessageState(JSONObject data) {
		try {
			String receive_user_id = data.getString("receive_user_id");
			String user_id = data.getString("user_id");
			String is_online = data.getString("is_online");
			String mine = data.getString("mine");
			Intent intent = new Intent();
			intent.setAction("SEND_MESSAGE_ACTION");
			MessageDao messageDao = GreenDaoManager.getInstance().getDaoSession().getMessageDao();
			List<Message> messageList = DaoUtil.loadSendMessage(receive_user_id,1);
			for (Message message : messageList) {
				if ("1".equals(is_online)) {
					message.setSendState(7);
					intent.putExtra("MESSAGE_STATE",7);
				}
				else if ("2".equals(is_online)) {
					message.setSendState(6);
					intent.putExtra("MESSAGE_STATE",6);
				}
				messageDao.update(message);
				intent.putExtra("entity",message);
				RxBus.getInstance().post(intent);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Handles a call frame. msg_type "3" means the call ended and is forwarded as CHAT_FINISH with
	 * its state and duration. Any other type is acknowledged at once, with "2" marked as video and
	 * the rest as audio. When neither call screen is showing, startWaitVideoActivity is called;
	 * otherwise the caller's details go out as CHAT_BUSY.
	 */
	private static void jumpToRtcActivity(JSONObject data) {
		Intent intent = new Intent();
		String msgType = data.optString("msg_type");
		String videoId = data.optString("video_id");
		intent.putExtra("videoId", videoId);
		String startUserId = data.optString("start_user_id");
		Contact contact = DaoUtil.getContact(startUserId);
		// An unknown caller gets an empty name and avatar instead of a null.
		intent.putExtra("targetName",contact == null?"":contact.getUsername());
		intent.putExtra("targetAvatar",contact == null?"":contact.getAvatar());
		intent.putExtra("targetId",startUserId);
		if ("3".equals(msgType)) {
			intent.putExtra("type", "3");
			intent.setAction("CHAT_FINISH");
			intent.putExtra("CHAT_VIDEO_STATE",data.optString("callState"));
			intent.putExtra("CHAT_VIDEO_TIME",data.optString("call_time"));
			printMessage("yyz 发送Intent ");
			RxBus.getInstance().post(intent);
		}
		else {
			messageReply(1, data.optString("log_number"), true);
			intent.putExtra("type", "2".equals(msgType) ? "CHAT_VIDEO" : "CHAT_AUDIO");
			if (!isRtcActivity && !isWaitActivity) {
				startWaitVideoActivity(data);
			}
			else {
				// 忙
				intent.setAction("CHAT_BUSY");
				printMessage("yyz 发送Intent ");
				RxBus.getInstance().post(intent);
			}
		}
	}

	private static void startWaitVideoActivity(JSONObject data) {
	}

	/**
	 * A forced logout is only an RxBus string event; subscribers decide what to show.
	 */
	private static void jumpToLoginActivity() {
		RxBus.getInstance().post("isOffline");
		printMessage("yyz 强制下线 ");
	}

	// 群主解散群
	private static void groupDisband(JSONObject data) {
		// Local data is removed only if the group is stored here, but GROUP_DISBAND is posted
		// either way.
		String groupId = data.optString("group_id");
		Intent intent = new Intent();
		intent.putExtra("targetId",groupId);
		intent.setAction("GROUP_DISBAND");
		if (DaoUtil.getGroup(groupId) != null) {
			DaoUtil.deleteGroupMessage(groupId);
			DaoUtil.deleteGroup(groupId);
			DaoUtil.deleteRecentContact(groupId,2);
		}
		RxBus.getInstance().post(intent);
	}

	/**
	 * Stores a batch of offline messages. Type 1 takes the friend id from friend_user_id, type 2
	 * the group id from group_id, and both read the entries from the frame's data array. A missing
	 * array does nothing at all, while an empty one still posts REFRESH but plays no sound.
	 */
	private static void saveLeaveMessage(JSONObject jsonObject, int type) {
		String id = null;
		if (type == 1) {
			id = jsonObject.optString("friend_user_id");
		} else if (type == 2) {
			id = jsonObject.optString("group_id");
		}
		JSONArray jsonArray = jsonObject.optJSONArray("data");
		if (jsonArray != null) {
			String userId = GreenDaoManager.getInstance().getUser().getUserId();
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject json = jsonArray.optJSONObject(i);
				if (json != null) {
					Message message;
					// The burn-after-reading flag is only read for single chat; group messages
					// keep 0.
					int isBurnRead = 0;
					if (type == 1) {
						isBurnRead = json.optInt("is_burn_read");
					}
					String messageContent = EncDecUtil.decString(json.optString("newmessage"));
					String readTime = json.optString("read_time");
					String friendId = json.optString("user_id");
					String logNumber = json.optString("log_number");
					String timestamp = json.optString("time");
					String messageType = json.optString("c");
					String fileImage = json.optString("fileImage");
					String fileName = json.optString("fileName");
					String fileSize = json.optString("fileSize");
					int at = json.optInt("at");
					if (type == 1) {
						// For single chat, the friend id and the current user go in the same
						// argument positions that receiveMessage uses for sender and receiver.
						message = new Message(messageContent, id, userId, 1, timestamp,
								userId, false, logNumber, messageType, readTime,
								isBurnRead);
					} else {
						// For a group, the recent-contact row is handled before the message is
						// inserted. saveRecentGroup may first fetch group info asynchronously.
						saveRecentGroup(id, userId, isBurnRead, messageContent, friendId, timestamp, messageType,at);
						message = new Message(messageContent, friendId, id, 2, timestamp, userId, false, logNumber, messageType, readTime, isBurnRead);
					}
					// serverUrl starts as the decoded content. decSuccess and decError keep it
					// there when they replace content.
					message.setServerUrl(messageContent);
					message.setFileImage(fileImage);
					message.setFileName(fileName);
					message.setFileSize(fileSize);
					GreenDaoManager.getInstance().getDaoSession().getMessageDao().insert(message);
					// Only images are downloaded for offline messages; other media keeps its
					// remote content.
					if ("img".equals(messageType)) {
						downloadImage(message);
					}
				}
			}
			if (jsonArray.length() != 0) {
				AppUtil.playNotification(mContext);
			}
			RxBus.getInstance().post("REFRESH");
		}
	}

	/**
	 * Updates the group's recent-contact row, marking at = 1 when the user was mentioned. For a
	 * group not stored locally, the group info is fetched first and both rows are saved in the
	 * callback. If that request fails, nothing is saved for this entry.
	 */
	private static void saveRecentGroup(String id, String userId, int isBurnRead, String messageContent, String friendId, String timestamp, String messageType, final int at) {
		if (DaoUtil.getGroup(id) == null) {
			final RecentContact recentContact = new RecentContact(id, timestamp, userId, 2, messageContent, isBurnRead, messageType,friendId);
			if (at == 1) {
				recentContact.setAt(1);
			}
			CommonApi commonApi = new CommonApi(mContext);
			commonApi.getGroupInfo(id, new Callback() {
				@Override
				public void onSuccess(String msg) {
					Gson gson = new Gson();
					GroupInfo groupInfo = gson.fromJson(msg, GroupInfo.class);
					DaoUtil.saveGroup(groupInfo);
					DaoUtil.saveRecentContact(recentContact);
					RxBus.getInstance().post("REFRESH");
				}

				@Override
				public void onFailure(String errorMsg) {

				}
			});
		}
		else {
			final RecentContact recentContact = new RecentContact(id,timestamp,userId,2,messageContent,isBurnRead,messageType,friendId);
			if (at == 1) {
				recentContact.setAt(1);
			}
			DaoUtil.saveRecentContact(recentContact);
		}
	}

	/**
	 * Downloads the encrypted image into files/encode as a .png named by getNormalTimestampName,
	 * then decodeImage decrypts it into files/image. A failed download goes to decError. The
	 * server's certificate goes to the download manager only when a server row with an id exists;
	 * otherwise null is passed.
	 */
	private static void downloadImage(final Message message) {
		final DownInfo downInfo = new DownInfo(message.getContent());
		downInfo.setState(DownState.START);
		final String fileName = StringUtils.getNormalTimestampName(message.getFileName());
		String encodeFilePath = mContext.getFilesDir() + "/encode/";
		FileUtil.mkdirs(encodeFilePath);
		File file = new File(encodeFilePath + fileName + ".png");
		downInfo.setSavePath(file.getAbsolutePath());
		downInfo.setListener(new HttpDownOnNextListener() {
			@Override
			public void onComplete() {
				decodeImage(downInfo,fileName,message);
			}

			@Override
			public void onError(Throwable e) {
				decError(message);
			}
		});
		HttpDownManager manager = HttpDownManager.getInstance();
		String certificate = null;
		if (GreenDaoManager.getInstance().getServer().getId() != null) {
			certificate = GreenDaoManager.getInstance().getServer().getCertificate();
		}
		manager.startDown(downInfo,certificate);
	}

	/**
	 * Handles membership changes. A quit by this user (mine "1") clears the local group data and
	 * posts GROUP_QUIT. A delete with mine "0" removed this user, so local data is cleared and
	 * GROUP_REMOVE is posted. A delete with any other mine posts GROUP_OWNER_REMOVE and keeps the
	 * data.
	 */
	private static void groupOption(JSONObject data) {
		String groupId = data.optString("group_id");
		String mine = data.optString("mine");
		String operation_type = data.optString("operation_type");
		Intent intent = new Intent();
		intent.putExtra("targetId", groupId);
		if ("1".equals(mine)) {
			// 主动退群
			if ("quit".equals(operation_type)) {
				intent.setAction("GROUP_QUIT");
				if (DaoUtil.getGroup(groupId) != null) {
					DaoUtil.deleteGroupMessage(groupId);
					DaoUtil.deleteGroup(groupId);
					DaoUtil.deleteRecentContact(groupId,2);
				}
				RxBus.getInstance().post(intent);
			}
		}
		if ("delete".equals(operation_type)) {
			// 被群主移除
			if ("0".equals(mine)) {
				intent.setAction("GROUP_REMOVE");
				if (DaoUtil.getGroup(groupId) != null) {
					DaoUtil.deleteGroupMessage(groupId);
					DaoUtil.deleteGroup(groupId);
					DaoUtil.deleteRecentContact(groupId,2);
				}
			} else {
				intent.setAction("GROUP_OWNER_REMOVE");
			}
			RxBus.getInstance().post(intent);
		}
	}

	/**
	 * 获取未读消息数
	 */
	public static void getUnread(JSONObject data) {
		// Processes the unread summary of a relogin reply in a fixed order: pending meetings,
		// single chats, group chats, burned messages, then delivery states. A missing array makes
		// its step do nothing.
		Timber.i("unread", data.toString());
		JSONArray array = data.optJSONArray("user_friend");
		JSONArray user_group = data.optJSONArray("user_group");
		JSONArray system = data.optJSONArray("system");
		JSONArray message_type = data.optJSONArray("message_type");
		JSONArray meet = data.optJSONArray("meet");
		String userId = data.optString("user_id");
		setUnreadMeeting(meet);
		setContactUnreadMessage(array, userId);
		setGroupUnreadMessage(user_group, userId);
		setBurnUnreadMessage(system);
		setMessageState(message_type);
	}

	/**
	 * For each pending meeting, replies to the room with replyChat. When call_state is "1", it
	 * checks the busy flag through startWaitMeeting, with chat_type as the single or group
	 * selector. The local roomId hides the static field, which stays unchanged.
	 */
	private static void setUnreadMeeting(JSONArray meet) {
		if (meet != null) {
			for (int i = 0; i < meet.length(); i++) {
				JSONObject jsonObject = meet.optJSONObject(i);
				if (jsonObject != null) {
					String roomId = jsonObject.optString("room_id");
					String log_number = jsonObject.optString("log_number");
					String sent_user_id = jsonObject.optString("sent_user_id");
					String chat_type = jsonObject.optString("chat_type");
					String callType = jsonObject.optString("call_type");
					String callState = jsonObject.optString("call_state");
					SocketApi.replyChat( roomId, chat_type);
					if ("1".equals(callState)) {
						// 通话未结束
						startWaitMeeting(roomId,callType,sent_user_id,chat_type);
					}
				}
			}
		}
	}

	/**
	 * Replays delivery states of sent messages: is_online "0" gives state 5, "1" gives 7 and "2"
	 * gives 6. Entries whose log number is not stored locally are skipped; any other flag saves
	 * and posts without MESSAGE_STATE.
	 */
	private static void setMessageState(JSONArray message_type) {
		if (message_type != null) {
			for (int i = 0; i < message_type.length(); i++) {
				JSONObject jsonObject = message_type.optJSONObject(i);
				if (jsonObject != null) {
					String receive_user_id = jsonObject.optString("receive_user_id");
					String is_online = jsonObject.optString("is_online");
					String user_id = jsonObject.optString("user_id");
					String log_number = jsonObject.optString("log_number");
					Intent intent = new Intent();
					intent.setAction("SEND_MESSAGE_ACTION");
					Message message = DaoUtil.getMessage(log_number);
					if (message != null) {
						if ("0".equals(is_online)) {
							message.setSendState(5);
							intent.putExtra("MESSAGE_STATE",5);
						}
						else if ("1".equals(is_online)) {
							message.setSendState(7);
							intent.putExtra("MESSAGE_STATE",7);
						}
						else if ("2".equals(is_online)) {
							message.setSendState(6);
							intent.putExtra("MESSAGE_STATE",6);
						}
						GreenDaoManager.getInstance().getDaoSession().getMessageDao().update(message);
						intent.putExtra("entity",message);
						RxBus.getInstance().post(intent);
					}
				}
			}
		}
	}

	/**
	 * Deletes messages the other side burned, where the entry's message field carries the log
	 * number. One REFRESH follows the loop whenever the array exists, even if it is empty.
	 */
	private static void setBurnUnreadMessage(JSONArray system) {
		if (system != null) {
			for (int i = 0; i < system.length(); i++) {
				JSONObject jsonObject = system.optJSONObject(i);
				if (jsonObject != null) {
					String logNumber = jsonObject.optString("message");
					String friendId = jsonObject.optString("friend_user_id");
					DaoUtil.deleteBurnMessage(friendId, logNumber);
				}
			}
			RxBus.getInstance().post("REFRESH");
		}
	}

	/**
	 * Saves each group's latest message (decoded, burn flag 0, mention flag from at) as its recent
	 * contact. It then asks the server for that group's unread offline messages.
	 */
	private static void setGroupUnreadMessage(JSONArray user_group, String userId) {
		if (user_group != null) {
			for (int i = 0; i < user_group.length(); i++) {
				JSONObject jsonObject = user_group.optJSONObject(i);
				if (jsonObject != null) {
					String newMessage = EncDecUtil.decString(jsonObject.optString("newmessage"));
					String groupId = jsonObject.optString("group_id");
					String timestamp = jsonObject.optString("time");
					String messageType = jsonObject.optString("c");
					int is_at = jsonObject.optInt("at");
					DaoUtil.saveGroupRecentContact(groupId, newMessage, 0, timestamp, messageType,is_at);
					getUnreadMessage(groupId, 2, userId);
				}
			}
		}
	}

	/**
	 * Stores each friend's unread count first. An entry whose last message is a call still ringing
	 * (call_state "0") is acknowledged and routed to the call screen or a busy event. Every other
	 * entry updates the recent contact and requests the friend's unread offline messages; the
	 * ringing case skips both.
	 */
	private static void setContactUnreadMessage(JSONArray array, String userId) {
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				JSONObject jsonObject = array.optJSONObject(i);
				if (jsonObject != null) {
					String newMessage = EncDecUtil.decString(jsonObject.optString("newmessage"));
					String friendId = jsonObject.optString("friend_user_id");
					String count = jsonObject.optString("user_count");
					// 保存到本地
					DaoUtil.saveUnReadNumber(friendId, count, "1");
					int isBurnRead = jsonObject.optInt("is_burn_read");
					String timestamp = jsonObject.optString("time");
					String messageType = jsonObject.optString("c");
					String call_state = jsonObject.optString("call_state");
					boolean isCallIngMessage = "video_chat".equals(messageType) || "audio_chat".equals(messageType);
					if (isCallIngMessage && "0".equals(call_state)) {
						String logNumber = jsonObject.optString("log_number");
						int msgType = 1;
						messageReply(msgType, logNumber,true);
						// 通话未结束
						Intent intent = new Intent();
						final String videoId = jsonObject.optString("video_id");
						intent.putExtra("roomId",videoId);
						Contact contact = DaoUtil.getContact(friendId);
						intent.putExtra("targetName",contact == null?"":contact.getUsername());
						intent.putExtra("targetAvatar",contact == null?"":contact.getAvatar());
						intent.putExtra("targetId",friendId);
						// "2" for video and "1" for audio, from the last message's type.
						intent.putExtra("type","video_chat".equals(messageType)?"2":"1");
						if (!isRtcActivity && !isWaitActivity) {
							final String finalFriendId = friendId;
							final String finalMessageType = messageType;
							// Opening the waiting screen is delayed by 1000 ms on the main looper,
							// with the video id and friend captured in final locals for the
							// Runnable.
							new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
								@Override
								public void run() {
									startWaitActivity(videoId, finalFriendId, finalMessageType);
								}
							},1000);
						}
						else if (videoId != null && !"".equals(videoId) && !videoId.equals(roomId)){
							// 忙
							intent.setAction("CHAT_BUSY");
							// CHAT_BUSY is only sent for a non-empty video id that differs from
							// the static roomId, so the room the user is already in never counts
							// as busy.
							RxBus.getInstance().post(intent);
						}
					}
					else  {
						DaoUtil.saveRecentContact(friendId, newMessage, isBurnRead, timestamp, messageType,1);
						getUnreadMessage(friendId, 1, userId);
					}
				}
			}
		}
	}

	private static void startWaitActivity(String finalVideoId, String finalFriendId, String
			finalMessageType) {
	}

	/**
	 * 获取未读消息
	 */
	public static void getUnreadMessage(String targetId, int type, String userId) {
		// Type 1 asks for a friend's unread offline messages and type 2 for a group's. Any other
		// type sends only user_id, with no type key.
		JSONObject object = new JSONObject();
		try {
			if (type == 1) {
				// 获取单聊未读离线消息
				object.put("type", "user_read");
				object.put("friend_user_id", targetId);
			} else if (type == 2) {
				// 获取群聊未读离线消息
				object.put("type", "user_read_group");
				object.put("group_id", targetId);
			}
			object.put("user_id", userId);
			sendMsg(object.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 拉取消息状态
	 */
	public static void pullMessageState(String targetId, String userId) {
		// Asks the server for the read states of messages sent to targetId.
		JSONObject object = new JSONObject();
		try {
			// 拉取离线消息状态
			object.put("type", "message_isread");
			object.put("friend_user_id", targetId);
			object.put("user_id", userId);
			sendMsg(object.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Acts only on burn notices from the other side (mine "0"). The local copy is deleted, screens
	 * refresh, and the notice is acknowledged as a single-chat receipt with an empty online flag.
	 */
	private static void burnMessage(JSONObject data) {
		String mine = data.optString("mine");
		if ("0".equals(mine)) {
			String friendId = data.optString("user_id");
			String logNumber = data.optString("log_number");
			DaoUtil.deleteBurnMessage(friendId, logNumber);
			RxBus.getInstance().post("REFRESH");
			messageReply(1, logNumber,false);
		}
	}

	/**
	 * Handles one live chat message. msg_type 1 is a single chat addressed by receive_user_id;
	 * anything else uses group_id. The recent contact is saved first through the overload for its
	 * type. Then mine "1" treats the frame as the echo of the user's own send, and mine "0" as a
	 * message from someone else.
	 */
	private static void receiveMessage(JSONObject data) {
		String timestamp = data.optString("time");
		String mine = data.optString("mine");
		String readTime = data.optString("read_time");
		String userId = data.optString("user_id");
		int msgType = data.optInt("msg_type");
		int isBurnRead = data.optInt("is_burn_read");
		int isAt = data.optInt("at");
		String messageType = data.optString("c");
		String receiveId;
		if (msgType == 1) {
			receiveId = data.optString("receive_user_id");
		}
		else {
			receiveId = data.optString("group_id");
		}
		String messageContent = EncDecUtil.decString(data.optString("newmessage"));
		String thisUserId = GreenDaoManager.getInstance().getUser().getUserId();
		String logNumber = data.optString("log_number");
		String fileImage = data.optString("fileImage");
		String fileName = data.optString("fileName");
		String fileSize = data.optString("fileSize");
		Message message = new Message(messageContent, userId, receiveId, msgType, timestamp, thisUserId, false, logNumber, messageType, readTime, isBurnRead);
		message.setFileImage(fileImage);
		message.setFileName(fileName);
		message.setFileSize(fileSize);
		message.setServerUrl(messageContent);
		if (msgType == 1) {
			saveRecentContact(timestamp, mine, userId, isBurnRead, messageType, receiveId, messageContent, thisUserId, message);
		} else if (msgType == 2) {
			saveRecentContact(timestamp, userId, isBurnRead, messageType, receiveId, messageContent, thisUserId, message,isAt);
		}
		if ("1".equals(mine)) {
			receiveMessagesMine(data, receiveId, message);
		} else if ("0".equals(mine)) {
			receiveMessageOthers(userId, messageType, receiveId, message);
		}
	}


	/**
	 * Skips a copy sent by the current user. Otherwise it inserts the message, starts any media
	 * download and runs the acknowledge and alert logic.
	 */
	private static void receiveMessageOthers(String userId, String messageType, String receiveId, Message message) {
		boolean isAvailable = !GreenDaoManager.getInstance().getUser().getUserId().equals(message.getSenderId());
		if (isAvailable) {
			GreenDaoManager.getInstance().getDaoSession().getMessageDao().insert(message);
			decReceiveFile(messageType, message);
			setSound(userId, messageType, receiveId, message);
		}
	}

	private static void receiveMessagesMine(JSONObject data, String receiveId, Message message) {
		// A quit notice is recognised by content equal to the user's name followed by the
		// localised quit text, with type notification.
		boolean isQuitGroup = (GreenDaoManager.getInstance().getUser().getUsername() + mContext.getString(R.string.chat_already_quit)).equals(message.getContent()) && "notification".equals(message.getMessageType());
		// The echo confirms the send: the message, with its id taken from client_id, is saved as
		// read with send state 5, and SEND_MESSAGE_ACTION is posted. The user's own quit notice
		// instead removes the group's recent contact.
		if (!isQuitGroup) {
			message.setIsRead(true);
			String clientId = data.optString("client_id");
			// Long.parseLong throws on a missing or non-numeric client_id. The exception reaches
			// receiveWebSocketMessage, so the message is not saved and no event is posted.
			message.setId(Long.parseLong(clientId));
			message.setSendState(5);
			DaoUtil.saveSendMessage(message);
			Intent intent = new Intent();
			intent.setAction("SEND_MESSAGE_ACTION");
			intent.putExtra("entity", message);
			intent.putExtra("MESSAGE_STATE", 5);
			RxBus.getInstance().post(intent);
		} else {
			// 删除最近会话
			DaoUtil.deleteRecentContact(receiveId, 2);
		}
	}

	/**
	 * Group overload. When saveAndGetRecentContact returns null, the row is treated as new, and
	 * unless it is the user's own quit notice, the group info is fetched. On success the group and
	 * the recent contact are saved and REFRESH is posted; on failure the recent contact is still
	 * saved.
	 */
	private static void saveRecentContact(String timestamp, String userId, int isBurnRead, String messageType, String receiveId, String messageContent, String thisUserId, Message message,int isAt) {
		RecentContact recentContact = new RecentContact(receiveId, timestamp, thisUserId, 2, messageContent, isBurnRead, messageType,userId);
		if (isAt == 1) {
			recentContact.setAt(1);
		}
		boolean isNewRecentContact = DaoUtil.saveAndGetRecentContact(recentContact) == null;
		boolean isQuitGroup = (GreenDaoManager.getInstance().getUser().getUsername() + mContext.getString(R.string.chat_already_quit)).equals(message.getContent()) && "notification".equals(message.getMessageType());
		if (isNewRecentContact && !isQuitGroup) {
			CommonApi commonApi = new CommonApi(mContext);
			commonApi.getGroupInfo(receiveId, new Callback() {
				@Override
				public void onSuccess(String msg) {
					Gson gson = new Gson();
					GroupInfo groupInfo = gson.fromJson(msg, GroupInfo.class);
					DaoUtil.saveGroup(groupInfo);
					DaoUtil.saveRecentContact(recentContact);
					RxBus.getInstance().post("REFRESH");
				}

				@Override
				public void onFailure(String errorMsg) {
					DaoUtil.saveRecentContact(recentContact);
				}
			});
		}
	}

	/**
	 * Single-chat overload, keyed by the other party. When the current user is the receiver, the
	 * sender id is used; otherwise the receiver id. Example: a message from A to me is filed under
	 * A, and my message to B under B. A message with mine "0" is only filed when someone else sent
	 * it to this user.
	 */
	private static void saveRecentContact(String timestamp, String mine, String userId, int isBurnRead, String messageType, String receiveId, String messageContent, String thisUserId,Message message) {
		RecentContact recentContact;
		if (receiveId.equals(thisUserId)) {
			recentContact = new RecentContact(userId, timestamp, thisUserId, 1, messageContent, isBurnRead, messageType,userId);
		} else {
			recentContact = new RecentContact(receiveId, timestamp, thisUserId, 1, messageContent, isBurnRead, messageType,userId);
		}
		if ("0".equals(mine)) {
			boolean isAvailable = !GreenDaoManager.getInstance().getUser().getUserId().equals(message.getSenderId()) && GreenDaoManager.getInstance().getUser().getUserId().equals(message.getReceiverId());
			if (isAvailable) {
				saveRecentContact(recentContact);
			}
		} else {
			saveRecentContact(recentContact);
		}
	}

	/**
	 * When the row is new, the whole contact and department directory is reloaded from the server,
	 * and the recent contact is saved again afterwards. The row is also saved right away, without
	 * waiting for that request.
	 */
	private static void saveRecentContact(final RecentContact recentContact) {
		boolean isNewRecentContact = DaoUtil.saveAndGetRecentContact(recentContact) == null;
		if (isNewRecentContact) {
			CommonApi commonApi = new CommonApi(mContext);
			commonApi.getDepartmentList(GreenDaoManager.getInstance().getUser().getMobile(), new Callback() {
				@Override
				public void onSuccess(String msg) {
					List<MultiItemEntity> list = null;
					try {
						// A reply that is not a JSON array returns here, before anything is
						// deleted, so the existing directory is kept.
						list = OrganUtil.initOrganList(new JSONArray(msg));
					} catch (JSONException e) {
						e.printStackTrace();
						return;
					}
					DaoSession daoSession = GreenDaoManager.getInstance().getDaoSession();
					ContactDao contactDao = daoSession.getContactDao();
					DepartmentDao departmentDao = daoSession.getDepartmentDao();
					// 删除所有联系人和组织机构
					contactDao.deleteAll();
					departmentDao.deleteAll();
					OrganUtil.saveContact(list, contactDao, departmentDao);
					DaoUtil.saveRecentContact(recentContact);
				}

				@Override
				public void onFailure(String errorMsg) {

				}
			});
			DaoUtil.saveRecentContact(recentContact);
		}
	}

	/**
	 * Decides acknowledgement and alerting. A single message to this user is acknowledged with
	 * is_online "2" when its chat is on screen; otherwise it gets "1" followed by the alert. A
	 * group message is always acknowledged and alerts unless its group is on screen. A
	 * notification-type group message also posts NOTIFICATION.
	 */
	private static void setSound(String userId, String messageType, String receiveId, Message message) {
		if (message.getMsgType() == 1) {
			if (GreenDaoManager.getInstance().getUser().getUserId().equals(message.getReceiverId())) {
				if (isChatActivity && targetId.equals(userId)) {
					messageReply(message.getLogNumber(), "2",message.getSenderId());
				} else {
					messageReply(message.getLogNumber(), "1",message.getSenderId());
					singleSoundNotification(userId, message, isFront);
				}
			}
		} else if (message.getMsgType() == 2) {
			messageReply(2, message.getLogNumber(), false);
			if (!isChatActivity || !targetId.equals(receiveId)) {
				groupReply(receiveId, message, isFront);
			}
			if ("notification".equals(messageType)) {
				RxBus.getInstance().post("NOTIFICATION");
			}
		}
	}
	/**
	 * A group stored locally whose isWarn is not "1" is treated as muted: the message is marked
	 * read with no alert. An unknown group, or one with isWarn "1", is marked unread and alerts,
	 * by notification in the background or by sound in the foreground. The row is updated in every
	 * case.
	 */
	private static void groupReply(String receiveId, Message message, boolean isFront) {
		// 群聊
		if (DaoUtil.getGroup(receiveId) != null && !"1".equals(DaoUtil.getGroup(receiveId).getIsWarn())) {
			// 群聊免打扰
			message.setRead(true);
		} else {
			// 群聊
			message.setRead(false);
			if (!isFront) {
				// 在后台
				setNotification(message);
			} else {
				AppUtil.playNotification(mContext);
			}
		}
		GreenDaoManager.getInstance().getDaoSession().getMessageDao().update(message);
	}

	/**
	 * Same rule as groupReply, decided by the sender's contact record instead of the group.
	 */
	private static void singleSoundNotification(String userId, Message message, boolean isFront) {
		Contact contact = DaoUtil.getContact(userId);
		// 单聊
		if (contact != null && !"1".equals(contact.getIsWarn())) {
			// 单聊免打扰
			message.setRead(true);
		} else {
			// 单聊
			message.setRead(false);
			if (!isFront) {
				// 在后台
				setNotification(message);
			} else {
				AppUtil.playNotification(mContext);
			}
		}
		GreenDaoManager.getInstance().getDaoSession().getMessageDao().update(message);
	}

	/**
	 * Image or audio content without a comma is treated as a remote file. It is downloaded
	 * encrypted into files/encode and decrypted on completion. Everything else, including media
	 * content that contains a comma, is posted to RxBus unchanged.
	 */
	private static void decReceiveFile(String messageType, Message message) {
		String content = message.getContent();
		if ("img".equals(messageType) || "audio".equals(messageType)) {
			if (content.contains(",")) {
				RxBus.getInstance().post(message);
			}
			else {
				final DownInfo downInfo = new DownInfo(message.getContent());
				downInfo.setState(DownState.START);
				final String fileName = StringUtils.getNormalTimestampName(message.getFileName());
				String encodeFilePath = mContext.getFilesDir() + "/encode/";
				FileUtil.mkdirs(encodeFilePath);
				File file;
				// Only audio and img reach this switch, so a save path and listener are set before
				// startDown.
				switch (messageType) {
					case "audio":
						// 音频
						file = new File(encodeFilePath + fileName + ".mp3");
						downInfo.setSavePath(file.getAbsolutePath());
						downInfo.setListener(new HttpDownOnNextListener() {
							@Override
							public void onComplete() {
								decodeVoice(downInfo,fileName,message);
							}

							@Override
							public void onError(Throwable e) {
								decError(message);
							}
						});
						break;
					case "img":
						file = new File(encodeFilePath + fileName + ".png");
						downInfo.setSavePath(file.getAbsolutePath());
						downInfo.setListener(new HttpDownOnNextListener() {
							@Override
							public void onComplete() {
								decodeImage(downInfo,fileName,message);
							}

							@Override
							public void onError(Throwable e) {
								decError(message);
							}
						});
						break;
				}
				HttpDownManager manager = HttpDownManager.getInstance();
				String certificate = null;
				if (GreenDaoManager.getInstance().getServer().getId() != null) {
					certificate = GreenDaoManager.getInstance().getServer().getCertificate();
				}
				manager.startDown(downInfo,certificate);
			}
		}
		else {
			RxBus.getInstance().post(message);
		}
	}

	/**
	 * Reads the downloaded file and decrypts it with EncDecUtil into files/voice as an .mp3. It
	 * then deletes the encrypted copy and passes the result to decSuccess.
	 */
	private static void decodeVoice(DownInfo downInfo, String fileName, Message message) {
		String filesDir = mContext.getFilesDir() + "/voice/";
		FileUtil.mkdirs(filesDir);
		byte[] encrypted = Utils.file2byte(downInfo.getSavePath());
		byte[] decrypted = EncDecUtil.decByByte(encrypted);
		File decodedFile = Utils.byte2file(filesDir, decrypted, fileName + ".mp3");
		FileUtil.delete(downInfo.getSavePath());
		decSuccess(decodedFile,message);
	}

	private static void decodeImage(DownInfo downInfo,String fileName,Message message) {
		String filesDir = mContext.getFilesDir() + "/image/";
		FileUtil.mkdirs(filesDir);
		String postfix = "";
		// The extension follows the remote address: any occurrence of jpg gives .jpg, and
		// everything else gives .png.
		if (message.getContent().contains("jpg")) {
			postfix = ".jpg";
		}
		else {
			postfix = ".png";
		}
		byte[] encrypted = Utils.file2byte(downInfo.getSavePath());
		byte[] decrypted = EncDecUtil.decByByte(encrypted);
		File decodedFile = Utils.byte2file(filesDir, decrypted, fileName + postfix);
		FileUtil.delete(downInfo.getSavePath());
		decSuccess(decodedFile,message);
	}

	/**
	 * The remote address moves to serverUrl and content becomes the local decrypted path, so the
	 * stored row points at the file on disk.
	 */
	private static void decSuccess(File file,Message message) {
		message.setServerUrl(message.getContent());
		message.setContent(file.getAbsolutePath());
		GreenDaoManager.getInstance().getDaoSession().getMessageDao().update(message);
		RxBus.getInstance().post(message);
	}

	/**
	 * On a failed download the address stays in serverUrl and content is emptied. The message is
	 * still posted, so subscribers see the outcome.
	 */
	private static void decError(Message message) {
		message.setServerUrl(message.getContent());
		message.setContent("");
		GreenDaoManager.getInstance().getDaoSession().getMessageDao().update(message);
		RxBus.getInstance().post(message);
	}

	/**
	 * 回复消息
	 */
	private static void messageReply(int msgType, String logNumber,boolean isVideoChat) {
		// Receipt used for group messages, burn notices and calls. is_online is "1" only when
		// isVideoChat is set and empty otherwise, and receive_user_id is always empty.
		JSONObject object = new JSONObject();
		try {
			object.put("type", "message_receive");
			object.put("user_id", GreenDaoManager.getInstance().getUser().getUserId());
			object.put("msg_type", msgType);
			object.put("log_number", logNumber);
			if (isVideoChat) {
				object.put("is_online","1");
			}
			else {
				object.put("is_online","");
			}
			object.put("receive_user_id","");
			sendMsg(object.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 回复消息
	 */
	public static void messageReply(String logNumber,String isOnline,String receiveUserId) {
		// Single-chat receipt naming the sender as receive_user_id. setSound passes "2" when the
		// chat is on screen and "1" otherwise.
		JSONObject object = new JSONObject();
		try {
			object.put("type", "message_receive");
			object.put("user_id", GreenDaoManager.getInstance().getUser().getUserId());
			object.put("msg_type", 1);
			object.put("log_number", logNumber);
			object.put("is_online", isOnline);
			object.put("receive_user_id", receiveUserId);
			sendMsg(object.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets the launcher badge on devices from manufacturers other than the one checked here. It
	 * uses the total unread count from the database, and only while a login is in force.
	 */
	public static void setBadge() {
			if (!Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
				if (isLoginSucceed)
				{
					String userId = GreenDaoManager.getInstance().getUser().getUserId();
					int number = DaoUtil.getNumberOfUnread(userId);
					// 其他手机执行
					BadgeNumberManager.from(mContext).setBadgeNumber(number);
				}
				printMessage("yyz 应用角标 ");
			}
	}

	/**
	 * Badge tied to a notification. On the manufacturer checked here, a zero numberOfUnread is
	 * loaded from the database, while any non-zero value is set to 1 before use. Example: a first
	 * call with 0 loads, say, 5, and the next call then uses 1. Other devices fall back to
	 * setBadge().
	 */
	private static void setBadge(Notification notification) {
		// 小米手机
		if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
			if (numberOfUnread == 0) {
				String userId = GreenDaoManager.getInstance().getUser().getUserId();
				numberOfUnread = DaoUtil.getNumberOfUnread(userId);
			}
			else {
				numberOfUnread = 1;
			}
			// 小米提醒
			BadgeNumberManagerXiaoMi.setBadgeNumber(notification,numberOfUnread);
		}
		else {
			setBadge();
		}
	}

	private static void setNotification(Message message) {
	}
	/**
	 * Forwards the login result as LOGIN_ACTION with isSuccess; only a success (1) also carries
	 * the raw result and isFirstDevice. A null result posts nothing.
	 */
	private static void sendLoginBroadcast(JSONObject result) {
		if (result != null) {
			int isSuccess = result.optInt("is_success");
			Intent intent = new Intent();
			intent.setAction("LOGIN_ACTION");
			intent.putExtra("isSuccess", isSuccess);
			if (isSuccess == 1) {
				int isFirstDevice = result.optInt("isFirstDevice");
				intent.putExtra("result", result.toString());
				intent.putExtra("isFirstDevice",isFirstDevice);
			}
			RxBus.getInstance().post(intent);
		}
	}

	/**
	 * Encodes and sends one text frame. Empty text is only logged, and with no client the frame is
	 * dropped without a log. Any exception from encoding or sending is logged and the frame is
	 * lost, with no retry.
	 */
	public static void sendMsg(String msg) {
		if (!TextUtils.isEmpty(msg)) {
			if (socketClient != null) {
				// Frames containing login, which includes relogin, are logged without their
				// content. Frames containing heart but not login are not logged at all.
				if (!msg.contains("heart") && !msg.contains("login")) {
					Timber.d("yyz sendMsg = " + msg);
				}
				else if (msg.contains("login")) {
					Timber.d("yyz sendMsg = 登录");
				}
				try {
					// 加密
					String encMessage = DES3.encodeSocketMessage(msg,"REPLACE_WITH_24CHAR_KEY_");
					socketClient.send(encMessage);
				} catch (Exception e) {
					Timber.e("socket发送消息失败 " + e.getMessage());
					e.printStackTrace();
				}
			}
		}
		else {
			Timber.e("sendMsg失败 ");
		}
	}

	/**
	 * Schedules a reconnect while the network is up. With no client and a status other than
	 * CONNECT_FAIL, it connects at once. Otherwise, when the client is missing or closed and no
	 * connect is under way, it posts mReconnectTask after a delay. Without network it only resets
	 * the backoff count.
	 */
	public static void reconnectSocket() {
		// 重连
		if (!isNetConnect) {
			// 没有网络
			reconnectCount = 0;
		} else {
			if (socketClient == null && webSocketStatus != WebSocketStatus.CONNECT_FAIL) {
				printMessage("yyz登录 reconnectSocket... ");
				webSocketConnect();
			} else {
				if ((socketClient == null || socketClient.isClosed()) && webSocketStatus != WebSocketStatus.CONNECTING) {
					reconnectCount++;
					// Backoff: the first three attempts wait 3000 ms, then 3000 × (count − 2) ms.
					// Count 4 gives 6000 and count 5 gives 9000. Count 6 would give 12000 and is
					// capped to 10000, as is every later attempt.
					long reconnectTime = 3000;
					if (reconnectCount > 3) {
						reconnectTime = 3000 * (reconnectCount - 2);
						if (reconnectTime > 10000) {
							reconnectTime = 10000;
						}
					}
					printMessage("yyz postDelayed..." + "reconnectTime " + reconnectTime + " - " + reconnectCount);
					// postDelayed does not replace an earlier post, so each call that reaches here
					// adds another pending run of the same task.
					mHandler.postDelayed(mReconnectTask, reconnectTime);
				}
			}
		}
	}

	/**
	 * Called from onOpen: resets the backoff count and removes every pending reconnect run.
	 */
	private static void cancelReconnect() {
		reconnectCount = 0;
		mHandler.removeCallbacks(mReconnectTask);
	}

	/**
	 * Cancels notifications through manager when it is set, and unregisters the connectivity
	 * receiver.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		Timber.e("yyz ChatService 已死");
		if (manager != null) {
			manager.cancelAll();
		}
		if (connectionReceiver != null) {
			unregisterReceiver(connectionReceiver);
		}
	}
}
