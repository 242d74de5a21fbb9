// Stands in for LQREmojiLibrary (com.lqr.emoji): a grid of emoji (Unicode) with a delete key,
// built in code; a tap types the emoji into the attached EditText and tells the listener.
package com.lqr.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one fixed grid of Unicode emoji and never calls onStickerSelected, unlike the library,
 * whose panel also has sticker tabs.
 */
public class EmotionLayout extends LinearLayout {

    private static final String DELETE = "⌫";
    private static final int[] EMOJI = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
            0x1F60D, 0x1F618, 0x1F61C, 0x1F61D, 0x1F60E, 0x1F60F, 0x1F612, 0x1F613, 0x1F614, 0x1F616,
            0x1F61E, 0x1F620, 0x1F621, 0x1F622, 0x1F623, 0x1F625, 0x1F628, 0x1F62A, 0x1F62D, 0x1F630,
            0x1F631, 0x1F632, 0x1F633, 0x1F635, 0x1F637, 0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F4AA,
            0x1F44C, 0x270C, 0x1F91D, 0x2764, 0x1F494, 0x1F339, 0x1F382, 0x1F389, 0x2600, 0x1F319};

    private EditText editText;
    private IEmotionSelectedListener listener;

    public EmotionLayout(Context context) {
        this(context, null);
    }

    public EmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        final List<String> keys = new ArrayList<>();
        for (int code : EMOJI) {
            keys.add(new String(Character.toChars(code)));
        }
        keys.add(DELETE);
        GridView grid = new GridView(context);
        grid.setNumColumns(8);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        grid.setPadding(pad, pad, pad, pad);
        grid.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, keys) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(24);
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String key = keys.get(position);
                if (DELETE.equals(key)) {
                    if (editText != null) {
                        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                    }
                    return;
                }
                if (editText != null) {
                    int start = Math.max(editText.getSelectionStart(), 0);
                    int end = Math.max(editText.getSelectionEnd(), 0);
                    editText.getText().replace(Math.min(start, end), Math.max(start, end), key);
                }
                if (listener != null) {
                    listener.onEmojiSelected(key);
                }
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void attachEditText(EditText editText) {
        this.editText = editText;
    }

    public void setEmotionSelectedListener(IEmotionSelectedListener listener) {
        this.listener = listener;
    }
}
