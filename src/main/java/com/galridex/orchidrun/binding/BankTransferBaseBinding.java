/*
 * Holds the views of the donation layout as public final fields, along with the header's view
 * model. A concrete subclass supplies setViewModel and does the actual binding. The constructor
 * only stores each view it is handed, so its parameters must line up one to one with the fields.
 * DonateFragment sets the model right after inflating.
 */
package com.galridex.orchidrun.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galridex.orchidrun.modules.charity.BankTransferViewModel;

/**
 * Base for the donation screen binding: the bank-transfer details, the instructions, the upload
 * button and the header's view model.
 */
public abstract class BankTransferBaseBinding extends ViewDataBinding {

    /**
     * DonateFragment.initViews wires clicks on this button to sendReceipt, which opens the receipt
     * mail.
     */
    public final Button btUpload;

    public final Guideline glContainerBottom;

    public final Guideline glContainerLeft;

    public final Guideline glContainerRight;

    public final Guideline glContainerTop;

    public final Guideline glLeft;

    public final Guideline glRight;

    public final Guideline glTop;

    public final ConstraintLayout instructionContainer;

    public final Toolbar toolbar;

    public final TextView textView3;

    public final TextView tvAccount;

    public final TextView tvBankName;

    public final TextView tvBearer;

    public final TextView tvLabelAccout;

    public final TextView tvLabelBank;

    public final TextView tvLabelBearer;

    public final TextView tvLabelReference;

    public final TextView tvPointOne;

    public final TextView tvPointThree;

    public final TextView tvPointTwo;

    public final TextView tvReference;

    /**
     * Nullable, so the bound layout has to cope with having no model, such as before setViewModel
     * is first called.
     */
    @Nullable
    protected BankTransferViewModel viewModel;

    protected BankTransferBaseBinding(DataBindingComponent bindingComponent, View root, Button btUpload,
            Guideline glContainerBottom, Guideline glContainerLeft, Guideline glContainerRight,
            Guideline glContainerTop, Guideline glLeft, Guideline glRight, Guideline glTop,
            ConstraintLayout instructionContainer, Toolbar toolbar, TextView textView3, TextView tvAccount,
            TextView tvBankName, TextView tvBearer, TextView tvLabelAccout, TextView tvLabelBank,
            TextView tvLabelBearer, TextView tvLabelReference, TextView tvPointOne, TextView tvPointThree,
            TextView tvPointTwo, TextView tvReference) {
        // The third argument to ViewDataBinding is the number of local observable fields; 0 means
        // this base registers none.
        super(bindingComponent, root, 0);
        this.btUpload = btUpload;
        this.glContainerBottom = glContainerBottom;
        this.glContainerLeft = glContainerLeft;
        this.glContainerRight = glContainerRight;
        this.glContainerTop = glContainerTop;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.glTop = glTop;
        this.instructionContainer = instructionContainer;
        this.toolbar = toolbar;
        this.textView3 = textView3;
        this.tvAccount = tvAccount;
        this.tvBankName = tvBankName;
        this.tvBearer = tvBearer;
        this.tvLabelAccout = tvLabelAccout;
        this.tvLabelBank = tvLabelBank;
        this.tvLabelBearer = tvLabelBearer;
        this.tvLabelReference = tvLabelReference;
        this.tvPointOne = tvPointOne;
        this.tvPointThree = tvPointThree;
        this.tvPointTwo = tvPointTwo;
        this.tvReference = tvReference;
    }

    /**
     * Implemented by the generated subclass. DonateFragment passes a BankTransferViewModel whose
     * title comes from a string resource.
     */
    public abstract void setViewModel(@Nullable BankTransferViewModel viewModel);
}
