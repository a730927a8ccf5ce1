/*
 * Reads the position once, in the constructor: the GPS last known fix first, then the network one.
 * latitude and longitude stay 0.0 when there is no fix or no fine-location permission. With no fix
 * and GPS on, one GPS update is requested. That update writes into this same instance whenever it
 * arrives, so getters called before then return 0.0. getAddress geocodes whatever coordinates it
 * is given, and showSettingsAlert is for the caller to use when isGPSEnabled is false.
 */
package com.pelbevik.aepslib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The device's position when it is made: the last known fix of the GPS or network provider. With
 * no fix yet, one update is asked for, so that the next instance finds it.
 */
public class GetLocation {

    private final Activity activity;
    /**
     * Set before the permission check, so it holds even when permission is missing; it is read
     * only here, so it goes stale if GPS is switched later.
     */
    public boolean isGPSEnabled;
    private double latitude;
    private double longitude;

    public GetLocation(Activity activity) {
        this.activity = activity;
        LocationManager manager = (LocationManager) activity.getSystemService(Activity.LOCATION_SERVICE);
        isGPSEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // getLastKnownLocation throws SecurityException without this permission, so the
        // constructor stops here and the coordinates stay 0.0.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // The network provider is asked only when GPS had no fix and the provider is enabled.
        if (location == null && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            setLocation(location);
        } else if (isGPSEnabled) {
            // requestSingleUpdate delivers one fix and then drops the listener; the main looper
            // runs the callback on the UI thread.
            manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Runs after the constructor has returned, so code that read the getters
                    // earlier has already seen 0.0.
                    setLocation(location);
                }

                // The remaining callbacks must be implemented on older API levels and have nothing
                // to do here.
                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        }
    }

    private void setLocation(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The first address line found for the position, or "" when none is known. */
    public String getAddress(double latitude, double longitude) {
        try {
            // Asks for at most one result; getFromLocation may do network I/O and blocks the
            // calling thread until it answers.
            List<Address> addresses = new Geocoder(activity, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            // A geocoder or network failure is only logged, and the method falls through to "".
            e.printStackTrace();
        }
        return "";
    }

    /** Offers to open the location settings, where GPS can be switched on. */
    public void showSettingsAlert() {
        new AlertDialog.Builder(activity)
                .setTitle("GPS settings")
                .setMessage("GPS is not enabled. Do you want to go to the settings menu?")
                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // No result comes back from the settings screen, so a caller must build a
                        // new GetLocation to see the new GPS state.
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
