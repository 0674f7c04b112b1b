/*
 * Shows a chosen location on a Google map with a circle whose size follows a slider, and hands the
 * location and radius back to a parent result listener. After the view is created, the fragment
 * registers its observers and then asks the view model for the coordinates of the suggestion's
 * description. When the coordinates arrive, the map loads asynchronously, the circle is drawn and
 * the camera is zoomed to fit it. Slider moves go to the view model, and screen state updates
 * resize the circle and zoom again. The map, circle and sliderValue fields are shared between
 * these callbacks.
 */
package com.stepstone.base.core.autocomplete.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import autocomplete.ActivityResultListener
import app.listing2.AutoSuggestModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.slider.Slider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.autocomplete.presentation.view.navigator.AutoCompleteNavigator
import com.stepstone.base.core.autocomplete.presentation.viewmodel.MapWithRadiusViewModel
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import databinding.FragmentRadiusBinding
import app.di3.ScopeManager
import maps.addCircle
import maps.disableMapUntilInteraction
import maps.zoomToRadius
import app.autocomplete.ids.LayoutIds
import app.autocomplete.ids.ViewIds
import toothpick.ktp.delegate.EagerDelegateProvider
import transition.setClickAction
import util.extra
import app.switches.inflateBinding

class MapWithRadiusFragment : SCFragment() {

    /**
     * Created on first access through the factory taken from the base scope.
     */
    private val viewModel: MapWithRadiusViewModel by lazy {
        ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))[MapWithRadiusViewModel::class.java]
    }

    private val navigator: AutoCompleteNavigator by EagerDelegateProvider(AutoCompleteNavigator::class.java)

    private val autoSuggestModel: AutoSuggestModel by extra(key = "autoSuggestItem")
    /**
     * The empty default makes the location input fall back to the description alone.
     */
    private val autoSuggestHint: String by extra(key = "autoSuggestHint", defaultValue = "")
    private val componentType: SCAutoCompleteType by extra(key = "componentType")
    private val freeTextInputEnabled: Boolean by extra(key = "freeTextInputEnabled", defaultValue = true)

    /**
     * Re-read from the view model on each access, so the circle and the zoom always use the
     * current radius in meters.
     */
    private val radius get() = viewModel.getRadiusMeters()

    private lateinit var binding: FragmentRadiusBinding

    private lateinit var autoCompleteContainer: ActivityResultListener

    private lateinit var mapFragment: SupportMapFragment
    /**
     * Stays null until the getMapAsync callback runs, and the circle stays null until the
     * addCircle callback runs. Screen state updates that come earlier skip resizing.
     */
    private var map: GoogleMap? = null
    private var circle: Circle? = null

    /**
     * Holds the value from the last zoom, which is passed into zoomToRadius and replaced through
     * its callback.
     */
    private var sliderValue: Float? = null

    override fun getLayoutResId(): Int = LayoutIds.fragment_radius

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? SCAutoCompleteActivity)?.postClickListener(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding<FragmentRadiusBinding>(inflater, container, LayoutIds.fragment_radius)
            .run {
                viewModel = this@MapWithRadiusFragment.viewModel
                this
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before the search button is wired, because its click action passes this
        // listener.
        autoCompleteContainer = fragmentUtil.requireParent(this, ActivityResultListener::class.java)

        setupViews()
        observeViewModel()

        // Called after the observers are registered, so the coordinates result reaches initMap.
        viewModel.fetchCoordinates(autoSuggestModel.description)
    }

    private fun setupViews() {
        setupLocationInput()
        setupSearchButton()
        setupRadiusSlider()
    }

    private fun observeViewModel() {
        with(viewModel) {
            coordinates.observe(viewLifecycleOwner, Observer { coordinates ->
                coordinates?.let { initMap(coordinates) }
            })

            // Only the third component, the radius, is used, and only a non-null value triggers an
            // update. The circle still reads its size from the view model's radius in meters.
            screenStateLiveData.observe(viewLifecycleOwner, Observer { (_, _, radius) ->
                radius?.toInt()?.let {
                    circle?.let { circle ->
                        circle.radius = this@MapWithRadiusFragment.radius

                        map?.let {
                            val latLng = circle.center
                            zoomToRadius(it, latLng, this@MapWithRadiusFragment.radius, sliderValue) { sliderValue = it }
                        }
                    }
                }
            })
        }
    }

    private fun initMap(coordinates: LatLng) {
        // The cast throws if the view with the map id is not a SupportMapFragment.
        mapFragment = (childFragmentManager.findFragmentById(ViewIds.map) as SupportMapFragment)

        mapFragment.getMapAsync { map ->
            map.addCircle(activity = scActivity, latLng = coordinates, radiusMeters = radius) {
                circle = it
            }

            zoomToRadius(map, coordinates, radius, sliderValue) { sliderValue = it }

            // The first interaction with the map triggers the view model's save action.
            map.disableMapUntilInteraction { viewModel.onSaveClicked() }

            this.map = map
        }

        // This runs right after the map is requested, so it does not wait for the map callback.
        viewModel.onResetClicked()
    }

    private fun setupLocationInput() {
        with(binding.locationInput) {
            // An empty description shows the hint, so "" with hint "City" displays "City".
            val text = autoSuggestModel.description.takeIf { it.isNotEmpty() } ?: autoSuggestHint
            setText(text)

            setClickAction {
                navigator.navigateToAutoComplete(
                    autoSuggestModel,
                    componentType,
                    autoSuggestHint,
                    freeTextInputEnabled
                )
            }
        }
    }

    private fun setupRadiusSlider() {
        with(binding.radiusSlider) {
            val max = viewModel.getSliderMaxValue()
            // With no selected radius, the slider starts at 0.
            val initialValue = viewModel.getSelectedRadius() ?: 0f

            // The slider covers 0 up to the view model's maximum, in steps of 1.
            setupSlider(0f, max, 1f, initialValue, Slider.OnChangeListener { _, value, _ ->
                onRadiusChanged(value)
            })
        }
    }

    private fun onRadiusChanged(newRadius: Float) {
        // toInt truncates the value, so 12.9 becomes 12. The observer above then resizes the
        // circle whenever the screen state carries a radius.
        viewModel.selectRadius(newRadius.toInt())
        viewModel.onConfirmClicked()
    }

    private fun setupSearchButton() {
        binding.searchButton.setClickAction {
            // The result carries the radius in kilometres, while the map uses meters.
            navigator.returnResultWithRadius(autoCompleteContainer, autoSuggestModel, componentType, viewModel.getRadiusKm())
        }
    }

    companion object
}
