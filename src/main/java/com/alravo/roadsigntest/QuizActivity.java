/*
 * Shows one quiz run as a sequence of fragments in a single container, driven by the location
 * LiveData of the QuestionFlow that Koin provides. Each location that arrives is mapped to one
 * fragment. The ViewModels behind those fragments look up a QuestionFlow through the same
 * NavigationModelFactory and call next() on it, and the following location comes back here through
 * the observer set in onCreate. The ad step can call next() itself to skip ahead, and the final
 * step finishes the activity.
 */
package com.alravo.roadsigntest;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alravo.roadsigntest.ads.AdModel;
import com.alravo.roadsigntest.purchase.BillingModel;
import com.alravo.roadsigntest.questions.Location;
import com.alravo.roadsigntest.questions.QuestionFlow;
import com.alravo.roadsigntest.quiz2.AdModelFactory;
import com.alravo.roadsigntest.quiz2.NavigationModelFactory;
import com.alravo.roadsigntest.quiz2.PurchaseModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

/**
 * Runs a quiz that MenuActivity has started: shows the screen of each step of the QuestionFlow in
 * the container and finishes at BACK_TO_MENU.
 */
public final class QuizActivity extends FragmentActivity implements KoinComponent {

    /**
     * getKoin() runs while these fields initialise, so Koin must already be started when the
     * activity is constructed; each model itself is only looked up on its first getValue().
     */
    private final Lazy navigationModel$delegate = LazyKt.lazy(new NavigationModelFactory(getKoin().getRootScope(), null, null));
    private final Lazy purchaseModel$delegate = LazyKt.lazy(new PurchaseModelFactory(getKoin().getRootScope(), null, null));
    private final Lazy adModel$delegate = LazyKt.lazy(new AdModelFactory(getKoin().getRootScope(), null, null));

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    private final QuestionFlow getNavigationModel() {
        return (QuestionFlow) this.navigationModel$delegate.getValue();
    }

    private final BillingModel getPurchaseModel() {
        return (BillingModel) this.purchaseModel$delegate.getValue();
    }

    private final AdModel getAdModel() {
        return (AdModel) this.adModel$delegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        // The id is read once and captured by the observer below. Only the result step uses it,
        // and it is null when the intent lacks the extra.
        final String quizId = getIntent().getStringExtra("key_quiz_id");
        // The observer is bound to this activity's lifecycle. It receives the current location
        // once the activity starts, including after a recreation, and it stops receiving when the
        // activity is destroyed.
        getNavigationModel().getLocation().observe(this, new Observer<Location>() {
            @Override
            public void onChanged(Location location) {
                showStep(quizId, location);
            }
        });
    }

    private final void showStep(String quizId, Location location) {
        Fragment fragment;
        // QuizStepSwitchMap turns the LocationType ordinal into case numbers 1 to 6. Any other
        // value reaches default, which leaves the fragment already shown in place.
        switch (QuizStepSwitchMap.$SwitchMap$com$alravo$roadsigntest$questions$LocationType[location.getType().ordinal()]) {
            case 1:
            case 2:
                // Both question cases show a QuestionFragment for the location's id.
                fragment = QuestionFragment.Companion.newInstance(location.getId());
                break;
            case 3:
                fragment = QuizResultFragment.companion.newInstance(quizId);
                break;
            case 4:
                // The ad screen is passed over when ads are removed or no ad has arrived.
                if (!Intrinsics.areEqual(getPurchaseModel().getAdsRemoved().getValue(), Boolean.valueOf(true)) && getAdModel().getAd() != null) {
                    fragment = new AdFragment();
                    break;
                }
                // Skipping returns without a transaction, and the observer then shows whatever
                // location next() publishes.
                getNavigationModel().next();
                return;
            case 5:
                fragment = new RateNaggerFragment();
                break;
            case 6:
                // Finishing ends the run, and no fragment is committed for this step.
                finish();
                return;
            default:
                return;
        }
        // No back-stack entry is added, so each step replaces the previous one. commit() applies
        // the transaction later, on the main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
