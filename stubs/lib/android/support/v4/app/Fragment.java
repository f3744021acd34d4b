// Stand-in for the old Android support library (android.support.v4.app), which Glide 3.7 links
// against (its with() overloads and support-fragment request managers). No registry serves it
// beside AndroidX; only the members Glide 3.7 calls.
package android.support.v4.app;

import android.app.Activity;

/** A view-less fragment: it knows its activity and its child fragment manager. */
public class Fragment {
    private FragmentActivity activity;
    private FragmentManager childFragmentManager;

    void attachTo(FragmentActivity activity, FragmentManager childFragmentManager) {
        this.activity = activity;
        this.childFragmentManager = childFragmentManager;
        onAttach(activity);
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final FragmentManager getChildFragmentManager() {
        return childFragmentManager;
    }

    public final Fragment getParentFragment() {
        return null;
    }

    public void onAttach(Activity activity) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onLowMemory() {
    }
}
