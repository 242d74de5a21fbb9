/*
 * Shows the forum post categories passed in by the caller and opens InvitationActivity for the one
 * tapped. initViews parses the JSON string extra "list" into category beans, drops the first entry
 * named "我要评分", and shows the rest in a vertical RecyclerView through CategoryAdapter. The tapped
 * bean goes to the next screen as a Serializable extra under the same key. initData attaches a
 * presenter, onResume and onPause use it to send entry and exit events, and onDestroy detaches it.
 */
package com.belrolin.zipu.ui.main.forum.post_message;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.FoyumBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.adapter.CategoryAdapter;

import java.io.Serializable;
import java.util.List;

public class CategoryActivity extends BaseActivity implements lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.category_recy)
    RecyclerView categoryRecy;

    private List<FoyumBean.ResBean.ListBean> categories;
    private String categoriesJson;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("类别");
        Gson gson = new Gson();
        categoriesJson = getIntent().getStringExtra("list");
        // When the extra is absent or empty, categories stays null and the adapter is built with
        // null.
        if (categoriesJson != null && !categoriesJson.equals("")) {
            categories = gson.fromJson(categoriesJson, new TypeToken<List<FoyumBean.ResBean.ListBean>>() {
            }.getType());
        }
        // 去掉传入的“我要评分”模块
        if (categories!=null&&categories.size()>0){
            // Only the first matching entry is removed, and breaking right after the removal also
            // keeps the element that shifts into index i from being skipped.
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).getName().equals("我要评分")){
                    categories.remove(i);
                    break;
                }
            }
        }
        CategoryAdapter adapter = new CategoryAdapter(this, categories);
        categoryRecy.setLayoutManager(new LinearLayoutManager(this));
        categoryRecy.setAdapter(adapter);

        adapter.setOnClickListener(new CategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(CategoryActivity.this, InvitationActivity.class);
                // position indexes the same list the adapter holds, so it stays valid after the
                // removal above; the cast needs ListBean to be Serializable at runtime.
                intent.putExtra("list", (Serializable) categories.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    public void initData() {
        // The presenter is created once and attached before onResume sends the entry event with
        // loadModular.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
    }

    @OnClick({R.id.back_btn, R.id.head_name_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // A tap on the header title is consumed with no effect; only the back button acts.
            case R.id.head_name_tv:
                break;
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * Null until initData runs, which is why each lifecycle method below checks it first.
     */
    private lModularPresenter lModularPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter != null) {
            // Pairs with attachView in initData and ends that attachment when the activity is
            // destroyed.
            lModularPresenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, String.valueOf("论坛，发帖（进入）"));
        }
    }

    @Override
    protected void onPause() {
        // The exit event is sent on every pause, including when InvitationActivity opens on top.
        // The entry event is sent from onResume.
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, String.valueOf("论坛，发帖（退出）"));
        }
    }
}
