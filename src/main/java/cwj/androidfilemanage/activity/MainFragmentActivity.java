package cwj.androidfilemanage.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

import cwj.androidfilemanage.fragment.VideoFragment;

/**
 * The file picker started for a result: local videos grouped by folder (VideoFragment); the
 * chosen file's path comes back under "path".
 */
public class MainFragmentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择文件");
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(container.getId(), new VideoFragment()).commit();
        }
    }
}
