/*
 * Lists the stored messages of one chat that match a keyword and fall in a date range, refilling a
 * plain ArrayAdapter each time. search reads the trimmed keyword, the mStart and mEnd bounds and
 * the intent's chat id, then asks DaoUtil for group or contact results according to the type
 * extra. Each edit reruns the search. The date dialog turns its two days into seconds, moves the
 * end to the last second of its day, then reruns the search.
 */
package me.telnozo.chat.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.telnozo.basiclib.utils.TimeUtils;
import me.telnozo.basicres.BaseEventActivity;
import me.telnozo.chat.widget.MyDateDialog;
import me.telnozo.daolibrary.model.Message;
import me.telnozo.daolibrary.util.DaoUtil;

/**
 * Searches the stored messages of one chat ("targetId", "type" SINGLE_CHAT or GROUP_CHAT) by
 * keyword within a date range (all time until one is picked). Closes with the other group screens
 * on "ACTIVITY_FINISH".
 */
public class SearchRecordActivity extends BaseEventActivity {
    /**
     * Seconds in one day, 86400, because the range bounds are epoch seconds, not milliseconds.
     */
    private static final int DAY = 24 * 60 * 60;

    private LinearLayout mLayout;
    private EditText mKey;
    private ArrayAdapter<String> mAdapter;
    /**
     * The defaults 0 and Integer.MAX_VALUE span every int timestamp; this is how all time is
     * requested before a date is picked.
     */
    private int mStart = 0;
    private int mEnd = Integer.MAX_VALUE;

    @Override
    protected void setUpContentView() {
        mLayout = new LinearLayout(this);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        setContentView(mLayout);
    }

    @Override
    protected void initView() {
        LinearLayout bar = new LinearLayout(this);
        mKey = new EditText(this);
        mKey.setHint("搜索");
        mKey.setSingleLine(true);
        bar.addView(mKey, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button date = new Button(this);
        date.setText("日期");
        bar.addView(date);
        mLayout.addView(bar);
        ListView listView = new ListView(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(mAdapter);
        mLayout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        mKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs a fresh database search on every edit, with no delay between keystrokes.
                search();
            }
        });
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MyDateDialog dialog = new MyDateDialog(SearchRecordActivity.this);
                dialog.setOnclickListener(new MyDateDialog.OnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        mStart = toSeconds(dialog.getStart());
                        // Moves the end to the last second of its day, so messages sent later that
                        // day still match. If that day starts at second S, mEnd becomes S + 86399.
                        mEnd = toSeconds(dialog.getEnd()) + DAY - 1;
                        dialog.dismiss();
                        search();
                    }

                    @Override
                    public void onCancelClick() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // An initial search with the still-empty key and the all-time range fills the list when
        // the screen opens.
        search();
    }

    private void search() {
        String key = mKey.getText().toString().trim();
        String targetId = getIntent().getStringExtra("targetId");
        // Any type other than GROUP_CHAT, including a missing one, is searched as a contact chat.
        List<Message> messages = "GROUP_CHAT".equals(getIntent().getStringExtra("type"))
                ? DaoUtil.getGroupSearchMessage(mStart, mEnd, key, targetId)
                : DaoUtil.getContactSearchMessage(mStart, mEnd, key, targetId);
        mAdapter.clear();
        for (Message message : messages) {
            // Only text messages show their content; other messages show their type in brackets,
            // so a message of type image shows [image].
            String content = "text".equals(message.getMessageType()) ? message.getContent() : "[" + message.getMessageType() + "]";
            mAdapter.add(TimeUtils.getChatTime(message.getTimestamp()) + "\n" + content);
        }
    }

    /**
     * "yyyy-MM-dd" to epoch seconds at the start of that day.
     */
    private static int toSeconds(String date) {
        try {
            // Parses in the device's default time zone, so the result is local midnight; an
            // unparsable string returns 0.
            return (int) (new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime() / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    @Override
    protected void onEvent(Object event) {
        if ("ACTIVITY_FINISH".equals(event)) {
            finish();
        }
    }
}
