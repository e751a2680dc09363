/*
 * Stand-in for the Android support library's Fragment (android.support.v4), which no registry here
 * serves: only the members HaniTool calls. FragmentManager drives its life cycle.
 */
package android.support.v4.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    private FragmentActivity activity;

    public FragmentActivity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public Resources getResources() {
        return activity.getResources();
    }

    public FragmentManager getFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    public void onAttach(Context context) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onResume() {
    }

    public void onDestroyView() {
    }

    public void onDetach() {
    }

    void attach(FragmentActivity host) {
        activity = host;
        onAttach(host);
    }

    /**
     * This stub only calls onDestroyView and onDetach; the support library also runs onPause,
     * onStop and onDestroy first.
     */
    void detach() {
        onDestroyView();
        onDetach();
        activity = null;
    }
}
