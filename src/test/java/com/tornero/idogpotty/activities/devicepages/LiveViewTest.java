package com.tornero.idogpotty.activities.devicepages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.dratelor.AppConsts;
import com.dratelor.base.MainApplication;
import com.tornero.idogpotty.activities.MainPage;
import com.minotia.player.XCVideoPlayerView;
import com.tornero.idogpotty.R;
import com.tornero.idogpotty.utils.ComDataHelper;
import com.tornero.idogpotty.utils.PreferenceUtil;
import com.xc.august.ipc.Ipc;
import com.xc.august.ipc.IpcConfigHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.StandIns;
import stubs.cloud.Accounts;
import stubs.device.CommandResponder;
import stubs.device.SimDevice;
import stubs.http.StoreServer;
import stubs.http.StoreState;

/** Live video and device control (ControlPageXc), and the captured photos and videos it leads to. */
@RunWith(RobolectricTestRunner.class)
public class LiveViewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Accounts.Account owner;
    /** Every page a test starts, ended after it so that none still listens to the event bus in the next test. */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        StandIns.start(app);
        CommandResponder.reset();
        owner = Accounts.get().register("86", "13911112222", "secret1");
        PreferenceUtil.getInstance().putShareData("user_token", Accounts.get().issue(owner).accessToken);
        PreferenceUtil.getInstance().putShareData("user_id", owner.userId);
        PreferenceUtil.getInstance().putShareData("password", "secret1");
        PreferenceUtil.getInstance().putShareData("client_iotgw", "127.0.0.1");
        // the device SDK set up for the user, as the app does at a start with a user logged in
        ((MainApplication) app).setXCUserId();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // AppConsts fixes its folders on the storage of the run that first used it; the FileProvider must see that one
        ShadowEnvironment.setExternalStorageDirectory(new File(AppConsts.CAPTURE_PATH).getParentFile().getParentFile().toPath());
        deleteAll(AppConsts.CAPTURE_PATH);
        deleteAll(AppConsts.VIDEO_PATH);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> page : started) {
            if (!page.get().isDestroyed()) {
                page.pause().stop().destroy();
            }
        }
        IpcConfigHelper.Companion.getINSTANCE().stopThread();
        Ipc.Companion.getINSTANCE().setConn(null);
    }

    @Test
    public void openingTheLiveViewConnectsPlaysTheVideoAndBindsTheDevice() {
        ControlPageXc page = openConnected();
        XCVideoPlayerView player = page.findViewById(R.id.playSurface);
        await(() -> player.saveImage() != null);
        assertTrue(page.findViewById(R.id.move).isEnabled());

        // an admin's first connection tells the device it is bound, one second after the first key frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> PreferenceUtil.getInstance().getBooleanShareData(SimDevice.DID));
        assertEquals(1, CommandResponder.bindState());
    }

    @Test
    public void afterALoginTheDeviceListOpensTheLiveViewOfTheDevice() {
        bind(owner.userId, 1);
        // logged in after the app started: the SDK has no user yet
        IpcConfigHelper.Companion.getINSTANCE().release();
        MainPage main = start(MainPage.class, null);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        await(() -> row(list) != null);
        row(list).findViewById(R.id.iv_item_goodspre).performClick();
        ControlPageXc page = startNext(main, ControlPageXc.class);
        TextView linkState = page.findViewById(R.id.linkstate);
        await(() -> text(R.string.connect_ok).equals(linkState.getText().toString()));
    }

    @Test
    public void cleanAndStopCleanShowTheDevicesAnswer() {
        ControlPageXc page = openConnected();
        Button clean = page.findViewById(R.id.move);
        clean.performClick();
        await(() -> text(R.string.device_cleaning).equals(clean.getText().toString()));
        assertFalse(clean.isEnabled());
        assertTrue(CommandResponder.isCleaning());

        page.findViewById(R.id.bt_stop_clean).performClick();
        await(() -> text(R.string.device_clean).equals(clean.getText().toString()));
        assertTrue(clean.isEnabled());
        assertEquals(text(R.string.device_cleaned), ShadowToast.getTextOfLatestToast());
        assertFalse(CommandResponder.isCleaning());
    }

    @Test
    public void cleaningWithoutDiapersAsksForDiapers() {
        CommandResponder.reply(ComDataHelper.getInstance().buildAddLooCMD(0));
        ControlPageXc page = openConnected();
        page.findViewById(R.id.move).performClick();
        await(() -> text(R.string.please_add_diapers_to_device).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(CommandResponder.isCleaning());
    }

    @Test
    public void holdingTheTalkButtonSendsTheMicrophoneToTheDevice() {
        ControlPageXc page = openConnected();
        page.findViewById(R.id.ib_speak).performClick();
        TextView sending = page.findViewById(R.id.sending);
        assertEquals(View.VISIBLE, sending.getVisibility());

        sending.performLongClick();
        assertEquals(text(R.string.lose_to_stop), sending.getText().toString());
        await(() -> SimDevice.talkback().length > 0);
        assertEquals(SimDevice.AUDIO_FORMAT_G711U, SimDevice.talkbackFormat());
        sending.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(text(R.string.press_to_talk), sending.getText().toString());
    }

    @Test
    public void choosingAQualityAsksTheDeviceForIt() {
        ControlPageXc page = openConnected();
        page.findViewById(R.id.ib_set).performClick();
        ListView qualities = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        shadowOf(qualities).performItemClick(1);
        await(() -> text(R.string.Switch_SD).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aPhotoIsSavedShownAndDeleted() {
        ControlPageXc page = openConnected();
        XCVideoPlayerView player = page.findViewById(R.id.playSurface);
        await(() -> player.saveImage() != null);
        page.findViewById(R.id.ib_photo).performClick();
        await(() -> files(AppConsts.CAPTURE_PATH).length == 1 && files(AppConsts.CAPTURE_PATH)[0].length() > 0
                && text(R.string.Captured_successfully).equals(ShadowToast.getTextOfLatestToast()));
        File photo = files(AppConsts.CAPTURE_PATH)[0];

        page.findViewById(R.id.ib_file).performClick();
        FileReviewPage review = startNext(page, FileReviewPage.class);
        RecyclerView photos = review.findViewById(R.id.recycler_view);
        await(() -> photos.getAdapter().getItemCount() == 1);
        layout(photos);
        TextView name = photos.getChildAt(0).findViewById(R.id.list_item_photo_file_path_textView);
        assertEquals(photo.getName(), name.getText().toString());

        photos.getChildAt(0).performClick();
        PhotoBrowserActivity browser = startNext(review, PhotoBrowserActivity.class);
        assertEquals("1/1", ((TextView) browser.findViewById(R.id.title)).getText().toString());
        browser.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        assertFalse(photo.exists());
        assertTrue(browser.isFinishing());
    }

    @Test
    public void grantingTheStoragePermissionThePhotoButtonAsksForTakesThePhoto() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ControlPageXc page = openConnected();
        XCVideoPlayerView player = page.findViewById(R.id.playSurface);
        await(() -> player.saveImage() != null);
        page.findViewById(R.id.ib_photo).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, page.findViewById(R.id.sending).getVisibility());
        await(() -> files(AppConsts.CAPTURE_PATH).length == 1
                && text(R.string.Captured_successfully).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void selectedPhotosAreSharedThroughTheFileProviderAndDeleted() throws Exception {
        new File(AppConsts.CAPTURE_PATH).mkdirs();
        File first = new File(AppConsts.CAPTURE_PATH, "1000.jpg");
        File second = new File(AppConsts.CAPTURE_PATH, "2000.jpg");
        Files.write(first.toPath(), new byte[] {1});
        Files.write(second.toPath(), new byte[] {2});
        FileReviewPage review = start(FileReviewPage.class, null);
        RecyclerView photos = review.findViewById(R.id.recycler_view);
        await(() -> photos.getAdapter().getItemCount() == 2);
        layout(photos);

        // a long press starts selecting with that photo checked
        photos.getChildAt(0).performLongClick();
        layout(photos);
        photos.getChildAt(1).performClick();
        layout(photos);
        assertTrue(((CheckBox) photos.getChildAt(1).findViewById(R.id.checkbox)).isChecked());
        review.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(review).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> shared = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, shared.size());
        assertEquals("content", shared.get(0).getScheme());

        review.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertEquals(0, photos.getAdapter().getItemCount());
    }

    @Test
    public void afterADeleteTappingTheRemainingPhotoOpensOnlyIt() throws Exception {
        new File(AppConsts.CAPTURE_PATH).mkdirs();
        Files.write(new File(AppConsts.CAPTURE_PATH, "1000.jpg").toPath(), new byte[] {1});
        Files.write(new File(AppConsts.CAPTURE_PATH, "2000.jpg").toPath(), new byte[] {2});
        FileReviewPage review = start(FileReviewPage.class, null);
        RecyclerView photos = review.findViewById(R.id.recycler_view);
        await(() -> photos.getAdapter().getItemCount() == 2);
        layout(photos);
        photos.getChildAt(0).performLongClick();
        review.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        assertEquals(1, files(AppConsts.CAPTURE_PATH).length);

        layout(photos);
        photos.getChildAt(0).performClick();
        PhotoBrowserActivity browser = startNext(review, PhotoBrowserActivity.class);
        assertEquals("1/1", ((TextView) browser.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aRecordingMakesAnMp4ThatTheVideoTabLists() throws Exception {
        ControlPageXc page = openConnected();
        page.findViewById(R.id.ib_video).performClick();
        await(() -> files(AppConsts.VIDEO_PATH).length == 1 && files(AppConsts.VIDEO_PATH)[0].length() > 0);
        page.findViewById(R.id.ib_video).performClick();
        assertEquals(text(R.string.Stop_recording), ShadowToast.getTextOfLatestToast());
        File video = files(AppConsts.VIDEO_PATH)[0];
        assertTrue(video.getName().endsWith(".mp4"));
        // the recording starts on a key frame (H.264 IDR slice)
        assertEquals(0x65, Files.readAllBytes(video.toPath())[4]);

        page.findViewById(R.id.ib_file).performClick();
        FileReviewPage review = startNext(page, FileReviewPage.class);
        ViewPager pager = review.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView videos = (RecyclerView) pager.getChildAt(1).findViewById(R.id.recycler_view);
        await(() -> videos.getAdapter().getItemCount() == 1);
        layout(videos);
        TextView name = videos.getChildAt(0).findViewById(R.id.list_item_photo_file_path_textView);
        assertEquals(video.getName(), name.getText().toString());
    }

    @Test
    public void aDeviceThatIsNotBoundClosesThePage() {
        ControlPageXc notMine = open();
        await(notMine::isFinishing);
        assertEquals(text(R.string.device_not_bound), ShadowToast.getTextOfLatestToast());

        // shared with this user, but its admin has unbound it since
        bind(owner.userId, 0);
        ControlPageXc unbound = open();
        await(unbound::isFinishing);
    }

    private ControlPageXc open() {
        Intent intent = new Intent(app, ControlPageXc.class);
        intent.putExtra("isAdmin", 1);
        intent.putExtra("ip", "");
        intent.putExtra("devName", "");
        intent.putExtra("port", "9101");
        intent.putExtra("devNum", SimDevice.DID);
        intent.putExtra("devUser", "admin");
        intent.putExtra("devPwd", "");
        intent.putExtra("devChannelCount", "1");
        intent.putExtra("connectChannel", "1");
        return start(ControlPageXc.class, intent);
    }

    /** The live view of a device the user owns, once its first key frame is shown. */
    private ControlPageXc openConnected() {
        bind(owner.userId, 1);
        ControlPageXc page = open();
        TextView linkState = page.findViewById(R.id.linkstate);
        await(() -> text(R.string.connect_ok).equals(linkState.getText().toString()));
        return page;
    }

    /** The simulated device, in the user's list (isAdmin 1 as its owner, 0 as a share). */
    private void bind(String userId, int isAdmin) {
        StoreState state = StoreServer.state();
        synchronized (state) {
            JSONObject binding = new JSONObject();
            binding.put("mac", SimDevice.DID);
            binding.put("user_id", userId);
            binding.put("isAdmin", isAdmin);
            binding.put("share_notice", isAdmin);
            binding.put("binding_time", StoreState.now());
            state.list("bindings").add(binding);
        }
    }

    /** The simulated device's row in the device list, once it is shown. */
    private static View row(RecyclerView list) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_item_devname);
            if (name != null && name.getText().toString().contains(SimDevice.DID)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = start(type, next);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> page = Robolectric.buildActivity(type, intent).setup();
        started.add(0, page);
        return page.get();
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    private String text(int id) {
        return app.getString(id);
    }

    private static File[] files(String folder) {
        File[] files = new File(folder).listFiles();
        return files == null ? new File[0] : files;
    }

    private static void deleteAll(String folder) {
        for (File file : files(folder)) {
            file.delete();
        }
    }

    /** Runs the main looper until the condition holds (work on the device and IO threads lands there). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
