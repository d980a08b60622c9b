package com.alravo.roadsigntest.ads;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.q;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.formats.j;

import d.s.d.e_2;
import d.s.d.h;

public final class ProdAdModel implements AdModel, e.a.a.c_2 {

    private final q<Boolean> adLoaded;
    private final c_2 adLoader;
    private j ad;

    static {
        new Companion(null);
    }

    public ProdAdModel(Application application) {
        h.b(application, "application");

        adLoaded = new q<>();

        c_2.a_2 builder = new c_2.a_2(application, "ca-app-pub-0000000000000000/0000000000");
        // Each delivered ad is stored through setAd, replacing any ad already held.
        builder.a(new j.b_2() {
            @Override public final void a(j ad) {
                h.b(ad, "ad");
                setAd(ad);
            }
        });
        builder.a(new b_2() {
            @Override public void a() {
                super.a();
                // This class only ever sets the flag to true, so observers see true after the
                // first successful load and it is never set back to false here.
                getAdLoaded().a(true);
            }

            @Override public void a(int i) {
                super.a(i);
                // A failed load is only logged; the flag is left unchanged.
                Log.d("ProdAdModel", "Failed to load ads: " + i);
            }
        });

        c_2 loader = builder.a();
        h.a(loader, "AdLoader.Builder(applica\u2026\n                .build()");
        this.adLoader = loader;
    }

    @Override public e.a.a.a_2 a() {
        return e.a.a.c_2.a_2.a(this);
    }

    public void setAd(j j) {
        this.ad = j;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }
    }

    @Override public j getAd() {
        return this.ad;
    }

    @Override public q<Boolean> getAdLoaded() {
        return this.adLoaded;
    }

    @Override public void loadAd() {
        // The held ad is passed to a() and dropped before the next request, so getAd returns null
        // until a new ad arrives.
        if (getAd() != null) {
            j ad = getAd();
            if (ad == null) {
                h.a();
                throw null;
            }
            ad.a();
            setAd(null);
        }
        this.adLoader.a(new d_2.a_2().a());
    }
}
