/*
 * Passes a location on unchanged; requestLocation uses it only for non-null last locations.
 */
package tw.com.rensatix.petpark.ui.store.viewmodel

import android.location.Location

class LocationOkCallback(private val ok: (Location) -> Unit) : (Location) -> Unit {

    override fun invoke(location: Location) {

        ok(location)
    }
}
