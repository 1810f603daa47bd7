// Stand-in for Google Mobile Ads Facebook mediation: the adapter class that network extras are keyed by.
package com.google.ads.mediation.facebook;

public final class FacebookAdapter {
}
