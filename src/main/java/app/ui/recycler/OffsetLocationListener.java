package app.ui.recycler;

import android.location.Location;
import android.location.LocationListener;

/**
 * Passes a single location update on as an Offset of latitude and longitude. It is the same for
 * the network and the GPS provider.
 */
public class OffsetLocationListener implements LocationListener {

    public final OffsetListener callback;

    public OffsetLocationListener(OffsetListener callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationChanged(Location location) {
        callback.onOffset(new Offset(location.getLatitude(), location.getLongitude()));
    }
}
