/*
 * Deprecated contract for a stream of ProfileAccuracyDataBundle values.
 */
package co.solmetro.android.core.business.accuracy;

import io.reactivex.Observable;

@Deprecated
public interface IGCProfileAccuracyBusinessLayer {

    Observable<ProfileAccuracyDataBundle> getProfileAccuracy();
}
