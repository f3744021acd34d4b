/*
 * Runs a five-step wizard for adding a Wi-Fi device, with each step a fragment in R.id.content.
 * The connection itself comes from ConnectBaseActivity. The step fragments drive the flow through
 * the AddWifiDeviceDelegate showFragment, and through doConnect and sendConfigCMD. When connected,
 * the base class's event is forwarded to the step-four fragment, which is found by its tag. Once
 * Wi-Fi credentials are sent, later disconnects no longer reach the superclass handler. position
 * tracks the current step for back navigation.
 */
package com.tornero.idogpotty.activities.devicepages;

import android.view.SurfaceView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tornero.idogpotty.R;
import com.tornero.idogpotty.fragments.AddWifiDeviceDelegate;
import com.tornero.idogpotty.fragments.AddWifiDeviceFivePage;
import com.tornero.idogpotty.fragments.AddWifiDeviceFourPage;
import com.tornero.idogpotty.fragments.AddWifiDeviceOnePage;
import com.tornero.idogpotty.fragments.AddWifiDeviceThreePage;
import com.tornero.idogpotty.fragments.AddWifiDeviceTwoPage;

public class AddWifiDevicePage extends ConnectBaseActivity implements AddWifiDeviceDelegate {

    /**
     * Current step number, 1 to 5. It stays 0 until showFragment is first called, and back behaves
     * the same at 0 as at step 1.
     */
    private int position;
    /**
     * Turned on in initSettings and turned off only by sendConfigCMD.
     */
    private boolean isShowDisConnDialog;

    private AddWifiDeviceOnePage mAddWifiDeviceOnePage;
    private AddWifiDeviceTwoPage mAddWifiDeviceTwoPage;
    private AddWifiDeviceThreePage mAddWifiDeviceThreePage;
    private AddWifiDeviceFourPage mAddWifiDeviceFourPage;
    private AddWifiDeviceFivePage mAddWifiDeviceFivePage;

    @Override
    protected void initSettings() {
        super.initSettings();
        isShowDisConnDialog = true;
    }

    @Override
    protected void initUi() {
        // Fills the inherited playSurface and surfaceHolder fields before the layout is set.
        playSurface = new SurfaceView(AddWifiDevicePage.this);
        surfaceHolder = playSurface.getHolder();
        setContentView(R.layout.layout_add_wifi_device);
        // Step one is shown through replace without setting position. Later steps go through
        // showFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.content,
                mAddWifiDeviceOnePage = AddWifiDeviceOnePage.newInstance()).commit();
    }

    @Override
    protected void saveSettings() {

    }

    @Override
    protected void freeMe() {
        super.freeMe();
    }

    @Override
    protected void onDisConnected(String msg) {
        // While the flag is false, disconnect events are dropped here and the superclass handler
        // never runs.
        if (isShowDisConnDialog) {
            super.onDisConnected(msg);
        }
    }

    @Override
    protected void onConnected() {
        super.onConnected();
        // Looks the page up by the tag it was added with in showFragment. It is null before step
        // four has been shown, and then nothing is forwarded.
        AddWifiDeviceFourPage deviceFourPage = (AddWifiDeviceFourPage) getSupportFragmentManager()
                .findFragmentByTag("AddWifiDeviceFourPage");
        if (deviceFourPage != null) {
            deviceFourPage.onConnected();
        }
    }

    public void doConnect() {
        connect();
    }

    public void sendConfigCMD(String ssid, String pwd) {
        // With no channel open, nothing is sent and the disconnect dialog stays enabled.
        if (null != channel) {
            isShowDisConnDialog = false;
            // For example, ssid Home and pwd abc123 give wifi_ssid=Home;wifi_pwd=abc123; encoded
            // in the platform default charset. The values are inserted as they are, with no
            // escaping.
            sendCMD(String.format("wifi_ssid=%s;wifi_pwd=%s;", ssid, pwd).getBytes());
        }
    }

    @Override
    public void onBackPressed() {
        // Once step five reports its send button was clicked, back closes the whole wizard instead
        // of stepping back.
        if (position == 5 && mAddWifiDeviceFivePage != null && mAddWifiDeviceFivePage.isSendButtonClicked)
            finish();
        else {
            // Going back from step 4 lands on step 2, skipping step 3. Other steps go back by one,
            // for example 5 to 4 or 3 to 2. At step 1 or below, the default back handling runs.
            // null is passed because the earlier pages already exist.
            if (position > 1) {
                if (position == 4) {
                    position -= 2;
                } else position -= 1;
                showFragment(position, null);
            } else
                super.onBackPressed();
        }
    }

    @Override
    public void showFragment(int index, Object data) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        position = index;
        // data is read only when step four (as a String) or step five (as a DataBean) is first
        // created. A page that is reused keeps its original data. An index outside 1 to 5 hides
        // every step and shows none.
        switch (index) {
            case 1:
                if (mAddWifiDeviceOnePage == null) {
                    mAddWifiDeviceOnePage = AddWifiDeviceOnePage.newInstance();
                    transaction.add(R.id.content, mAddWifiDeviceOnePage);
                } else transaction.show(mAddWifiDeviceOnePage);
                break;
            case 2:
                if (mAddWifiDeviceTwoPage == null) {
                    mAddWifiDeviceTwoPage = AddWifiDeviceTwoPage.newInstance();
                    transaction.add(R.id.content, mAddWifiDeviceTwoPage);
                } else transaction.show(mAddWifiDeviceTwoPage);
                break;
            case 3:
                if (mAddWifiDeviceThreePage == null) {
                    mAddWifiDeviceThreePage = AddWifiDeviceThreePage.newInstance();
                    transaction.add(R.id.content, mAddWifiDeviceThreePage, "AddWifiDeviceThreePage");
                } else transaction.show(mAddWifiDeviceThreePage);
                break;
            case 4:
                if (mAddWifiDeviceFourPage == null) {
                    mAddWifiDeviceFourPage = AddWifiDeviceFourPage.newInstance((String) data);
                    transaction.add(R.id.content, mAddWifiDeviceFourPage, "AddWifiDeviceFourPage");
                } else transaction.show(mAddWifiDeviceFourPage);
                break;
            case 5:
                if (mAddWifiDeviceFivePage == null) {
                    mAddWifiDeviceFivePage =
                            AddWifiDeviceFivePage.newInstance((AddWifiDeviceFivePage.DataBean) data);
                    transaction.add(R.id.content, mAddWifiDeviceFivePage);
                } else transaction.show(mAddWifiDeviceFivePage);
                break;
        }
        // Allows the commit even after the state has been saved, for example when a step change
        // comes from a connection callback. A change made then is not kept if the activity is
        // recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides every step that exists, each one null-checked. The show in the same transaction then
     * brings back the chosen step.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mAddWifiDeviceOnePage != null) transaction.hide(mAddWifiDeviceOnePage);
        if (mAddWifiDeviceTwoPage != null) transaction.hide(mAddWifiDeviceTwoPage);
        if (mAddWifiDeviceThreePage != null) transaction.hide(mAddWifiDeviceThreePage);
        if (mAddWifiDeviceFourPage != null) transaction.hide(mAddWifiDeviceFourPage);
        if (mAddWifiDeviceFivePage != null) transaction.hide(mAddWifiDeviceFivePage);
    }
}
