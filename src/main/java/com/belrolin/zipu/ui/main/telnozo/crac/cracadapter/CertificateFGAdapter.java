/*
 * Backs a ListView with a list of Certificatefg records, one row per element, each row built from
 * the adapter_certificate_find layout with four text fields. getView inflates a new row only when
 * no recycled view is offered. It caches the row's four TextViews in a ViewHolder stored as the
 * view's tag and refills them on every call from the record at that position.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.cracadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.Certificatefg;

import java.util.List;

public class CertificateFGAdapter extends BaseAdapter{
    private List<Certificatefg> mlist;
    private Context mContext;
    private String defaultClassId;
    private View.OnClickListener mClick;

    /**
     * Keeps the caller's list reference, so later changes to that list appear only after the owner
     * asks the list view to refresh.
     */
    public CertificateFGAdapter(Context mContext, List<Certificatefg> mlist) {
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
        // The id is the position itself, so ids follow the list order and are not stable when
        // items are inserted or removed.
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
        // Columns are filled from certificate number, home call, name and origin on every bind, so
        // a recycled row never keeps the previous record's text.
        holder.certificate.setText(mlist.get(position).getcertificateNo());
        holder.studio.setText(mlist.get(position).gethomeCall());
        holder.name.setText(mlist.get(position).getname());
        holder.city.setText(mlist.get(position).getorigin());
        return convertView;
    }

    private class ViewHolder {
        TextView certificate, studio, name, city;
    }
}
