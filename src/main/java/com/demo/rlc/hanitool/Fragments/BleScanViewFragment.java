/*
 * Lists BLE devices held by the hosting MainActivity and hands taps back to it; the host must be a
 * MainActivity, since onCreateView casts getActivity to that type. onCreateView builds a
 * BleScanResultListAdapter over the activity's list and passes the inflated view to
 * onScanViewReady. It then starts a Handler loop that redraws the list every second, and
 * onDestroyView stops that loop. Each onResume calls onScanViewReady again, this time with null.
 */
package com.demo.rlc.hanitool.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.demo.rlc.hanitool.Adapters.BleScanResultListAdapter;
import com.demo.rlc.hanitool.DataModels.BleDeviceInfo;
import com.demo.rlc.hanitool.MainActivity;
import com.demo.rlc.hanitool.R;

import java.util.ArrayList;
import java.util.List;

public class BleScanViewFragment extends Fragment {

    private MainActivity mActivity = null;
    private BleScanResultListAdapter mDeviceAdapter = null;
    List<BleDeviceInfo> deviceList = new ArrayList<>();
    private Handler mHandler;
    TextView statusTextView;


    // Passes the clicked list position on to the activity.
    private AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
            // pos is the row index in the adapter, which is also the index into the activity's
            // device list the adapter was built on.
            mDeviceAdapter.notifyDataSetChanged();
            mActivity.onDeviceClick(pos);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.scanview, container, false);

        mActivity = (MainActivity) this.getActivity();

        // Initialize here our view
        deviceList = mActivity.getDeviceInfoList();

        mDeviceAdapter = new BleScanResultListAdapter(mActivity, deviceList);

        final ListView mDeviceListView = (ListView) v.findViewById(R.id.ScanResultListFragment);

        mDeviceListView.setClickable(true);
        mDeviceListView.setOnItemClickListener(mDeviceClickListener);
        mDeviceListView.setAdapter(mDeviceAdapter);

        statusTextView = (TextView) v.findViewById(R.id.scannViewStatus);

        // Update activity view with the given objects.
        mActivity.onScanViewReady(v);

        // A Handler made with no arguments posts to the thread that creates it, here the main
        // thread, so r calls notifyDataSetChanged on the UI thread as adapters require.
        mHandler = new Handler();
        // The runnable re-posts itself until the view is destroyed.
        mHandler.postDelayed(r, 1000);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, r would keep re-posting itself after the view is gone.
        mHandler.removeCallbacks(r);
    }

    public static BleScanViewFragment newInstance() {
        return new BleScanViewFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        mActivity.onScanViewReady(null);
    }

    // Refreshes the device list every second.
    final Runnable r = new Runnable() {
        public void run() {

            // Reassigning this field does not touch the adapter, which still reads the list object
            // it was built with, so the redraw reflects whatever has been added to or removed from
            // that object.
            deviceList = mActivity.getDeviceInfoList();
            mDeviceAdapter.notifyDataSetChanged();
            mHandler.postDelayed(this, 1000);
        }
    };
}
