/*
 * Keeps the map-with-radius screen's state in one MutableLiveData and derives every view-facing
 * LiveData from it with map. Each write replaces the state with a copy of the current value, so
 * fields that are not being changed carry over. fetchCoordinates raises the fetching flag. The use
 * case's success or error callback then stores the coordinates, or null, and clears the flag.
 * Slider positions become kilometres through the helper's index-to-radius map, and onCleared
 * disposes the use case.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.google.android.gms.maps.model.LatLng
import com.stepstone.base.core.autocomplete.domain.interactor.GetCoordinatesFormLocationNameUseCase
import com.stepstone.base.core.common.data.SCResourcesRepository
import app.strings.PluralResources
import app.strings.StringIds
import app.util.toVisibleOrInvisible
import suggest.AutoCompleteListener
import toothpick.InjectConstructor

@InjectConstructor
class MapWithRadiusViewModel(
    private val eventTrackingRepository: AutoCompleteListener,
    private val coordinatesUseCase: GetCoordinatesFormLocationNameUseCase,
    private val resourcesRepository: SCResourcesRepository,
    private val radiusSliderValuesHelper: RadiusSliderValuesHelper,
) : ViewModel() {

    /**
     * Starts in the fetching state, so the progress indicator shows and fields stay disabled until
     * the first fetchCoordinates result; the radius is seeded from the helper's default.
     */
    private val screenState = MutableLiveData(
        ScreenState(radius = radiusSliderValuesHelper.getDefaultRadius()),
    )

    data class ScreenState(
        val fetchingCoordinates: Boolean = true,
        val coordinates: LatLng? = null,
        val radius: Int? = null,
    )

    val screenStateLiveData: LiveData<ScreenState> by lazy { screenState }

    /**
     * distinctUntilChanged keeps observers from firing again when only the radius or the fetching
     * flag changes.
     */
    val coordinates: LiveData<LatLng?> = screenStateLiveData.map { it.coordinates }.distinctUntilChanged()

    val fetchingFlag: LiveData<Int> = screenState.map { it.fetchingCoordinates.toVisibleOrInvisible() }

    /**
     * Visible only after a fetch ends with coordinates; the error path stores null, so the reset
     * control stays hidden.
     */
    val resetVisibility: LiveData<Int> =
        screenState.map { (!it.fetchingCoordinates && it.coordinates != null).toVisibleOrInvisible() }

    val notFetching: LiveData<Boolean> = screenState.map { !it.fetchingCoordinates }

    val fieldsEnabled: LiveData<Boolean> = screenState.map { !it.fetchingCoordinates }

    val radiusLabel: LiveData<String> =
        screenStateLiveData.map {
            // The already formatted resource text is passed through String.format once more without arguments
            String.format(
                resourcesRepository
                    .getFormattedString(
                        StringIds.autosuggest_radius_text,
                        resourcesRepository.getString(StringIds.label_radius),
                        it.radius ?: radiusSliderValuesHelper.getDefaultRadius(),
                        resourcesRepository
                            .getQuantityString(PluralResources.distance_unit, it.radius ?: radiusSliderValuesHelper.getDefaultRadius()),
                    ),
            )
        }

    fun onSaveClicked() {
        eventTrackingRepository.onDismiss()
    }

    fun onResetClicked() {
        eventTrackingRepository.onSearchFinished()
    }

    fun onConfirmClicked() {
        eventTrackingRepository.onSearchStarted()
    }

    /**
     * Kilometres are multiplied as an Int before widening to Double, e.g. 25 km gives 25000.0.
     */
    fun getRadiusMeters(): Double = (getRadiusKm() * 1000).toDouble()

    fun getRadiusKm(): Int = screenStateLiveData.value?.radius ?: radiusSliderValuesHelper.getDefaultRadius()

    fun selectRadius(index: Int) {
        // An index with no entry leaves the state unchanged; when the helper returns an empty map,
        // this holds for every index.
        getRadiusMap()[index]?.also { screenState.value = screenStateLiveData.value?.copy(radius = it) }
    }

    fun getSliderMaxValue(): Float = radiusSliderValuesHelper.getMaxIndex()

    fun getSelectedRadius(): Float? =
        getRadiusMap().filterValues { it == radiusSliderValuesHelper.getDefaultRadius() }.keys.toList().firstOrNull()?.toFloat()

    private fun getRadiusMap(): HashMap<Int, Int> = radiusSliderValuesHelper.buildRadiusMap()

    fun fetchCoordinates(locationName: String) {
        // Raising the flag before the call makes fetchingFlag and fieldsEnabled update while the
        // lookup runs.
        screenState.value = screenStateLiveData.value?.copy(fetchingCoordinates = true)
        coordinatesUseCase.executeWithActions(
            params = locationName,
            successAction = { screenState.value = screenStateLiveData.value?.copy(coordinates = it, fetchingCoordinates = false) },
            errorAction = { screenState.value = screenStateLiveData.value?.copy(coordinates = null, fetchingCoordinates = false) },
        )
    }

    override fun onCleared() {
        super.onCleared()
        coordinatesUseCase.dispose()
    }
}
