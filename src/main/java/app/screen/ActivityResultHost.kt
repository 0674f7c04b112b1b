package app.screen

import android.content.Intent
import android.os.Bundle
import app.listing2.ListingModel
import app.util3.ObservableValue

/**
 * A screen the listing activity hands activity results to and reads the shown listing from.
 */
interface ActivityResultHost {
    val resultFlow: ObservableValue<ListingModel>

    fun getExtras(): Bundle?

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
