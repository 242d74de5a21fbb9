// Stands in for LFilePicker (com.leon.lfilepickerlibrary): collects the picker options and starts
// LFilePickerActivity for a result; the chosen paths come back in the "paths" string list extra.
package com.leon.lfilepickerlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.leon.lfilepickerlibrary.ui.LFilePickerActivity;

public class LFilePicker {

    private Activity activity;
    private Fragment supportFragment;
    private int requestCode;
    private final Intent options = new Intent();

    public LFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public LFilePicker withSupportFragment(Fragment fragment) {
        this.supportFragment = fragment;
        return this;
    }

    public LFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public LFilePicker withStartPath(String startPath) {
        options.putExtra(LFilePickerActivity.EXTRA_START_PATH, startPath);
        return this;
    }

    /** Which side of a file size limit to list; the callers set no limit, so every file is listed. */
    public LFilePicker withIsGreater(boolean isGreater) {
        return this;
    }

    public LFilePicker withTitle(String title) {
        options.putExtra(LFilePickerActivity.EXTRA_TITLE, title);
        return this;
    }

    public LFilePicker withAddText(String addText) {
        options.putExtra(LFilePickerActivity.EXTRA_ADD_TEXT, addText);
        return this;
    }

    public LFilePicker withNotFoundBooks(String notFoundBooks) {
        options.putExtra(LFilePickerActivity.EXTRA_NOT_FOUND, notFoundBooks);
        return this;
    }

    public LFilePicker withBackgroundColor(String color) {
        options.putExtra(LFilePickerActivity.EXTRA_BACKGROUND, color);
        return this;
    }

    public LFilePicker withFileFilter(String[] suffixes) {
        options.putExtra(LFilePickerActivity.EXTRA_FILTER, suffixes);
        return this;
    }

    public LFilePicker withMutilyMode(boolean multiMode) {
        options.putExtra(LFilePickerActivity.EXTRA_MULTI, multiMode);
        return this;
    }

    public void start() {
        // With neither an activity nor a fragment set, this ends in a NullPointerException, where
        // the library throws a RuntimeException asking for one.
        Context context = activity != null ? activity : supportFragment.getActivity();
        Intent intent = new Intent(context, LFilePickerActivity.class);
        intent.putExtras(options);
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            supportFragment.startActivityForResult(intent, requestCode);
        }
    }
}
