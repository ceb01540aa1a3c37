/*
 * Abstract holder for a PDF screen's back icon, PDF view, toolbar and title, stored once as public
 * final fields by the subclass constructor. The CharityViewModel slot is written by setViewModel.
 * PdfScreenBinding reads it only when the back icon is clicked, so with a null model that click
 * does nothing.
 */
package com.galridex.orchidrun.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.galridex.orchidrun.modules.charity.CharityViewModel;

public abstract class BasePdfBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final PDFView pdfView;

    public final androidx.appcompat.widget.Toolbar toolBar;

    public final TextView tvTitle;

    @Nullable
    protected CharityViewModel viewModel;

    protected BasePdfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView ivBack,
            PDFView pdfView, androidx.appcompat.widget.Toolbar toolBar, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.pdfView = pdfView;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable CharityViewModel viewModel);
}
