/*
 * Shows a prompt asking the user to rate the app, with three buttons wired to a fragment-scoped
 * RateNaggerViewModel. Rate opens the store listing through PlayStoreLauncher and calls onRate
 * half a second later. Later and no-thanks call onLater and onNo at once through
 * RateClickListener. The body text is read from an XML resource and turned into styled text by
 * HtmlSpanParser.
 */
package com.alravo.roadsigntest;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alravo.roadsigntest.html.HtmlSpanParser;
import com.alravo.roadsigntest.html.PlayStoreLauncher;
import com.alravo.roadsigntest.ratenagger.RateNaggerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

public final class RateNaggerFragment
extends Fragment {
    private HashMap cachedViews;

    private final void bindClick(Button button, Function0<Unit> action) {
        button.setOnClickListener(new RateClickListener(action));
    }

    /**
     * Posts afterRate on a Handler bound to the looper of the thread handling the click, 500 ms
     * after the store is asked to open, for a fixed package name.
     */
    private final void bindRateClick(Button button, final Function0<Unit> afterRate) {
        button.setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                PlayStoreLauncher playStoreLauncher = PlayStoreLauncher.INSTANCE;
                FragmentActivity activity = RateNaggerFragment.this.getActivity();
                // Without an attached activity the click throws NullPointerException and neither
                // opens the store nor schedules afterRate.
                if (activity == null) {
                    throw new NullPointerException();
                }
                playStoreLauncher.openPlayStore(activity, "com.example.roadsigntest");
                // give the store a moment to open before the callback runs
                new Handler().postDelayed(new CallbackRunnable(afterRate), 500L);
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the rate button goes through the delayed path; the other two buttons reach the view
        // model directly.
        View root = inflater.inflate(R.layout.fragment_rate_nagger, container, false);
        // ViewModelProviders.of(this) scopes the view model to this fragment.
        RateNaggerViewModel viewModel = ViewModelProviders.of(this).get(RateNaggerViewModel.class);
        this.bindRateClick((Button) root.findViewById(R.id.rate), new RateActionRef(viewModel));
        this.bindClick((Button) root.findViewById(R.id.later), new LaterActionRef(viewModel));
        this.bindClick((Button) root.findViewById(R.id.no_thanks), new NoActionRef(viewModel));
        TextView textView = (TextView) root.findViewById(R.id.text);
        HtmlSpanParser htmlSpanParser = HtmlSpanParser.INSTANCE;
        Context context = this.getContext();
        // HtmlSpanParser needs a context, so creating the view while the fragment is detached
        // throws here.
        if (context == null) {
            throw new NullPointerException();
        }
        XmlResourceParser xmlResourceParser = this.getResources().getXml(R.xml.rate_nagger);
        textView.setText(htmlSpanParser.parse(context, xmlResourceParser));
        return root;
    }

    public void clearViewCache() {
        // The map is read into a local once, so the null check and the clear act on the same map.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

}
