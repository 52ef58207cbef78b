// Stand-in for AppLovin MAX's MaxAd (not served here): the ad a callback reports.
package com.applovin.mediation;

public interface MaxAd {}
