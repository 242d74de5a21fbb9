package com.belrolin.zipu.activity;

import android.support.v4.app.ActivityCompat;

/**
 * 观众界面
 */

public class LiveAudienceActivity extends ActivityCompat {
}
