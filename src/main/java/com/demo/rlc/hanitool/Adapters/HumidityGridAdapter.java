/*
 * Feeds a grid with a single cell that shows the humidity of one TmpAndRh reading as text;
 * getCount is fixed at 1 and getItem returns that same object for any position. The reading sits
 * in a static field, so building another instance replaces what every existing HumidityGridAdapter
 * displays.
 */
package com.demo.rlc.hanitool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.demo.rlc.hanitool.DataModels.TmpAndRh;
import com.demo.rlc.hanitool.R;

public class HumidityGridAdapter extends BaseAdapter {

    private Context ctx;
    private static TmpAndRh TandH;

    private LayoutInflater theInflater;

    public HumidityGridAdapter(Context ctx, TmpAndRh tempAndHum) {

        this.ctx = ctx;
        TandH = tempAndHum;

        theInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return TandH;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;
        ItemHolder holder;

        if (v == null) {
            // The cell comes from the temperature_grid_item layout, which must contain
            // grid_currentHumidity for the lookup below to find a view.
            v = theInflater.inflate(R.layout.temperature_grid_item, null);

            holder = new ItemHolder();

            holder.currentHumidity = (TextView) v.findViewById(R.id.grid_currentHumidity);

            v.setTag(holder);

        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        // The value is read on every getView call, so setting a new humidity on the shared object
        // and calling notifyDataSetChanged refreshes the cell; 45.5f is shown as "45.5".
        Float currentHum = TandH.getHumidity();
        holder.currentHumidity.setText(Float.toString(currentHum));

        return v;
    }

    /**
     * ViewHolder class with all the needed items for the gridRowView
     */
    static class ItemHolder {
        TextView currentHumidity;
    }
}
