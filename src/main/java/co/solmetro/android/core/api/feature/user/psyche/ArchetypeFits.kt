/*
 * Holds sixteen archetype fit results as read-only properties mapped from JSON, each bound to a
 * snake_case key starting with "the_" and defaulting to an empty ArchetypeFit. Because every
 * parameter has a default, the class gets a no-argument constructor. ArchetypeFits$$Parcelable
 * calls that constructor before setting fields by reflection, so any new parameter also needs a
 * default.
 */
package co.solmetro.android.core.api.feature.user.psyche

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ArchetypeFits(

    @JsonProperty("the_advocate")
    val advocate: ArchetypeFit = ArchetypeFit(),

    @JsonProperty("the_dreamer")
    val dreamer: ArchetypeFit = ArchetypeFit(),

    @JsonProperty("the_caretaker")
    val careTaker: ArchetypeFit = ArchetypeFit(),

    @JsonProperty("the_straight_shooter")
    val straightShooter: ArchetypeFit = ArchetypeFit(),

    @JsonProperty("the_socialite")
    val socialite: ArchetypeFit = ArchetypeFit(),

    @JsonProperty("the_go_getter")
    val goGetter: ArchetypeFit = ArchetypeFit(),

    @JsonProperty("the_humanitarian")
    val humanitarian: ArchetypeFit = ArchetypeFit(),

    @JsonProperty("the_idealist")
    val idealist: ArchetypeFit = ArchetypeFit(),

    @JsonProperty("the_inventor")
    val inventor: ArchetypeFit = ArchetypeFit(),

    @JsonProperty("the_mastermind")
    val mastermind: ArchetypeFit = ArchetypeFit(),

    @JsonProperty("the_maverick")
    val maverick: ArchetypeFit = ArchetypeFit(),

    @JsonProperty("the_protector")
    val protector: ArchetypeFit = ArchetypeFit(),

    @JsonProperty("the_rock")
    val rock: ArchetypeFit = ArchetypeFit(),

    @JsonProperty("the_strategist")
    val strategist: ArchetypeFit = ArchetypeFit(),

    @JsonProperty("the_technician")
    val technician: ArchetypeFit = ArchetypeFit(),

    @JsonProperty("the_visionary")
    val visionary: ArchetypeFit = ArchetypeFit()
)
