// Stand-in for the AdMob mediation adapter class (the app names it only as the key of its network extras).
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
