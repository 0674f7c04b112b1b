/*
 * Shows one archetype's details: the base class inflates getLayoutRes, onViewReady looks up every
 * view into the lateinit fields and forwards gender and close clicks to output, and the presenter
 * then fills the screen through the bind, set and applyBrand calls. Those fields are the only
 * shared state, so any of those calls made before onViewReady has run throws
 * UninitializedPropertyAccessException. ArchetypeResources turns an archetype (and, for icons and
 * names, a gender) into a colour, a drawable id or a string id. The five "ForThe"-style setters
 * wrap the given text in a format string, while the other setters write it unchanged.
 */
package co.solmetro.lib.quiz.start.strengthscard.details

import android.graphics.PorterDuff
import android.widget.ImageView
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import co.solmetro.android.arch.GCCoreBaseActivity
import co.solmetro.android.arch.base.GCBaseViewFragment
import co.solmetro.android.commonui.GCTextView
import co.solmetro.android.commonui.util.ViewUtils
import co.solmetro.android.core.model.GCGender
import co.solmetro.android.core.model.archetype.GCUserArchetype
import co.solmetro.lib.quiz.GCBrandResource
import co.solmetro.lib.quiz.start.R
import common.core.ui.resources.archetype.ArchetypeResources

/**
 * Fragment that renders one archetype's detail screen; the presenter (output) pushes content
 * through the ArchetypeDetailsContentView setters, and this class only binds views, colours and click
 * events.
 */
class GCArchetypeDetailsFragment : GCBaseViewFragment<ArchetypeDetailsOutput>(), ArchetypeDetailsContentView {

    /**
     * Inside this class the name resources refers to this ArchetypeResources helper, which shadows
     * the Fragment's own resources property, so Android resources have to be reached some other
     * way, as getString does below.
     */
    private val resources = ArchetypeResources()

    /**
     * Header views: the title, the close button and the bar whose background bindHeader sets to
     * the archetype colour.
     */
    private lateinit var headerTitleView: GCTextView
    private lateinit var closeIcon: ImageView
    private lateinit var headerLayout: ViewGroup

    /**
     * The root gets the brand background; the gender icon toggles between two drawables and its
     * two labels are only recoloured.
     */
    private lateinit var detailsRoot: ViewGroup
    private lateinit var genderIcon: ImageView
    private lateinit var genderMaleView: GCTextView
    private lateinit var genderFemaleView: GCTextView

    /**
     * Views that show the archetype's colour and icon or plain text; the set* setters below copy
     * text into them as given.
     */
    private lateinit var archetypeContainer: ViewGroup
    private lateinit var archetypeIcon: ImageView
    private lateinit var summaryView: GCTextView
    private lateinit var archetypeOverviewView: GCTextView
    private lateinit var socialTypeView: GCTextView
    private lateinit var workTypeView: GCTextView
    private lateinit var keyTraitView: GCTextView

    private lateinit var careerTipsView: GCTextView
    private lateinit var idealJobsView: GCTextView
    private lateinit var workStyleView: GCTextView
    private lateinit var communicatingContentView: GCTextView
    private lateinit var communicatingDoView: GCTextView
    private lateinit var communicatingDontView: GCTextView
    private lateinit var handlingConflictView: GCTextView
    private lateinit var handlingConflictDoView: GCTextView
    private lateinit var handlingConflictDontView: GCTextView
    private lateinit var famousCelebritiesView: GCTextView

    /**
     * Section headings whose text is built from a string resource with the passed text filled in
     * as a format argument.
     */
    private lateinit var careerTipsForTheView: GCTextView
    private lateinit var idealJobsForTheView: GCTextView
    private lateinit var workStyleTitleView: GCTextView
    private lateinit var communicatingWithTheView: GCTextView
    private lateinit var handlingConflictWithTheView: GCTextView

    /**
     * Fixed labels: nothing in this class writes their text, and applyBrand only recolours them.
     */
    private lateinit var archetypeDetailsSummaryView: GCTextView
    private lateinit var archetypeOverviewTitleView: GCTextView
    private lateinit var socialTypeTitleView: GCTextView
    private lateinit var workTypeTitleView: GCTextView
    private lateinit var keyTraitTitleView: GCTextView
    private lateinit var keyFamousCelebritiesView: GCTextView
    private lateinit var keyCommunicatingDoView: GCTextView
    private lateinit var keyCommunicatingDontView: GCTextView
    private lateinit var keyHandlingConflictDoView: GCTextView
    private lateinit var keyHandlingConflictDontView: GCTextView

    /**
     * Every id looked up in onViewReady has to exist in this layout, since each lookup result goes
     * into a non-null lateinit field.
     */
    override fun getLayoutRes(): Int =
        R.layout.fragment_naps_archetype_details

    /**
     * The nullable archetype and gender go straight to ArchetypeResources, so what is drawn for a
     * null value depends on that helper; the colour is applied as a colour int, not a resource id.
     */
    override fun bindArchetype(archetype: GCUserArchetype?, gender: GCGender?) {
        archetypeContainer.setBackgroundColor(resources.getArchetypeColor(archetype))
        archetypeIcon.setImageResource(resources.getArchetypeIcon(archetype, gender))
    }

    /**
     * The same colour int is used for the header background and the status bar, so the two always
     * match.
     */
    override fun bindHeader(archetype: GCUserArchetype, currentGender: GCGender) {
        val headerColor = resources.getArchetypeColor(archetype)
        headerLayout.setBackgroundColor(headerColor)
        // getArchetypeName returns a string resource id for the archetype and gender pair, and
        // getString resolves it, which needs the fragment to be attached.
        val archetypeName = getString(resources.getArchetypeName(archetype, currentGender))
        // The header shows the archetype name on a single line
        val title = archetypeName.replace("\n", " ")
        headerTitleView.text = title
        (activity as? GCCoreBaseActivity)?.setStatusBarColor(headerColor)
    }

    /**
     * The lookups have to come before the listeners and before any presenter call, because every
     * setter reads these lateinit fields.
     */
    override fun onViewReady() {
        headerTitleView = contentView.findViewById(R.id.tvHeaderTitle)
        closeIcon = contentView.findViewById(R.id.ivCloseQuiz)
        headerLayout = contentView.findViewById(R.id.layoutHeader)

        detailsRoot = contentView.findViewById(R.id.archetype_details_root)
        genderIcon = contentView.findViewById(R.id.iv_gender)
        genderMaleView = contentView.findViewById(R.id.tv_gender_male)
        genderFemaleView = contentView.findViewById(R.id.tv_gender_female)
        archetypeContainer = contentView.findViewById(R.id.iv_archetype_container)
        archetypeIcon = contentView.findViewById(R.id.iv_archetype)
        summaryView = contentView.findViewById(R.id.tv_summary)
        archetypeOverviewView = contentView.findViewById(R.id.tv_archetype_overview)
        socialTypeView = contentView.findViewById(R.id.tv_social_type)
        workTypeView = contentView.findViewById(R.id.tv_work_type)
        keyTraitView = contentView.findViewById(R.id.tv_key_trait)

        careerTipsView = contentView.findViewById(R.id.tv_career_tips)
        idealJobsView = contentView.findViewById(R.id.tv_ideal_jobs)
        workStyleView = contentView.findViewById(R.id.tv_work_style)
        communicatingContentView = contentView.findViewById(R.id.tv_communicating_content)
        communicatingDoView = contentView.findViewById(R.id.tv_communicating_do)
        communicatingDontView = contentView.findViewById(R.id.tv_communicating_dont)
        handlingConflictView = contentView.findViewById(R.id.tv_handling_conflict)
        handlingConflictDoView = contentView.findViewById(R.id.tv_handling_conflict_do)
        handlingConflictDontView = contentView.findViewById(R.id.tv_handling_conflict_dont)
        famousCelebritiesView = contentView.findViewById(R.id.tv_famous_celebrities)

        careerTipsForTheView = contentView.findViewById(R.id.tv_career_tips_for_the)
        idealJobsForTheView = contentView.findViewById(R.id.tv_ideal_jobs_for_the)
        workStyleTitleView = contentView.findViewById(R.id.tv_work_style_title)
        communicatingWithTheView = contentView.findViewById(R.id.tv_communicating_with_the)
        handlingConflictWithTheView = contentView.findViewById(R.id.tv_handling_conflict_with_the)

        archetypeDetailsSummaryView = contentView.findViewById(R.id.archetype_details_summary)
        archetypeOverviewTitleView = contentView.findViewById(R.id.archetype_overview)
        socialTypeTitleView = contentView.findViewById(R.id.tv_social_type_title)
        workTypeTitleView = contentView.findViewById(R.id.tv_work_type_title)
        keyTraitTitleView = contentView.findViewById(R.id.tv_key_trait_title)
        keyFamousCelebritiesView = contentView.findViewById(R.id.tv_key_famous_celebrities)
        keyCommunicatingDoView = contentView.findViewById(R.id.tv_key_communicating_do)
        keyCommunicatingDontView = contentView.findViewById(R.id.tv_key_communicating_dont)
        keyHandlingConflictDoView = contentView.findViewById(R.id.tv_key_handling_conflict_do)
        keyHandlingConflictDontView = contentView.findViewById(R.id.tv_key_handling_conflict_dont)

        // Clicks are only forwarded: this class keeps no gender state, so the icon changes only
        // when the presenter calls setGenderIcon.
        ViewUtils.setOnClick(genderIcon) { output.onGenderClicked() }
        closeIcon.setOnClickListener { output.onCloseClicked() }
    }

    /**
     * Only MALE selects the male drawable; FEMALE, any other value and null all show the female
     * one, e.g. setGenderIcon(null) shows ic_female_btn.
     */
    override fun setGenderIcon(gender: GCGender?) {
        if (gender == GCGender.MALE) {
            genderIcon.setImageResource(R.drawable.ic_male_btn)
        } else {
            genderIcon.setImageResource(R.drawable.ic_female_btn)
        }
    }

    /**
     * When the fragment has no context, for example after detaching, the whole block is skipped
     * and no colour is changed; inside it, this is the Context.
     */
    override fun applyBrand(brand: GCBrandResource) {
        context?.apply {
            // MULTIPLY multiplies the icon's pixels by the header text colour, so a white icon
            // takes on exactly that colour and a black one stays black.
            closeIcon.setColorFilter(
                ContextCompat.getColor(this, brand.headerTextColorId),
                PorterDuff.Mode.MULTIPLY
            )
            // The brand supplies a whole background object here, which replaces any background set
            // by the layout.
            detailsRoot.background = brand.getQuizBackgroundColor(this)
            // Every text view on the screen, whether value, heading or label, gets the same
            // quizTextColorId colour, which is resolved again on each line; a text view added to
            // the layout keeps its layout colour unless it is also added to this list.
            genderMaleView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            genderFemaleView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            summaryView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            archetypeOverviewView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            socialTypeView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            workTypeView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            keyTraitView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))

            careerTipsView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            idealJobsView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            workStyleView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            communicatingContentView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            communicatingDoView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            communicatingDontView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            handlingConflictView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            handlingConflictDoView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            handlingConflictDontView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            famousCelebritiesView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))

            // Headings filled by the formatted setters, recoloured like the body text.
            careerTipsForTheView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            idealJobsForTheView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            workStyleTitleView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            communicatingWithTheView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            handlingConflictWithTheView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))

            // Fixed labels that only get their colour from the brand.
            archetypeDetailsSummaryView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            archetypeOverviewTitleView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            socialTypeTitleView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            workTypeTitleView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            keyTraitTitleView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))

            keyFamousCelebritiesView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            keyCommunicatingDoView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            keyCommunicatingDontView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            keyHandlingConflictDoView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
            keyHandlingConflictDontView.setTextColor(ContextCompat.getColor(this, brand.quizTextColorId))
        }
    }

    /**
     * A null text clears the view, because TextView shows null as empty text; the value setters
     * from here on all work this way.
     */
    override fun setSummary(text: String?) {
        summaryView.text = text
    }

    override fun setArchetypeOverview(text: String?) {
        archetypeOverviewView.text = text
    }

    override fun setSocialType(text: String?) {
        socialTypeView.text = text
    }

    override fun setWorkType(text: String?) {
        workTypeView.text = text
    }

    override fun setKeyTrait(text: String?) {
        keyTraitView.text = text
    }

    /**
     * The career, jobs, work style, communicating, conflict and celebrity setters each write their
     * own view in the same way; the presenter decides which text goes where.
     */
    override fun setCareerTips(text: String?) {
        careerTipsView.text = text
    }

    override fun setIdealJobs(text: String?) {
        idealJobsView.text = text
    }

    override fun setWorkStyle(text: String?) {
        workStyleView.text = text
    }

    override fun setCommunicatingContent(text: String?) {
        communicatingContentView.text = text
    }

    override fun setCommunicatingDo(text: String?) {
        communicatingDoView.text = text
    }

    override fun setCommunicatingDont(text: String?) {
        communicatingDontView.text = text
    }

    override fun setHandlingConflict(text: String?) {
        handlingConflictView.text = text
    }

    override fun setHandlingConflictDo(text: String?) {
        handlingConflictDoView.text = text
    }

    override fun setHandlingConflictDont(text: String?) {
        handlingConflictDontView.text = text
    }

    override fun setFamousCelebrities(text: String?) {
        famousCelebritiesView.text = text
    }

    /**
     * Unlike the plain setters, a null text is not cleared here but passed on as the format
     * argument, so what appears depends on the placeholder in the string resource.
     */
    override fun setCareerTipsForThe(text: String?) {
        careerTipsForTheView.text = getString(R.string.archetype_details_career_tips_for_the, text)
    }

    override fun setIdealJobsForThe(text: String?) {
        idealJobsForTheView.text = getString(R.string.archetype_details_ideal_jobs_for_the, text)
    }

    /**
     * The work style heading uses the same format-and-fill pattern as the other heading setters,
     * only with a differently named resource.
     */
    override fun setWorkStyleTitle(text: String?) {
        workStyleTitleView.text = getString(R.string.archetype_details_work_style, text)
    }

    override fun setCommunicatingWithThe(text: String?) {
        communicatingWithTheView.text = getString(R.string.archetype_details_communicating_with_the, text)
    }

    /**
     * This is the last of the five heading setters, all of which resolve their resource through
     * the fragment's getString and so need it to be attached.
     */
    override fun setHandlingConflictWithThe(text: String?) {
        handlingConflictWithTheView.text = getString(R.string.archetype_details_handling_conflict_with_the, text)
    }
}
