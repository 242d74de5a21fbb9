/*
 * Shows an exam registration card filled from intent extras, with a QR code and a photo, then
 * turns the card into an image the user can save as a PNG. onCreate reads the extras, fills the
 * text views, draws the QR code, wires the save and cancel buttons and starts a one-step
 * countdown. When the countdown completes, the card layout is drawn into sharebitmap and shown
 * rotated in a preview; the save button writes whatever sharebitmap holds at click time into the
 * DCIM/Camera folder of external storage. onDestroy cancels the countdown so its callback does not
 * run against a finished activity.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.info;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACHelp;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.QrCodehelper;
import com.belrolin.zipu.utils.ImageUtils;
import com.belrolin.zipu.utils.RxCountDownUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import rx.Subscriber;
import rx.Subscription;

public class CRACTestExamCardActivity extends CRACBaseActivity {
	@BindView(R.id.crac_back_btn)
	ImageView backBtn;
	@BindView(R.id.crac_head_name_tv)
	TextView titleTv;
	@BindView(R.id.more_text)
	TextView morentext;
	@BindView(R.id.exam_name)
	TextView exam_name;
	@BindView(R.id.exam_sex)
	TextView exam_sex;
	@BindView(R.id.exam_card_type)
	TextView exam_card_type;
	@BindView(R.id.exam_number)
	TextView exam_number;
	@BindView(R.id.exam_type)
	TextView exam_type;
	@BindView(R.id.exam_date)
	TextView exam_date;
	@BindView(R.id.exam_place)
	TextView exam_place;


	@BindView(R.id.exam_relayout)
	RelativeLayout exam_relayout;
	@BindView(R.id.exam_save)
	TextView exam_save;
	@BindView(R.id.exam_cancel)
	TextView exam_cancel;
	@BindView(R.id.exam_er)
	ImageView exam_er;
	@BindView(R.id.exam_head)
	ImageView exam_head;
	@BindView(R.id.layout_examcard)
	RelativeLayout layout_examcard;

	@BindView(R.id.layout_img_layout)
	LinearLayout layout_img_layout;
	@BindView(R.id.test_img_show)
	ImageView test_img_show;
	@BindView(R.id.text_test_msg)
	TextView text_test_msg;
	@BindView(R.id.exam_test_number)
	TextView exam_test_number;

	/**
	 * sharebitmap stays null until the countdown's onCompleted captures the card.
	 */
	Bitmap sharebitmap,bitmap;
	private Subscription countDownSubscription;
	/**
	 * These empty defaults are replaced in onCreate by getStringExtra, which yields null for any
	 * extra the intent lacks.
	 */
	String name="",
			sex="",
			idCarTypeName="",
			idCar="",
			examType="",
			examDate="",
			examAddr="",
			photo= "",
			testNymber = "",
			testMsg ="";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acticity_crac_test_examcard);
		ButterKnife.bind(this);
		handleActionBar(backBtn,titleTv,"考证报名");
		morentext.setVisibility(View.GONE);
		name = getIntent().getStringExtra("name");
		sex = getIntent().getStringExtra("sex");
		idCarTypeName = getIntent().getStringExtra("idCarTypeName");
		idCar = getIntent().getStringExtra("idCar");
		examType = getIntent().getStringExtra("examType");
		examDate = getIntent().getStringExtra("examDate");
		examAddr = getIntent().getStringExtra("examAddr");
		photo = getIntent().getStringExtra("photo");
		testNymber = getIntent().getStringExtra("num");
		testMsg = getIntent().getStringExtra("notice");
		exam_name.setText(name);
		exam_sex.setText(sex);
		exam_card_type.setText(idCarTypeName);
		// The id number is shown after passing through CRACHelp.getdecode64, while the QR payload
		// below uses the raw idCar extra.
		exam_number.setText(CRACHelp.getdecode64(idCar));
		exam_type.setText(examType);
		exam_date.setText(examDate);
		exam_place.setText(examAddr);
		exam_test_number.setText(testNymber);
		text_test_msg.setText(testMsg);

		// Name, sex and id type are joined by CRLF, and the remaining four values follow with no
		// separator; for example "A","M","T","X","E","D","P" gives "A\r\nM\r\nT\r\nXEDP". A
		// missing extra becomes the text "null" through string concatenation.
		Bitmap bitmap =QrCodehelper.singleton.
				makeCode(name+"\r\n"+sex+"\r\n"+idCarTypeName+"\r\n"+idCar+examType+examDate+examAddr, 900);

		exam_er.setImageBitmap(bitmap);
		// A missing photo is turned into "" so the loader never gets null.
		ImageUtils.showImagetest(getContext(), photo != null ? photo : "", exam_head, 0);
		setClick();
		// The snapshot is deferred until the countdown ends so layout_examcard has been laid out;
		// createViewBitmap needs a non-zero width and height.
		countDown(1);
	}

	private void setClick() {
		exam_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes sharebitmap as it is at the moment of the click.
				savebitmap(sharebitmap);

			}
		});
		exam_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	private void countDown(int time) {
		// The subscription is kept so onDestroy can cancel it before the callback touches the
		// views.
		countDownSubscription = RxCountDownUtil.countDown(time).subscribe(new Subscriber<Integer>() {
			@Override
			public void onCompleted() {
				// The preview container is made visible first, then the card layout is captured on
				// its own.
				exam_relayout.setVisibility(View.VISIBLE);
				sharebitmap = createViewBitmap(layout_examcard);

				test_img_show.setImageBitmap(sharebitmap);
				// The rotation affects only how the preview displays; the saved bitmap keeps the
				// card's original orientation.
				test_img_show.setRotation(90);



			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onNext(Integer integer) {

			}
		});
	}

	@Override
	protected void onDestroy() {
		if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
			countDownSubscription.unsubscribe();
		}
		super.onDestroy();
	}

	public void setimg() {
	}

	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Expects msg.obj to be a String path; the file name is the last segment after "/", so
			// "/x/DCIM/Camera/123.png" gives "123.png".
			String path = (String) msg.obj;
			String[] strings = path.split("/");
			String filename = strings[strings.length - 1];
			try {
				MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(),
						path, filename, null);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			// The scan broadcast uses the same path so the media store also picks up the file
			// itself.
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
			Toast.makeText(CRACTestExamCardActivity.this, "保存图片成功", Toast.LENGTH_SHORT).show();
		}
	};
	private void savebitmap(Bitmap bitmap) {
		String filePth = Environment.getExternalStorageDirectory().getPath();
		// The file name is the current time in milliseconds, so two saves within the same
		// millisecond get the same name; createNewFile then returns false and the stream below
		// overwrites the existing file.
		File file = new File(filePth + "/DCIM/Camera/"+ new Date().getTime()+ ".png");
		try {
			file.createNewFile();
			FileOutputStream fOut = new FileOutputStream(file);
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.close();
			Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			Uri uri = Uri.fromFile(file);
			intent.setData(uri);
			// The media scanner broadcast makes the new file show up in gallery apps without
			// waiting for a rescan.
			sendBroadcast(intent);
			Toast.makeText(CRACTestExamCardActivity.this, "保存图片成功", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(CRACTestExamCardActivity.this, "保存图片失败", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Performs the same write as savebitmap, but on a new thread; failures are only printed, and
	 * the success toast is posted back to the UI thread.
	 */
	public void saveMyBitmap(final Bitmap bitmap) {
		new Thread(new Runnable() {
			public void run() {
				String filePth = Environment.getExternalStorageDirectory().getPath();
				File file = new File(filePth + "/DCIM/Camera/"+ new Date().getTime()+ ".png");
				try {
					file.createNewFile();
					FileOutputStream fOut = new FileOutputStream(file);
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
					fOut.close();
					Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
					Uri uri = Uri.fromFile(file);
					intent.setData(uri);
					sendBroadcast(intent);
					// Toast 只能在主线程显示
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(CRACTestExamCardActivity.this, "保存图片成功", Toast.LENGTH_SHORT).show();
						}
					});
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
	// 将视图绘制为位图
	public Bitmap createViewBitmap(View v) {
		// The bitmap takes the view's current measured size, and drawing covers the view and its
		// children in their present state.
		Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		v.draw(canvas);
		return bitmap;
	}
}
