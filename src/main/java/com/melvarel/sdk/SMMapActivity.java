/*
 * Map screen built on MessageActivity. onCreate picks a layout by API level and requests the map
 * fragment's map asynchronously. onMapReady stores the map, asks for location permissions, enables
 * zoom controls and adds one marker per location in the message body. The permission result
 * callback later turns the my-location layer on or off. Menu items other than Home are passed on
 * to the parent's menu handling.
 */
package com.melvarel.sdk;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

public class  SMMapActivity
        extends MessageActivity implements OnMapReadyCallback {
    /**
     * Assigned in onMapReady before permissions are requested, so the permission result callback
     * can use it.
     */
    GoogleMap map;

    MapFragment getMapFragment() {
        return (MapFragment) getFragmentManager().findFragmentById(ViewIds.map);
    }

    PermissionHelper createPermissionHelper() {
        return new PermissionHelper(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        PermissionHelper permissionHelper = createPermissionHelper();
        String[] perms = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        this.map = googleMap;
        // ensurePermissions gets the map view, an explanation string and a request code from
        // resources. If it returns false, the my-location layer stays off until
        // onRequestPermissionsResult decides.
        boolean granted = permissionHelper.ensurePermissions(findViewById(ViewIds.map),Strings.sm_permission_explanation_location, perms, getResources().getInteger(Integers.sm_permission_request_location));
        if (granted) {
            map.setMyLocationEnabled(true);
        }
        map.getUiSettings().setZoomControlsEnabled(true);
        // A String body carries no locations. Any other non-null body must be a MapLocation array,
        // because the next line casts it.
        if(this.message != null && this.message.body != null && !this.message.body.getClass().equals(String.class)) {
            MapLocation[] values = (MapLocation[]) this.message.body;
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (MapLocation value : values) {
                LatLng pos = new LatLng(value.latitude, value.longitude);
                boundsBuilder.include(pos);
                MarkerOptions options = new MarkerOptions();
                options.title(value.title);
                options.snippet(value.description);
                options.position(pos);
                this.map.addMarker(options);
            }
        }
    }

    void setLayout(Bundle savedInstanceState, int layout) {
        super.createWithLayout(savedInstanceState, layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Devices at API 23 or above get activity_map, and older ones get activity_map_old.
        int layoutId = ConnectivityChecker.getApiLevel() >= 23 ? Layouts.activity_map : Layouts.activity_map_old;
        this.setLayout(savedInstanceState, layoutId);
        MapFragment mapFragment = getMapFragment();
        mapFragment.getMapAsync(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.createMenu(menu, Menus.menu_map);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home (up) button closes the activity
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        // handleMenuAction runs first, and the result of handleOptionsItem becomes the return
        // value.
        this.handleMenuAction(id);

        return this.handleOptionsItem(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == getResources().getInteger(Integers.sm_permission_request_location) && grantResults.length > 0
                && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            this.map.setMyLocationEnabled(true);
        } else {
            this.map.setMyLocationEnabled(false);
        }
    }
}
