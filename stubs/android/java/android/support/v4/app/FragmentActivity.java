/*
 * Stand-in for the Android support library's FragmentActivity (android.support.v4), which no
 * registry here serves: it owns the FragmentManager, resumes its fragments when it resumes and
 * destroys their views when it is destroyed.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    /**
     * Fragments never get onPause or onStop here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.resumeAll();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.destroyAll();
        super.onDestroy();
    }
}
