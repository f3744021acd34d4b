// Stand-in for the old Android support library (android.support.v4.app), which Glide 3.7 links
// against (its with() overloads and support-fragment request managers). No registry serves it
// beside AndroidX; only the members Glide 3.7 calls.
package android.support.v4.app;

import java.util.HashMap;
import java.util.Map;

/** Keeps the fragments added by tag and starts them on the activity they belong to. */
public class FragmentManager {
    private final FragmentActivity activity;
    private final Map<String, Fragment> fragmentsByTag = new HashMap<>();

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public Fragment findFragmentByTag(String tag) {
        return fragmentsByTag.get(tag);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void attach(Fragment fragment, String tag) {
        fragmentsByTag.put(tag, fragment);
        fragment.attachTo(activity, new FragmentManager(activity));
    }
}
