/*
 * Opens a brand-styled details screen for a user's archetype, shown in a single fragment. The
 * companion start method packs the archetype, gender, details response and brand into intent
 * extras. onCreate reads the brand, builds the UI helper and fetches the presenter before calling
 * super.onCreate. Each time the details fragment attaches, the extras are unwrapped and passed to
 * the presenter, along with this activity and the fragment, and the fragment gets the presenter as
 * its output.
 */
package co.solmetro.lib.quiz.start.strengthscard.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import co.solmetro.android.arch.GCCoreBaseActivity
import co.solmetro.android.commonui.util.ViewUtils
import co.solmetro.android.core.api.feature.user.psyche.ArchetypeDetailsResponse
import co.solmetro.android.core.model.GCGender
import co.solmetro.android.core.model.archetype.GCUserArchetype
import co.solmetro.android.ui.util.UiHelper
import co.solmetro.lib.quiz.GCBrandResource
import co.solmetro.lib.quiz.start.GoodCoProviders
import co.solmetro.lib.quiz.start.IdRes
import co.solmetro.lib.quiz.start.LayoutRes

import common.android.base.log.Logger

import org.parceler.Parcels

class GCNapsArchetypeDetailsActivity : GCCoreBaseActivity(), ArchetypeDetailsView {
    private var archetypeDetailsPresenter: ArchetypeDetailsPresenter? = null
    private lateinit var brandResource : GCBrandResource

    override fun onCreate(savedInstanceState: Bundle?) {

        // The non-null cast throws if the KEY_BRAND extra is absent, so this screen must be opened
        // through start, which always sets that extra.
        brandResource = intent.getSerializableExtra("KEY_BRAND") as GCBrandResource
        presenter = UiHelper(this, brandResource)
        // Fragments restored in super.onCreate are wired to the presenter, so it has to exist first
        initPresenter()
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_naps_archetype_details)
        ViewUtils.setupWindow(this)

        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation to avoid stacking a second copy.
        if (savedInstanceState == null) {
            addFragment(IdRes.fragment_container, GCArchetypeDetailsFragment(), false)
        }
    }

    override fun onClose() {
        // Closing from the fragment behaves exactly like the system back action.
        onBackPressed()
    }

    private fun initPresenter() {
        archetypeDetailsPresenter = GoodCoProviders.instance.presenterFactory.archetypeDetailsPresenter
    }

    /**
     * Runs for fragments restored inside super.onCreate as well as newly added ones, so
     * brandResource and archetypeDetailsPresenter must already be set by then. Each attach loads the presenter
     * again from the intent extras.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is GCArchetypeDetailsFragment) {
            // These keys must match the ones written in start character for character, or the
            // unwrapped values come back without the intended data.
            val archetype = intent.getParcelableExtra<Parcelable>("archetype")
            val userArchetype = Parcels.unwrap<GCUserArchetype>(archetype)

            val genderParcel = intent.getParcelableExtra<Parcelable>("gender")
            val gender = Parcels.unwrap<GCGender>(genderParcel)

            val detailsParcel = intent.getParcelableExtra<Parcelable>("ARCHETYPE_DETAILS")
            val details = Parcels.unwrap<ArchetypeDetailsResponse>(detailsParcel)

            // If the factory gave no presenter, every safe call here is skipped and the fragment
            // receives a null output.
            archetypeDetailsPresenter?.setArchetype(userArchetype)
            archetypeDetailsPresenter?.setGender(gender)
            archetypeDetailsPresenter?.setDetailsResponse(details)
            archetypeDetailsPresenter?.attachActivity(this@GCNapsArchetypeDetailsActivity)
            archetypeDetailsPresenter?.attachView(fragment)
            archetypeDetailsPresenter?.setBrandResource(brandResource)
            fragment.setOutput(archetypeDetailsPresenter)
        }
    }

    companion object {

        fun start(context: Context, archetype: GCUserArchetype?, archetypeDetails: ArchetypeDetailsResponse,
                  gender: GCGender, brandResource : GCBrandResource?) {
            // A null archetype is reported as a logged exception and no screen opens; the caller
            // gets no return value or error signalling this.
            if (archetype == null) {
                Logger.logException(GCNapsArchetypeDetailsActivity::class.java.name,
                        "User tried open null archetype",
                        RuntimeException("User tried open null archetype"))
                return
            }
            val intent = Intent(context, GCNapsArchetypeDetailsActivity::class.java)
            intent.putExtra("archetype", Parcels.wrap(archetype))
            intent.putExtra("gender", Parcels.wrap(gender))
            intent.putExtra("ARCHETYPE_DETAILS", Parcels.wrap(archetypeDetails))
            // A null brand falls back to GOOD_CO, so the cast in onCreate always finds a value
            // when launched from here.
            intent.putExtra("KEY_BRAND", brandResource ?: GCBrandResource.GOOD_CO)
            context.startActivity(intent)
        }
    }
}
