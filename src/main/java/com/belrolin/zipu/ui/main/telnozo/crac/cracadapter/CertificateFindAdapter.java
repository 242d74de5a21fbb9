/*
 * Backs a ListView with a list of Certificate records in the same four-field row layout as the
 * other certificate adapters, recycling rows through a ViewHolder kept in the view tag. It differs
 * in that the second field shows the home call only when the record's flag allows it. The fourth
 * field shows the address.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.cracadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.Certificate;

import java.util.List;

public class CertificateFindAdapter extends BaseAdapter {
    private List<Certificate> mlist;
    private Context mContext;
    private String defaultClassId;
    private View.OnClickListener mClick;

    /**
     * Stores the list reference, so the adapter reflects whatever that list holds when the view
     * next redraws.
     */
    public CertificateFindAdapter(Context mContext, List<Certificate> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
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
        // Position doubles as the id, so ids shift whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_certificate_find,parent,false);
            holder =new ViewHolder();
            holder.certificate = (TextView) convertView.findViewById(R.id.certificate_find_adatper1);
            holder.studio = (TextView) convertView.findViewById(R.id.certificate_find_adatper2);
            holder.name = (TextView) convertView.findViewById(R.id.certificate_find_adatper3);
            holder.city= (TextView) convertView.findViewById(R.id.certificate_find_adatper4);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.certificate.setText(mlist.get(position).getcertificateNo());
        // The flag is compared with equals on the flag object, so a null flag throws
        // NullPointerException; for example "1" shows the home call, while "0" or any other value
        // clears the field.
        if (mlist.get(position).getflagHomeCall().equals("1"))
        {
            holder.studio.setText(mlist.get(position).gethomeCall());
        }else {
            // Clearing is needed because a recycled row may still show another record's home call.
            holder.studio.setText("");
        }
        holder.name.setText(mlist.get(position).getname());
        // The fourth field takes the address here, not an origin value.
        holder.city.setText(mlist.get(position).getaddr());
        return convertView;
    }

    private class ViewHolder {
        TextView certificate, studio, name, city;
    }
}
