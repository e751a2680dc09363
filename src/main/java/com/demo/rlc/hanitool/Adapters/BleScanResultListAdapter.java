/*
 * Backs a list of BLE scan results, one row per entry showing the device name, its address and a
 * signal icon chosen from the entry's RSSI. getView inflates a row only when no recycled view is
 * offered. It caches the child views in an ItemHolder set as the view's tag, so reused rows just
 * rebind text and icon. The list is kept by reference in a static field, so all instances read the
 * list given to the most recent constructor, and edits the caller makes to that list show after
 * notifyDataSetChanged.
 */
package com.demo.rlc.hanitool.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.demo.rlc.hanitool.DataModels.BleDeviceInfo;
import com.demo.rlc.hanitool.R;

import java.util.List;

public class BleScanResultListAdapter extends BaseAdapter {

    private Context ctx;
    private static List<BleDeviceInfo> itemList;

    private LayoutInflater theInflater;
    SharedPreferences mSp;

    public BleScanResultListAdapter(Context ctx, List<BleDeviceInfo> devices) {
        this.ctx = ctx;
        itemList = devices;

        theInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View v = convertView;
        ItemHolder holder;
        mSp = PreferenceManager.getDefaultSharedPreferences(ctx);

        if (v == null) {
            v = theInflater.inflate(R.layout.ble_device_list_item, null);

            holder = new ItemHolder();

            holder.itemBoardImage = (ImageView) v.findViewById(R.id.listImageHolder);
            holder.deviceName = (TextView) v.findViewById(R.id.listDeviceNameHolder);
            holder.mac = (TextView) v.findViewById(R.id.listMacHolder);
            holder.signalStrength = (ImageView) v.findViewById(R.id.listSignalStrenghtHolder);

            v.setTag(holder);
        } else {
            // A recycled view carries the ItemHolder set on it when it was inflated, so the child
            // lookups are skipped.
            holder = (ItemHolder) convertView.getTag();
        }

        holder.deviceName.setText(itemList.get(position).getBluetoothDevice().getName());
        holder.mac.setText(itemList.get(position).getBluetoothDevice().getAddress());

        // Four bands, each upper bound inclusive: above -40 shows four bars, -40 down to -54
        // three, -55 down to -69 two, and -70 or lower one. For example -55 fails the second test
        // and lands in the two-bar branch, and -70 falls through to the last branch.
        Integer rssi = itemList.get(position).getRssi();

        if (rssi > -40) {
            holder.signalStrength.setImageResource(R.drawable.ic_signal_wifi_4_bar_black_48dp);
        } else if ((rssi <= -40) && (rssi > -55)) {
            holder.signalStrength.setImageResource(R.drawable.ic_signal_wifi_3_bar_black_48dp);
        } else if ((rssi <= -55) && (rssi > -70)) {
            holder.signalStrength.setImageResource(R.drawable.ic_signal_wifi_2_bar_black_48dp);
        } else
            holder.signalStrength.setImageResource(R.drawable.ic_signal_wifi_1_bar_black_48dp);

        return v;
    }

    /**
     * ViewHolder class with all the needed items for the listRowView
     *
     */
    static class ItemHolder {
        ImageView itemBoardImage;
        TextView deviceName;
        TextView mac;
        ImageView signalStrength;
    }


}
