/*
 * Drives the camera and selfie flow through the container activity, which is rebuilt before each
 * test. Two fake cameras are registered with Robolectric's CameraManager, and the permission
 * request is answered by hand. A capture is faked by handing JPEG bytes straight to the camera
 * fragment. The editor, frame picker, save, error and share screens are then checked from the
 * resulting state. takePicture is the shared path that most tests run before their own checks.
 */
package com.galridex.orchidrun.modules.image.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Environment;
import android.util.Size;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galridex.orchidrun.AppDriver;
import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.ContainerActivity;
import com.galridex.orchidrun.config.AppConstants;
import com.galridex.orchidrun.modules.image.AutoFitTextureView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelfieTest {
    private ContainerActivity activity;

    @Before
    public void start() {
        activity = AppDriver.start();
    }

    /**
     * Builds camera characteristics with the given lens facing, a sensor orientation of 270 and a
     * stream map offering jpeg for BLOB output plus the preview size, then registers them under
     * id. The preview ratios asserted in takePicture follow from these sizes.
     */
    private void addCamera(String id, int facing, Size jpeg, Size preview) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(c);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21 /* BLOB, the JPEG stream */, jpeg).addOutputSize(preview).build());
        shadowOf((CameraManager) activity.getSystemService(Context.CAMERA_SERVICE)).addCamera(id, c);
    }

    /** Answers the camera screen's permission request. */
    private void answerPermission(boolean granted) {
        // Reads the most recent permission request; only its first entry is checked and it must be
        // the camera permission.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        if (granted) {
            // The permission is granted on the shadow before the callback, so later permission
            // checks see it granted. A refusal leaves the state unchanged.
            shadowOf(activity).grantPermissions(request.requestedPermissions);
        }
        // The activity receives one result code, matching the single permission it asked for.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        AppDriver.idle();
        // Clearing the recorded intents means getNextStartedActivity only returns intents started
        // after the answer, such as the settings page in the refusal test.
        shadowOf(activity).clearNextStartedActivities();
    }

    private float previewRatio() {
        View texture = activity.findViewById(R.id.texture);
        // This is the width over height of the texture as laid out, used to tell which camera's
        // preview is showing.
        return (float) texture.getWidth() / texture.getHeight();
    }

    private Fragment shown(String tag) {
        // Fails with the tag as message unless a fragment with that tag exists and is resumed, so
        // it checks which screen is in front. It then returns that fragment for further checks.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, fragment != null && fragment.isResumed());
        return fragment;
    }

    /** Side menu's Camera entry, permission granted, a 300x400 picture taken: the editor shows it. */
    private ImageEditorFragment takePicture() throws InterruptedException {
        // The back camera has a 16:9 preview of 1920x1080. The front camera has a 4:3 preview of
        // 1440x1080.
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, new Size(3840, 2160), new Size(1920, 1080));
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT, new Size(4000, 3000), new Size(1440, 1080));
        AppDriver.openMenuEntry(activity, 3);
        AutoFitTextureView texture = activity.findViewById(R.id.texture);
        // The SurfaceTexture is attached before the permission is answered, so it is in place when
        // the granted camera starts.
        texture.setSurfaceTexture(new SurfaceTexture(0));
        answerPermission(true);
        // 3/4 is the front camera's 1440x1080 preview turned upright, so the screen opens on the
        // front camera. The switch then shows the back camera's 1920x1080 preview upright as 9/16.
        assertEquals(3 / 4f, previewRatio(), 0.01f);
        activity.findViewById(R.id.switchButton).performClick();
        AppDriver.idle();
        assertEquals(9 / 16f, previewRatio(), 0.01f);
        activity.findViewById(R.id.picture).performClick();
        // Robolectric's capture never delivers an image: hand the JPEG over as the ImageReader would.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A blank 300x400 bitmap is encoded at quality 90. Its 3:4 ratio is what the editor is
        // later expected to show.
        Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ((CameraFragment) shown("camera_fragment")).onPictureTaken(jpeg.toByteArray());
        AppDriver.idle();
        ImageEditorFragment editor = (ImageEditorFragment) shown(AppConstants.EDITOR_FRAGMENT_TAG);
        File photo = new File(editor.getArguments().getString(AppConstants.FILE_PATH_ARG));
        // The file at the path in the editor's arguments has exactly the JPEG's byte count, so the
        // captured bytes are written as they came.
        assertEquals(jpeg.size(), photo.length());
        // Glide decodes on its own threads and hands the photo over on the main looper.
        for (int i = 0; i < 100 && editor.binding.originalImage.getDrawable() == null; i++) {
            Thread.sleep(50);
            AppDriver.idle();
        }
        Bitmap shown = ((BitmapDrawable) editor.binding.originalImage.getDrawable()).getBitmap();
        assertEquals(3 / 4f, (float) shown.getWidth() / shown.getHeight(), 0.01f);
        return editor;
    }

    @Test
    public void cameraPreviewsSwitchesAndOpensTheEditorWithThePicture() throws Exception {
        // The whole flow, with its checks, lives in takePicture.
        takePicture();
    }

    @Test
    public void refusedPermissionOffersTheAppSettings() {
        // No cameras are registered here. The camera icon only has to raise the permission
        // request, which is then refused.
        activity.findViewById(R.id.iv_camera).performClick();
        AppDriver.idle();
        answerPermission(false);
        // After the refusal, the latest dialog's positive button must be visible and read
        // Settings. Clicking it must open this app's details page through a package: URI.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Settings", button.getText().toString());
        button.performClick();
        AppDriver.idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    /** Checks the five frames: only the one at selected is selected and raised; 4 and 5 show the time. */
    private void checkFrames(RecyclerView list, int selected) {
        for (int position = 0; position < 5; position++) {
            // Scrolling first makes the holder exist, because findViewHolderForAdapterPosition
            // returns null for a position that is not laid out.
            list.scrollToPosition(position);
            AppDriver.idle();
            View item = list.findViewHolderForAdapterPosition(position).itemView;
            View container = item.findViewById(R.id.frame_image_container);
            assertEquals(position == selected, container.isSelected());
            // Only the selected frame has elevation 30; every other frame has 0.
            assertEquals(position == selected ? 30f : 0f, container.getElevation(), 0f);
            assertEquals(position >= 3, item.findViewById(R.id.time_text).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void editorPicksOneFrameLocksTheDrawerAndGoesBack() throws Exception {
        ImageEditorFragment editor = takePicture();
        RecyclerView list = editor.binding.frameRecyclerView;
        // The drawer is reached as the parent of the layout container. Its start drawer stays
        // locked closed while the editor shows, and it is unlocked again after going back to the
        // camera.
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.layout_container).getParent();
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        assertEquals(5, list.getAdapter().getItemCount());
        checkFrames(list, 0);
        // The current overlay is kept so that assertNotSame can show that picking frame 3 builds a
        // new bitmap.
        Bitmap overlay = ((BitmapDrawable) editor.binding.frameImage.getDrawable()).getBitmap();
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.frame_image).performClick();
        checkFrames(list, 3);
        assertNotSame(overlay, ((BitmapDrawable) editor.binding.frameImage.getDrawable()).getBitmap());
        editor.binding.ivBack.performClick();
        AppDriver.idle();
        shown("camera_fragment");
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
    }

    @Test
    public void savedSelfieIsSharedOnTheShareScreen() throws Exception {
        ImageEditorFragment editor = takePicture();
        Bitmap photo = ((BitmapDrawable) editor.binding.originalImage.getDrawable()).getBitmap();
        editor.binding.tvSave.performClick();
        AppDriver.idle();
        ShareFragment share = (ShareFragment) shown(AppConstants.SHARE_IMAGE_FRAGMENT_TAG);
        Bitmap saved = BitmapFactory.decodeFile(share.getArguments().getString(AppConstants.FILE_PATH_ARG));
        // The saved image keeps the exact size of the photo shown in the editor, with the frame
        // drawn over it.
        assertEquals(photo.getWidth() + "x" + photo.getHeight(), saved.getWidth() + "x" + saved.getHeight());
        assertTrue("the frame's border lies over the black photo", Color.red(saved.getPixel(2, 2)) > 100);
        ImageView image = activity.findViewById(R.id.shareImage);
        assertEquals(saved.getWidth(), ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        // Robolectric keeps the public folders apart from the storage root that FileProvider reads.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        activity.findViewById(R.id.share_btn).performClick();
        // The started intent carries the real send intent in EXTRA_INTENT. That send intent must
        // be a JPEG ACTION_SEND with a stream URI.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // With a package installed under the Facebook name, its button must start an intent aimed
        // at that package.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = AppConstants.FACEBOOK_PACKAGE;
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        activity.findViewById(R.id.fb_share).performClick();
        assertEquals(AppConstants.FACEBOOK_PACKAGE, shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void failedSaveShowsTheError() throws Exception {
        ImageEditorFragment editor = takePicture();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A plain file named OrchidRun takes the place of the folder the saver would create, so
        // saving fails. The error toast must appear and the editor must stay in front.
        new File(pictures, "OrchidRun").createNewFile();
        editor.binding.tvSave.performClick();
        AppDriver.idle();
        assertEquals(activity.getString(R.string.image_save_error), ShadowToast.getTextOfLatestToast());
        shown(AppConstants.EDITOR_FRAGMENT_TAG);
    }
}
