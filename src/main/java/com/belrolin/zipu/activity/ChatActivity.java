/*
 * Activity with no members of its own; all behaviour comes from AppCompatActivity.
 */
package com.belrolin.zipu.activity;

import android.support.v7.app.AppCompatActivity;

public class ChatActivity extends AppCompatActivity {
}
