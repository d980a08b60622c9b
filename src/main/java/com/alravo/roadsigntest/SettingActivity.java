/*
 * Builds the settings screen by attaching a click action to each of four rows in the layout: back,
 * rate, reset and privacy policy. Each action is a Kotlin function object that setClickAction
 * wraps in a ClickActionListener. The view, row and action variables are reused for each row, but
 * each listener captures the action passed in at the time of its call. The reset confirmation
 * calls the screen's SettingViewModel, and the privacy row opens PrivacyPolicyDialog.
 */
package com.alravo.roadsigntest;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alravo.roadsigntest.html.PlayStoreLauncher;
import com.alravo.roadsigntest.viewmodel.setting.SettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The activity of the setting page.
 */
public final class SettingActivity extends AppCompatActivity {
    static {
        new Companion();
    }

    /**
     * @param action the onClick effect of this ViewGroup.
     */
    private void setClickAction(ViewGroup row, final Function0<Unit> action) {
        // Replaces any earlier click listener on the row. The whole row, not just a child view,
        // becomes the click target.
        row.setOnClickListener(new ClickActionListener(action));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Activity-scoped view model. It is declared final so the reset dialog's button listener
        // can capture it.
        final SettingViewModel viewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026ingViewModel::class.java)");
        View view = findViewById(R.id.back);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.back)");
        // The cast throws ClassCastException if the layout's view with this id is not a ViewGroup.
        // The same applies to the other rows.
        ViewGroup row = (ViewGroup) view;
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The back row closes only this activity.
                finishActivity();
                return Unit.INSTANCE;
            }

            private void finishActivity() {
                finish();
            }
        };
        setClickAction(row, action);
        view = findViewById(R.id.text);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.text)");
        row = (ViewGroup) view;
        action = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                rateApp();
                return Unit.INSTANCE;
            }

            private void rateApp() {
                // Opens the store listing for the application id passed as the second argument,
                // using this activity as the context.
                PlayStoreLauncher.INSTANCE.openPlayStore(
                        SettingActivity.this,
                        "com.example.roadsigntest"
                );
            }
        };
        setClickAction(row, action);
        view = findViewById(R.id.reset);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.reset)");
        row = (ViewGroup) view;
        action = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showResetDialog();
                return Unit.INSTANCE;
            }

            private void showResetDialog() {
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
                builder.setTitle(R.string.title_reset);
                builder.setMessage(R.string.text_dialog_reset);
                // Only the positive button resets data through the view model. The dialog is not
                // cancelled by the code, so back or an outside touch just closes it.
                builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        Intrinsics.checkParameterIsNotNull(dialogInterface, "<anonymous parameter 0>");
                        viewModel.reset();
                    }
                });
                // A null listener means "no" only closes the dialog, with no other effect.
                builder.setNegativeButton(android.R.string.no, null);
                builder.setIcon(R.drawable.ic_dialog_warning);
                builder.show();
            }
        };
        setClickAction(row, action);
        view = findViewById(R.id.privacy_policy);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.privacy_policy)");
        row = (ViewGroup) view;
        action = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showPrivacyPolicy();
                return Unit.INSTANCE;
            }

            private void showPrivacyPolicy() {
                PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
                // The tag names the fragment in the fragment manager. Each tap creates a new
                // dialog instance.
                dialog.show(getSupportFragmentManager(), "tag_privacy_policy_dialog");
            }
        };
        setClickAction(row, action);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
