/*
 * Declares the contracts of the archetype details screen and the presenter that fills it. The host
 * first passes the archetype, gender, details and brand through the setters, then links the
 * activity and the content view. onAttach then pushes the brand, the gender figure and every text
 * section. The gender button re-binds only the figure and the five titles built from the
 * archetype's name. Activity and view are nullable references, so calls made before they are
 * attached do nothing on that side.
 */
package co.solmetro.lib.quiz.start.strengthscard.details

import android.content.Context
import co.solmetro.android.arch.BindingOutput
import co.solmetro.android.core.api.feature.user.psyche.ArchetypeDetailsResponse
import co.solmetro.android.core.model.GCGender
import co.solmetro.android.core.model.archetype.GCUserArchetype
import co.solmetro.lib.quiz.GCBrandResource
import common.core.ui.resources.archetype.ArchetypeResources

/** The archetype details screen (the activity): it only closes. */
interface ArchetypeDetailsView {
    fun onClose()
}

/** The archetype details content (the fragment) as its presenter fills it. */
interface ArchetypeDetailsContentView {
    fun bindArchetype(archetype: GCUserArchetype?, gender: GCGender?)
    fun bindHeader(archetype: GCUserArchetype, currentGender: GCGender)
    fun setGenderIcon(gender: GCGender?)
    fun applyBrand(brand: GCBrandResource)
    fun setSummary(text: String?)
    fun setArchetypeOverview(text: String?)
    fun setSocialType(text: String?)
    fun setWorkType(text: String?)
    fun setKeyTrait(text: String?)
    fun setCareerTips(text: String?)
    fun setIdealJobs(text: String?)
    fun setWorkStyle(text: String?)
    fun setCommunicatingContent(text: String?)
    fun setCommunicatingDo(text: String?)
    fun setCommunicatingDont(text: String?)
    fun setHandlingConflict(text: String?)
    fun setHandlingConflictDo(text: String?)
    fun setHandlingConflictDont(text: String?)
    fun setFamousCelebrities(text: String?)
    fun setCareerTipsForThe(text: String?)
    fun setIdealJobsForThe(text: String?)
    fun setWorkStyleTitle(text: String?)
    fun setCommunicatingWithThe(text: String?)
    fun setHandlingConflictWithThe(text: String?)
}

/** What the details content tells its presenter. */
interface ArchetypeDetailsOutput : BindingOutput {
    fun onGenderClicked()
    fun onCloseClicked()
}

/**
 * Fills the details screen from the archetype's details as the Good&Co API describes them; the
 * gender button switches the figure between male and female.
 */
class ArchetypeDetailsPresenter : ArchetypeDetailsOutput {

    /**
     * This field is never null: setArchetype maps null to GCMArchetypeUnknown.
     */
    private var archetype = GCUserArchetype.GCMArchetypeUnknown
    private var gender = GCGender.MALE
    /**
     * While this is null or has no attributes, onAttach stops after the brand and gender binding,
     * so the text sections are never set.
     */
    private var details: ArchetypeDetailsResponse? = null
    private var brand = GCBrandResource.GOOD_CO
    /**
     * attachActivity stores the same object in context and activity. Without it the archetype name
     * is null, and every name-based title is set to null.
     */
    private var context: Context? = null
    private var activity: ArchetypeDetailsView? = null
    private var view: ArchetypeDetailsContentView? = null
    private val resources = ArchetypeResources()

    fun setArchetype(archetype: GCUserArchetype?) {
        this.archetype = archetype ?: GCUserArchetype.GCMArchetypeUnknown
    }

    /** Without a known gender the male figure is shown. */
    fun setGender(gender: GCGender?) {
        // Example: FEMALE stays FEMALE; MALE, null or any other value becomes MALE. So gender only
        // ever holds MALE or FEMALE, which the toggle in onGenderClicked relies on.
        this.gender = if (gender == GCGender.FEMALE) GCGender.FEMALE else GCGender.MALE
    }

    fun setDetailsResponse(details: ArchetypeDetailsResponse?) {
        this.details = details
    }

    fun setBrandResource(brand: GCBrandResource) {
        this.brand = brand
    }

    fun <A> attachActivity(activity: A) where A : Context, A : ArchetypeDetailsView {
        this.context = activity
        this.activity = activity
    }

    fun attachView(view: ArchetypeDetailsContentView) {
        this.view = view
    }

    /**
     * The brand is applied and the figure is bound even when no details are set; the text sections
     * follow only once attributes exist.
     */
    override fun onAttach(firstAttach: Boolean) {
        view?.applyBrand(brand)
        bindGender()
        val attributes = details?.attributes ?: return
        // The name depends on the current gender; onGenderClicked looks it up again after each
        // switch.
        val name = context?.getString(resources.getArchetypeName(archetype, gender))
        view?.run {
            setSummary(attributes.summary)
            setArchetypeOverview(attributes.archetypeInfo)
            // The list entries are joined with a comma and space, for example two entries a and b
            // give "a, b"; a null list gives null.
            setSocialType(attributes.socialTypes?.joinToString(", "))
            setKeyTrait(attributes.symbol)
            setCareerTips(attributes.career)
            setIdealJobs(attributes.idealJobs)
            setWorkStyle(attributes.workStyle)
            setCommunicatingContent(attributes.communicating?.content)
            setCommunicatingDo(attributes.communicating?.communicatingDo)
            setCommunicatingDont(attributes.communicating?.dont)
            setHandlingConflict(attributes.handlingConflict?.content)
            setHandlingConflictDo(attributes.handlingConflict?.conflictDo)
            setHandlingConflictDont(attributes.handlingConflict?.dont)
            setFamousCelebrities(attributes.famousCelebrities?.joinToString(", "))
            // The five titles below all receive the same gender-specific name, and they are the
            // only texts that change with gender.
            setCareerTipsForThe(name)
            setIdealJobsForThe(name)
            setWorkStyleTitle(name)
            setCommunicatingWithThe(name)
            setHandlingConflictWithThe(name)
        }
    }

    /**
     * Example: MALE becomes FEMALE and FEMALE becomes MALE. Then the figure is re-bound, and only
     * the name-based titles are set again, since the other texts don't depend on gender.
     */
    override fun onGenderClicked() {
        gender = if (gender == GCGender.MALE) GCGender.FEMALE else GCGender.MALE
        bindGender()
        // This mirrors the check in onAttach, so titles are never filled in while the body texts
        // are missing.
        if (details?.attributes == null) return
        val name = context?.getString(resources.getArchetypeName(archetype, gender))
        view?.run {
            setCareerTipsForThe(name)
            setIdealJobsForThe(name)
            setWorkStyleTitle(name)
            setCommunicatingWithThe(name)
            setHandlingConflictWithThe(name)
        }
    }

    /**
     * Closing is passed to the activity; it does nothing before attachActivity.
     */
    override fun onCloseClicked() {
        activity?.onClose()
    }

    /**
     * Shared by onAttach and onGenderClicked. It sets the icon, the figure and the header from the
     * current archetype and gender.
     */
    private fun bindGender() {
        view?.run {
            setGenderIcon(gender)
            bindArchetype(archetype, gender)
            bindHeader(archetype, gender)
        }
    }
}
