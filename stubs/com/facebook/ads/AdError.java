// Stand-in for the Facebook Audience Network ad service, which no registry here serves: only the
// members that this app calls. There is no ad server, so no ad ever loads.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
