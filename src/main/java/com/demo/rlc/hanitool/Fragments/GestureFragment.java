/*
 * Shows a direction arrow in a grid cell and tints the cell from a stored colour preference.
 * onCreateView keeps the image and layout views, which updateGesture and updateBackGroundColor
 * later change, so the view must be created before either update runs. GridManagerFragment creates
 * this cell only for its "HANI IoT Demo" grid. It passes gesture values here from updateProxData
 * and skips null ones.
 */
package com.demo.rlc.hanitool.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.demo.rlc.hanitool.R;

public class GestureFragment extends Fragment {

    TextView gesture;
    RelativeLayout mLayout;
    ImageView gestureImage;

    public GestureFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gesture_grid_item, container, false);
        gestureImage = (ImageView) view.findViewById(R.id.grid_gestureImg);
        mLayout = (RelativeLayout) view.findViewById(R.id.gestureRelativeLayout);
        return view;
    }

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
        updateBackGroundColor();
    }

    /**
     * The Float is unboxed for each comparison. 2.0 selects the up arrow, 3.0 or 4.0 selects the
     * down arrow, and any other value, such as 0.0 or 5.0, falls through to the cross.
     */
    public void updateGesture(Float value) {
        if(value == 2.0F) {
            gestureImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_48dp));
        } else  if(value == 3.0F || value == 4.0F) {
            gestureImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_48dp));
        } else {
            gestureImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_cross_48dp));
        }
    }

    public void updateBackGroundColor() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        // Falls back to colorGridItemBackground2 when no colour has been saved under the shared
        // "DbgGridItemBackground" key, which every grid cell reads.
        Integer color = prefs.getInt("DbgGridItemBackground", ContextCompat.getColor(this.getContext(), R.color.colorGridItemBackground2));
        mLayout.setBackgroundColor(color);
    }

}
