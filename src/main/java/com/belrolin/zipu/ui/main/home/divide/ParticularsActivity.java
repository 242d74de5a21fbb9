/*
 * Shows a detail screen for one entry whose values all arrive as intent extras. initViews fills
 * the text fields and, for each comma-separated entry in jzh, starts a request whose first result
 * is appended to the SearchAdapter list. initData asks PlfwlistPresenter for related counts, and
 * onSuccess(GuanlianBean) writes those counts into eight labels. Tapping one of the eight frames
 * opens its list screen with plsx and plxx, unless that frame's label reads exactly "0条".
 * lModularPresenter logs an event on each click, resume and pause, and CaCheActivity tracks this
 * screen so the close button can finish it along with the other registered screens.
 */
package com.belrolin.zipu.ui.main.home.divide;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.bean.GuanlianBean;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.forum.Bean.NotelistBean;
import com.belrolin.zipu.ui.main.home.ConditionActivity;
import com.belrolin.zipu.ui.main.home.adapter.SearchAdapter;
import com.belrolin.zipu.ui.main.home.foreign.ConditionWaActivity;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.AnLiListActivity;
import com.belrolin.zipu.ui.main.home.laws.NotelistPresenter;
import com.belrolin.zipu.ui.main.home.laws.PlfwlistPresenter;
import com.belrolin.zipu.ui.main.home.laws.lawsContract;
import com.belrolin.zipu.ui.main.home.model.ListActivity;
import com.belrolin.zipu.ui.main.home.semaphore.SignalListActivity;
import com.belrolin.zipu.ui.main.home.study.StudylistActivity;
import com.belrolin.zipu.ui.main.home.system.SingsystemdetailsActivity;
import com.belrolin.zipu.ui.main.home.technical.TechnologyActivity;
import com.belrolin.zipu.utils.CaCheActivity;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Implementing three view contracts is why the class has three onSuccess overloads; the argument
 * type decides which one runs.
 */
public class ParticularsActivity extends BaseActivity implements lawsContract.INotelistView, lawsContract.IPlfwlistView, lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.ban)
    TextView ban;
    @BindView(R.id.xia)
    TextView xia;

    @BindView(R.id.shan)
    TextView shan;
    @BindView(R.id.ye)
    TextView ye;
    @BindView(R.id.zhu)
    TextView zhu;
    @BindView(R.id.jiao)
    TextView jiao;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fa)
    TextView fa;
    @BindView(R.id.fa_frame)
    FrameLayout faFrame;
    @BindView(R.id.jishu)
    TextView jishu;
    @BindView(R.id.fa_ji)
    FrameLayout faJi;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.num_fr)
    FrameLayout numFr;
    @BindView(R.id.dain)
    TextView dain;
    @BindView(R.id.num_dian)
    FrameLayout numDian;
    @BindView(R.id.xin)
    TextView xin;
    @BindView(R.id.num_xin)
    FrameLayout numXin;
    @BindView(R.id.gan)
    TextView gan;
    @BindView(R.id.num_gan)
    FrameLayout numGan;
    @BindView(R.id.yan)
    TextView yan;
    @BindView(R.id.num_yan)
    FrameLayout numYan;
    @BindView(R.id.wai)
    TextView wai;
    @BindView(R.id.num_wai)
    FrameLayout numWai;
    /**
     * plsx and plxx are read from the intent in initViews and then passed on by initData and by
     * every category click, so they must be set before those run.
     */
    private String plsx;
    private String plxx;
    private PlfwlistPresenter plfwlistPresenter;
    @BindView(R.id.sytj)
    TextView sytjtext;
    @BindView(R.id.sytj_frame)
    FrameLayout sytjFrame;


    @Override
    public void initViews() {
        // The back button finishes only this screen. The right-hand close text, set up below, goes
        // through CaCheActivity instead.
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headNameTv.setText("详情信息");
        // right_text has no annotation binding, so it is looked up by hand here.
        TextView textView = (TextView) findViewById(R.id.right_text);
        textView.setText("关闭");
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CaCheActivity.finishActivity();
            }
        });
        // This registration pairs with finishSingleActivity in onDestroy.
        CaCheActivity.addActivity(this);
        Intent intent = getIntent();
        String bbmc = intent.getStringExtra("bbmc");
        plxx = intent.getStringExtra("plxx");
        plsx = intent.getStringExtra("plsx");
        String ywmc = intent.getStringExtra("ywmc");
        String zyyw = intent.getStringExtra("zyyw");
        String jzh = intent.getStringExtra("jzh");
        String sytj = intent.getStringExtra("sytj");
        ban.setText(bbmc);
        xia.setText(plxx + "MHz");
        shan.setText(plsx + "MHz");
        ye.setText(ywmc);
        // The adapter is attached before the request loop below because every response appends to
        // it.
        adapter = new SearchAdapter();
        recy.setLayoutManager(new LinearLayoutManager(this));
        recy.setAdapter(adapter);
        // equals is called on the extra itself, so zyyw must be present. Only the exact value "N"
        // selects the first label; any other value, including "n" or "", selects the second.
        if (zyyw.equals("N")) {
            zhu.setText("次要业务");
        } else {
            zhu.setText("主要业务");
        }
        // A null or empty sytj hides the whole frame rather than showing a blank value.
        if (sytj != null&&!sytj.equals("")) {
            sytjtext.setText(sytj);
        }else {
            sytjFrame.setVisibility(View.GONE);
        }

        // An empty jzh shows jiao and sends no requests. Otherwise one request goes out per split
        // entry: "12,34" gives two requests, for "12" and "34". "12,,34" also sends one for the
        // empty middle entry, while trailing empty entries are dropped by split.
        if (jzh.equals("")) {
            jiao.setVisibility(View.VISIBLE);
        } else {
            jiao.setVisibility(View.GONE);
            //按编号逐个加载数据
            String[] split = jzh.split(",");
            for (int i = 0; i < split.length; i++) {
                // Each request runs on the io scheduler and is observed on the main thread, so
                // adapter.addData touches the list only on the UI thread. The requests run
                // concurrently, so items arrive in completion order, which can differ from their
                // order in jzh.
                HttpHelper.getInstance().toNotelist(split[i], "0", 1, 6).subscribeOn
                        (Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose
                        (bindToLifecycle()).onErrorReturn(new Func1<Throwable, NotelistBean>() {
                    @Override
                    public NotelistBean call(Throwable throwable) {
                        NotelistBean result = new NotelistBean();
                        result.setCode(500);
                        result.setMsg("服务器异常，请稍后重试");
                        if (throwable instanceof SocketTimeoutException) {
                            result.setCode(-1);
                            result.setMsg("请求超时，请稍后重试");
                        }
                        Timber.w("onErrorReturn "+throwable.toString());
                        return result;
                    }
                }).subscribe(new Action1<NotelistBean>() {
                    @Override
                    public void call(NotelistBean notelistBean) {
                        // Only the first list item of each response is added. A response with no
                        // res or an empty list adds nothing, so the list can hold fewer rows than
                        // jzh has entries.
                        if (notelistBean.getRes() != null && notelistBean.getRes().getList().size()>0){
                            adapter.addData(notelistBean.getRes().getList().get(0));
                        }
                    }
                });
            }
        }

    }

    @Override
    public void initData() {
        //相关内容接口
        if (plfwlistPresenter == null) {
            plfwlistPresenter = new PlfwlistPresenter();
        }
        plfwlistPresenter.attachView(this);
        // The last three arguments are fixed; only plsx and plxx vary between screens.
        plfwlistPresenter.loadPlfwlist(this, plsx, plxx, "", 1, 1);
        //记录页面访问
        if (lModularPresenter == null) {

            lModularPresenter = new lModularPresenter();
        }
        // The presenter is attached here, but its logging calls in onResume, onPause and
        // onViewClicked each check it for null first.
        lModularPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_particulars2;
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    /**
     * lModularPresenter stays null until initData creates it.
     */
    private lModularPresenter lModularPresenter;
    NotelistPresenter notelistPresenter;
    ArrayList<String> strings = new ArrayList<>();
    ArrayList<String> getStrings = new ArrayList<>();
    private SearchAdapter adapter;
    String jzr;

    /**
     * Appends each item's jznr to strings, which is never cleared in this class, so repeated calls
     * keep growing it. Then it refreshes the adapter.
     */
    @Override
    public void onSuccess(NotelistBean homeimageBean) {
        List<NotelistBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getJznr());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(GuanlianBean homeimageBean) {

        // Types "0" through "7" map in order to the counts for fa, jishu, numTv, dain, xin, gan,
        // yan and wai, which are the labels the click handler checks. Other types are ignored. An
        // empty sum keeps the label's earlier text, and a later entry with the same type
        // overwrites it. For example, type "2" with sum "3" sets numTv to "3条".
        List<GuanlianBean.ResBean.ListBean> list = homeimageBean.getRes().getList();
        for (int i = 0; i < list.size(); i++) {
            String type = list.get(i).getType();
            if (type.equals("0")) {
                if (!list.get(i).getSum().equals("")) {
                    fa.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("1")) {
                if (!list.get(i).getSum().equals("")) {
                    jishu.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("2")) {
                if (!list.get(i).getSum().equals("")) {
                    numTv.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("3")) {
                if (!list.get(i).getSum().equals("")) {
                    dain.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("4")) {
                if (!list.get(i).getSum().equals("")) {
                    xin.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("5")) {
                if (!list.get(i).getSum().equals("")) {
                    gan.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("6")) {
                if (!list.get(i).getSum().equals("")) {
                    yan.setText(list.get(i).getSum() + "条");
                }
            } else if (type.equals("7")) {
                if (!list.get(i).getSum().equals("")) {
                    wai.setText(list.get(i).getSum() + "条");
                }

            }
        }

    }

    /**
     * These eight IDs are the same views the binder gives debouncing listeners, and each one
     * reaches this method through that listener.
     */
    @OnClick({R.id.fa_frame, R.id.fa_ji, R.id.num_fr, R.id.num_dian, R.id.num_xin, R.id.num_gan, R.id.num_yan, R.id.num_wai})
    public void onViewClicked(View view) {
        // Every case logs the same click event if the presenter exists, then compares its own
        // label with "0条". Only that exact text shows the toast. A label reading "5条" opens the
        // mapped screen and passes plsx and plxx along.
        switch (view.getId()) {
            case R.id.fa_frame:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，频率划分详细相关内容（点击）");
                }
                if (!fa.getText().equals("0条")) {
                    Intent intent = new Intent(this, ConditionActivity.class);
                    intent.putExtra("plsx",plsx);
                    intent.putExtra("plxx",plxx);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.fa_ji:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，频率划分详细相关内容（点击）");
                }
                if (!jishu.getText().equals("0条")) {
                    Intent intent = new Intent(this, TechnologyActivity.class);
                    intent.putExtra("plsx",plsx);
                    intent.putExtra("plxx",plxx);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_fr:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，频率划分详细相关内容（点击）");
                }
                if (!numTv.getText().equals("0条")) {
                    Intent intent = new Intent(this, SingsystemdetailsActivity.class);
                    intent.putExtra("plsx",plsx);
                    intent.putExtra("plxx",plxx);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_dian:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，频率划分详细相关内容（点击）");
                }
                if (!dain.getText().equals("0条")) {
                    Intent intent = new Intent(this, SignalListActivity.class);
                    intent.putExtra("plsx",plsx);
                    intent.putExtra("plxx",plxx);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_xin:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，频率划分详细相关内容（点击）");
                }
                if (!xin.getText().equals("0条")) {
                    Intent intent = new Intent(this, ListActivity.class);
                    intent.putExtra("plsx",plsx);
                    intent.putExtra("plxx",plxx);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_gan:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，频率划分详细相关内容（点击）");
                }
                if (!gan.getText().equals("0条")) {
                    Intent intent = new Intent(this, AnLiListActivity.class);
                    intent.putExtra("plsx",plsx);
                    intent.putExtra("plxx",plxx);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_yan:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，频率划分详细相关内容（点击）");
                }
                if (!yan.getText().equals("0条")) {
                    Intent intent = new Intent(this, StudylistActivity.class);
                    intent.putExtra("plsx",plsx);
                    intent.putExtra("plxx",plxx);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.num_wai:
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(this, "信息，频率划分详细相关内容（点击）");
                }
                if (!wai.getText().equals("0条")) {
                    Intent intent = new Intent(this, ConditionWaActivity.class);
                    intent.putExtra("plsx",plsx);
                    intent.putExtra("plxx",plxx);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "无相关内容", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Each presenter is detached only if it was created. finishSingleActivity undoes the
        // addActivity call made in initViews.
        super.onDestroy();
        if (lModularPresenter != null) {
            lModularPresenter.detachView();
        }
        if (notelistPresenter != null) {
            notelistPresenter.detachView();
        }
        if (plfwlistPresenter != null) {
            plfwlistPresenter.detachView();
        }
        CaCheActivity.finishSingleActivity(this);
    }

    @Override
    protected void onResume() {
        // Runs on the first display and again on return from any category screen, so each pause
        // log written by onPause is followed by a matching entry log.
        super.onResume();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，频率划分详细（进入）");
        }
    }

    /**
     * Runs on every pause, including when a category click opens another screen; onResume logs
     * the matching entry on return.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter != null) {
            lModularPresenter.loadModular(this, "信息，频率划分详细（退出）");
        }
    }
}
