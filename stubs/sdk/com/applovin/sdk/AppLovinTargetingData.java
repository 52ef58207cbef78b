// Stand-in for AppLovin's AppLovinTargetingData (not served here): keeps the keywords it is given.
package com.applovin.sdk;

import java.util.List;

public final class AppLovinTargetingData {
    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
