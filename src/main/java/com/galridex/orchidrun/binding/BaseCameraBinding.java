/*
 * Abstract binding holder for a camera screen. The concrete binding finds the guideline, the two
 * image views, the texture view and its container, the toolbar and the top box in the inflated
 * layout and passes them to this constructor, which keeps them as public final fields. The view
 * model sits in a protected nullable field that only the subclass's setViewModel writes. No local
 * fields are observed, so super receives 0.
 */
package com.galridex.orchidrun.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.modules.image.AutoFitTextureView;
import com.galridex.orchidrun.modules.image.editor.TitledEditorView;

public abstract class BaseCameraBinding extends ViewDataBinding {

    public final Guideline controlLayoutTopPosition;

    public final android.widget.ImageView picture;

    public final android.widget.ImageView switchButton;

    public final com.galridex.orchidrun.modules.image.AutoFitTextureView texture;

    public final android.widget.FrameLayout textureContainer;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final androidx.constraintlayout.widget.ConstraintLayout topBox;

    /**
     * This stays null until setViewModel runs. CameraBinding hands it on to the included header
     * binding instead of reading it itself.
     */
    @Nullable
    protected TitledEditorView viewModel;

    protected BaseCameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Guideline controlLayoutTopPosition,
            ImageView picture, ImageView switchButton, AutoFitTextureView texture, FrameLayout textureContainer,
            Toolbar toolbar, ConstraintLayout topBox) {
        super(bindingComponent, root, 0);
        this.controlLayoutTopPosition = controlLayoutTopPosition;
        this.picture = picture;
        this.switchButton = switchButton;
        this.texture = texture;
        this.textureContainer = textureContainer;
        this.toolbar = toolbar;
        this.topBox = topBox;
    }

    public abstract void setViewModel(@Nullable TitledEditorView viewModel);
}
