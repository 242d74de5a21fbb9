package me.telnozo.chat.live;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.telnozo.basiclib.rxbus.RxBus;
import me.telnozo.chat.SocketApi;
import me.telnozo.daolibrary.model.User;
import me.telnozo.daolibrary.util.GreenDaoManager;

/**
 * Anchor screen of a live room ("LIVE_URL", "groupId"). No stream push engine is bundled, so it
 * shows the room's push address; ending the live (button or back) tells the room the anchor left and
 * posts LIVE_CLOSE, on which the task chat removes the room it made.
 */
public class LiveAnchorActivity extends AppCompatActivity {
    private String mGroupId;
    private boolean mExited;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGroupId = getIntent().getStringExtra("groupId");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView url = new TextView(this);
        url.setGravity(Gravity.CENTER);
        url.setText(getIntent().getStringExtra("LIVE_URL"));
        layout.addView(url);
        Button end = new Button(this);
        end.setText("结束直播");
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout.addView(end);
        setContentView(layout);
    }

    @Override
    public void finish() {
        if (!mExited) {
            mExited = true;
            User user = GreenDaoManager.getInstance().getUser();
            if (user != null) {
                SocketApi.exitLive(mGroupId, user.getUserId());
            }
            RxBus.getInstance().post("LIVE_CLOSE");
        }
        super.finish();
    }
}
