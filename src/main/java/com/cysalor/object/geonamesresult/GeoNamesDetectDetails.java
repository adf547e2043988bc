package com.cysalor.object.geonamesresult;

/**
 * One entry of the "geonames" array in GeoNamesDetect. No field of it is read anywhere.
 */
public class GeoNamesDetectDetails {
}
