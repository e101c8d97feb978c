// Stand-in for the reward of a rewarded ad of the AppLovin MAX ad SDK.
package com.applovin.mediation;

/**
 * No label or amount, unlike MAX.
 */
public class MaxReward {
}
