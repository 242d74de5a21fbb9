/*
 * Activity that declares no members; all of its behaviour is inherited from AppCompatActivity.
 */
package com.belrolin.zipu.activity;

import android.support.v7.app.AppCompatActivity;

public class LoginActivi extends  AppCompatActivity
 {
 }
