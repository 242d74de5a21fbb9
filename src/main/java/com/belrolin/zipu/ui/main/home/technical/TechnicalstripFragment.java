/*
 * A search-criteria screen with four fields and a button. Taps open pickers for a category, a
 * publishing unit and a start and end date, and the button starts TechnologyActivity with those
 * values as extras. The category comes from a three-option dialog. The publishing units are
 * fetched through PubdwPresenter, arrive in onSuccess(PubdwBean) and are shown in a list dialog.
 * Both date fields share one picker, and the shared field time decides which field it fills.
 * lModularPresenter is told when the screen opens and on each button press, and both presenters
 * are detached in onDestroy.
 */
package com.belrolin.zipu.ui.main.home.technical;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.Datepicker;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.LazyFragment;
import com.belrolin.zipu.bean.PubdwBean;
import com.belrolin.zipu.ui.IModular.lModularContract;
import com.belrolin.zipu.ui.IModular.lModularPresenter;
import com.belrolin.zipu.ui.main.business.Bean.SAgetBean;
import com.belrolin.zipu.ui.main.home.Imajor.ImajorContract;
import com.belrolin.zipu.ui.main.home.Imajor.PubdwPresenter;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.InterferenceSourceAdapter;
import com.belrolin.zipu.ui.main.home.interferencecase.myCase.bean.InterferenceSource;
import com.belrolin.zipu.utils.DateUtil;
import com.belrolin.zipu.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TechnicalstripFragment extends LazyFragment implements ImajorContract.IPubdwView, lModularContract.IModularView{

    private MaterialDialog materialDialog;
    private TextView title_management, title_place, title_category;
    /**
     * 5 means no category is chosen; the dialog options set 1, 2 or 3, which are sent as "0" plus
     * the number.
     */
    int selectedCategory = 5;
    Unbinder unbinder1;
    /**
     * Stays null until the publisher field is first tapped, then is "" until a list item is
     * picked.
     */
    String selectedFbdw;
    @BindView(R.id.power)
    EditText power;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.qi)
    EditText qi;
    @BindView(R.id.zhi)
    EditText zhi;
    Dialog dateDialog;
    /**
     * 1 sends the next picked date to qi (start); any other value sends it to zhi (end).
     */
    int time;

    /**
     * Today's date, captured once in onCreateViewLazy, with a 1-based month; used to preselect the
     * picker.
     */
    private int mYear;
    private int mMonth;
    private int mDay;


    @BindView(R.id.create_pred)
    Button createPred;

    Boolean dateOneBigger=false;

    @BindView(R.id.image)
    ImageView image;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState){
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_technicalstrip);

        // The field shares its name with its type and is only created when null, so a repeated
        // view creation reuses the presenter.
        if (lModularPresenter == null) {
            lModularPresenter = new lModularPresenter();
        }
        lModularPresenter.attachView(this);

        // Reports the screen entry; the button handler later reports the same label with a click
        // marker.
        lModularPresenter.loadModular(getActivity(),"信息，技术标准条件查询（进入）");


        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                power.setText("");

                // Resetting to 5 means that closing the dialog without choosing leaves no category
                // selected, matching the cleared field.
                selectedCategory = 5;
                materialDialog = DialogUtils.getInstance().showdivideDialog(getContext());
                title_management = (TextView) materialDialog.findViewById(R.id.title_management);
                title_place = (TextView) materialDialog.findViewById(R.id.title_place);
                title_category = (TextView) materialDialog.findViewById(R.id.title_category);

                title_management.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // onclick copies the tapped option's text into power and closes the
                        // dialog; the numeric category is set afterwards.
                        onclick(view);
                        selectedCategory = 1;
                    }
                });
                title_place.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onclick(view);
                        selectedCategory = 2;
                    }
                });
                title_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onclick(view);
                        selectedCategory = 3;
                    }
                });
            }
        });

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
                // The old choice is dropped before the fetch, and the presenter is reattached on
                // every tap; the result arrives in onSuccess(PubdwBean).
                selectedFbdw="";
                if(pubdwPresenter==null){
                    pubdwPresenter=new PubdwPresenter();
                }
                pubdwPresenter.attachView(TechnicalstripFragment.this);
                pubdwPresenter.loadPubdw(getActivity());
            }
        });

        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding 1 turns March (2) into 3 for the
        // "year-month-day" string passed to the picker.
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);

        qi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the picker opens because the selection callback reads it to choose
                // between qi and zhi.
                time=1;
                qi.setText("");
                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay));

            }
        });

        zhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                time =2;
                zhi.setText("");
                showDateDialog(Datepicker.getDateForString(mYear + "-" + mMonth + "-" + mDay));

            }
        });

        createPred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lModularPresenter != null) {
                    lModularPresenter.loadModular(getActivity(),"信息，技术标准条件查询（点击）");
                }
                // Reset on every press so a failed check from an earlier press cannot block this
                // one; the dates are compared only when both are filled, so one or two empty dates
                // pass.
                dateOneBigger=false;
                String qit=qi.getText().toString();
                String zht=zhi.getText().toString();

                if(!qit.equals("") && !zht.equals("")){
                    dateOneBigger=DateUtil.isDateOneBigger(qit,zht);
                }


                if(dateOneBigger) {
                    Toast.makeText(getActivity(), "起始时间不能大于终止时间", Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(getActivity(), TechnologyActivity.class);
                    // For example, a selectedCategory of 2 gives "02", while the unchosen value 5
                    // sends an empty string.
                    if (selectedCategory != 5) {
                        intent.putExtra("lx", "0" + selectedCategory);
                    } else {
                        intent.putExtra("lx", "");
                    }
                    // This can still be null if the publisher field was never tapped.
                    intent.putExtra("fbdw", selectedFbdw);
                    intent.putExtra("sxsj1", qi.getText().toString());
                    intent.putExtra("sxsj2", zhi.getText().toString());
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Only the three dialog title ids are handled; any other id changes nothing and leaves the
     * dialog open.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.title_management:
                power.setText(title_management.getText());
                materialDialog.dismiss();
                break;
            case R.id.title_place:
                power.setText(title_place.getText());
                materialDialog.dismiss();
                break;
            case R.id.title_category:
                power.setText(title_category.getText());
                materialDialog.dismiss();
                break;
        }
    }

    @Override
    public void showloadingDialog() {

    }

    private PubdwPresenter pubdwPresenter;
    private lModularPresenter lModularPresenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either presenter may never have been created (the publisher one only exists after a
        // tap), hence the null checks.
        if(pubdwPresenter !=null){
            pubdwPresenter.detachView();
        }
        if(lModularPresenter !=null){
            lModularPresenter.detachView();
        }
    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void onSuccess(PubdwBean pubdwBean) {
        //返回数据
        List<PubdwBean.ResBean.ListBean> list=pubdwBean.getRes().getList();
        final List<InterferenceSource.ResBean.ListBean> list1=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            InterferenceSource.ResBean.ListBean listBean=new InterferenceSource.ResBean.ListBean();
            listBean.setGry(list.get(i).getFbdw());
            listBean.setIsNewRecord(false);
            list1.add(listBean);
        }
        final MaterialDialog materialDialog = DialogUtils.getInstance()
                .showRecyclerViewDialog(getActivity());
        final TextView textView= (TextView) materialDialog.findViewById(R.id.title_tv);
        textView.setText("选择发布单位");
        final RecyclerView recyclerView= (RecyclerView) materialDialog.findViewById(R.id.rl);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        final InterferenceSourceAdapter adapter=new InterferenceSourceAdapter(list1);
        recyclerView.setAdapter(adapter);
        // A tap stores the unit name both as the extra value and as the visible text, then closes
        // this dialog.
        adapter.setOnClickListener(new InterferenceSourceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v,int position) {
                selectedFbdw=list1.get(position).getGry();
                editText.setText(list1.get(position).getGry());
                materialDialog.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(SAgetBean result) {

    }

    @Override
    public void onFailed(String msg) {

    }

    /**
     * date holds year, month and day, in that order, parsed from the string built in the tap
     * handlers; each value is reduced by one before it goes to the builder.
     */
    private void showDateDialog(List<Integer> date) {
        DatePickerDialog.Builder builder = new  DatePickerDialog.Builder(getActivity());
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                if (time==1){
                    // Month and day are padded to two digits, so the picked values y, 3, 5 become
                    // "y-03-05".
                    qi.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2]> 9 ? dates[2]: "0" + dates[2]));

                }else {
                    zhi.setText(dates[0] + "-" + (dates[1] > 9 ? dates[1] : "0" + dates[1]) + "-" + (dates[2]> 9 ? dates[2]: "0" + dates[2]));
                }
            }

            @Override
            public void onCancel() {

            }
        })
                .setSelectYear(date.get(0) -  1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1);
        dateDialog = builder.create();
        dateDialog.show();
    }
}
