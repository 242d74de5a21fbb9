/*
 * An empty AppCompatActivity subclass that adds no behaviour of its own.
 */
package com.belrolin.zipu.ui.login;

import android.support.v7.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {
}
