/*
 * Inflates activity_pdf_view and gives it a CharityViewModel whose back action finishes this
 * activity. It then loads the bundled fun_facts.pdf asset into the binding's pdfView.
 */
package com.galridex.orchidrun.modules.charity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.binding.BasePdfBinding;

/**
 * Shows the race's fun-facts PDF.
 */
public final class PDFViewActivity extends AppCompatActivity {
    BasePdfBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.a(this, R.layout.activity_pdf_view);
        binding.setViewModel(new CharityViewModel(this));
        binding.pdfView.fromAsset("fun_facts.pdf").load();
    }
}
