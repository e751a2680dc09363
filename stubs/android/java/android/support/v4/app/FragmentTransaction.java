/*
 * Stand-in for the Android support library's FragmentTransaction (android.support.v4), which no
 * registry here serves: commit() runs the replacements on the main looper after the current work.
 */
package android.support.v4.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {

    private final FragmentManager manager;
    private final List<Integer> containers = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        containers.add(containerViewId);
        fragments.add(fragment);
        return this;
    }

    /** Returns a negative id, as the real one does for a transaction not put on the back stack. */
    public int commit() {
        // Committing twice or after state is saved never throws here.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < fragments.size(); i++) {
                manager.replace(containers.get(i), fragments.get(i));
            }
        });
        return -1;
    }
}
