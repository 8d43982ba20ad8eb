// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no ad is ever filled, so no
// MaxAd is ever made.
package com.applovin.mediation;

/**
 * Declares no members here, unlike the SDK's MaxAd, which has getters such as getAdUnitId.
 */
public interface MaxAd {
}
