/*
 * A chat screen that adds video and file items to the input's extend menu and opens a details
 * screen from the chat. initView reads the ids it needs from the fragment arguments. setUpView
 * installs a helper: its details callback forwards those ids to SetMainActivity, and its menu
 * callback opens the video picker or file picker. On API 23 and up the video item needs camera and
 * microphone permission first. The answer comes back through onRequestPermissionsResult under code
 * 4444, which either opens the picker or shows a dialog for each permission still missing.
 */
package com.belrolin.zipu.ui.main.my.friend;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.leon.lfilepickerlibrary.LFilePicker;
import com.belrolin.zipu.R;
import com.belrolin.zipu.activity.ImageGridActivity;
import com.belrolin.zipu.activity.huan.UtlisEaseChatFragment;
import com.belrolin.zipu.ui.main.utils.conduct.SetMainActivity;
import com.belrolin.zipu.utils.DialogUtils;

import java.util.ArrayList;

public class ChatFragment extends UtlisEaseChatFragment {
    private String type;

    private String takeid;

    private String id;

    private String quid;

    private String easeid;

    /**
     * These item ids are what onExtendMenuItemClick switches on. ITEM_VIDEO has the same value as
     * REQUEST_CODE_SELECT_VIDEO.
     */
    private final int ITEM_VIDEO = 11;
    private final int ITEM_FILE = 12;

    private final int REQUEST_CODE_SELECT_VIDEO = 11;
    private final int REQUEST_CODE_CONTEXT_MENU = 14;

    @Override
    protected void initView() {
        super.initView();

        // All five values are read again on each initView. A missing key leaves its field null,
        // and only takeid is checked before use.
        Bundle extras = getArguments();

        takeid = extras.getString("takeid");

        id = extras.getString("userId");

        quid = extras.getString("quid");

        easeid =  extras.getString("easeid");

        type = extras.getString("type");

    }

    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
        // The super call registers the base items first, and these two are added after them with
        // their own ids.
        inputMenu.registerExtendMenuItem(R.string.attach_video, R.drawable.em_chat_video_selector, ITEM_VIDEO, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem(R.string.attach_file, R.drawable.em_chat_file_selector, ITEM_FILE, extendMenuItemClickListener);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CONTEXT_MENU) {
            switch (resultCode) {
                default:
                    break;
            }
        }
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        setChatFragmentListener(new EaseChatFragmentHelper() {
            @Override
            public void onEnterToChatDetails() {
                // Without takeid there is nothing to open, so a tap on the details entry does
                // nothing.
                if (null == takeid) {
                    return;
                }
                //调到群详情界面
                Intent intent = new Intent(getActivity(), SetMainActivity.class);
                // The extras rename two values: easeid goes out as "emcid" and the userId argument
                // goes out as "groupIdTwo". "shi" is always 1 here.
                intent.putExtra("takeid",takeid);
                intent.putExtra("emcid",easeid);
                intent.putExtra("type",type);
                intent.putExtra("groupIdTwo",id);
                intent.putExtra("shi",1);
                getActivity().startActivity(intent);
            }


            @Override
            public boolean onExtendMenuItemClick(int itemId, View view) {
                switch (itemId) {
                    case ITEM_VIDEO:
                        // Runtime checks apply only from API 23 up. Below that, the picker opens
                        // at once.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                            int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                            int recordPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
                            // If either permission is missing, both are requested together, so the
                            // result array has two entries in a fixed order.
                            if (cameraPermission != PackageManager.PERMISSION_GRANTED || recordPermission != PackageManager.PERMISSION_GRANTED) {
                                //没有摄像头权限,申请权限
                                ChatFragment.this.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 4444);
                            } else {
                                //有权限了打开图片选择
                                Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SELECT_VIDEO);
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SELECT_VIDEO);
                        }
                        break;
                    // The file item needs no permission check here and goes straight to the
                    // picker.
                    case ITEM_FILE: //发送文件
                        selectFileFromLocal();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 4444:
                // Both results, for CAMERA and RECORD_AUDIO, must be granted for the picker to open.
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    //有权限了打开图片选择
                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SELECT_VIDEO);
                } else {
                    //没有权限则弹框
                    int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                    if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        DialogUtils.getInstance().showquanxDialog(getActivity(), "相机");
                    }
                    int recordPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
                    if (recordPermission != PackageManager.PERMISSION_GRANTED) {
                        DialogUtils.getInstance().showquanxDialog(getActivity(), "语音");
                    }
                }
                break;
            default:
                break;
        }
        // super runs after the local handling for every request code, including ones this switch
        // ignores.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * select file
     */
    private void selectFileFromLocal() {
       // photoPaths is emptied before each picker launch, so paths from an earlier pick are not
       // carried into this one.
       photoPaths.clear();

        // The picker is tied to this fragment, so its result comes back through the fragment's
        // onActivityResult under request code 12, which opens in the device's main storage folder
        // with single selection.
        new LFilePicker()
                .withSupportFragment(this)
                .withRequestCode(12)
                .withStartPath("/storage/emulated/0")
                .withIsGreater(true)
                .withTitle("选择文件")
                .withAddText("确定")
                .withNotFoundBooks("请先选择文件")
                .withBackgroundColor("#4990E2")
                .withMutilyMode(false)
                .start();
    }
    private ArrayList<String> photoPaths = new ArrayList<String>();
}
