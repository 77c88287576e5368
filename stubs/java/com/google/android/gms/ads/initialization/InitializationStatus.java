// Stand-in for the ad SDK, which can't be had here: the status that initialization reports.
package com.google.android.gms.ads.initialization;

/**
 * Empty, unlike the real interface, which has getAdapterStatusMap.
 */
public interface InitializationStatus {
}
