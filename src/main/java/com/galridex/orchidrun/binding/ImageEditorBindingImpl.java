/*
 * Concrete editor binding that takes its views from an indexed array, attaches the back and save
 * click handlers, and handles clicks in onClickInternal. Back is forwarded to the view model. Save
 * draws the photo, then the overlay stretched to the photo's size, onto a new bitmap, keeps it as
 * framedPhoto and posts the ImageSaver result to savedPhoto. dirtyFlags is read and written under
 * this object's lock: bit 1 marks a new view model and bit 2 marks the listener wiring set by c().
 */
package com.galridex.orchidrun.binding;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.config.ImageSaver;
import com.galridex.orchidrun.modules.image.editor.SelfieEditorView;

/**
 * Implementation of {@link ImageEditorBinding}.
 */
public final class ImageEditorBindingImpl extends ImageEditorBinding implements com.galridex.orchidrun.generated.callback.ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots 3 to 11 of the 12-slot view array the constructor reads. Slots 0, 1
     * and 2 have no entry here and are read as the root layout, ivBack and tvSave.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.toolbar_editor, 3);
        viewIds.put(R.id.editorContainerLayout, 4);
        viewIds.put(R.id.originalImageContainer, 5);
        viewIds.put(R.id.frameImageContainer, 6);
        viewIds.put(R.id.frame_recyclerview, 7);
        viewIds.put(R.id.guideline5, 8);
        viewIds.put(R.id.guideline_frame_list_top, 9);
        viewIds.put(R.id.guideline_frame_list_bottom, 10);
        viewIds.put(R.id.date_text, 11);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's call to c() replaces it with 2 straight
     * away.
     */
    private long dirtyFlags = -1L;

    public ImageEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 12, includes, viewIds));
    }

    private ImageEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindingsOne) {
        super(bindingComponent, root,
                (android.widget.ImageView) bindingsOne[1],
                (android.widget.TextView) bindingsOne[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindingsOne[4],
                (android.widget.ImageView) bindingsOne[6],
                (androidx.recyclerview.widget.RecyclerView) bindingsOne[7],
                (androidx.constraintlayout.widget.Guideline) bindingsOne[8],
                (androidx.constraintlayout.widget.Guideline) bindingsOne[10],
                (androidx.constraintlayout.widget.Guideline) bindingsOne[9],
                (android.widget.TextView) bindingsOne[2],
                (android.widget.ImageView) bindingsOne[5],
                (androidx.appcompat.widget.Toolbar) bindingsOne[3]);
        this.ivBack.setTag(null);
        // Root layout
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingsOne[0];
        this.rootLayout.setTag(null);
        this.tvSave.setTag(null);
        a(root);
        // listeners
        saveClickListener = new com.galridex.orchidrun.generated.callback.ClickHandler(this, 2);
        backClickListener = new com.galridex.orchidrun.generated.callback.ClickHandler(this, 1);
        c();
    }

    private final View.OnClickListener backClickListener;
    private final View.OnClickListener saveClickListener;

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        e();
    }

    @Override
    public final boolean a(int variableId, int fieldId) {
        return false;
    }

    /**
     * Only id 3 is accepted. Any other id returns false and leaves the model unchanged, and a
     * value of the wrong type for id 3 fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (3 == variableId) {
            setImageEditorViewModel((com.galridex.orchidrun.modules.image.editor.SelfieEditorView) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setImageEditorViewModel(SelfieEditorView viewModel) {
        this.imageEditorViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is recorded, but b() only tests bit 2, so no view is refreshed from the model.
            // The click cases read the field at click time instead.
            dirtyFlags |= 1L;
        }
        a(3);
        super.e();
    }

    @Override
    public final void b() {
        // The flags are copied and cleared in one locked step, so a bit set while the rest of b()
        // runs is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is set by c(), so the listeners are attached on that pass and not after a plain
        // setImageEditorViewModel.
        if ((dirtyFlags & 2L) != 0) {
            // Click listeners
            this.ivBack.setOnClickListener(backClickListener);
            this.tvSave.setOnClickListener(saveClickListener);
        }
    }

    @Override
    public final void onClickInternal(int id) {
        switch (id) {
            case 1: {
                // Copying the field to a local keeps the null check and the call on the same
                // object; a null model makes the click do nothing.
                com.galridex.orchidrun.modules.image.editor.SelfieEditorView imageEditorViewModel = this.imageEditorViewModel;
                if (imageEditorViewModel != null) {
                    // Back navigation
                    imageEditorViewModel.handleBack();
                }
                return;
            }
            case 2: {
                com.galridex.orchidrun.modules.image.editor.SelfieEditorView imageEditorViewModel = this.imageEditorViewModel;
                // Perform merging
                if (imageEditorViewModel != null) {
                    // Both bitmaps must be present; if either is null the save click does nothing
                    // and shows no toast.
                    if (imageEditorViewModel.composedBitmap != null && imageEditorViewModel.photo != null) {
                        try {
                            Bitmap image = imageEditorViewModel.photo;
                            // The overlay is later stretched to exactly the photo's width and
                            // height with filtering off, so its aspect ratio is not kept. For
                            // example, a 540x960 overlay on a 1080x1920 photo doubles on each
                            // side, and a 1000x1000 overlay becomes 1080x1920.
                            Bitmap overlay = imageEditorViewModel.composedBitmap;
                            // Create new bitmap and merge previous images
                            Bitmap resultBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), image.getConfig());
                            // The canvas draws into resultBitmap, which has the photo's size and
                            // config. The photo, drawn with an identity Matrix, fills it exactly,
                            // and the overlay ends up on top because it is drawn second.
                            Canvas canvas = new Canvas(resultBitmap);
                            // Draw photo
                            canvas.drawBitmap(image, new Matrix(), null);
                            // Resize overlay
                            Bitmap scaledOverlay = Bitmap.createScaledBitmap(overlay, image.getWidth(), image.getHeight(), false);
                            // Draw overlay
                            canvas.drawBitmap(scaledOverlay, 0, 0, null);

                            // Keep the framed photo
                            imageEditorViewModel.framedPhoto = resultBitmap;

                            // Save image
                            String outputImagePath = System.currentTimeMillis() + imageEditorViewModel.fileExtension;
                            // The file name is the current epoch milliseconds followed by
                            // fileExtension. For example, 1234567890123 and ".png" give
                            // "1234567890123.png", and two saves in the same millisecond get the
                            // same name.
                            imageEditorViewModel.savedPhoto.postValue(ImageSaver.saveImage(outputImagePath, imageEditorViewModel.framedPhoto));

                        } catch (Exception e) {
                            // Any exception from creating, scaling or saving lands here.
                            // framedPhoto already holds the merged bitmap if saving was the step
                            // that failed, and the image_save_error toast is shown.
                            e.printStackTrace();
                            // Show error message
                            Toast.makeText(imageEditorViewModel.context, imageEditorViewModel.context.getString(R.string.image_save_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                return;
            }
            default: {
            }
        }
    }
}
