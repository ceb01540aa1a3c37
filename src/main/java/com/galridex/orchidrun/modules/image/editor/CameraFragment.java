/*
 * Runs a Camera2 selfie flow with its callbacks on the main thread. onResume, the texture listener
 * and a granted permission all go through openCameraIfReady, which opens only when no camera is
 * open, permissions are held and the texture is ready. openCamera picks the lens and sizes a JPEG
 * ImageReader and the preview; onOpened then starts the preview session. takePicture sends a still
 * request to the reader, whose listener passes the bytes to onPictureTaken, which caches them and
 * opens the editor. closeCamera runs on pause, on a lens switch and on errors; it clears
 * cameraOpen and releases the session, device and reader.
 */
package com.galridex.orchidrun.modules.image.editor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.BaseFragment;
import com.galridex.orchidrun.base.ContainerActivity;
import com.galridex.orchidrun.binding.CameraBinding;
import com.galridex.orchidrun.config.AppConstants;
import com.galridex.orchidrun.config.AppSettingsDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Selfie camera: a Camera2 preview in the AutoFitTextureView, a switch between the front and back
 * camera, and a capture button whose JPEG is saved and opened in the editor.
 */
public final class CameraFragment extends BaseFragment {
    /**
     * The request code checked in onRequestPermissionsResult, so other permission results are
     * ignored.
     */
    private static final int PERMISSION_REQUEST = 1;
    // Preview streams above full HD are not supported by every device.
    private static final int MAX_PREVIEW_WIDTH = 1920;
    /**
     * Used only by choosePreviewSize, where a size must fit both bounds: 1920x1080 passes, but
     * 1440x1440 fails on height.
     */
    private static final int MAX_PREVIEW_HEIGHT = 1080;

    // Camera callbacks run on the main thread.
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraBinding binding;
    private boolean showBack;
    /**
     * Starts at the front lens; the switch button flips it between front and back.
     */
    private int lensFacing = CameraCharacteristics.LENS_FACING_FRONT;
    /**
     * Set before the asynchronous open returns, so a second openCameraIfReady in between does not
     * open twice; onOpened checks it to drop a device that arrives after closeCamera.
     */
    private boolean cameraOpen;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private ImageReader imageReader;
    /**
     * Taken from the chosen camera and written into each still request as the JPEG orientation.
     */
    private int sensorOrientation;

    public static CameraFragment newInstance(boolean showBack) {
        CameraFragment cameraFragment = new CameraFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(AppConstants.SHOW_BACK_ARG, showBack);
        cameraFragment.setArguments(bundle);
        return cameraFragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read without a null check, so the fragment needs the bundle that
        // newInstance provides.
        this.showBack = getArguments().getBoolean(AppConstants.SHOW_BACK_ARG);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.a(inflater, R.layout.camera_square_layout, container);
        this.binding.setViewModel(new TitledEditorView(getActivity(), getString(R.string.title_selfie), this.showBack));
        return this.binding.getRoot();
    }

    @Override
    public final void initViews() {
        // The preview can only start once the texture has a surface, so the texture becoming
        // available is one of the triggers for opening the camera.
        this.binding.texture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                openCameraIfReady();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true tells TextureView to release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        this.binding.switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A flip only takes effect through a full close and reopen, because the lens is
                // chosen in openCamera.
                lensFacing = lensFacing == CameraCharacteristics.LENS_FACING_FRONT
                        ? CameraCharacteristics.LENS_FACING_BACK
                        : CameraCharacteristics.LENS_FACING_FRONT;
                closeCamera();
                openCameraIfReady();
            }
        });
        this.binding.picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePicture();
            }
        });
        // Without permissions, the camera is opened by the permission result once access is
        // granted.
        if (!hasPermissions()) {
            requestPermissions(permissions(), PERMISSION_REQUEST);
        }
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        openCameraIfReady();
    }

    @Override
    public final void onPause() {
        // Releases the camera whenever the fragment leaves the foreground; onResume opens it
        // again.
        closeCamera();
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        if (hasPermissions()) {
            openCameraIfReady();
        } else {
            // On denial the user is shown AppSettingsDialog instead of being asked again.
            AppSettingsDialog.show(getActivity(), false);
        }
    }

    /**
     * From Android 10 on the pictures folder is written without the storage permission (from 13
     * on it is never granted), so only the camera is asked for there.
     */
    private static String[] permissions() {
        // The test is strictly greater than Q, so on API level 29 itself both permissions are
        // still requested.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.CAMERA};
        }
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private boolean hasPermissions() {
        for (String permission : permissions()) {
            // Returns false on the first permission not granted; above Q only the camera is
            // checked.
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void openCameraIfReady() {
        // cameraOpen is checked first, so a camera that is already opening or open is never opened
        // again.
        if (!this.cameraOpen && hasPermissions() && this.binding.texture.isAvailable()) {
            openCamera();
        }
    }

    /**
     * Opens the camera facing lensFacing (or the first one when none faces that way), sized by its
     * largest JPEG output.
     */
    private void openCamera() {
        CameraManager manager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] cameraIds = manager.getCameraIdList();
            if (cameraIds.length == 0) {
                return;
            }
            // The fallback when no camera faces lensFacing; the loop replaces it with the first
            // match.
            String cameraId = cameraIds[0];
            for (String id : cameraIds) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                // facing can be null when the characteristic is absent, and such cameras never
                // match.
                if (facing != null && facing == this.lensFacing) {
                    cameraId = id;
                    break;
                }
            }
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            this.sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // Picks the largest JPEG size by pixel count; for example, 4000x3000 (12,000,000)
            // beats 4608x2592 (11,943,936) even though it is narrower.
            Size jpegSize = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new Comparator<Size>() {
                @Override
                public int compare(Size a, Size b) {
                    // The products are computed as long so large sizes cannot overflow int, and
                    // signum turns the difference into -1, 0 or 1.
                    return Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());
                }
            });
            // The preview keeps the JPEG's aspect ratio, so what the user frames matches the saved
            // picture.
            final Size previewSize = choosePreviewSize(map.getOutputSizes(SurfaceTexture.class), jpegSize);
            // The screen is portrait while camera sensors are landscape, so the ratio is turned.
            this.binding.texture.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
            // maxImages is 1, so each image must be closed before the reader can deliver the next
            // capture.
            this.imageReader = ImageReader.newInstance(jpegSize.getWidth(), jpegSize.getHeight(), ImageFormat.JPEG, 1);
            this.imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    // acquireLatestImage returns the newest queued image and drops any older ones.
                    Image image = reader.acquireLatestImage();
                    ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                    byte[] jpeg = new byte[buffer.remaining()];
                    buffer.get(jpeg);
                    // The bytes are copied out first because the buffer is no longer valid once
                    // the image is closed.
                    image.close();
                    onPictureTaken(jpeg);
                }
            }, this.handler);
            this.cameraOpen = true;
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    // closeCamera may have run while the camera was opening; in that case the late
                    // device is closed at once rather than kept.
                    if (!cameraOpen) {
                        camera.close();
                        return;
                    }
                    cameraDevice = camera;
                    // previewSize is final so this callback can use it.
                    startPreview(previewSize);
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                    // closeCamera also clears cameraOpen, so a later openCameraIfReady can open
                    // the camera again.
                    closeCamera();
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    closeCamera();
                }
            }, this.handler);
        } catch (CameraAccessException | SecurityException e) {
            e.printStackTrace();
            // Resets cameraOpen and releases the ImageReader if it was already created before the
            // failure.
            closeCamera();
        }
    }

    /**
     * The largest preview size with the JPEG's ratio that stays within full HD; the JPEG size when
     * there is none.
     */
    private static Size choosePreviewSize(Size[] choices, Size jpegSize) {
        Size best = null;
        for (Size size : choices) {
            // The ratio is checked exactly by cross-multiplying in long, and among matches the
            // widest wins: for a 4000x3000 JPEG, 1440x1080 passes (1440*3000 = 1080*4000 =
            // 4,320,000), while 1920x1080 does not (5,760,000 vs 4,320,000).
            if ((long) size.getWidth() * jpegSize.getHeight() == (long) size.getHeight() * jpegSize.getWidth()
                    && size.getWidth() <= MAX_PREVIEW_WIDTH && size.getHeight() <= MAX_PREVIEW_HEIGHT
                    && (best == null || size.getWidth() > best.getWidth())) {
                best = size;
            }
        }
        // The JPEG size is the fallback even when it exceeds the preview bounds.
        return best == null ? jpegSize : best;
    }

    private void startPreview(Size previewSize) {
        try {
            SurfaceTexture texture = this.binding.texture.getSurfaceTexture();
            // Sets the buffer size before the Surface is created from the texture.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface surface = new Surface(texture);
            final CaptureRequest.Builder builder = this.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            // Both surfaces are declared here because a later still capture can only target the
            // reader if it belongs to this session.
            this.cameraDevice.createCaptureSession(Arrays.asList(surface, this.imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // cameraDevice is null after closeCamera, and in that case the configured
                    // session is not used.
                    if (cameraDevice == null) {
                        return;
                    }
                    captureSession = session;
                    try {
                        // The repeating request keeps frames flowing to the preview; no capture
                        // callback is needed.
                        session.setRepeatingRequest(builder.build(), null, handler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                }
            }, this.handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void takePicture() {
        // Does nothing until the session is configured, or once the camera has closed.
        if (this.captureSession == null) {
            return;
        }
        try {
            CaptureRequest.Builder builder = this.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // Only the reader is targeted, so the JPEG goes to onImageAvailable and the preview is
            // not part of this request.
            builder.addTarget(this.imageReader.getSurface());
            // With the phone upright the picture is turned by the sensor's own orientation.
            builder.set(CaptureRequest.JPEG_ORIENTATION, this.sensorOrientation);
            // The result arrives through the reader's listener rather than a capture callback,
            // which is why the callback is null.
            this.captureSession.capture(builder.build(), null, this.handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the captured JPEG into the app's cache and opens the editor with it.
     */
    void onPictureTaken(byte[] jpeg) {
        // A millisecond timestamp in the name keeps files from successive captures distinct.
        File file = new File(getActivity().getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        } catch (IOException e) {
            e.printStackTrace();
            // After a write failure the editor is not opened; the user sees a toast instead.
            Toast.makeText(getActivity(), R.string.image_save_error, Toast.LENGTH_SHORT).show();
            return;
        }
        ((ContainerActivity) getActivity()).showFragment(AppConstants.EDITOR_FRAGMENT_TAG, ImageEditorFragment.newInstance(file.getAbsolutePath()), true);
    }

    private void closeCamera() {
        // Cleared first so that a camera still opening gets closed in onOpened.
        this.cameraOpen = false;
        if (this.captureSession != null) {
            // The session is closed before the device, and the device before the reader; each
            // field is set to null so repeated calls do nothing.
            this.captureSession.close();
            this.captureSession = null;
        }
        if (this.cameraDevice != null) {
            this.cameraDevice.close();
            this.cameraDevice = null;
        }
        if (this.imageReader != null) {
            this.imageReader.close();
            this.imageReader = null;
        }
    }
}
