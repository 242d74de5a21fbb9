/*
 * Screen that computes an antenna's radiation pattern and draws it on a radar chart. initViews
 * wires the presenters. The form response fills the antenna-type spinner, and choosing a type
 * requests that type's interface data, which supplies the polarization spinner, the allowed
 * frequency range, a parameter list and a picture. Pressing the calculate button validates
 * frequency and height, resets the radar's 360 vertex labels for the horizontal or vertical cut,
 * and requests the pattern, whose gains onSuccess(AntennaBean) plots from values2. The shared flag
 * interfaceReady decides whether an interface response rebuilds the polarization spinner.
 */
package com.belrolin.zipu.ui.main.utils.mast;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.utils.Bean.AntennaBean;
import com.belrolin.zipu.ui.main.utils.Bean.FormBean;
import com.belrolin.zipu.ui.main.utils.Bean.InterfacBean;
import com.belrolin.zipu.ui.main.utils.Iport.AntennaPresenter;
import com.belrolin.zipu.ui.main.utils.Iport.FormPresenter;
import com.belrolin.zipu.ui.main.utils.Iport.InterfacePresenter;
import com.belrolin.zipu.ui.main.utils.Iport.UtilsContract;
import com.belrolin.zipu.utils.NetWorkUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rorbin.q.radarview.RadarData;
import rorbin.q.radarview.RadarView;

public class MastActivity extends BaseActivity implements UtilsContract.IFormView, UtilsContract.IAntennaView, UtilsContract.IInterfaceView, lModularContract.IModularView {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.radarView)
    RadarView radarView;
    @BindView(R.id.form_spinner)
    Spinner formSpinner;
    @BindView(R.id.way_spinner)
    Spinner waySpinner;
    @BindView(R.id.frequency_spinner)
    EditText frequencySpinner;
    @BindView(R.id.spinner)
    EditText spinner;
    @BindView(R.id.level)
    RadioButton level;
    @BindView(R.id.vertical)
    RadioButton vertical;
    @BindView(R.id.count)
    Button count;
    @BindView(R.id.cardvew)
    CardView cardvew;
    @BindView(R.id.recr_view)
    RecyclerView recrView;
    @BindView(R.id.imagev)
    ImageView imagev;
    @BindView(R.id.iv_tools)
    ImageView ivTools;
    @BindView(R.id.cv_condition_content)
    CardView cv_condition_content;
    @BindView(R.id.tv_hidden)
    TextView tv_hidden;
    private FormPresenter formPresenter;
    private lModularPresenter lModularPresenter;
    private AntennaPresenter antennaPresenter;
    private InterfacePresenter interfacePresenter;
    /**
     * Display names of antenna types, parallel to parameter: index i of each list describes the
     * same type.
     */
    private ArrayList<String> list;
    private ArrayList<String> parameter;
    private ArrayAdapter<String> adapter;
    private Gson gson;
    private MastAdapter mastAdapter;
    /**
     * Points to be plotted. It stays null until initsp or initcz runs on a calculate press, which
     * must happen before any antenna response arrives.
     */
    private List<Float> values2;
    /**
     * Code of the selected antenna type. It stays null until a type is chosen, and while it is
     * null the calculate request is blocked.
     */
    String formParam = null;
    //条件面板是否收起
    private boolean isClose;
    /**
     * Frequency bounds parsed from the latest full interface response. Both are 0 before one
     * arrives, so any nonzero frequency fails the range check until then.
     */
    private double minFreq;
    private double maxFreq;
    /**
     * Frequency-control entries of the latest full response. The code reads positions 0, 1 and 2.
     */
    private List<InterfacBean.RetBean.FreqControlBean> freq;

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("天线方向性");
        list = new ArrayList<String>();
        parameter = new ArrayList<String>();
        freq = new ArrayList<>();
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);
        // Both edit fields are set to decimal number input, matching the Double parsing in
        // onViewClicked.
        frequencySpinner.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        spinner.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (formPresenter == null) {
            formPresenter = new FormPresenter();
        }
        formPresenter.attachView(this);
        // Starts the request whose response, onSuccess(FormBean), fills the antenna-type spinner.
        formPresenter.attForm(this);
        if (interfacePresenter == null) {
            interfacePresenter = new InterfacePresenter();
        }
        interfacePresenter.attachView(this);
        radarView.setEmptyHint("");
        radarView.setBackgroundColor(Color.parseColor("#000000"));
        // Toggles the condition panel. Because isClose starts false, the first tap hides the panel
        // and the next shows it again, and each tap swaps the icon.
        ivTools.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isClose = !isClose;
                if (isClose) {
                    ivTools.setImageResource(R.drawable.telnozo_gj_zk);
                    cv_condition_content.setVisibility(View.GONE);
                } else {
                    ivTools.setImageResource(R.drawable.telnozo_gj_sq);
                    cv_condition_content.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lModularPresenter!=null){
            lModularPresenter.detachView();
        }
        if (formPresenter != null) {
            formPresenter.detachView();
        }
        if (interfacePresenter != null) {
            interfacePresenter.detachView();
        }
        // antennaPresenter is created only on the first valid calculation, so it may still be null
        // here.
        if (antennaPresenter != null) {
            antennaPresenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lModularPresenter!=null){
            // Reports entering this screen, and onPause reports leaving it, each with its own
            // label string.
            lModularPresenter.loadModular(this,"工具，天线方向性(进入)");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lModularPresenter!=null){
            lModularPresenter.loadModular(this,"工具，天线方向性（退出）");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mast;
    }

    @Override
    public void showloadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(FormBean formBean) {
        //下拉选
        List<List<String>> txlxList = formBean.getRet().getTxlxList();
        // Each inner list holds the parameter code at index 0 and the display name at index 1.
        // Both lists therefore stay the same length and share positions, and an inner list shorter
        // than two entries throws.
        for (int i = 0; i < txlxList.size(); i++) {
            List<String> strings = txlxList.get(i);
            list.add(strings.get(1));
            parameter.add(strings.get(0));
        }
        adapter = new ArrayAdapter<String>(this,
                R.layout.myspinner, list);
        adapter.setDropDownViewResource(R.layout.myspinner);
        formSpinner.setAdapter(adapter);
        formSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int
                    pos, long id) {
                // A selection marks the interface data as ready to rebuild and requests it for the
                // chosen code. That code must parse as an integer.
                if (parameter.size() > 0) {
                    interfaceReady = true;
                    formParam = parameter.get(pos);
                    interfacePresenter.attInterface(MastActivity.this, Integer.parseInt(formParam));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void onSuccess(AntennaBean antennaBean) {
        radarView.clearRadarData();
        List<AntennaBean.RetBean.SeriesHBean> seriesH = antennaBean.getRet().getSeriesH();
        List<AntennaBean.RetBean.SeriesVBean> seriesV = antennaBean.getRet().getSeriesV();

        cardvew.setVisibility(View.VISIBLE);
        // values2 was replaced by initsp or initcz before the request, so it must not be null
        // here. Clearing it drops points left from an earlier response.
        values2.clear();
        if (level.isChecked()) {
            values2.clear();
            // Each horizontal-cut gain is shifted up by 30 before plotting, so a gain of -12.5
            // becomes a radius of 17.5. The vertical block below does the same with seriesV.
            for (int i = 0; i < seriesH.size(); i++) {
                Collections.addAll(values2, seriesH.get(i).getG() + 30f);

            }
        }
        if (vertical.isChecked()) {
            values2.clear();
            for (int i = 0; i < seriesV.size(); i++) {
                Collections.addAll(values2, seriesV.get(i).getG() + 30f);

            }
        }

        // setValueTextSize is called twice, and the later call with 7 is the one in effect.
        RadarData radarData = new RadarData(values2);
        radarData.setValueTextEnable(false);
        radarData.setVauleTextColor(Color.parseColor("#ecba37"));
        radarData.setValueTextSize(DensityUtil.dp2px(10));
        radarData.setLineWidth(DensityUtil.dp2px(1));
        radarData.setColor(getResources().getColor(R.color.white));
        radarData.setValueTextSize(7);
        radarView.addData(radarData);
    }

    /**
     * Whether the next interface response may rebuild the frequency range and the polarization
     * spinner. It is cleared only when a log-periodic antenna is switched to vertical
     * polarization.
     */
    boolean interfaceReady = true;

    @Override
    public void onSuccess(InterfacBean interfacBean) {
        if (interfaceReady) {
            List<String> jhfsList = interfacBean.getRet().getJhfsList();
            List<InterfacBean.RetBean.FreqControlBean> freqControl = interfacBean.getRet().getFreqControl();
            freq.clear();
            freq.addAll(freqControl);
            // Reads the maximum from entry 1 and the minimum from entry 2. The list must therefore
            // hold at least three entries, and both strings must parse as doubles.
            String maxFreq = freq.get(1).getMaxFreq();
            String minFreq = freq.get(2).getMinFreq();

            this.maxFreq = Double.valueOf(maxFreq);
            this.minFreq = Double.valueOf(minFreq);
            // Example: bounds of 30 and 3000 show in the hint as 30.0-3000.0, because the doubles
            // print with a decimal point.
            frequencySpinner.setHint("请输入" + this.minFreq + "-" + this.maxFreq + "之间数");
            final ArrayList<String> waylist = new ArrayList<String>();
            // Maps each polarization code V, H, CR and CL to its spinner label and skips any other
            // code. onViewClicked maps the labels back to codes.
            for (int i = 0; i < jhfsList.size(); i++) {
                if (jhfsList.get(i).equals("V"))
                    waylist.add("垂直极化");
                if (jhfsList.get(i).equals("H"))
                    waylist.add("水平极化");
                if (jhfsList.get(i).equals("CR"))
                    waylist.add("右旋圆极化");
                if (jhfsList.get(i).equals("CL"))
                    waylist.add("左旋圆极化");

            }
            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,
                    R.layout.myspinner, waylist);
            adapter1.setDropDownViewResource(R.layout.myspinner);
            waySpinner.setAdapter(adapter1);
            waySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // Applies only to the log-periodic type. Choosing vertical polarization clears
                    // interfaceReady and requests interface data with -12, and choosing another
                    // polarization afterwards restores the flag and requests with 12. While the
                    // flag is false, the response keeps the current spinner and its selection
                    // instead of rebuilding it.
                    if (formSpinner.getSelectedItem().toString().equals("对数周期天线")) {

                        if (waylist.get(i).equals("垂直极化")) {
                            interfaceReady = false;
                            interfacePresenter.attInterface(MastActivity.this, -12);
                        } else {
                            if (!interfaceReady) {

                                interfaceReady = true;
                                interfacePresenter.attInterface(MastActivity.this, 12);
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


            // Prefills the frequency with entry 0's default value, which then goes through the
            // range check in onViewClicked.
            frequencySpinner.setText(freqControl.get(0).getDefaultFreq());

        }

        // This part runs for every response. The parameter list is rebuilt from antpara and handed
        // the current height text.
        recrView.setLayoutManager(new LinearLayoutManager(this));
        List<Object> antpara = interfacBean.getRet().getAntpara();
        gson = new Gson();
        // antpara arrives as untyped objects. Serializing it back to JSON text lets getList turn
        // each element into a key-value map for MastAdapter.
        String s = gson.toJson(antpara);
        List<Map<String, Object>> list = getList(s);
        mastAdapter = new MastAdapter(this, spinner.getText().toString(), list);
        recrView.setAdapter(mastAdapter);

        // The picture arrives as a Base64 string. A failed decode yields null, which clears the
        // image.
        if (interfacBean.getRet().getAntpic() != null) {
            imagev.setImageBitmap(stringToBitmap(interfacBean.getRet().getAntpic()));

        }
    }

    /**
     * Decodes the Base64 text with default flags and then decodes the image bytes. It returns null
     * if either step fails, because BitmapFactory also returns null for bytes it cannot read.
     */
    public Bitmap stringToBitmap(String string) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return bitmap;
    }

    /**
     * Returns null when the text is not a JSON array. If an element is not an object, the
     * exception is caught and the maps built so far are returned.
     */
    public static List<Map<String, Object>> getList(String jsonString) {
        List<Map<String, Object>> list = null;
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            JSONObject jsonObject;
            list = new ArrayList<Map<String, Object>>();
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                list.add(getMap(jsonObject.toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Copies each top-level key into a HashMap. Nested objects and arrays stay as org.json values,
     * and a parse failure returns null.
     */
    public static Map<String, Object> getMap(String jsonString) {
        JSONObject jsonObject;
        Map<String, Object> valueMap = null;
        try {
            jsonObject = new JSONObject(jsonString);
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            Object value;
            valueMap = new HashMap<String, Object>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                value = jsonObject.get(key);
                valueMap.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            valueMap = null;
        }
        return valueMap;
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {
        // With no network connection, a fixed network-error message replaces the server's text.
        if (!NetWorkUtils.isNetworkConnected(this)) {
            Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.back_btn, R.id.count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.count:
                // Checks run in order: empty frequency, empty height, no antenna type or empty
                // polarization, number parsing, frequency range, then the height limit. The first
                // check that fails shows its message and stops the request.
                String formSelect = (String) formSpinner.getSelectedItem();
                String waySelect = (String) waySpinner.getSelectedItem();
                String freqSelect = frequencySpinner.getText().toString().trim();
                String heightString = spinner.getText().toString().trim();
                if (freqSelect.equals("")) {
                    Toast.makeText(this, "请输入工作频率", Toast.LENGTH_SHORT).show();
                } else if (heightString.equals("")) {
                    Toast.makeText(this, "请输入天线架高", Toast.LENGTH_SHORT).show();
                } else if( formParam == null || formParam.equals("") || waySelect.equals("") || freqSelect.equals("") || heightString.equals("")) {
                    Toast.makeText(this, "不能为空", Toast.LENGTH_SHORT).show();
                } else {
                	Double freq;
                    Double heightD;
                    try {
                        freq = Double.valueOf(freqSelect);
                        heightD = Double.valueOf(heightString);
                    } catch (NumberFormatException e) {
                        Toast.makeText(this, "请输入有效数字", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // Example: with bounds 30 and 3000, an input of 5000 fails here, while 30 and
                    // 3000 themselves pass because both bounds are inclusive.
                    if (minFreq > freq || maxFreq < freq) {
                    	Toast.makeText(this,"工作频率请输入" + this.minFreq + "-" + this.maxFreq+"之间数", Toast.LENGTH_SHORT).show();
                    }else if(heightD > 1000){ 
                        Toast.makeText(this, "天线架高不能大于1000", Toast.LENGTH_SHORT).show();
                    } else {
                        String way = null;
                        if (waySelect.equals("垂直极化")) way = "V";
                        if (waySelect.equals("水平极化")) way = "H";
                        if (waySelect.equals("右旋圆极化")) way = "CR";
                        if (waySelect.equals("左旋圆极化")) way = "CL";
                        // The vertex labels and a fresh values2 must be in place before the
                        // request, so that onSuccess(AntennaBean) can fill them. A checked
                        // horizontal button uses initsp, and any other case uses initcz.
                        if (level.isChecked()) {
                            initsp();
                        } else {
                            initcz();
                        }
                        double f = Double.parseDouble(freqSelect);
                        double d = Double.parseDouble(heightString);
                        if (antennaPresenter == null) {
                            antennaPresenter = new AntennaPresenter();
                        }
                        // Attached on every press. The presenter is created only once and kept so
                        // that onDestroy can detach it.
                        antennaPresenter.attachView(this);
                        antennaPresenter.attAntenna(this, formParam, way, f, d);
                    }
                }
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

    /**
     * Builds 360 vertex labels for the vertical cut, one label every 10 positions, in four runs of
     * 90: 90° down to 10°, 0° down to -80°, -90° up to -10°, then 0° up to 80°. Every vertex gets
     * the same icon at size 0, so only the text shows. values2 is replaced with an empty list for
     * the next response.
     */
    private void initcz() {
        List<String> vertexText = new ArrayList<>();
        List<Integer> res = new ArrayList<>();
        for (int i = 90; i > 0; i--) {
            if (i % 10 == 0) {
                vertexText.add(i + "°");
                res.add(R.mipmap.appback);

            } else {
                vertexText.add("");
                res.add(R.mipmap.appback);

            }
        }
        for (int i = 0; i < 90; i++) {
            if (i % 10 == 0) {
                if (i == 0) {
                    vertexText.add(i + "°");

                } else {
                    vertexText.add("-" + i + "°");
                }
                res.add(R.mipmap.appback);

            } else {
                vertexText.add("");
                res.add(R.mipmap.appback);

            }
        }
        for (int i = 90; i > 0; i--) {
            if (i % 10 == 0) {
                vertexText.add("-" + i + "°");
                res.add(R.mipmap.appback);

            } else {
                vertexText.add("");
                res.add(R.mipmap.appback);

            }
        }
        for (int i = 0; i < 90; i++) {
            if (i % 10 == 0) {
                vertexText.add(i + "°");
                res.add(R.mipmap.appback);
            } else {
                vertexText.add("");
                res.add(R.mipmap.appback);

            }
        }
        radarView.setVertexText(vertexText);
        radarView.setVertexTextSize(12);
        radarView.setVertexIconResid(res);
        radarView.setVertexIconSize(0);
        values2 = new ArrayList<>();
   
    }

    /**
     * Builds 360 vertex labels for the horizontal cut. The counter a advances by 10 at each match,
     * so positions 0, 10, ..., 350 read 0° to 350° and the rest stay blank. As in initcz, icons
     * are drawn at size 0 and values2 starts empty.
     */
    private void initsp() {
        List<String> vertexText = new ArrayList<>();
        List<Integer> res = new ArrayList<>();
        int a = 0;
        for (int i = 0; i < 360; i++) {
            if (i == a) {
                Collections.addAll(vertexText, a + "°");
                Collections.addAll(res, R.mipmap.appback);
                a = a + 10;
            } else {
                Collections.addAll(vertexText, "");
                Collections.addAll(res, R.mipmap.appback);
            }
        }


        radarView.setVertexText(vertexText);
        radarView.setVertexTextSize(15f);
        radarView.setVertexIconResid(res);
        radarView.setVertexIconSize(0);
        values2 = new ArrayList<>();
      
    }
}
