/*
 * Fetches a list of operation certificates from the server once, when the screen is created, and
 * shows each certificate as a row of four text fields. onCreate binds the views, builds request
 * parameters from Extension.getDefaultParams with fixed filter values, and posts them. The reply
 * handler passes the list to a CommunicationsAdapter, which reads each Certificate's number, home
 * call, name and province into its row.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.ham;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.belrolin.zipu.R;
import com.belrolin.zipu.base.BaseResp;
import com.belrolin.zipu.http.HttpHelper;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.Certificate;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.CertificateBean;
import com.belrolin.zipu.ui.main.telnozo.crac.CRACBaseActivity;
import com.belrolin.zipu.ui.main.telnozo.crac.ToolHelper.CRACListView;
import com.belrolin.zipu.utils.Extension;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class CRACHamScreenActivity extends CRACBaseActivity {
    @BindView(R.id.crac_back_btn)
    ImageView backBtn;
    @BindView(R.id.crac_head_name_tv)
    TextView titleTv;
    @BindView(R.id.more_text)
    TextView more;
    @BindView(R.id.screen)
    TextView screen;
    @BindView(R.id.communications_list)
    CRACListView mList;

    private CommunicationsAdapter mCommunicationsAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crac_ham_screen);
        // Must come after setContentView because the views are looked up in the content view, and
        // handleActionBar uses backBtn and titleTv.
        ButterKnife.bind(this);
        handleActionBar(backBtn, titleTv, "列别显示");
        // Starts from the map returned for arguments 1 and 20, then adds the three filter keys
        // that the request sends. The homeCall value is fixed here, so every opening of this
        // screen sends the same query.
        Map<String, String> params = Extension.getDefaultParams(1, 20);
        params.put("name","");
        params.put("homeCall","555");
        params.put("certificateNo","");
        HttpHelper httpHelper = HttpHelper.getInstance();
        httpHelper.<CertificateBean.ResBean>post("https://backend.example:9528/CRAC/app/businessSupport/cracOperationCert/getOperCertByParam", params, new TypeToken<CertificateBean.ResBean>(){}.getType())
                .compose(this.<BaseResp<CertificateBean.ResBean>>bindToLifecycle())
                .subscribe(new Action1<BaseResp<CertificateBean.ResBean>>() {
                    @Override
                    public void call(BaseResp<CertificateBean.ResBean> resBeanBaseResp) {
                        if (resBeanBaseResp != null && resBeanBaseResp.getRes() != null) {
                            List<Certificate> list = resBeanBaseResp.getRes().getprcList();
                            // An empty list leaves the list view without an adapter, so no rows
                            // are shown; a non-empty list gets a new adapter.
                            if (list.size() != 0){
                                mCommunicationsAdapter = new CommunicationsAdapter(getActivity(), list);
                                mList.setAdapter(mCommunicationsAdapter);

                            }
                        }
                    }
                });
    }

    /**
     * Keeps the list it is given, without copying it, and reads each row directly from that list.
     */
    public class CommunicationsAdapter extends BaseAdapter {

        private Context mContext;
        private List<Certificate> mlist;
        private View.OnClickListener mClick;
        private String defaultClassId;


        public CommunicationsAdapter(Context context, List<Certificate> list) {
            mContext = context;
            mlist = list;
        }

        @Override
        public int getCount() {
            return mlist.size();
        }

        @Override
        public Object getItem(int position) {
            return mlist.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row is inflated with its four TextViews only when no view can be reused; a reused
            // row keeps its holder in the view tag. The four texts below are rewritten on every
            // call, so no value from the row's previous position remains.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_communications, parent, false);
                holder = new ViewHolder();

                holder.certificate = (TextView) convertView.findViewById(R.id.certificate_find_adatper1);
                holder.studio = (TextView) convertView.findViewById(R.id.certificate_find_adatper2);
                holder.name = (TextView) convertView.findViewById(R.id.certificate_find_adatper3);
                holder.city = (TextView) convertView.findViewById(R.id.certificate_find_adatper4);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // For example, at position 0 the first certificate's number, home call, name and
            // province fill the four text views in the order of ids 1 to 4.
            holder.certificate.setText(mlist.get(position).getcertificateNo());
            holder.studio.setText(mlist.get(position).gethomeCall());
            holder.name.setText(mlist.get(position).getname());
            holder.city.setText(mlist.get(position).getprovince());

            return convertView;
        }

        private class ViewHolder {
            TextView certificate;
            TextView studio;
            TextView name;
            TextView city;

        }
    }
}
