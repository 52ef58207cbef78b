// Stand-in for AppLovin MAX's MaxError (not served here): why a load or display failed.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
