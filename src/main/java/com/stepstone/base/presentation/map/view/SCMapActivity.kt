/*
 * Shows a Google map centred on coordinates passed as intent extras, and reports a page view
 * through SCMapViewModel on each orientation change. createIntent writes the two Double extras,
 * and the lazy latitude and longitude properties read them back when the map callback first needs
 * them. Once the map fragment finishes loading asynchronously, onMapReady adds a marker and moves
 * the camera to that point at zoom 15.
 */
package com.stepstone.base.presentation.map.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.ViewModelProvider
import app.di3.ScopeManager
import app.resources.LayoutIds
import app.resources.ViewIdResources
import app.strings.StringIds
import app.util.bundleToString
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.presentation.map.viewmodel.SCMapViewModel
import com.stepstone.base.util.dependencies.provider.ViewModelFactory

class SCMapActivity : SCActivity() {

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        actionBar.setTitle(StringIds.map_title)
    }

    /**
     * Reading this throws IllegalArgumentException when the extra is absent or not a Double, with
     * the key's presence and the whole extras bundle in the message; it is first evaluated inside
     * onMapReady, not in onCreate.
     */
    private val latitude by lazy { intent?.extras?.get(KEY_LATITUDE) as? Double ?: throw IllegalArgumentException("Value for key '$KEY_LATITUDE' was null. Key present: '${intent?.extras?.containsKey(KEY_LATITUDE)}'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}") }

    private val longitude by lazy { intent?.extras?.get(KEY_LONGITUDE) as? Double ?: throw IllegalArgumentException("Value for key '$KEY_LONGITUDE' was null. Key present: '${intent?.extras?.containsKey(KEY_LONGITUDE)}'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}") }

    private val viewModel by lazy { ViewModelProvider(this, ScopeManager.getFromBaseScope(ViewModelFactory::class.java))[SCMapViewModel::class.java] }

    override fun onOrientationChanged() {
        viewModel.trackPageView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_map)
        // The layout must hold a SupportMapFragment with this id, or the unchecked cast throws.
        val supportMapFragment = supportFragmentManager.findFragmentById(ViewIdResources.map) as SupportMapFragment
        supportMapFragment.getMapAsync { onMapReady(it) }
    }

    /**
     * Returning false keeps the options menu from being shown for this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return false
    }

    /**
     * Exactly 0.0, 0.0 counts as no location, so createIntent(context, 0.0, 0.0) yields a map with
     * no marker.
     */
    private fun hasNoLocation() = latitude == 0.0 && longitude == 0.0

    private fun onMapReady(googleMap: GoogleMap) {
        val latLng = LatLng(latitude, longitude)
        addMarker(latLng, googleMap)
        moveCamera(latLng, googleMap)
    }

    private fun addMarker(latLng: LatLng, googleMap: GoogleMap) {
        if (hasNoLocation()) return
        val markerOptions = MarkerOptions().position(latLng)
        googleMap.addMarker(markerOptions)
    }

    private fun moveCamera(latLng: LatLng, googleMap: GoogleMap) {
        // The camera still moves when hasNoLocation is true, so a missing location centres the map
        // on 0, 0 at ZOOM_LEVEL.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL))
    }

    companion object {

        private const val KEY_LATITUDE = "latitude"
        private const val KEY_LONGITUDE = "longitude"

        private const val ZOOM_LEVEL = 15f

        fun createIntent(
            context: Context,
            latitude: Double,
            longitude: Double
        ): Intent {
            return Intent(context, SCMapActivity::class.java)
                .putExtra(KEY_LATITUDE, latitude)
                .putExtra(KEY_LONGITUDE, longitude)
        }

    }
}
