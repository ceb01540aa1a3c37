/*
 * Abstract data-binding base for the image editor screen. It keeps final public references to the
 * editor's layouts, guidelines, image views, frame list, toolbar and texts, plus a protected
 * SelfieEditorView slot. A subclass passes the views to the constructor and implements
 * setImageEditorViewModel, which is how that slot gets written.
 */
package com.galridex.orchidrun.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galridex.orchidrun.modules.image.editor.SelfieEditorView;

/**
 * {@link ViewDataBinding} with a {@link SelfieEditorView} view model.
 */
public abstract class ImageEditorBinding extends ViewDataBinding {

    // Layouts
    public final ConstraintLayout editorContainer;
    public final ImageView frameImage;
    public final Guideline guidelineSide;
    public final Guideline guidelineFrameBottom;
    public final Guideline guidelineFrameTop;

    // Components
    public final ImageView originalImage;

    public final ImageView ivBack;
    public final RecyclerView frameRecyclerView;

    // Toolbar
    public final Toolbar toolbar;

    // Texts
    public final TextView dateText;

    public final TextView tvSave;

    // View model
    protected SelfieEditorView imageEditorViewModel;

    /**
     * Four arguments are renamed when stored: guideLine5 becomes guidelineSide,
     * guidelineFrameListBottom becomes guidelineFrameBottom, guidelineFrameListTop becomes
     * guidelineFrameTop, and toolbarEditor becomes toolbar. The three Guideline arguments share
     * one type, so the compiler does not catch them being passed in the wrong order.
     */
    protected ImageEditorBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
                                 TextView dateText,
                                 ConstraintLayout editorContainer, ImageView frameImage, RecyclerView frameRecyclerview,
                                 Guideline guideLine5, Guideline guidelineFrameListBottom,
                                 Guideline guidelineFrameListTop, TextView tvSave, ImageView originalImage,
                                 Toolbar toolbarEditor) {
        // The 0 is ViewDataBinding's count of observed local fields, so this binding watches none.
        super(bindingComponent,root, 0);
        this.ivBack = ivBack;
        this.dateText = dateText;
        this.editorContainer = editorContainer;
        this.frameImage = frameImage;
        this.frameRecyclerView = frameRecyclerview;
        this.guidelineSide = guideLine5;
        this.guidelineFrameBottom = guidelineFrameListBottom;
        this.guidelineFrameTop = guidelineFrameListTop;
        this.tvSave = tvSave;
        this.originalImage = originalImage;
        this.toolbar = toolbarEditor;
    }

    /**
     * Set the view model
     * @param viewModel SelfieEditorView
     */
    public abstract void setImageEditorViewModel(SelfieEditorView viewModel);
}
