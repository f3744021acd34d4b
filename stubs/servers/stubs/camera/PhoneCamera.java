/*
 * Stand-in (test scope) for the phone's camera, a device the app reads QR codes with: it puts a picture
 * (e.g. the QR code another phone shows) in front of the camera that the scanning page has open, i.e. draws
 * it into one preview frame in the camera's preview size and format (NV21: the luminance plane, then neutral
 * colour) and hands that frame to the camera's preview callback, as the camera does with each frame it takes.
 */
package stubs.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;
import java.util.Arrays;

public final class PhoneCamera {
    private PhoneCamera() {
    }

    /** Holds the picture in front of the camera that a page of this activity has open. */
    public static void show(FragmentActivity activity, Bitmap picture) {
        Camera camera = openCamera(activity);
        Camera.Size size = camera.getParameters().getPreviewSize();
        int side = Math.min(size.width, size.height) * 3 / 4;
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, 0, size.width * size.height, (byte) 235);
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
        int left = (size.width - side) / 2;
        int top = (size.height - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                int pixel = picture.getPixel(x * picture.getWidth() / side, y * picture.getHeight() / side);
                int luma = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                frame[(top + y) * size.width + left + x] = (byte) (16 + luma * 219 / 255);
            }
        }
        ((ShadowCamera) Shadow.extract(camera)).invokePreviewCallback(frame);
    }

    /** The camera that a fragment of the activity holds open (the scanning view keeps it in a field). */
    private static Camera openCamera(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            for (Class<?> type = fragment.getClass(); type != null; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (field.getType() == Camera.class) {
                        field.setAccessible(true);
                        try {
                            Camera camera = (Camera) field.get(fragment);
                            if (camera != null) {
                                return camera;
                            }
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
        throw new IllegalStateException("no page of " + activity + " has the camera open");
    }
}
