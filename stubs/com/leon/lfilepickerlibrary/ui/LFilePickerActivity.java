// Part of the LFilePicker replacement (com.leon.lfilepickerlibrary): lists the folders and the
// files with the wanted suffixes under the start path; folders open, files are ticked (or, in
// single mode, returned at once); the add button returns the ticked paths in "paths".
package com.leon.lfilepickerlibrary.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class LFilePickerActivity extends Activity {

    public static final String EXTRA_START_PATH = "lfilepicker.startPath";
    public static final String EXTRA_TITLE = "lfilepicker.title";
    public static final String EXTRA_ADD_TEXT = "lfilepicker.addText";
    public static final String EXTRA_NOT_FOUND = "lfilepicker.notFound";
    public static final String EXTRA_BACKGROUND = "lfilepicker.background";
    public static final String EXTRA_FILTER = "lfilepicker.filter";
    public static final String EXTRA_MULTI = "lfilepicker.multi";

    private final List<File> files = new ArrayList<>();
    private final ArrayList<String> chosen = new ArrayList<>();
    private ArrayAdapter<File> adapter;
    private TextView pathView;
    private File current;
    private String[] suffixes;
    private boolean multiMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        suffixes = intent.getStringArrayExtra(EXTRA_FILTER);
        multiMode = intent.getBooleanExtra(EXTRA_MULTI, true);
        final String notFound = intent.getStringExtra(EXTRA_NOT_FOUND);
        int barColor = 0xFF4990E2;
        try {
            if (intent.getStringExtra(EXTRA_BACKGROUND) != null) {
                barColor = Color.parseColor(intent.getStringExtra(EXTRA_BACKGROUND));
            }
        } catch (IllegalArgumentException ignored) {
            // keeps the default colour
        }
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(barColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(intent.getStringExtra(EXTRA_TITLE));
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (multiMode) {
            Button add = new Button(this);
            String addText = intent.getStringExtra(EXTRA_ADD_TEXT);
            add.setText(addText != null ? addText : "OK");
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chosen.isEmpty()) {
                        if (notFound != null) {
                            Toast.makeText(LFilePickerActivity.this, notFound, Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    finishWith(chosen);
                }
            });
            bar.addView(add);
        }
        root.addView(bar);
        pathView = new TextView(this);
        pathView.setPadding(pad, pad / 2, pad, pad / 2);
        pathView.setTextColor(0xFF666666);
        root.addView(pathView);

        ListView list = new ListView(this);
        // Plain text rows with a tick mark replace the library's rows with file icons, details and
        // checkboxes.
        adapter = new ArrayAdapter<File>(this, android.R.layout.simple_list_item_1, files) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                File file = getItem(position);
                // The parent folder is shown as a ".." row at the top of the list, where the
                // library's picker has a separate control above the list for going up.
                boolean up = position == 0 && current.getParentFile() != null && file.equals(current.getParentFile());
                String name = up ? ".." : (file.isDirectory() ? file.getName() + "/" : file.getName());
                view.setText((chosen.contains(file.getAbsolutePath()) ? "✔ " : "") + name);
                return view;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = files.get(position);
                if (file.isDirectory()) {
                    show(file);
                } else if (!multiMode) {
                    ArrayList<String> one = new ArrayList<>();
                    one.add(file.getAbsolutePath());
                    finishWith(one);
                } else {
                    String path = file.getAbsolutePath();
                    if (!chosen.remove(path)) {
                        chosen.add(path);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        String start = intent.getStringExtra(EXTRA_START_PATH);
        File startDir = start != null ? new File(start) : Environment.getExternalStorageDirectory();
        if (!startDir.isDirectory()) {
            startDir = Environment.getExternalStorageDirectory();
        }
        show(startDir);
    }

    private void show(File dir) {
        current = dir;
        pathView.setText(dir.getAbsolutePath());
        files.clear();
        if (dir.getParentFile() != null) {
            files.add(dir.getParentFile());
        }
        File[] children = dir.listFiles();
        if (children != null) {
            Arrays.sort(children, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    if (a.isDirectory() != b.isDirectory()) {
                        return a.isDirectory() ? -1 : 1;
                    }
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            });
            for (File child : children) {
                if (!child.isHidden() && (child.isDirectory() || accepted(child))) {
                    files.add(child);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private boolean accepted(File file) {
        if (suffixes == null || suffixes.length == 0) {
            return true;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (name.endsWith(suffix.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    private void finishWith(ArrayList<String> paths) {
        Intent result = new Intent();
        result.putStringArrayListExtra("paths", paths);
        setResult(RESULT_OK, result);
        finish();
    }
}
