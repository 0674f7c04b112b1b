package com.stepstone.feature.goodco.presentation.view.component

import android.content.Context
import com.stepstone.feature.goodco.R

/*
 * The seven cards of the extended persona, in screen order. Each shows one part of the archetype
 * model; a field whose value is null or blank stays hidden (setFieldText).
 */

/** The archetype itself: its name and description. */
class SCGoodCoFirstArchetypeItemView(context: Context) : SCBaseGoodCoArchetypeItemView(context) {
    override fun renderFields() = setFieldText(field1, R.string.sc_good_co_archetype_item_type, model.type)

    override fun renderContent() {
        title.text = model.title
        description.text = model.description
    }
}

/** How strongly the archetype scored. */
class SCGoodCoSecondArchetypeItemView(context: Context) : SCBaseGoodCoArchetypeItemView(context) {
    override fun renderFields() {
        setFieldText(field1, R.string.sc_good_co_archetype_item_score, model.score?.toString())
        setFieldText(field2, R.string.sc_good_co_archetype_item_score_add, model.scoreAdd?.toString())
        setFieldText(field3, R.string.sc_good_co_archetype_item_score_after_addons, model.scoreAfterAppliedAddons?.toString())
    }

    override fun renderContent() = title.setText(R.string.sc_good_co_archetype_item_score_title)
}

/** Where the archetype ranks among the user's archetypes. */
class SCGoodCoThirdArchetypeItemView(context: Context) : SCBaseGoodCoArchetypeItemView(context) {
    override fun renderFields() {
        setFieldText(field1, R.string.sc_good_co_archetype_item_position, model.position?.toString())
        setFieldText(field2, R.string.sc_good_co_archetype_item_pattern, model.positionWithPatternLabel)
    }

    override fun renderContent() = title.setText(R.string.sc_good_co_archetype_item_position_title)
}

/** The archetype's short labels. */
class SCGoodCoFourthArchetypeItemView(context: Context) : SCBaseGoodCoArchetypeItemView(context) {
    override fun renderFields() {
        setFieldText(field1, R.string.sc_good_co_archetype_item_label, model.shortLabelBlue)
        setFieldText(field2, R.string.sc_good_co_archetype_item_label, model.shortLabelGreen)
    }

    override fun renderContent() = title.setText(R.string.sc_good_co_archetype_item_labels_title)
}

/** The add-on applied to the archetype's score. */
class SCGoodCoFifthArchetypeItemView(context: Context) : SCBaseGoodCoArchetypeItemView(context) {
    override fun renderFields() {
        setFieldText(field1, R.string.sc_good_co_archetype_item_addon, model.addonId ?: model.info?.addonId)
        setFieldText(field2, R.string.sc_good_co_archetype_item_type, model.info?.type)
    }

    override fun renderContent() = title.setText(R.string.sc_good_co_archetype_item_addon_title)
}

/** The position the archetype belongs to. */
class SCGoodCoSixthArchetypeItemView(context: Context) : SCBaseGoodCoArchetypeItemView(context) {
    override fun renderFields() = setFieldText(field1, R.string.sc_good_co_archetype_item_position, model.info?.positionUuid)

    override fun renderContent() = title.setText(R.string.sc_good_co_archetype_item_position_title)
}

/** Where to read more about the archetype. */
class SCGoodCoSeventhArchetypeItemView(context: Context) : SCBaseGoodCoArchetypeItemView(context) {
    override fun renderFields() = setFieldText(field1, R.string.sc_good_co_archetype_item_link, model.link?.url)

    override fun renderContent() = title.setText(R.string.sc_good_co_archetype_item_link_title)
}
