/*
 * Shows the privacy policy in a modal dialog and reports the user's choice to a view model. The
 * dialog text is built from an XML resource by HtmlSpanParser, and links in it respond to taps.
 * Accept calls acceptPrivacyPolicy. Both the dismiss button and cancelling call
 * dismissPrivacyPolicy and then finish the host activity with finishAffinity. The view model is
 * created in onCreateDialog, so every path that uses it depends on that call having run first.
 */
package com.alravo.roadsigntest;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.alravo.roadsigntest.html.HtmlSpanParser;
import com.alravo.roadsigntest.privacypolicy.ui.PrivacyPolicyViewModel;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * A fragment to show the privacy policy documents.
 */
public final class PrivacyPolicyDialog
        extends AppCompatDialogFragment {
    /**
     * Assigned in onCreateDialog. Reading it through getViewModel or onCancel before then throws
     * an uninitialized-property exception instead of returning null.
     */
    private PrivacyPolicyViewModel viewModel;
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * The button listeners in onCreateDialog use this static accessor, so they get the same null
     * check as onCancel.
     */
    public static PrivacyPolicyViewModel getViewModel(final PrivacyPolicyDialog receiver) {
        PrivacyPolicyViewModel viewModel = receiver.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return viewModel;
    }

    /**
     * Cancelling, for example with the back key, is treated exactly like the dismiss button. This
     * keeps the app from continuing when the policy was neither accepted nor dismissed.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        PrivacyPolicyViewModel currentViewModel = viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        currentViewModel.dismissPrivacyPolicy();
        Activity activity = getActivity();
        if (activity != null) {
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity, not just the settings screen.
            activity.finishAffinity();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With outside touches ignored, the dialog closes only through its buttons or a cancel
            // such as back. The null check skips this when no dialog exists.
            dialog.setCanceledOnTouchOutside(false);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    @SuppressLint("InflateParams")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        LayoutInflater layoutInflater;
        View view;
        // If there is no activity or inflation returns null, the view is set to null and the
        // dialog is built with no content view.
        if (activity != null && (layoutInflater = activity.getLayoutInflater()) != null
                && (view = layoutInflater.inflate(R.layout.panel_private_policy, null)) != null) {
            TextView text = view.findViewById(R.id.text);
            if (text != null) {
                // The whole XML policy resource is parsed into styled text in one pass, on the UI
                // thread.
                text.setText(HtmlSpanParser.INSTANCE.parse(
                        text.getContext(),
                        text.getResources().getXml(R.xml.privacy_policy)
                ));
                // Without LinkMovementMethod, links in the spanned text would show but not respond
                // to taps. The transparent highlight removes the colored box drawn on a tapped
                // link.
                text.setMovementMethod(LinkMovementMethod.getInstance());
                text.setHighlightColor(Color.TRANSPARENT);
            }
        } else {
            view = null;
        }

        // Scoped to this fragment, so the same view model instance is returned after a
        // configuration change recreates the dialog.
        viewModel = ViewModelProviders.of(this).get(PrivacyPolicyViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026icyViewModel::class.java)");
        Context context = getContext();
        // A fragment that is not attached has no context; this throws a NullPointerException
        // instead of building the dialog.
        if (context == null) {
            Intrinsics.throwNpe();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(R.string.title_privacy_policy);
        builder.setView(view);
        builder.setNegativeButton(R.string.button_dismiss, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                getViewModel(PrivacyPolicyDialog.this).dismissPrivacyPolicy();
                Activity activity = PrivacyPolicyDialog.this.getActivity();
                if (activity != null) {
                    activity.finishAffinity();
                }
            }
        });
        builder.setPositiveButton(R.string.button_accept, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                getViewModel(PrivacyPolicyDialog.this).acceptPrivacyPolicy();
            }
        });
        return builder.create();
    }
}
