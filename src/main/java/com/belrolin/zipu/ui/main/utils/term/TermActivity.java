/*
 * Shows a paged list of radio-management terms with keyword search, a detail card and a popup
 * dialog for terms linked inside an explanation. initViews wires the list, the search box and row
 * taps; initData builds the dialog and the refresh and load-more listeners, which load either the
 * full term list through TermPresenter or keyword results through KeywordsPresenter, chosen by the
 * shared distinction flag. A row tap asks InquirePresenter for the term's explanation, which fills
 * the card, or the dialog when it is showing; the linked terms inside become clickable spans that
 * search by keyword and open the dialog. nextPage and loadingMore carry paging state between the
 * request methods and the success and failure callbacks.
 */
package com.belrolin.zipu.ui.main.utils.term;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.customView.Clickable;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.utils.Bean.InquireBean;
import com.belrolin.zipu.ui.main.utils.Bean.KeywordsBean;
import com.belrolin.zipu.ui.main.utils.Bean.TermBean;
import com.belrolin.zipu.ui.main.utils.Iport.InquirePresenter;
import com.belrolin.zipu.ui.main.utils.Iport.KeywordsPresenter;
import com.belrolin.zipu.ui.main.utils.Iport.TermPresenter;
import com.belrolin.zipu.ui.main.utils.Iport.UtilsContract;
import com.belrolin.zipu.ui.main.utils.adapter.TermAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

// 无线电管理术语
public class TermActivity extends BaseActivity implements UtilsContract.ITermView, lModularContract.IModularView ,UtilsContract.InquireView, UtilsContract.IKeywordsView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.guan)
    TextView guan;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.seek)
    EditText seek;
    @BindView(R.id.cha)
    Button cha;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.termrecycler)
    RecyclerView termrecycler;
    @BindView(R.id.way_refresh)
    SmartRefreshLayout wayRefresh;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.english)
    TextView english;
    @BindView(R.id.viewtext)
    TextView view;

    @BindView(R.id.view)
    View vieww;
    @BindView(R.id.hide)
    LinearLayout hide;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.crdview)
    CardView crdview;
    private TermPresenter termPresenter;
    private ArrayList<TermBean.ResBean.ListBean> listBean;
    private TermAdapter termAdapter;
    /**
     * Page the next load-more will request; 2 means only page 1 is loaded, and the success
     * callbacks treat 2 as a first-page response and clear old rows.
     */
    int nextPage =2;
    /**
     * True only while a load-more request is outstanding, so onFailed knows whether to step
     * nextPage back.
     */
    private boolean loadingMore;
    private lModularPresenter lModularPresenter;
    private InquirePresenter presenter;
    public String string ="无线电波";
    public String getString ="赫兹波";
    private AlertDialog builder;
    private TextView name_item , english_item,view_item;
    private KeywordsPresenter keywordsPresenter;
    /**
     * Chooses the data source: 0 pages through keyword search, any other value through the full
     * term list, and a non-zero value also sends a keyword response to the dialog instead of the
     * list.
     */
    private int distinction=1;
    /**
     * Saved by a link tap and written back into distinction when the dialog is dismissed.
     */
    private int modeBeforeTap = 1;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("无线电管理术语");
        listBean = new ArrayList<>();
        // Kept across calls; attachView below runs each time initViews does.
        if(lModularPresenter==null){
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        termAdapter = new TermAdapter(this, listBean);
        termrecycler.setLayoutManager(new LinearLayoutManager(this));
        termrecycler.setAdapter(termAdapter);
        termAdapter.setOnClickListener(new TermAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if(lModularPresenter!=null){
                    lModularPresenter.loadModular(TermActivity.this,"工具，无线电管理术列表(点击)");
                }
                // position indexes listBean, the same list the adapter shows, so the explainId
                // matches the tapped row.
                String explainId = listBean.get(position).getExplainId();
                initID(explainId);
            }
        });
        //键盘点击
        seek.setHint("请输入搜索内容");
        seek.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int IME_ACTION, KeyEvent keyEvent) {
                // The usage event is logged for every editor action, before the action is checked.
                if(lModularPresenter!=null){
                    lModularPresenter.loadModular(TermActivity.this,"工具，无线电管理术查询(点击)");
                }
                // Only the search key starts a query; returning false leaves the editor's default
                // handling in place.
                if (IME_ACTION == EditorInfo.IME_ACTION_SEARCH) {
                    distinction=0;
                    String s = seek.getText().toString().trim();
                    if (!s.equals("")) {
                        // Dropping old rows and resetting nextPage to 2 starts paging again from
                        // page 1; resetNoMoreData re-enables load-more after an earlier end of
                        // data.
                        listBean.clear();
                        onkeywords(s,1);
                        nextPage = 2;
                        wayRefresh.resetNoMoreData();
                    }else {
                        Toast.makeText(TermActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                    }
                }
                return false;
            }
        });
        seek.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit hides the detail card, and clearing the text switches to keyword mode.
                crdview.setVisibility(View.GONE);
                if (TextUtils.isEmpty(seek.getText().toString())){
                    distinction=0;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(lModularPresenter!=null){
            // Each loadModular call records a usage event under the given label; the same pattern
            // marks clicks, searches and exit.
            lModularPresenter.loadModular(TermActivity.this,"工具，无线电管理术语(进入)");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(lModularPresenter!=null){
            lModularPresenter.loadModular(TermActivity.this,"工具，无线电管理术语（退出）");
        }
    }

    @Override
    protected void onDestroy() {
        // Presenters are created lazily, so any of them may still be null here if its feature was
        // never used.
        super.onDestroy();
        if(lModularPresenter!=null){
            lModularPresenter.detachView();
        }
        if(presenter!=null){
            presenter.detachView();
        }
        if(keywordsPresenter!=null){
            keywordsPresenter.detachView();
        }
        if(termPresenter!=null){
            termPresenter.detachView();
        }
    }



    private void initID(String explainId) {
        // One InquirePresenter is reused for all taps; it is attached before every request.
        if (presenter == null) {
            presenter= new InquirePresenter();}
        presenter.attachView(this);
        presenter.attInquire(this,explainId);

    }

    @Override
    public void initData() {
        // A single dialog is built once and reused for every link tap; its layout is inflated here
        // so the three item TextViews can be filled later.
        builder = new AlertDialog.Builder(this).create();
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                distinction = modeBeforeTap;
            }
        });
        View inflate = LayoutInflater.from(this).inflate(R.layout.term_dialog, null);
        builder.setView(inflate);

        name_item = (TextView) inflate.findViewById(R.id.name_item);
        english_item = (TextView) inflate.findViewById(R.id.english_item);
        view_item = (TextView) inflate.findViewById(R.id.view_item);


        // autoRefresh shows the header and runs the refresh listener, which loads page 1 of the
        // current mode.
        wayRefresh.autoRefresh();
        wayRefresh.setEnableOverScrollBounce(true);
        wayRefresh.setEnableAutoLoadmore(false);
        wayRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh is not a load-more, so a failure here leaves nextPage alone.
                loadingMore = false;
                if(distinction==0){
                    onkeywords(seek.getText().toString(),1);
                }else {initDa(1);
                    }
                wayRefresh.setEnableLoadmore(true);
                nextPage=2;
                refreshlayout.resetNoMoreData();
                // Closes the header after 4 s at the latest; the response callbacks close it
                // sooner when a reply arrives.
                refreshlayout.finishRefresh(4000,true);
            }
        });
        wayRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests nextPage, then advances it: the first load-more asks for page 2 and
                // leaves nextPage at 3, and if that request fails onFailed rolls it back to 2 so
                // the same page is asked for again.
                refreshlayout.finishLoadmore(4000,true);
                loadingMore = true;
                if(distinction==0){
                    onkeywords(seek.getText().toString(),nextPage);
                }else {initDa(nextPage);
                }
                nextPage++;

            }
        });
    }

    private void initDa(int pag) {
        if (termPresenter == null) {
            termPresenter = new TermPresenter();
        }
        termPresenter.attachView(this);
        // Term list pages hold 10 rows.
        termPresenter.attTerm(this,pag,10);

    }

    //关键字
    public void onkeywords(String s,int page) {
        if (keywordsPresenter == null) {
            keywordsPresenter = new KeywordsPresenter();
        }
        keywordsPresenter.attachView(this);
        // Keyword search uses the same 10-row pages, so both modes share the paging in onSuccess.
        keywordsPresenter.attKeywords(this,s,page,10);

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_term;
    }

    @OnClick({R.id.back_btn, R.id.cha})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.cha:
                // Runs the same search as the keyboard's search action, then hides the keyboard.
                distinction=0;
                String s = seek.getText().toString().trim();
                if (!s.equals("")) {
                    listBean.clear();
                    onkeywords(s,1);
                    nextPage = 2;
                    wayRefresh.resetNoMoreData();
                }else {
                    Toast.makeText(TermActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                }
                hideKeyboard();
                break;
        }
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(TermBean termBean) {
        loadingMore = false;
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // nextPage is 2 only when this is a page-1 response, so stale rows go; e.g. with
        // total_page 3, the page-3 response arrives with nextPage already 4, 4 > 3, and load-more
        // is turned off.
        if(nextPage==2){
            listBean.clear();
        }
        int total_page = termBean.getRes().getTotal_page();
        if(nextPage > total_page){
            wayRefresh.setLoadmoreFinished(true);
        }
        List<TermBean.ResBean.ListBean> list = termBean.getRes().getList();
        listBean.addAll(list);
        termAdapter.notifyDataSetChanged();

    }

    @Override
    public void onSuccess(InquireBean inquireBean) {
        // The card is made visible for every explanation response, including one meant for the
        // dialog.
        crdview.setVisibility(View.VISIBLE);
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        // A showing dialog means this request came from a link tap, so the text goes there;
        // otherwise it fills the card.
        if(builder.isShowing()){
            String explain = inquireBean.getRes().getExplain();
            if (explain == null) { explain = ""; }
            List<InquireBean.ResBean.ListBean> list = inquireBean.getRes().getList();
            if(list == null){
                view_item.setText(explain.replaceAll("<br />","\n"));
            }else {
                // <br /> becomes a newline before indexOf runs, so span positions match the
                // displayed text; only the first occurrence of each linked term is made clickable,
                // and terms not found are skipped.
                String string = explain.replaceAll("<br />", "\n");
                SpannableString spannableString = new SpannableString(string);
                for (int i = 0; i < list.size(); i++) {
                    String chinese = list.get(i).getChinese();
                    spanIndex = string.indexOf(chinese);
                    if (spanIndex > -1) {
                        spannab(spanIndex,spannableString,chinese);
                    }
                }
                view_item.setText(spannableString);
                // LinkMovementMethod is needed for taps on the clickable spans to reach their
                // listeners.
                view_item.setMovementMethod(LinkMovementMethod.getInstance());

            }
        }else {
            name.setText(inquireBean.getRes().getChinese());
            english.setText(inquireBean.getRes().getEnglish());
            String explain = inquireBean.getRes().getExplain();
            if(explain!=null) {
                List<InquireBean.ResBean.ListBean> list = inquireBean.getRes().getList();
                if(list ==null){
                    view.setText(explain.replaceAll("<br />","\n"));
                }else {
                    String string = explain.replaceAll("<br />", "\n");
                    SpannableString spannableString = new SpannableString(string);
                    for (int i = 0; i < list.size(); i++) {
                        String chinese = list.get(i).getChinese();
                        spanIndex = string.indexOf(chinese);
                        if (spanIndex > -1) {
                            spannab(spanIndex, spannableString, chinese);
                        }
                    }
                    view.setText(spannableString);
                    view.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }
    /**
     * Holds the last match position found in the loops above.
     */
    private int spanIndex;
    /**
     * The term of the most recent link tap, used by the keyword callback to pick the exact match.
     */
    String chin;
    /**
     * Makes chinese clickable from spanIndex to spanIndex plus its length. A tap switches to mode
     * 1, saving mode 0 first, so the keyword reply opens the dialog instead of replacing the list;
     * 1000 rows per page fetches all matches at once.
     */
    public void spannab(int spanIndex, SpannableString spannableString, final String chinese) {
        spannableString.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.setHighlightColor(getResources().getColor(android.R.color.transparent));
                if (distinction == 0) { modeBeforeTap = 0; }
                distinction = 1;
                if (keywordsPresenter == null) {
                    keywordsPresenter = new KeywordsPresenter();
                }
                keywordsPresenter.attachView(TermActivity.this);
                 chin=chinese;
                keywordsPresenter.attKeywords(TermActivity.this, chinese, 1, 1000);

            }
        }), spanIndex, spanIndex + chinese.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    @Override
    public void onSuccess(KeywordsBean keywordsBean) {
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        image.setVisibility(View.GONE);
        // Search rows are copied into TermBean rows so the same adapter and row-tap handling by
        // explainId work in both modes.
        if(distinction==0) {
            loadingMore = false;
            // Same end-of-data rule as the term list: total_page 2 with nextPage 3 turns load-more
            // off.
            if(keywordsBean.getRes().getTotal_page()<nextPage){
                wayRefresh.setLoadmoreFinished(true);
            }
            List<KeywordsBean.ResBean.ListBean> list1 = keywordsBean.getRes().getList();
            List<TermBean.ResBean.ListBean> list = new ArrayList<>();
            for (int i = 0; i < list1.size(); i++) {
                TermBean.ResBean.ListBean listBean = new TermBean.ResBean.ListBean();
                listBean.setChinese(list1.get(i).getChinese());
                listBean.setEnglish(list1.get(i).getEnglish());
                listBean.setExplainId(list1.get(i).getExplainId());
                list.add(listBean);
            }
            // An empty page-1 search result keeps the rows already shown.
            if (list.size() > 0) {
                if (nextPage == 2) {
                    this.listBean.clear();
                }
            }
            this.listBean.addAll(list);
            termAdapter.notifyDataSetChanged();
        }else {
            // The dialog is shown before initID so that the explanation reply finds it showing and
            // fills it instead of the card.
            builder.show();
            // With several matches only entries whose Chinese equals the tapped term are used,
            // each starting its own lookup; a single match is used directly.
            if(keywordsBean.getRes().getList().size()>1){
                for (int i = 0; i < keywordsBean.getRes().getList().size(); i++) {
                     if(keywordsBean.getRes().getList().get(i).getChinese().equals(chin)){
                        english_item.setText(keywordsBean.getRes().getList().get(i).getEnglish());
                        name_item.setText(keywordsBean.getRes().getList().get(i).getChinese());
                        initID(keywordsBean.getRes().getList().get(i).getExplainId());
                    }
                }
            }else {
                    english_item.setText(keywordsBean.getRes().getList().get(0).getEnglish());
                     name_item.setText(keywordsBean.getRes().getList().get(0).getChinese());
                     initID(keywordsBean.getRes().getList().get(0).getExplainId());
            }
        }
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // Undoes the advance made when the load-more was requested, so the failed page can be
        // requested again.
        if (loadingMore) {
            loadingMore = false;
            nextPage--;
        }
        wayRefresh.finishRefresh();
        wayRefresh.finishLoadmore();
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
        // This exact message reveals the empty-result image; the next keyword success hides it.
        if(msg.equals("没有找到相关词汇")){
            image.setVisibility(View.VISIBLE);
        }
    }
}
