/*
 * onCreateView inflates frag_donate with a BankTransferViewModel titled from a string resource.
 * initViews makes the upload button call sendReceipt. loadData is empty.
 */
package com.galridex.orchidrun.modules.charity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galridex.orchidrun.R;
import com.galridex.orchidrun.base.BaseFragment;
import com.galridex.orchidrun.binding.BankTransferBaseBinding;
import com.galridex.orchidrun.config.AppConstants;

/**
 * Donation screen: the bank-transfer details, and a button that e-mails the payment receipt.
 */
public final class DonateFragment extends BaseFragment {
    private BankTransferBaseBinding binding;

    public static DonateFragment newInstance() {
        return new DonateFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.a(inflater, R.layout.frag_donate, container);
        binding.setViewModel(new BankTransferViewModel(getActivity(), getString(R.string.title_donate)));
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        binding.btUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendReceipt();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * Builds an ACTION_SEND intent whose recipient, subject and body come from string resources;
     * the message/rfc822 type restricts matches to apps that handle mail.
     */
    private void sendReceipt() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        // The recipient is wrapped in an array because EXTRA_EMAIL takes a String[].
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.orchid_funrunride_galridex_com)});
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.donate_mail_subject));
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.donate_mail_text));
        // Gmail when it is installed, otherwise any mail app the user picks.
        try {
            // This only probes for the package; a NameNotFoundException when it is absent sends
            // control to the chooser.
            getActivity().getPackageManager().getPackageInfo(AppConstants.GMAIL_PACKAGE, 0);
            intent.setPackage(AppConstants.GMAIL_PACKAGE);
            startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            // Lets the user pick among the apps that handle the mail intent.
            startActivity(Intent.createChooser(intent, getString(R.string.donate_mail_chooser)));
        }
    }
}
