/*
 * Shows an image file given by its path and offers two ways to share it. newInstance stores the
 * path in the arguments, onCreate reads it back, onCreateView keeps the binding and gives it a
 * header titled from R.string.title_selfie with back shown, and initViews decodes the file into
 * the image view and wires both share controls. Each control builds a fresh intent through
 * shareIntent, so the Facebook package set on one never reaches the chooser's intent.
 */
package com.galridex.orchidrun.modules.image.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.BaseFragment;
import com.galridex.orchidrun.binding.ShareBinding;
import com.galridex.orchidrun.config.AppConstants;

import java.io.File;

/**
 * Shows the saved selfie and shares it, through the system chooser or straight to the Facebook app.
 */
public final class ShareFragment extends BaseFragment {
    private ShareBinding binding;
    private String path;

    public static ShareFragment newInstance(String path) {
        ShareFragment shareFragment = new ShareFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.FILE_PATH_ARG, path);
        shareFragment.setArguments(bundle);
        return shareFragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the arguments without a null check, so the fragment must be made through
        // newInstance.
        this.path = getArguments().getString(AppConstants.FILE_PATH_ARG);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.a(inflater, R.layout.fragment_share, container);
        this.binding.setItem(new SelfieTitle(getActivity(), getString(R.string.title_selfie), true));
        return this.binding.getRoot();
    }

    @Override
    public final void initViews() {
        // decodeFile returns null when the file is missing or can't be decoded, which leaves the
        // image view empty.
        this.binding.shareImage.setImageBitmap(BitmapFactory.decodeFile(this.path));
        this.binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null title lets the system use its default chooser title.
                startActivity(Intent.createChooser(shareIntent(), null));
            }
        });
        this.binding.fbShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = shareIntent();
                // Restricting the intent to one package means no chooser appears; if that app is
                // absent, startActivity throws and the toast explains it.
                intent.setPackage(AppConstants.FACEBOOK_PACKAGE);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), R.string.facebook_not_installed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public final void loadData() {
    }

    /**
     * The file goes out as a content Uri of the app's FileProvider, readable by the receiving app.
     */
    private Intent shareIntent() {
        // The authority must match the FileProvider declared for this package, and the file must
        // lie under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", new File(this.path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The type is fixed at JPEG whatever the file holds.
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
