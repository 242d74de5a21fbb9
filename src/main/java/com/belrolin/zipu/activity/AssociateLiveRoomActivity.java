package com.belrolin.zipu.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * 直播间关联界面
 */
public class AssociateLiveRoomActivity extends AppCompatActivity {
}
