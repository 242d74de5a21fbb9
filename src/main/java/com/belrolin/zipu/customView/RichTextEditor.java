/*
 * Keeps a vertical list of EditText and ImageView children inside a ScrollView, with lastFocusEdit
 * marking where the next picture goes. A text box updates lastFocusEdit when it gains focus, and
 * insertImage sets it to the new box it creates, so successive pictures stack downward in order.
 * Picture data is stored on the views themselves: the file path in the content description and the
 * insertion number in the tag, which buildEditData reads back.
 */
package com.belrolin.zipu.customView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A post editor: text boxes with pictures between them. insertImage puts a picture after the
 * focused text box and a new text box after it; each picture keeps its insertion number, which
 * buildEditData reports as EditData.imageIndex. A long press on a picture removes it.
 */
public class RichTextEditor extends ScrollView {
    private final LinearLayout allLayout;
    private EditText lastFocusEdit;
    /**
     * Counts insertions, not the pictures still present. It never goes down, so after picture 1 of
     * pictures 0 to 2 is removed, the others still report 0 and 2.
     */
    private int imageIndex = 0;
    private OnItemClickListener onItemClickListener;
    private OnProgressBarClickListener onProgressBarClickListener;
    private setOnClickListen setOnClickListen;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The first box sits at index 0, and lastFocusEdit starts on it so a picture can be
        // inserted before any tap.
        lastFocusEdit = addEditText(0, "请输入内容");
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setListener(OnProgressBarClickListener listener) {
        onProgressBarClickListener = listener;
    }

    public void setSetOnClickListen(setOnClickListen listen) {
        setOnClickListen = listen;
    }

    private EditText addEditText(int index, String hint) {
        final EditText editText = new EditText(getContext());
        editText.setHint(hint);
        editText.setBackground(null);
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Only gaining focus updates this, so when a box loses focus it stays the
                    // insertion point.
                    lastFocusEdit = (EditText) v;
                }
            }
        });
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(editText);
                }
            }
        });
        allLayout.addView(editText, index, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return editText;
    }

    public void insertImage(String imagePath) {
        // decodeFile loads the image at full size and returns null for an unreadable path, which
        // leaves the ImageView empty.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        final ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(bitmap);
        imageView.setTag(imageIndex);
        imageView.setContentDescription(imagePath);
        imageView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only the picture is removed; the text boxes around it stay, so two text boxes
                // can end up next to each other.
                allLayout.removeView(v);
                if (setOnClickListen != null) {
                    // The listener receives the removed view with the fixed value 2.
                    setOnClickListen.onClick(v, 2);
                }
                return true;
            }
        });
        // The picture goes straight after the focused box. Example: with children [text, image,
        // text] and the last box focused, the picture lands at index 3 and a new empty box at 4.
        int index = allLayout.indexOfChild(lastFocusEdit) + 1;
        allLayout.addView(imageView, index, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        lastFocusEdit = addEditText(index + 1, "");
        lastFocusEdit.requestFocus();
        imageIndex++;
    }

    /**
     * The editor's contents in order: one EditData per non-empty text box and per picture.
     */
    public List<EditData> buildEditData() {
        List<EditData> dataList = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            EditData data = new EditData();
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString();
                if (text.length() == 0) {
                    continue;
                }
                data.inputStr = text;
            } else if (child instanceof ImageView) {
                data.imagePath = child.getContentDescription().toString();
                // The tag was set from an int, so this cast unboxes it back. inputStr stays null
                // for pictures, and imagePath stays null for text.
                data.imageIndex = (int) child.getTag();
            }
            dataList.add(data);
        }
        return dataList;
    }

    public void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window of the box focused most recently, and does nothing if the input service
        // is unavailable.
        if (imm != null && lastFocusEdit != null) {
            imm.hideSoftInputFromWindow(lastFocusEdit.getWindowToken(), 0);
        }
    }

    public static class EditData {
        public String inputStr;
        public String imagePath;
        public int imageIndex;
    }

    public interface OnItemClickListener {
        void onItemClick(EditText editText);
    }

    public interface OnProgressBarClickListener {
        void onBarClick(View v, int a);
    }

    public interface setOnClickListen {
        void onClick(View v, int index);
    }
}
