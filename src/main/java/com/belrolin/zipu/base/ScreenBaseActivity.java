package com.belrolin.zipu.base;

/**
 * Base of the full-screen screens before login (boot page, guide, register, password); the
 * layout / views / data template and the window setup are those of BaseActivity.
 */
public abstract class ScreenBaseActivity extends BaseActivity {
}
