package com.alravo.roadsigntest;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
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
        // Loading the class builds one Companion, which holds no state.
        new Companion();
    }

    /**
     * @param action the onClick effect of this ViewGroup.
     */
    private void setClickAction(ViewGroup receiver, final Function0<Unit> action) {
        // Attaching a listener also makes the ViewGroup clickable. Any value the action returns is
        // discarded.
        receiver.setOnClickListener(new ClickActionListener(action));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The view model is scoped to this activity, so the same instance survives a configuration
        // change.
        ViewModel viewModelBase = ViewModelProviders.of(this).get(SettingViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModelBase, "ViewModelProviders.of(th\u2026ingViewModel::class.java)");
        final SettingViewModel viewModel = (SettingViewModel) viewModelBase;
        View findViewById = findViewById(R.id.back);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.back)");
        // Each row must be a ViewGroup in activity_setting. Otherwise the cast throws a
        // ClassCastException while the activity is being created.
        ViewGroup receiver = (ViewGroup) findViewById;
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finishActivity();
                return Unit.INSTANCE;
            }

            private void finishActivity() {
                finish();
            }
        };
        ViewGroup receiver1 = receiver;
        Function0<Unit> action1 = action;
        setClickAction(receiver1, action1);
        findViewById = findViewById(R.id.text);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.text)");
        receiver = (ViewGroup) findViewById;
        action = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                shareApp();
                return Unit.INSTANCE;
            }

            private void shareApp() {
                PlayStoreLauncher.INSTANCE.openPlayStore(
                        SettingActivity.this,
                        "com.example.roadsigntest"
                );
            }
        };
        receiver1 = receiver;
        action1 = action;
        setClickAction(receiver1, action1);
        findViewById = findViewById(R.id.reset);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.reset)");
        receiver1 = (ViewGroup) findViewById;
        action1 = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showResetDialog();
                return Unit.INSTANCE;
            }

            // A new dialog is built on every click. Only the positive button resets anything. The
            // negative button has no listener, so it just closes the dialog.
            private void showResetDialog() {
                Context context = SettingActivity.this;
                Context context1 = context;
                AlertDialog.Builder it = new AlertDialog.Builder(context1);
                AlertDialog.Builder receiver = it;
                {
                    receiver.setTitle(R.string.title_reset);
                    receiver.setMessage(R.string.text_dialog_reset);
                    receiver.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            Intrinsics.checkParameterIsNotNull(dialogInterface, "<anonymous parameter 0>");
                            // Uses the view model captured in onCreate, which is the same instance
                            // the activity holds.
                            viewModel.reset();
                        }
                    });
                    receiver.setNegativeButton(android.R.string.no, null);
                    receiver.setIcon(R.drawable.ic_dialog_warning);
                }
                receiver.show();
            }
        };
        ViewGroup receiver2 = receiver1;
        Function0<Unit> action2 = action1;
        setClickAction(receiver2, action2);
        findViewById = findViewById(R.id.privacy_policy);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.privacy_policy)");
        receiver2 = (ViewGroup) findViewById;
        action2 = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                showPrivacyPolicy();
                return Unit.INSTANCE;
            }

            private void showPrivacyPolicy() {
                PrivacyPolicyDialog receiver = new PrivacyPolicyDialog();
                {
                    // The tag lets the FragmentManager find this dialog again after it is
                    // recreated.
                    String str = "tag_privacy_policy_dialog";
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    receiver.show(fragmentManager, str);
                }
            }
        };
        ViewGroup receiver3 = receiver2;
        Function0<Unit> action3 = action2;
        setClickAction(receiver3, action3);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
