/*
 * Shows interference-case statistics as charts drawn by JavaScript inside a WebView.
 * onCreateViewLazy reads a serialized request and a type string from the fragment arguments,
 * writes the type into the request and asks the presenter for data. For type "0" it calls
 * loadnewInterferenceCasetwo, whose grouped bar chart is built in onpieSuccess; other types call
 * loadInterferenceCaseTwo, and onTwoSuccess builds pie or line charts for types 1 to 3. Each
 * builder fills the shared StringBuffer fields with JavaScript array literals, loads a local asset
 * page and calls that page's chart function once loading finishes, while onFailed draws the same
 * page with empty arrays.
 */
package com.belrolin.zipu.ui.main.home.interferencecase;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.bean.NewPieChartBean;
import com.belrolin.zipu.customView.piechart.MagnificentChart;
import com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis.AddressMores;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.DicCaseList;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.InterferenceCaseContract;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.InterferenceCasePresenter;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.NewChartBean;
import com.belrolin.zipu.ui.main.home.interferencecase.mvp.PieChartBean;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.InterferenceSource;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.SystemBean;
import com.belrolin.zipu.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the view callbacks, only onTwoSuccess, onpieSuccess and onFailed change the screen; the other
 * result callbacks have empty bodies.
 */
public class ChartFragment extends LazyFragment implements InterferenceCaseContract.IInterferenceCaseView {

    private InterferenceCaseContract.IInterferenceCasePresenter iInterferenceCasePresenter;

    @BindView(R.id.magnificentChart)
    MagnificentChart magnificentChart;
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.image_wl)
    ImageView imageWl;
    @BindView(R.id.webvew)
    WebView webView;
    /**
     * The buffers hold the array literals from the latest success handler, and the page-finished
     * callbacks read them only when the page finishes loading, so a later handler that rebuilds
     * them changes what a pending page load draws.
     */
    private StringBuffer categoryNames, seriesData, legendNames;
    /**
     * type is the argument string that selects both the presenter call and the chart branch;
     * categoryName is scratch space for the category loops.
     */
    private String categoryName, type;

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeJs(Object value) {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again; for example a'b becomes a\'b, and a null value becomes the four
        // letters null.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_chart);
        webView.getSettings().setAllowFileAccess(true);
        // JavaScript must be on because every chart is drawn by calling page functions through
        // javascript: URLs.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // The arguments must carry the "ben" bean and a "type" string; a missing bundle, bean or
        // type makes the lines below throw.
        Bundle bundle = getArguments();
        NewChartBean newChartBean = (NewChartBean) bundle.getSerializable("ben");
        type = bundle.getString("type");
        // parseInt throws NumberFormatException on a non-numeric type, and the round trip
        // normalizes the text, for example "01" becomes "1".
        newChartBean.getReq().setTjlx(Integer.parseInt(type) + "");
        // The presenter is created once per fragment instance and attached before either load call
        // is made.
        if (iInterferenceCasePresenter == null) {
            iInterferenceCasePresenter = new InterferenceCasePresenter();
        }
        iInterferenceCasePresenter.attachView(this);
        // Only "0" takes the first loader; every other value, including ones outside 0 to 3, takes
        // loadInterferenceCaseTwo.
        if (type.equals("0")) {
            iInterferenceCasePresenter.loadnewInterferenceCasetwo(getActivity(), newChartBean);
        } else {
            iInterferenceCasePresenter.loadInterferenceCaseTwo(getActivity(), newChartBean);
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
    }

    @Override
    public void showloadingDialog() {
        // The dialog is kept in the inherited loadingDialog field so hideLoadingDialog can close
        // this same instance.
        loadingDialog = DialogUtils.getInstance().showLoadingDialog(getActivity());
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.getInstance().hideLoadingDialog(loadingDialog);
    }

    @Override
    public void onSuccess(DicCaseList dicCaseList) {

    }


    @Override
    public void onTwoSuccess(PieChartBean pieChartBean) {
        List<PieChartBean.ResBean.ListBean> pieData = pieChartBean.getRes().getList();
        // Types 1 to 3 differ only in which getter supplies the names, which asset page is loaded
        // and which page function receives the arrays.
        if (type.equals("0")) {

        } else if (type.equals("1")) {
            webView.setVisibility(View.VISIBLE);
            legendNames = new StringBuffer();
            legendNames.append("[");
            categoryNames = new StringBuffer();
            categoryNames.append("[");
            seriesData = new StringBuffer();
            seriesData.append("[");
            // The last item gets no trailing comma. With items A (count 3) and B (count 5),
            // legendNames becomes ['A','B'] and seriesData becomes
            // [{value:3,name:'A'},{value:5,name:'B'}]; an empty list leaves each buffer as [].
            for (int i = 0; i < pieData.size(); i++) {
                if (pieData.size() - 1 == i) {
                    legendNames.append("'" + escapeJs(pieData.get(i).getSrxt()) + "'");
                } else {
                    legendNames.append("'" + escapeJs(pieData.get(i).getSrxt()) + "',");
                }
                if (pieData.size() - 1 == i) {
                    seriesData.append("{value:" + pieData.get(i).getCount() + ",name:'" + escapeJs(pieData.get(i).getSrxt()) + "'}");
                } else {
                    seriesData.append("{value:" + pieData.get(i).getCount() + ",name:'" + escapeJs(pieData.get(i).getSrxt()) + "'},");
                }
            }
            for (int i = 0; i < pieData.size(); i++) {
                categoryName = pieData.get(i).getSrxt();
                if (pieData.size() - 1 == i) {
                    categoryNames.append("'" + escapeJs(categoryName) + "'");
                } else {
                    categoryNames.append("'" + escapeJs(categoryName) + "',");
                }
            }
            legendNames.append("]");
            categoryNames.append("]");
            seriesData.append("]");
            // The chart call waits for onPageFinished so that the function exists in the page when
            // the javascript: URL runs.
            webView.loadUrl("file:///android_asset/echart/pie.html");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Any navigation the page starts is loaded again in this same WebView.
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The page function receives legendNames, then seriesData, then legendNames
                    // again, read from the fields at the moment the page finishes.
                    webView.loadUrl("javascript:createPieChart(" + legendNames.toString() + "," + seriesData.toString() + "," + legendNames.toString() + ");");
                }
            });
        } else if (type.equals("2")) {
            webView.setVisibility(View.VISIBLE);
            legendNames = new StringBuffer();
            legendNames.append("[");
            categoryNames = new StringBuffer();
            categoryNames.append("[");
            seriesData = new StringBuffer();
            seriesData.append("[");
            // Names here come from getGry; the array literals take the same shapes as in the type
            // 1 branch.
            List<String> values = new ArrayList<>();
            for (int i = 0; i < pieData.size(); i++) {
                if (pieData.size() - 1 == i) {
                    legendNames.append("'" + escapeJs(pieData.get(i).getGry()) + "'");
                } else {
                    legendNames.append("'" + escapeJs(pieData.get(i).getGry()) + "',");
                }
                if (pieData.size() - 1 == i) {
                    seriesData.append("{value:" + pieData.get(i).getCount() + ",name:'" + escapeJs(pieData.get(i).getGry()) + "'}");
                } else {
                    seriesData.append("{value:" + pieData.get(i).getCount() + ",name:'" + escapeJs(pieData.get(i).getGry()) + "'},");
                }
            }
            for (int i = 0; i < pieData.size(); i++) {
                categoryName = pieData.get(i).getGry();
                if (pieData.size() - 1 == i) {
                    categoryNames.append("'" + escapeJs(categoryName) + "'");
                } else {
                    categoryNames.append("'" + escapeJs(categoryName) + "',");
                }
            }
            legendNames.append("]");
            categoryNames.append("]");
            seriesData.append("]");
            webView.loadUrl("file:///android_asset/echart/piecs.html");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The piecs.html page receives legendNames, seriesData and legendNames, in
                    // that order.
                    webView.loadUrl("javascript:createPiecsChart(" + legendNames.toString() + "," + seriesData.toString() + "," + legendNames.toString() + ");");
                }
            });
        } else if (type.equals("3")) {
            webView.setVisibility(View.VISIBLE);
            legendNames = new StringBuffer();
            legendNames.append("[");
            categoryNames = new StringBuffer();
            categoryNames.append("[");
            seriesData = new StringBuffer();
            seriesData.append("[");
            List<String> values = new ArrayList<>();
            // Names come from getGrtd, and each count is escaped and quoted, so counts 3 and 5
            // give seriesData ['3','5'] instead of value objects.
            for (int i = 0; i < pieData.size(); i++) {
                if (pieData.size() - 1 == i) {
                    legendNames.append("'" + escapeJs(pieData.get(i).getGrtd()) + "'");
                } else {
                    legendNames.append("'" + escapeJs(pieData.get(i).getGrtd()) + "',");
                }
                if (pieData.size() - 1 == i) {
                    seriesData.append("'" + escapeJs(pieData.get(i).getCount()) + "'");
                } else {
                    seriesData.append("'" + escapeJs(pieData.get(i).getCount()) + "',");
                }
            }
            for (int i = 0; i < pieData.size(); i++) {
                categoryName = pieData.get(i).getGrtd();
                if (pieData.size() - 1 == i) {
                    categoryNames.append("'" + escapeJs(categoryName) + "'");
                } else {
                    categoryNames.append("'" + escapeJs(categoryName) + "',");
                }
            }
            legendNames.append("]");
            categoryNames.append("]");
            seriesData.append("]");
            webView.loadUrl("file:///android_asset/echart/line.html");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Unlike the pie branches, the first argument here is categoryNames; for items
                    // X and Y it is ['X','Y'], then the quoted counts, then the legend.
                    webView.loadUrl("javascript:createlineChart(" + categoryNames.toString() + "," + seriesData.toString() + "," + legendNames.toString() + ");");
                }
            });
        }


    }

    @Override
    public void onFailed(String msg) {
        // msg must not be null. Only this exact message shows imageWl, and every failure still
        // falls through to draw an empty chart for its type.
        if (msg.equals("网络异常")) {
            imageWl.setVisibility(View.VISIBLE);
        }
        if (type.equals("0")) {
            webView.loadUrl("file:///android_asset/echart/barLine.html");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // The bar-line page gets one series whose data array is empty, while the pie
                    // and line pages below get three empty arrays.
                    webView.loadUrl("javascript:createBarLineChart([],[{data:[]}],[]);");
                }
            });
        } else if (type.equals("1")) {
            webView.loadUrl("file:///android_asset/echart/pie.html");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    webView.loadUrl("javascript:createPieChart([],[],[]);");
                }
            });
        } else if (type.equals("2")) {
            webView.loadUrl("file:///android_asset/echart/piecs.html");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    webView.loadUrl("javascript:createPiecsChart([],[],[]);");
                }
            });
        } else if (type.equals("3")) {
            webView.loadUrl("file:///android_asset/echart/line.html");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    webView.loadUrl("javascript:createlineChart([],[],[]);");
                }
            });
        }
    }

    @Override
    public void onAddressSuccess(AddressMores addressMores) {

    }

    @Override
    public void onGetInterferenceSourceSuccess(InterferenceSource interferenceSource) {

    }

    @Override
    public void onGetSystemsSuccess(SystemBean systemBean) {

    }

    @Override
    public void onpieSuccess(NewPieChartBean newPieChartBean) {
        // Each outer item is one legend entry labelled by getYears, and its inner list holds one
        // count per category.
        List<NewPieChartBean.ResBean.ListBeanX> pieData = newPieChartBean.getRes().getList();
        legendNames = new StringBuffer();
        legendNames.append("[");
        categoryNames = new StringBuffer();
        categoryNames.append("[");
        seriesData = new StringBuffer();
        seriesData.append("[");
        // strings holds one data list per category, built column by column across the outer items.
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < pieData.size(); i++) {
            if (pieData.size() - 1 == i) {
                legendNames.append("'" + escapeJs(pieData.get(i).getYears()) + "'");
            } else {
                legendNames.append("'" + escapeJs(pieData.get(i).getYears()) + "',");
            }
            List<NewPieChartBean.ResBean.ListBeanX.ListBean> list = pieData.get(i).getList();
            // strings.get(j) collects column j across the outer items. For example, outer lists
            // with counts [3,5] then [4,6] give strings '3','4' and '5','6'. Entries of a later
            // inner list beyond the first list's length are dropped. A shorter one adds an empty
            // value '' to each missing column.
            if (i == 0) {
                for (int j = 0; j < list.size(); j++) {
                    strings.add("'" + escapeJs(list.get(j).getCount()) + "'");
                }
            } else {
                for (int j = 0; j < strings.size(); j++) {
                    String val = strings.get(j);
                    String next = j < list.size() ? "'" + escapeJs(list.get(j).getCount()) + "'" : "''";
                    strings.set(j, val += "," + next);
                }
            }

        }
        // Series and category names come from the first outer item only. An empty outer list
        // gives empty series and categories.
        List<NewPieChartBean.ResBean.ListBeanX.ListBean> data = pieData.isEmpty()
                ? new ArrayList<NewPieChartBean.ResBean.ListBeanX.ListBean>() : pieData.get(0).getList();
        // strings.size() equals the first inner list's size, which is data.size(), so the
        // last-element check lines up. For outer items Y1 [A:3,B:5] and Y2 [A:4,B:6], seriesData
        // becomes [{name:'A',type : 'bar',data:['3','4']},{name:'B',type : 'bar',data:['5','6']}].
        for (int i = 0; i < strings.size(); i++) {
            if (data.size() - 1 == i) {
                seriesData.append("{name:'" + escapeJs(data.get(i).getSrxt()) + "',type : 'bar',data:[" + strings.get(i) + "]}");
            } else {
                seriesData.append("{name:'" + escapeJs(data.get(i).getSrxt()) + "',type : 'bar',data:[" + strings.get(i) + "]},");
            }
        }
        // From the same example, categoryNames becomes ['A','B'] and legendNames becomes
        // ['Y1','Y2'].
        for (int i = 0; i < data.size(); i++) {
            categoryName = data.get(i).getSrxt();
            if (data.size() - 1 == i) {
                categoryNames.append("'" + escapeJs(categoryName) + "'");
            } else {
                categoryNames.append("'" + escapeJs(categoryName) + "',");
            }
        }
        legendNames.append("]");
        categoryNames.append("]");
        seriesData.append("]");
        // barLine.html is the page that the type 0 failure path in onFailed also loads.
        webView.loadUrl("file:///android_asset/echart/barLine.html");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The bar-line function takes categories, then series objects, then legend names.
                webView.loadUrl("javascript:createBarLineChart(" + categoryNames.toString() + "," + seriesData.toString() + "," + legendNames.toString() + ");");
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateViewLazy created the
        // presenter.
        if (iInterferenceCasePresenter != null) {
            iInterferenceCasePresenter.detachView();
        }
    }
}
