/*
 * Plays a hint animation and then reveals the chat content under a FingerTransparentView.
 * Depending on the "type" extra, the content is either text with emoji rendering or an image
 * loaded by Glide from the CHAT_CONTENT extra.
 */
package me.telnozo.chat.activity;

import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lqr.emoji.MoonUtils;

import me.drakeet.fingertransparentview.FingerTransparentView;
import me.telnozo.basicres.BaseActivity;
import me.telnozo.chat.R;

public class NoPhotosActivity extends BaseActivity {

    private FingerTransparentView transparentView;
    private TextView mTvContent;
    private ImageView mImageView;
    private ImageView mTouch;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.chat_activity_no_photos, R.string.common_not_shot, 0);
    }

    @Override
    protected void initView() {
        transparentView = (FingerTransparentView) findViewById(R.id.transparentView);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mImageView = (ImageView) findViewById(R.id.iv_content);
        mTouch = (ImageView) findViewById(R.id.iv_touch);
        final String type = getIntent().getStringExtra("type");
        final String content = getIntent().getStringExtra("CHAT_CONTENT");
        mTouch.setImageResource(R.drawable.touch);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate);
        mTouch.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Content is filled in only when the hint animation ends. Any type other than
                // "text" or "img" shows the overlay with nothing under it.
                mTouch.setVisibility(View.GONE);
                transparentView.setVisibility(View.VISIBLE);
                if ("text".equals(type)) {
                    mTvContent.setText(content);
                    // The finger radius passed is 300 for text and 600 for images; scaling of the
                    // overlay is turned off for both.
                    transparentView.setFingerRadius(300);
                    // The content is set as plain text first and then passed to MoonUtils with the
                    // same view, so emoji codes in it are turned into images in place.
                    MoonUtils.identifyFaceExpression(NoPhotosActivity.this, mTvContent, content,
                            0);
                } else if ("img".equals(type)){
                    Glide.with(NoPhotosActivity.this).load(content).into(mImageView);
                    transparentView.setFingerRadius(600);
                }
                transparentView.setCanScale(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home button calls onBackPressed and then finish explicitly.
            case android.R.id.home:
                onBackPressed();
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
