/*
 * Subclasses supply a layout id and a setup step. onCreateView inflates the layout without
 * attaching it. initView then runs after super.onActivityCreated.
 */
package cwj.androidfilemanage.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates getLayoutResource(); initView() runs once the view is in the activity's hierarchy.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutResource();

    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // false leaves attaching the view to the fragment manager.
        return inflater.inflate(getLayoutResource(), container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }
}
