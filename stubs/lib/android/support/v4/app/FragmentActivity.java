// Stand-in for the old Android support library (android.support.v4.app), which Glide 3.7 links
// against (its with() overloads and support-fragment request managers). No registry serves it
// beside AndroidX; only the members Glide 3.7 calls.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final FragmentManager supportFragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return supportFragmentManager;
    }
}
