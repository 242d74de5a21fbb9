package com.belrolin.zipu.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * 直播间基类
 */

public abstract class LiveBaseActivity extends AppCompatActivity {
}
