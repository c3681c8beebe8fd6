// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this app
// calls, doing no network work and showing no ads.
package com.google.android.gms.ads;

/** An ad request; it carries nothing. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
