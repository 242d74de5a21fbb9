/*
 * Queries the external MediaStore video table, newest modification first, and fills two lists of
 * path and duration whose indexes match the rows of display names. Tapping a row returns those two
 * values as the result and closes the screen; leaving by back gives the default canceled result
 * with no data.
 */
package com.belrolin.zipu.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a video from the device (newest first); the result carries its "path" and its
 * duration in milliseconds as "dur".
 */
public class ImageGridActivity extends AppCompatActivity {
    /**
     * Index i here, in durations and in the adapter's names is the same video, because all three
     * grow together in the cursor loop.
     */
    private final List<String> paths = new ArrayList<>();
    private final List<Integer> durations = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择视频");
        List<String> names = new ArrayList<>();
        // Columns are read by position afterwards: 0 is the file path, 1 the display name, 2 the
        // duration.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION},
                null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
        // A null cursor leaves all lists empty, showing an empty list instead of failing.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
                names.add(cursor.getString(1));
                durations.add(cursor.getInt(2));
            }
            cursor.close();
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // dur is put as an Integer extra taken from the row with the same position as the
                // tapped name.
                setResult(RESULT_OK, new Intent().putExtra("path", paths.get(position)).putExtra("dur", durations.get(position)));
                finish();
            }
        });
        setContentView(listView);
    }
}
