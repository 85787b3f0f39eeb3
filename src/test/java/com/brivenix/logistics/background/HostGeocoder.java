/*
 * A Robolectric shadow for Geocoder. It reports the geocoder as present and answers every reverse
 * lookup with one address at the requested coordinates, whose first line is the static
 * addressLine.
 */
package com.brivenix.logistics.background;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The host's geocoder: it knows one address line for any place (the test sets it). */
@Implements(Geocoder.class)
public class HostGeocoder {
    /**
     * Static, so a test can set it before the code under test creates a Geocoder.
     */
    static String addressLine = "";

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // maxResults is not consulted; the list always holds exactly one address.
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, addressLine);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        List<Address> found = new ArrayList<>();
        found.add(address);
        return found;
    }
}
