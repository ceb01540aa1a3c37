/*
 * Lets the user pick a decorative frame for a captured photo and shows the photo and the frame as
 * two layers. newInstance stores the photo path as an argument; onCreate reads it and fixes an
 * HH:mm:ss timestamp. onAttach keeps the context, and onCreateView builds the SelfieEditorView
 * state holder and watches its savedPhoto to open the share screen. initViews loads the photo with
 * Glide, builds the five-frame list shared with FrameAdapter and renders the chosen frame. Taps
 * come back through onFrameSelected, which moves the selected flag, rebinds the adapter and
 * renders the new frame into the view model.
 */
package com.galridex.orchidrun.modules.image.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.BaseFragment;
import com.galridex.orchidrun.base.ContainerActivity;
import com.galridex.orchidrun.binding.ImageEditorBinding;
import com.galridex.orchidrun.config.AppConstants;
import com.galridex.orchidrun.modules.image.SpacingDecoration;
import com.galridex.orchidrun.modules.image.frame.FrameAdapter;
import com.galridex.orchidrun.modules.image.model.FrameItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public final class ImageEditorFragment extends BaseFragment implements FrameAdapter.OnFrameSelectedListener {
    /**
     * Kept across view recreation in the same fragment instance, so initViews can restore the
     * earlier choice. It may point at an item from an older list, so lookups match it by frameRes.
     */
    FrameItem selectedFrame;
    ImageEditorBinding binding;
    private SelfieEditorView viewModel;
    private Context context;
    private FrameAdapter frameAdapter;
    private ArrayList<FrameItem> frames;
    private File photoFile;
    private String photoPath;
    private String time;

    /**
     * Finds the position of the item with the same frameRes in the current list. Returns 0 when
     * the list is missing and when nothing matches, so an unknown frame falls back to the first
     * one.
     */
    private int indexOfFrame(FrameItem frameItem) {
        if (this.frames == null) {
            return 0;
        }
        for (int i = 0; i < this.frames.size(); i++) {
            if (this.frames.get(i).frameRes == frameItem.frameRes) {
                return i;
            }
        }
        return 0;
    }

    private void applyFrame(FrameItem frameItem) {
        // Only frame4 and frame5 get the timestamp drawn in. FrameAdapter shows its time text for
        // the same two resources, so the two checks have to stay in step.
        boolean withTime = frameItem.frameRes == R.drawable.frame4 || frameItem.frameRes == R.drawable.frame5;
        Bitmap bitmap = SelfieEditorView.createFrameBitmap(getResources().getDrawable(frameItem.frameRes, this.context.getTheme()), this.context, withTime, this.time);
        this.binding.frameImage.setImageBitmap(bitmap);
        // The view model gets the frame bitmap on its own; the decoded photo is kept separately in
        // its photo field.
        this.viewModel.composedBitmap = bitmap;
        this.selectedFrame = frameItem;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.a(layoutInflater, R.layout.fragment_image_editor, viewGroup);
        // Relies on onAttach having stored the context; the fragment lifecycle runs onAttach
        // before onCreateView.
        this.viewModel = new SelfieEditorView(this.context);
        this.binding.setImageEditorViewModel(this.viewModel);
        // Observed with the fragment as lifecycle owner. Each File posted to savedPhoto opens
        // ShareFragment with that file's absolute path. The host must be a ContainerActivity, or
        // the cast throws.
        this.viewModel.savedPhoto.observe(this, new Observer<File>() {
            @Override
            public final void onChanged(File file) {
                ((ContainerActivity) Objects.requireNonNull(ImageEditorFragment.this.getActivity())).showFragment(AppConstants.SHARE_IMAGE_FRAGMENT_TAG, ShareFragment.newInstance(file.getAbsolutePath()), true);
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initViews() {
        // Without a non-empty path argument, no photo is loaded, and the view model's photoFile
        // and photo are left as they were.
        if (this.photoPath != null && !this.photoPath.isEmpty()) {
            this.photoFile = new File(this.photoPath);
        }
        if (this.photoFile != null) {
            this.viewModel.photoFile = this.photoFile;
            RequestOptions options = new RequestOptions();
            // Keeps Glide from returning a hardware bitmap, whose pixels cannot be read or drawn
            // into a software Canvas.
            options.disallowHardwareConfig();
            Glide.with(this).asBitmap().load(Uri.fromFile(this.photoFile)).apply(options).into(new BitmapImageViewTarget(this.binding.originalImage) {
                @Override
                public final void setResource(Bitmap bitmap) {
                    // The load is asynchronous, so viewModel.photo stays unset until this callback
                    // runs after decoding.
                    ImageEditorFragment.this.viewModel.photo = bitmap;
                    super.setResource(bitmap);
                }
            });
        }
        // Rebuilt on every call, which clears all selected flags. The block below sets one flag
        // again, from selectedFrame or on the first frame.
        this.frames = new ArrayList<>();
        this.frames.add(new FrameItem(R.drawable.frame1));
        this.frames.add(new FrameItem(R.drawable.frame2));
        this.frames.add(new FrameItem(R.drawable.frame3));
        this.frames.add(new FrameItem(R.drawable.frame4));
        this.frames.add(new FrameItem(R.drawable.frame5));
        if (this.frames != null && !this.frames.isEmpty()) {
            if (this.selectedFrame == null) {
                this.frames.get(0).selected = true;
            } else {
                try {
                    this.frames.get(indexOfFrame(this.selectedFrame)).selected = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The adapter keeps this same list instance, so flag changes made in onFrameSelected
        // appear once it is notified.
        this.frameAdapter = new FrameAdapter(this.frames, this, this.time);
        this.binding.frameRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        SpacingDecoration spacingDecoration = new SpacingDecoration(getActivity());
        this.binding.frameRecyclerView.addItemDecoration(spacingDecoration);
        this.binding.frameRecyclerView.setAdapter(this.frameAdapter);
        this.binding.frameRecyclerView.invalidateItemDecorations();
        // Renders the frame whose flag was just set, so the preview matches the highlighted
        // thumbnail.
        if (this.frames != null && !this.frames.isEmpty()) {
            if (this.selectedFrame == null) {
                applyFrame(this.frames.get(0));
            } else {
                applyFrame(this.selectedFrame);
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Expects arguments to exist, as they do when the fragment comes from newInstance;
        // getArguments returns null otherwise, and this line throws.
        this.photoPath = getArguments().getString(AppConstants.FILE_PATH_ARG);
        // Taken once per fragment creation and passed to both the adapter and applyFrame, so the
        // thumbnails and the rendered frame show the same time. SimpleDateFormat uses the default
        // locale.
        this.time = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
    }

    public static ImageEditorFragment newInstance(String path) {
        ImageEditorFragment imageEditorFragment = new ImageEditorFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.FILE_PATH_ARG, path);
        imageEditorFragment.setArguments(bundle);
        return imageEditorFragment;
    }

    @Override
    public final void onFrameSelected(FrameItem frameItem) {
        // Items with the tapped frameRes are flagged, and every other item is cleared.
        for (int i = 0; i < this.frames.size(); i++) {
            if (this.frames.get(i).frameRes == frameItem.frameRes) {
                this.frames.get(i).selected = true;
            } else {
                this.frames.get(i).selected = false;
            }
        }
        // A full rebind, so every thumbnail redraws its selected state and elevation.
        this.frameAdapter.notifyDataSetChanged();
        applyFrame(frameItem);
    }

    @Override
    public final void onResume() {
        // The drawer stays locked while this screen is resumed and is unlocked again in onPause.
        // Both calls throw if the fragment is detached or the activity is not a ContainerActivity.
        super.onResume();
        ((ContainerActivity) Objects.requireNonNull(getActivity())).setDrawerLocked(true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((ContainerActivity) Objects.requireNonNull(getActivity())).setDrawerLocked(false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
