/*
 * Feeds a grid with a single cell showing the temperature of one TmpAndRh reading, using the same
 * temperature_grid_item layout as HumidityGridAdapter but binding grid_currentTemperature. The
 * reading is held in a static field of this class, separate from HumidityGridAdapter's, so the
 * newest instance's object is the one every TemperatureGridAdapter shows.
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

public class TemperatureGridAdapter extends BaseAdapter {

    private Context ctx;
    private static TmpAndRh TandH;

    private LayoutInflater theInflater;

    public TemperatureGridAdapter(Context ctx, TmpAndRh tempAndHum) {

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
            v = theInflater.inflate(R.layout.temperature_grid_item, null);

            holder = new ItemHolder();

            holder.currentTemperature = (TextView) v.findViewById(R.id.grid_currentTemperature);

            v.setTag(holder);

        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        // Read afresh on each getView, so a setTemperature on the shared object followed by
        // notifyDataSetChanged updates the text; Float.toString prints 21.0f as "21.0", not "21".
        Float currentTmp = TandH.getTemperature();
        holder.currentTemperature.setText(Float.toString(currentTmp));

        return v;
    }

    /**
     * ViewHolder class with all the needed items for the gridRowView
     *
     */
    static class ItemHolder {
        TextView currentTemperature;
    }
}
