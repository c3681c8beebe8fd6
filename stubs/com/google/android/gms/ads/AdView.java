// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this app
// calls, doing no network work and showing no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty banner view: it keeps its unit id and size and loads nothing. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Makes no check that size and unit id are set, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
    }
}
