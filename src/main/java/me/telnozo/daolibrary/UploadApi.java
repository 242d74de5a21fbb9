/*
 * Uploads files to the server as multipart requests whose parameters travel as an encrypted
 * header. Each public upload method first resets the shared serverParams map from
 * BaseRequestData.setHead. It then adds its own fields and builds a URL from the stored server
 * record before calling uploadFile. uploadFile serialises serverParams to JSON and encrypts it
 * with DES3, keyed on the first 8 characters of the device id. It sends that with its MD5 and the
 * file parts through the Retrofit service, and the listener from getOnNextListener parses the
 * reply, decrypts its data with the same key and reports to the caller's Callback.
 */
package me.telnozo.daolibrary;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.api.HttpManagerApi;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.telnozo.basiclib.encode.DES3;
import me.telnozo.basiclib.encode.MD5;
import me.telnozo.basiclib.entity.BaseRequestData;
import me.telnozo.basiclib.entity.ResponseData;
import me.telnozo.basiclib.interfaces.Callback;
import me.telnozo.basiclib.interfaces.HttpApiService;
import me.telnozo.basiclib.utils.AppUtil;
import me.telnozo.daolibrary.util.GreenDaoManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class UploadApi extends HttpManagerApi {

    private Context mContext;
    private HttpApiService httpService;

    /**
     * Reassigned from BaseRequestData.setHead at the start of each public upload method and then
     * extended with that call's fields; uploadFile serialises whatever the map holds at the moment
     * it runs.
     */
    private HashMap<String, Object> serverParams;
    /**
     * Sent as a request argument and, cut to its first 8 characters, used as the DES3 key for both
     * the outgoing head and the response data.
     */
    private String deviceId;


    /**
     * The server certificate goes to the base class only when the stored server record has a
     * non-null id; otherwise null is passed. Caching is switched off for these uploads.
     */
    public UploadApi(Context context) {
        super(context, GreenDaoManager.getInstance().getServer().getId() != null ?
                GreenDaoManager.getInstance().getServer().getCertificate() : null);
        mContext = context;
        serverParams = BaseRequestData.setHead(context);
        httpService = getRetrofit().create(HttpApiService.class);
        deviceId = AppUtil.getDeviceId(context);
        setCache(false);
    }

    /**
     * Same setup as the Context constructor, but passes the RxAppCompatActivity to the base
     * class's matching constructor.
     */
    public UploadApi(RxAppCompatActivity context) {
        super(context, GreenDaoManager.getInstance().getServer().getId() != null ?
                GreenDaoManager.getInstance().getServer().getCertificate() : null);
        mContext = context;
        serverParams = BaseRequestData.setHead(context);
        httpService = getRetrofit().create(HttpApiService.class);
        deviceId = AppUtil.getDeviceId(context);
        setCache(false);
    }

    //修改个人头像
    public void updateAvatar(String mobile, File file, Callback callback) {
        setShowProgress(false);

        serverParams = BaseRequestData.setHead(mContext);

        serverParams.put("mobile", mobile);

        String updateAvatarApi = GreenDaoManager.getInstance().getServer().getInterfaceIp()
                + "/user/updateUserInfo";
        uploadFile(updateAvatarApi, file, callback);
    }

    //添加文件到服务器(圈子类型)
    public void uploadChatFileToServer(String fileClientId, File file, String fileInfoId,
                                       String fileSmallId, String userId, Callback callback) {
        setShowProgress(false);

        serverParams = BaseRequestData.setHead(mContext);

        serverParams.put("userId", userId);
        serverParams.put("fileClientId", fileClientId);
        serverParams.put("fileInfoId", fileInfoId);
        serverParams.put("fileSmallId", fileSmallId);
        // Same endpoint and the same four fields as the cloud-disk upload below; only the types
        // value differs, 2 here against 1 there.
        serverParams.put("types", "2");

        String uploadCloudFileApi = GreenDaoManager.getInstance().getServer().getInterfaceCloudIp()
                + "/cloud/uploadCloudFile";
        uploadFile(uploadCloudFileApi, file, callback);
    }

    //添加文件到服务器(云盘)
    public void uploadCloudFileToServer(String fileClientId, File file, String fileInfoId,
                                        String fileSmallId, String userId, Callback callback) {
        setShowProgress(false);

        serverParams = BaseRequestData.setHead(mContext);

        serverParams.put("userId", userId);
        serverParams.put("fileClientId", fileClientId);
        serverParams.put("fileInfoId", fileInfoId);
        serverParams.put("fileSmallId", fileSmallId);
        serverParams.put("types", "1");

        String uploadCloudFileApi = GreenDaoManager.getInstance().getServer().getInterfaceCloudIp()
                + "/cloud/uploadCloudFile";
        uploadFile(uploadCloudFileApi, file, callback);
    }

    /**
     * Wraps the single file as the multipart part named file, keeping its own file name, then
     * sends it with the parameters currently in serverParams.
     */
    private void uploadFile(String url, File file, Callback callback) {
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part  和后端约定好Key，这里的partName是用file,与一般的表单数据没区别
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        String encryptHead = "";
        try {
            Gson gson = new Gson();
            // If serialising or encrypting throws, for example because substring needs a device id
            // of at least 8 characters, the exception is printed and the request still goes out
            // with encryptHead left as an empty string.
            encryptHead = DES3.encode(gson.toJson(serverParams), deviceId.substring(0, 8));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Arguments in order: URL, device id, MD5 of the encrypted head, the fixed string swagger,
        // the encrypted head itself, then the file part.
        Observable<String> observable = httpService.uploadData(url, deviceId
                , MD5.getMD5Code(encryptHead), "swagger", encryptHead, body);

        doHttpDeal(observable, getOnNextListener(callback));
    }

    /**
     * List form of the single-file upload: it builds the same encrypted head and turns every file
     * into its own part through filesToParts.
     */
    private void uploadFile(String url, List<File> files, Callback callback) {
        String encryptHead = "";
        try {
            Gson gson = new Gson();
            encryptHead = DES3.encode(gson.toJson(serverParams), deviceId.substring(0, 8));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Observable<String> observable = httpService.uploadData(url, deviceId
                , MD5.getMD5Code(encryptHead), "swagger", encryptHead,
                filesToParts(files));

        doHttpDeal(observable, getOnNextListener(callback));
    }

    /**
     * Builds one part per file in list order, all under the same form name file; an empty list
     * gives an empty part list.
     */
    private static List<MultipartBody.Part> filesToParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            // 创建 RequestBody , 用于封装构建RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // MultipartBody.Part  和后端约定好Key，这里的partName是用file,与一般的表单数据没区别
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            parts.add(body);
        }
        return parts;
    }

    /**
     * Builds the listener that turns the raw reply into exactly one Callback call per response,
     * returned wrapped in a SoftReference for doHttpDeal.
     */
    @NonNull
    private SoftReference getOnNextListener(final Callback callback) {
        //创建onnext监听者
        HttpOnNextListener httpOnNextListener = new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                Gson gson = new Gson();
                ResponseData responseData = gson.fromJson(result, ResponseData.class);
                String msg = responseData.getMessage();
                String code = responseData.getCode();
                String data = (String) responseData.getData();
                // Only the code C10000 counts as success; any other code passes the server's
                // message straight to onFailure.
                if ("C10000".equals(code)) {
                    try {
                        // Present data is decrypted with the same 8-character device-id key used
                        // for the request head, while null data is replaced by the localised
                        // success text. A decryption error is reported through onFailure instead
                        // of onSuccess.
                        if (data != null)
                            data = DES3.decode(data, AppUtil.getDeviceId(mContext).substring(0, 8));
                        else
                            data = mContext.getString(R.string.common_option_success);

                        callback.onSuccess(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFailure(e.getMessage());
                    }
                } else {
                    callback.onFailure(msg);
                }
            }

            @Override
            public void onError(ApiException e, String method) {
                // Errors raised by the HTTP layer reach the caller through onFailure with the
                // exception's message.
                callback.onFailure(e.getMessage());
            }
        };

        return new SoftReference<>(httpOnNextListener);
    }
}
