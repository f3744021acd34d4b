// The start command (README): brings up the stand-ins, launches the app's launcher MainPage under
// Robolectric, lets it load, and prints the text the screen shows (the page, then any dialog over
// it). Run it with: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
// Its name keeps it out of surefire's default test patterns, so the test run does not include it.
package stubs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.activities.MainPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws InterruptedException {
        StandIns.start(RuntimeEnvironment.getApplication());
        Activity page = Robolectric.buildActivity(MainPage.class).setup().get();
        // the device tab asks the HTTP stand-in on a background thread: let the answers arrive
        long until = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        StringBuilder screen = new StringBuilder("=== " + page.getClass().getSimpleName() + " ===\nTabs:");
        Menu tabs = ((BottomNavigationView) page.findViewById(R.id.bottomNavigation)).getMenu();
        for (int i = 0; i < tabs.size(); i++) {
            screen.append(i == 0 ? " " : " | ").append(tabs.getItem(i).getTitle());
        }
        screen.append('\n');
        print(page.getWindow().getDecorView(), screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            screen.append("=== dialog ===\n");
            print(dialog.getWindow().getDecorView(), screen);
        }
        System.out.println(screen);
    }

    /** The texts of the shown views, in layout order, one a line. */
    private static void print(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append(text.toString().trim()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), out);
            }
        }
    }
}
