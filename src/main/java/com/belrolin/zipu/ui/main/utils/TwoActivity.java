/*
 * Lets the user type a nine-character emission designator and shows its meaning in six text views.
 * onViewClicked checks the input and calls getMeaningByIdentiStr. That method splits the string
 * into a four-character bandwidth part for getNecessaryBandWidth and a five-character class part
 * for getFslbList, then keys the results by Chinese labels that the click handler reads back.
 * getNBStringSub and replacePointByChar go the other way, turning a bandwidth in hertz into the
 * four-character form. The presenter is attached in initViews, receives a label on resume, pause
 * and each calculation click, and is detached in onDestroy.
 */
package com.belrolin.zipu.ui.main.utils;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseActivity;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TwoActivity extends BaseActivity implements lModularContract.IModularView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.head_name_tv)
    TextView headNameTv;
    @BindView(R.id.spinner)
    TextView spinner;
    @BindView(R.id.spinner_two)
    TextView spinnerTwo;
    @BindView(R.id.spinner_three)
    TextView spinnerThree;
    @BindView(R.id.spinner_four)
    TextView spinnerFour;
    @BindView(R.id.spinner_five)
    TextView spinnerFive;
    @BindView(R.id.spinner_six)
    TextView spinnerSix;
    @BindView(R.id.edit)
    EditText editText;
    private lModularPresenter lModularPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_two;
    }

    @Override
    public void initViews() {
        backBtn.setVisibility(View.VISIBLE);
        headNameTv.setText("发射标识查询");
        // The null check keeps a presenter created earlier from being replaced if initViews runs
        // again.
        if(this.lModularPresenter == null){
            this.lModularPresenter = new lModularPresenter();
        }
        this.lModularPresenter.attachView(this);
    }

    @Override
    public void initData() {

    }



    @Override
    public void onSuccess(SAgetBean result) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(this.lModularPresenter!=null){
            this.lModularPresenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(this.lModularPresenter!=null){
            // Each time the screen becomes visible, the presenter gets an "entering" label;
            // onPause sends the matching "exiting" label.
            this.lModularPresenter.loadModular(this, "工具，发射标识查询(进入)");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(this.lModularPresenter!=null){
            this.lModularPresenter.loadModular(this, "工具，发射标识查询（退出）");
        }
    }

    private String substring;
    private String one = "";
    private String two = "";
    private String three = "";
    private String four = "";
    private String five = "";
    private String sex = "";

    private int length = 0;

    /**
     * Both buttons share this handler, which branches on the clicked view's id.
     */
    @OnClick({R.id.back_btn, R.id.calculation_bu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;

            case R.id.calculation_bu:
                if(this.lModularPresenter!=null){
                    this.lModularPresenter.loadModular(this, "工具，发射标识查询结果(点击)");
                }
                // Surrounding whitespace is trimmed before the length check, so " 2K70J3EJN "
                // counts as nine characters.
                String textString = editText.getText().toString().trim();
                if(textString.equals("")){
                    Toast.makeText(this,"请输入内容",Toast.LENGTH_SHORT).show();
                    break;
                }
                // Only the full nine-character form is accepted here, although
                // getMeaningByIdentiStr also handles three, four and five characters.
                if(textString.length() != 9){
                    Toast.makeText(this,"输入格式错误",Toast.LENGTH_SHORT).show();
                    break;
                }
                // Parsing errors surface as exceptions rather than as a null map. A non-numeric
                // bandwidth makes Double.valueOf throw, and a class letter missing from the table
                // leaves getFslbList's list short, so a later get(index) throws. Both cases end in
                // the same format-error toast.
                try{
                    Map<String, String> meaningByIdentiStr = getMeaningByIdentiStr(textString);
                    if(meaningByIdentiStr!= null){
                        // The six keys read here must match the labels written by
                        // getMeaningByIdentiStr; a key it did not write gives null.
                        spinner.setText(meaningByIdentiStr.get("必要带宽"));
                        spinnerTwo.setText(meaningByIdentiStr.get("主载波的调制方式"));
                        spinnerThree.setText(meaningByIdentiStr.get("调制主载波的信号性质"));
                        spinnerFour.setText(meaningByIdentiStr.get("被发送信息类型"));
                        spinnerFive.setText(meaningByIdentiStr.get("各信号的详细说明"));
                        spinnerSix.setText(meaningByIdentiStr.get("复用性质"));
                    }else {
                        Toast.makeText(this,"输入格式错误",Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    Toast.makeText(this,"输入格式错误",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * 根据需识别的发射标识字符串，获取其解释信息
     * @param IdentiStr 需识别的发射标识
     * @return 其含义的 Map 对象
     */
    public static Map<String,String> getMeaningByIdentiStr(String IdentiStr){
        // Returns a map keyed by fixed Chinese labels, choosing its contents by input length. Nine
        // characters give bandwidth plus the five class fields, four give bandwidth only, five
        // give the five class fields and three give the first three class fields. Any other length
        // returns null. For "2K70J3EJN", the bandwidth label maps to "2.7kHz" and the five class
        // labels map to the table descriptions for J, 3, E, J and N.
        Map<String,String> meaningMap = new HashMap<String,String>();
        int length = IdentiStr.length();
        if(length==9){
            /*发射标识共9位*/
            String NBString = getNecessaryBandWidth(IdentiStr.substring(0,4));
            meaningMap.put("必要带宽", NBString);
            // Indexes 4 to 8 form the class part; the five list positions are read as if they line
            // up one-to-one with those characters.
            List<String> fslbList = getFslbList(IdentiStr.substring(4,9));
            meaningMap.put("主载波的调制方式", fslbList.get(0));
            meaningMap.put("调制主载波的信号性质", fslbList.get(1));
            meaningMap.put("被发送信息类型", fslbList.get(2));
            meaningMap.put("各信号的详细说明", fslbList.get(3));
            meaningMap.put("复用性质", fslbList.get(4));
        }else if(length==4){
            /*发射标识为前四位：必要带宽*/
            String NBString = getNecessaryBandWidth(IdentiStr);
            meaningMap.put("必要带宽", NBString);
        }else if(length==5){
            /*发射标识为后五位：主载波的调制方式，调制主载波的信号性质，被发送信息类型，各信息的详细说明，复用性质*/
            List<String> fslbList = getFslbList(IdentiStr);
            meaningMap.put("主载波的调制方式", fslbList.get(0));
            meaningMap.put("调制主载波的信号性质", fslbList.get(1));
            meaningMap.put("被发送信息类型", fslbList.get(2));
            meaningMap.put("各信号的详细说明", fslbList.get(3));
            meaningMap.put("复用性质", fslbList.get(4));
        }else if(length==3){
            /*发射标识为5-7位：主载波的调制方式，调制主载波的信号性质，被发送信息类型*/
            List<String> fslbList = getFslbList(IdentiStr);
            meaningMap.put("主载波的调制方式", fslbList.get(0));
            meaningMap.put("调制主载波的信号性质", fslbList.get(1));
            meaningMap.put("被发送信息类型", fslbList.get(2));
        }else {
            /*若字符串不是 3，4，5 或9位，认为不能解析*/
            meaningMap = null;
        }
        return meaningMap;
    }

    /**
     * 根据发射识别码的前4位，获取其对应的必要带宽的取值
     * @param NBString 需解析的必要带宽字符串
     * @return 对应的必要带宽的取值
     */
    public static String getNecessaryBandWidth(String NBString){
        // Checks each unit letter H, K, M and G in turn; where one occurs, it is replaced by a
        // decimal point and the parsed number gets the matching unit. For "2K70", K gives "2.70",
        // which parses to 2.7 and yields "2.7kHz". With no unit letter, the empty string is
        // returned; if the text does not parse after replacement, Double.valueOf throws
        // NumberFormatException.
        String result = "";
        Character[] Chars = {'H','K','M','G'};
        String[] Dws = {"Hz","kHz","MHz","GHz"};
        int i;
        for (i=0; i < Chars.length;i++){
            int index = NBString.indexOf(Chars[i]);
            if(index!=-1){
                index= NBString.indexOf(Chars[i]);
                NBString = NBString.replace(Chars[i], '.');
                result = Double.valueOf(NBString) + Dws[i];
            }
        }
        return result;
    }

    /**
     * 根据必要带宽获取发射识别码前四位
     * @param NecessaryBandWidth 必要带宽
     * @return 发射识别码前四位字符串
     */
    public static String getNBStringSub(Double NecessaryBandWidth){
        // Reverses getNecessaryBandWidth: the digit count of the rounded value picks the unit, and
        // the number of decimals is chosen so the result has four characters. For 2700.0, the
        // rounded value has 4 digits, so it is divided by 1000 to get 2.7. It is then given
        // 4-(4-3)-1 = 2 decimals as "2.70" and becomes "2K70". Values with more than 12 integer
        // digits return null.
        String NBString;
        Integer lengthOfInt = String.valueOf(Math.round(NecessaryBandWidth)).length();
        if(lengthOfInt>12){
            NBString = null;
        }else if(lengthOfInt>9){
            NBString = replacePointByChar(NecessaryBandWidth/1000000000, (4-(lengthOfInt-9)-1),'G');
        }else if(lengthOfInt>6){
            NBString = replacePointByChar(NecessaryBandWidth/1000000, (4-(lengthOfInt-6)-1),'M');
        }else if(lengthOfInt>3){
            NBString = replacePointByChar(NecessaryBandWidth/1000, (4-(lengthOfInt-3)-1),'K');
        }else{
            // Below 1, the three-decimal form starts with "0", which substring(1) drops: 0.5 gives
            // "0.500", then "0H500", then "H500".
            if(NecessaryBandWidth<1){
                NBString = String.format("%.3f", NecessaryBandWidth).replace('.', 'H').substring(1);
            }else{
                // From 1 to 999 hertz the unit is H; 400.0 has three digits, so zero decimals give
                // "400H".
                NBString = replacePointByChar(NecessaryBandWidth, (4-lengthOfInt-1),'H');
            }
        }

        return NBString;
    }

    /**
     * lengthOfDec selects 0, 1 or 2 decimals; formatting rounds the value, and the point becomes
     * the unit letter, so 2.7 with 2 gives "2K70". Any other lengthOfDec returns the empty string.
     */
    private static String replacePointByChar(Double NecessaryBandWidth ,Integer lengthOfDec, Character character) {
        String NBString = "";
        if(lengthOfDec==0){
            NBString = String.valueOf(Math.round(NecessaryBandWidth)) + character;
        }else if(lengthOfDec==1){
            String result = String.format("%.1f", NecessaryBandWidth);
            NBString = result.replace('.', character);
        }else if(lengthOfDec==2){
            String result= String.format("%.2f", NecessaryBandWidth);
            NBString = result.replace('.', character);
        }
        return NBString;
    }

    /**
     * 根据发射识别码的第5-9位，获得信号性质的解释信息
     * @param fslbString 发射识别码的第5-9位字符串
     * @return  信号性质信息包含：
     *主载波的调制方式，调制主载波的信号性质，被发送信息类型，各信号的详细说明，复用性质
     */
    public static List<String> getFslbList(String fslbString){
        // Each table row holds a position index (0 to 4) within the class part, the letter
        // expected at that position, and its description.
        List<String> fslb = new ArrayList<String>();
        String[][] fslbChars;
        fslbChars = new String[][]{
                {"0","N","未调制载波发射"},
                {"0","A","双边带调幅发射"},{"0","H","单边带、全载波调幅发射"},
                {"0","R","单边带、减幅载波或可变电平载波调幅发射"},{"0","J","单边带、抑制载波调幅发射"},
                {"0","B","独立边带调幅发射"},{"0","C","残余边带调幅发射"},
                {"0","F","主载波为调频调制发射"},{"0","G","主载波为调相调制发射"},
                {"0","D","主载波为同时或按预编序列进行调幅和角度调制发射"},
                {"0","P","未调制的脉冲序列发射"},{"0","K","幅度调制脉冲序列发射"},
                {"0","L","宽度/时间调制脉冲序列发射"},{"0","M","位置/相位调制脉冲序列发射"},
                {"0","Q","在脉冲持续时间内主载波为角度调制脉冲序列发射"},
                {"0","V","采用上述组合方式或其他方式的脉冲序列发射"},
                {"0","W","上面各项没有包括的发射，但其发射中含有以下两种或两种以上方式的组合：调幅、调角、脉冲或按预编序列进行调制的主载波"},
                {"0","X","其它上面各项没有包括的情况"},

                {"1","0","无调制信号"},
                {"1","1","不用调制副载波但包含量化或数字信息的单个通路"},
                {"1","2","利用调制副载波且包含量化或数字信息的单个通路"},
                {"1","3","包含模拟信息的单个通路"},
                {"1","7","包含量化或数字信息的两个通路或多个通路"},
                {"1","8","包含模拟信息的两个通路或多个通路"},
                {"1","9","包含量化或数字信息的单个通路或多个通路与包含模拟信息的单个通路或多个通路的混合系统"},
                {"1","X","其它上述各项没有包括在内的情况"},

                {"2","N","无信息发送"},
                {"2","A","用于人工收听电报"},
                {"2","B","用于自动接收电报"},
                {"2","C","传真"},
                {"2","D","数据传输、遥测及遥控"},
                {"2","E","电话（包括声音广播）"},
                {"2","F","电视（视频）"},
                {"2","W","以上各项的组合"},
                {"2","X","其它上述各项没有包括在内的情况"},

                {"3","A","具有不同数目和不同持续时间码元的双态代码"},
                {"3","B","具有相同数目和相同持续时间码元、且无纠错功能的双态代码"},
                {"3","C","具有相同数目和相同持续时间码元、且有纠错功能的双态代码"},
                {"3","D","每个状态代表一个信号码元（一个或多个比特）的四态代码"},
                {"3","E","每个状态代表一个信号码元（一个或多个比特）的多态代码"},
                {"3","F","每个状态或状态组合代表一个字符的多态代码"},
                {"3","G","广播音质的声音（单声）"},
                {"3","H","广播音质的声音（立体声或四声道立体声）"},
                {"3","K","利用频率倒置或频带分割法的商用音质声音"},
                {"3","L","利用单独频率调制信号以控制解调后信号电平的商用音质的声音"},
                {"3","J","商用音质的声音（不包括上述两种情况的商用音质声音）"},
                {"3","M","单色"},
                {"3","N","彩色"},
                {"3","W","以上各项的组合"},
                {"3","X","其它上述各项没有包括在内的情况"},

                {"4","N","没有复用"},
                {"4","C","码分复用（包括带宽扩张技术）"},
                {"4","F","频分复用"},
                {"4","T","时分复用"},
                {"4","W","频分复用和时分复用组合"},
                {"4","X","其它复用方式"}
        };
        int i;
        // Rows are scanned in table order, and since rows are grouped by position, matches come
        // out in position order. A letter not listed for its position adds nothing, which shortens
        // the list; for "J3EJN" the list gets one entry per position, five in all.
        for (i=0;i<fslbChars.length;i++){
            if(fslbChars[i][0].equals("0")&&(fslbString.substring(0,1).equals(fslbChars[i][1]))){
                fslb.add(fslbChars[i][2]);
            }
            if(fslbChars[i][0].equals("1")&&(fslbString.substring(1,2).equals(fslbChars[i][1]))){
                fslb.add(fslbChars[i][2]);
            }
            if(fslbChars[i][0].equals("2")&&(fslbString.substring(2,3).equals(fslbChars[i][1]))){
                fslb.add(fslbChars[i][2]);
            }
            // Positions 3 and 4 are checked only for inputs longer than three characters, so a
            // three-character class such as "J3E" yields three entries.
            if(fslbString.length()>3){
                if(fslbChars[i][0].equals("3")&&(fslbString.substring(3,4).equals(fslbChars[i][1]))){
                    fslb.add(fslbChars[i][2]);
                }
                if(fslbChars[i][0].equals("4")&&(fslbString.substring(4,5).equals(fslbChars[i][1]))){
                    fslb.add(fslbChars[i][2]);
                }
            }
        }
        return fslb;
    }

}
