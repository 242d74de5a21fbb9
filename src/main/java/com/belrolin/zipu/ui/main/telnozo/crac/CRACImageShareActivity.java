/*
 * Shows a score card for mock exam results built from intent extras, with the stored user's photo
 * and name. Choosing any share option renders the card layout into a bitmap, then saves it to the
 * camera folder or hands it to a ShareUtil method, and closes the screen. saveMyBitmap and its
 * handler give a second save route: the file is written on a worker thread, then registered with
 * MediaStore on the thread that created the handler.
 */
package com.belrolin.zipu.ui.main.telnozo.crac;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.bean.LoginBean;
import com.belrolin.zipu.customView.CircleImageView;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.SPUtils;
import com.belrolin.zipu.utils.ShareUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class CRACImageShareActivity extends CRACBaseActivity {

    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.pic_head)
    CircleImageView head;
    @BindView(R.id.share_name)
    TextView share_name;
    @BindView(R.id.hero_num)
    TextView hero_num;
    @BindView(R.id.hero_type)
    TextView hero_type;
    @BindView(R.id.hero_pass)
    TextView hero_pass;
    @BindView(R.id.hero_best)
    TextView hero_best;
    @BindView(R.id.hero_fast)
    TextView hero_fast;
    @BindView(R.id.hero_mean)
    TextView hero_mean;
    @BindView(R.id.hero_raking)
    TextView hero_raking;
    @BindView(R.id.crac_radio_group_share)
    RadioGroup radioGroup;
    @BindView(R.id.share_save)
    RadioButton save;
    @BindView(R.id.share_wechat)
    RadioButton wechat;
    @BindView(R.id.share_friend)
    RadioButton friend;
    @BindView(R.id.share_qfq)
    RadioButton qq;
    @BindView(R.id.share_cancel)
    TextView cancel;

    @BindView(R.id.share_img_layout)
    RelativeLayout share_layout;
    /**
     * These values arrive as intent extras in onCreate and are only read by setview.
     */
    String fastestTime;
    String averageTime;
    String passNum;
    String stemType;
    int testNum;
    int averageNum;
    String overstepNum;
    int score;
    /**
     * Holds the most recent rendering of share_layout, replaced on each share choice.
     */
    Bitmap sharebitmap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike CRACHelpActivity, this screen inflates and binds itself in onCreate rather than
        // through getLayoutId.
        setContentView(R.layout.activity_crac_image_share);
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "我的成绩分享");
        Intent intent = getIntent();
        fastestTime = intent.getStringExtra("fastestTime");
        averageTime = intent.getStringExtra("averageTime");
        passNum = intent.getStringExtra("passNum");
        stemType = intent.getStringExtra("stemType");
        // Int extras default to 0 when absent; string extras stay null.
        testNum = intent.getIntExtra("testNum", 0);
        averageNum = intent.getIntExtra("averageNum", 0);
        score = intent.getIntExtra("score", 0);
        overstepNum = intent.getStringExtra("overstepNum");
        setview();
        setclick();
    }

    private void setview() {
        hero_mean.setText(averageTime );
        hero_fast.setText(fastestTime);
        // Values are joined with fixed text, e.g. a score of 85 shows as "85题". A missing string
        // extra is concatenated as the text "null".
        hero_best.setText(score + "题");
        hero_pass.setText(passNum + "题");
        hero_type.setText(stemType + "类业余无线电操作能力模拟考试");
        hero_num.setText("完成" + testNum + "次");
        // With no stored user, the photo path and name are empty and the default avatar drawable
        // is shown.
        LoginBean.ResBean user = SPUtils.get("_user_", null);
        ImageUtils.showImage(getContext(), user != null ? user.getPhoto() : "",  head, R.drawable.defineuser);
        share_name.setText(user != null ? user.getName() : "");

        // The ranking line is shown only for a non-null value that does not contain the text
        // "null", e.g. "80%"; otherwise it is removed from the layout.
        if(overstepNum!=null&&!overstepNum.contains("null")){
            hero_raking.setVisibility(View.VISIBLE);
            hero_raking.setText("恭喜您超过了" + overstepNum + "的用户");
        }else {
            hero_raking.setVisibility(View.GONE);
        }
    }

    private void setclick() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // The card is rendered fresh on every selection, so it reflects the texts set by
                // setview.
                sharebitmap = createViewBitmap(share_layout);
                switch (i) {
                    case R.id.share_save:
                        savebitmap(sharebitmap);
                        break;
                    case R.id.share_wechat:
                        ShareUtil.shareWxImage("我的成绩单", sharebitmap);
                        break;
                    case R.id.share_friend:
                        ShareUtil.shareWxfriendImage("我的成绩单", sharebitmap);
                        break;
                    case R.id.share_qfq:
                        ShareUtil.shareQQImage("我的成绩单", sharebitmap);
                        break;
                    default:
                        break;
                }
                // The screen closes after every selection, including ids outside the switch.
                finish();
            }
        });
    }

    private void saveBitmap(View view){
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        Bitmap.createBitmap(bitmap);
        view.setDrawingCacheEnabled(false);
    }

    /**
     * Writes a PNG to DCIM/Camera named after the current epoch milliseconds, e.g. "<millis>.png".
     * PNG is lossless, so the quality argument 100 has no effect. An IOException is logged
     * and a failure toast appears.
     */
    private void savebitmap(Bitmap bm) {
        // This write runs on the calling thread, which is the UI thread when reached from the
        // radio listener.
        String filePth = Environment.getExternalStorageDirectory().getPath();
        File file = new File(filePth + "/DCIM/Camera/" + new Date().getTime() + ".png");
        try {
            // If the DCIM/Camera folder does not exist, createNewFile throws IOException and the
            // failure toast is shown.
            file.createNewFile();
            FileOutputStream fOut = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.close();
            // The media scan broadcast lets the gallery pick up the new file.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);
            Toast.makeText(CRACImageShareActivity.this, "保存图片成功", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(CRACImageShareActivity.this, "保存图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    public void saveMyBitmap(Bitmap bitmap) {
        // The write happens on a new thread; the path is passed to handler so MediaStore and the
        // toast run on the handler's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String filePth = Environment.getExternalStorageDirectory().getPath();
                File file = new File(filePth + "/DCIM/Camera/" + new Date().getTime() + ".png");
                try {
                    file.createNewFile();
                    FileOutputStream fOut = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                    Message msg = Message.obtain();
                    msg.obj = file.getPath();
                    handler.sendMessage(msg);
                    fOut.flush();
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * A no-argument Handler binds to the looper of the thread that constructs it, which here is
     * the thread that creates the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String imgPath = (String) msg.obj;
            // The file name is the last path segment, e.g. "a/DCIM/Camera/x.png" gives "x.png",
            // and becomes the MediaStore title.
            String[] arr = imgPath.split("/");
            String fileName = arr[arr.length - 1];
			
            try {
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), imgPath, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imgPath)));
            Toast.makeText(CRACImageShareActivity.this, "保存图片成功", Toast.LENGTH_SHORT).show();
        }
    };


    public Bitmap createViewBitmap(View v)
    {
        // ARGB_8888 uses four bytes per pixel, e.g. a 1080 by 1500 view needs about 6.5 MB. The
        // view must already be laid out, since a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw renders the view and its children into the bitmap at their current size and
        // content.
        v.draw(canvas);
        return bitmap;
    }
}
