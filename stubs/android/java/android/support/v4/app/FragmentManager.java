/*
 * Stand-in for the Android support library's FragmentManager (android.support.v4), which no
 * registry here serves: it keeps one fragment per container view of its activity.
 */
package android.support.v4.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentManager {

    private final FragmentActivity activity;
    private final Map<Integer, Fragment> fragments = new LinkedHashMap<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void replace(int containerViewId, Fragment fragment) {
        ViewGroup container = activity.findViewById(containerViewId);
        if (container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerViewId)
                    + " for fragment " + fragment.getClass().getSimpleName());
        }
        Fragment old = fragments.put(containerViewId, fragment);
        if (old != null) {
            old.detach();
        }
        container.removeAllViews();
        fragment.attach(activity);
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
        }
        // This stub resumes the fragment at once, whatever state the activity is in. The support
        // library only brings it up to the activity's current state.
        fragment.onResume();
    }

    void resumeAll() {
        for (Fragment fragment : new ArrayList<>(fragments.values())) {
            fragment.onResume();
        }
    }

    void destroyAll() {
        for (Fragment fragment : new ArrayList<>(fragments.values())) {
            fragment.detach();
        }
        fragments.clear();
    }
}
