package me.telnozo.basicres;

import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import me.telnozo.basiclib.others.ActivityCollector;

/**
 * Base of the chat screens: onCreate calls setUpContentView() then initView(). The content is
 * put under a toolbar with a back arrow and a centred title (see setContentView(int, int, int)).
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * setContentView mode: the layout brings its own bar, no toolbar is added.
     */
    public static final int MODE_OWN_BAR = 2;

    private TextView mToolbarTitle;

    protected abstract void setUpContentView();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the toolbar of setContentView replaces the theme's action bar
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivityCollector.addActivity(this);
        setUpContentView();
        initView();
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    /**
     * @param layoutResId the content
     * @param titleResId  toolbar title string, or -1 for none (set later through getToolbarTitle);
     *                    with MODE_OWN_BAR the id of the layout's own bar
     * @param mode        0: toolbar above the content; MODE_OWN_BAR: the layout alone
     */
    public void setContentView(int layoutResId, int titleResId, int mode) {
        if (mode == MODE_OWN_BAR) {
            setContentView(layoutResId);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        Toolbar toolbar = new Toolbar(new ContextThemeWrapper(this, R.style.ThemeOverlay_AppCompat_Dark_ActionBar));
        TypedValue value = new TypedValue();
        if (getTheme().resolveAttribute(R.attr.colorPrimary, value, true)) {
            toolbar.setBackgroundColor(value.data);
        }
        int barHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (getTheme().resolveAttribute(R.attr.actionBarSize, value, true)) {
            barHeight = TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
        }
        mToolbarTitle = new TextView(this);
        mToolbarTitle.setTextColor(0xFFFFFFFF);
        mToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mToolbarTitle.setSingleLine(true);
        if (titleResId > 0) {
            mToolbarTitle.setText(titleResId);
        }
        toolbar.addView(mToolbarTitle, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        View content = getLayoutInflater().inflate(layoutResId, root, false);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // the arrow goes back once; screens' own android.R.id.home branches are not reached
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Full-screen content without toolbar.
     */
    public void setFullContentView(int layoutResId) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(layoutResId);
    }

    /**
     * The toolbar's title view; null for screens without the toolbar.
     */
    public TextView getToolbarTitle() {
        return mToolbarTitle;
    }
}
