/*
 * Shows the results of a frequency selection support calculation passed in from the previous
 * screen. onCreate binds the views and reads the intent extras. It parses the list extra as JSON
 * into a CRACFrequencyBean, keeps its nested result rows, fills the send and adopt labels, and
 * then calls showResults. showResults picks one of two list layouts from the text extra and
 * attaches the matching adapter, and a popup on the more label opens the help screen.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CRACFrequencyBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACHelpActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选频支持计算结果页面
 */

public class CRACFrequencyResultActivity extends CRACBaseActivity {

    /**
     * These fields are filled by the generated ViewBinder during ButterKnife.bind and stay null
     * until onCreate reaches that call.
     */
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView morentext;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.adopt)
    TextView adopt;
    @BindView(R.id.cracresult_list)
    CRACListView resultlist;
    @BindView(R.id.cracresult_list_s)
    CRACListView resultlists;
    @BindView(R.id.result_layout1)
    LinearLayout layout1;
    @BindView(R.id.result_layout2)
    LinearLayout layout2;
    /**
     * Rows parsed from the intent JSON, each a list of strings; when text is 2, showResults
     * removes rows from this list in place.
     */
    List<List<String>> resultList;
    /**
     * Display type from the intent extra; only the exact value 2 selects the second layout.
     */
    String text;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_frequency_result);
        // Binding must come after setContentView, because the views are looked up in the layout
        // set just above.
        ButterKnife.bind(this);
        this.handleActionBar(backBtn, titleTv, "选频支持计算结果");
        Intent intent = getIntent();
        String resultJson = intent.getStringExtra("list");
         text = intent.getStringExtra("text");
        String sen = intent.getStringExtra("sen");
        String adop = intent.getStringExtra("adop");
        Gson gson = new Gson();
        CRACFrequencyBean frequencyBean = gson.fromJson(resultJson, CRACFrequencyBean.class);
        resultList = frequencyBean.getRes().getResultList();
        send.setText(sen);
        adopt.setText(adop);
        // showResults reads text and resultList, so it must run after both are assigned above.
        showResults();
        morentext.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               //设置下拉菜单
                               PopupMenu popup = new PopupMenu(CRACFrequencyResultActivity.this, v);
                               MenuInflater inflater = popup.getMenuInflater();
                               inflater.inflate(R.menu.crac_help, popup.getMenu());
                               popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                   @Override
                                   public boolean onMenuItemClick(MenuItem item) {
                                       // Only the help item is handled; any other id falls
                                       // through, and the listener returns false either way.
                                       switch (item.getItemId()) {
                                           case R.id.help:
                                               Intent intent =new Intent(getActivity(), CRACHelpActivity.class);
                                               // Passes the fixed type value 2_3_1 to the help
                                               // screen.
                                               intent.putExtra("type", "2_3_1");
                                               startActivity(intent);
                                               break;
                                       }
                                       return false;
                                   }
                               });
                               popup.show();
                           }
                       });

    }
    /*按类型显示结果列表，类型为2时去掉第二项为空的结果*/
    public void showResults() {
        if (text.equals("2")){
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
                    // Indices are gathered first and removed afterwards, so the scan never walks a
                    // list that is shrinking under it. Each row must have at least two elements,
                    // or get(1) throws.
                    ArrayList<Integer> emptyRows = new ArrayList<Integer>();
                    for (int i = 0; i < resultList.size(); i++) {
                        if (resultList.get(i).get(1).toString().equals("")) {
                            emptyRows.add(i);
                        }
                    }
                    // Removal runs from the last index down so earlier indices stay valid. With
                    // empty rows at 1 and 3, removing 3 and then 1 works, while removing 1 first
                    // would shift the old row 3 to index 2.
                    for (int i = emptyRows.size() - 1; i >= 0; i--) {
                        // The int cast makes this call remove(int index) instead of
                        // remove(Object), which would search for an Integer element in a list of
                        // rows.
                        resultList.remove((int) emptyRows.get(i));
                    }
            CRACResultsAdapter resultsAdapter = new CRACResultsAdapter(this, resultList);
                    resultlists.setAdapter(resultsAdapter);
        }else {
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
            // Any text value other than exactly 2 shows the unfiltered rows in the first layout.
            CRACResultAdapter cracresultAdapter = new CRACResultAdapter(this, resultList);
            resultlist.setAdapter(cracresultAdapter);
        }
        // The back handler is set here, so it is attached only after showResults has run.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
