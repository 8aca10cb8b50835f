// Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: why a load failed.
package com.yandex.mobile.ads.common;

public final class AdRequestError {
    public final String description;

    public AdRequestError(String description) {
        this.description = description;
    }
}
