// Stand-in for CameraKit's CameraKitView, which no registry here serves: the camera is a device
// that can't be had here. A plain View (it shows no preview) with the members the app calls. Its
// "captured picture" is an image file that the run names in the system property camerakit.image
// (a path); captureImage hands back that file's bytes on the main thread while the view is resumed.
// With no property, no such file, or the view not resumed, nothing is captured and no callback comes.
package com.camerakit;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class CameraKitView extends View {

    /** System property naming the image file that a capture returns. */
    public static final String PROPERTY_IMAGE = "camerakit.image";

    public interface ImageCallback {
        void onImage(CameraKitView view, byte[] jpeg);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mResumed = false;

    public CameraKitView(Context context) {
        super(context);
    }

    public CameraKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onStart() {
    }

    public void onResume() {
        mResumed = true;
    }

    public void onPause() {
        mResumed = false;
    }

    public void onStop() {
    }

    /** No camera to ask for: the request is a no-op. */
    public void requestPermissions(Activity activity) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void captureImage(final ImageCallback callback) {
        String path = System.getProperty(PROPERTY_IMAGE);
        if (!mResumed || path == null || !new File(path).isFile()) {
            return;
        }
        final byte[] bytes;
        try {
            bytes = Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            Log.w("CameraKitView", "can't read " + path, e);
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onImage(CameraKitView.this, bytes);
            }
        });
    }
}
