package co.solmetro.android.core.business.accuracy;

import i.b.p;

/**
 * Deprecated; avoid adding new callers.
 */
@Deprecated
public interface IGCProfileAccuracyBusinessLayer {

    p<ProfileAccuracyDataBundle> getProfileAccuracy();
}
