/*
 * Backs a ListView with a list of Certificatehk records, reusing the adapter_certificate_find row
 * layout and its four TextViews. Rows are inflated only when no recycled view is passed in. The
 * cached holder from the view tag is then filled with certificate number, home call, name and
 * address for that position.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.cracadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrolin.zipu.R;
import com.belrolin.zipu.ui.main.telnozo.crac.Bean.Certificatehk;

import java.util.List;

public class CertificateHKAdapter extends BaseAdapter{
    private List<Certificatehk> mlist;
    private Context mContext;
    private String defaultClassId;
    private View.OnClickListener mClick;

    /**
     * Holds the caller's list directly; the counts and items below always read from it.
     */
    public CertificateHKAdapter(Context mContext, List<Certificatehk> mlist) {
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
        // Returns the position as the id, so an id names a slot, not a record.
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
        // The certificate number comes from getcertNo here, unlike the other certificate adapters.
        holder.certificate.setText(mlist.get(position).getcertNo());
        holder.studio.setText(mlist.get(position).gethomeCall());
        holder.name.setText(mlist.get(position).getname());
        holder.city.setText(mlist.get(position).getaddr());
        return convertView;
    }

    private class ViewHolder {
        TextView certificate, studio, name, city;
    }
}
