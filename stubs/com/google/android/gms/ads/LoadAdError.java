// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this app
// calls, doing no network work and showing no ads.
package com.google.android.gms.ads;

/** The error a failed load reports. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
