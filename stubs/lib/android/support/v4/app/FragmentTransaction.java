// Stand-in for the old Android support library (android.support.v4.app), which Glide 3.7 links
// against (its with() overloads and support-fragment request managers). No registry serves it
// beside AndroidX; only the members Glide 3.7 calls.
package android.support.v4.app;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final Map<String, Fragment> added = new LinkedHashMap<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        added.put(tag, fragment);
        return this;
    }

    public int commitAllowingStateLoss() {
        for (Map.Entry<String, Fragment> entry : added.entrySet()) {
            manager.attach(entry.getValue(), entry.getKey());
        }
        return 0;
    }
}
