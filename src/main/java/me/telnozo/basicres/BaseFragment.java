package me.telnozo.basicres;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

/**
 * Base of the chat fragments: inflates getLayoutId(), then calls initView, initToolbar (with the
 * host's toolbar title, null outside a BaseActivity), initData and initListener.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * The host, when it is a BaseActivity.
     */
    protected BaseActivity mActivity;

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initToolbar(TextView tvTitle);

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the group edit screens put their 完成 item in the host's toolbar
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        initToolbar(mActivity != null ? mActivity.getToolbarTitle() : null);
        initData();
        initListener();
    }
}
