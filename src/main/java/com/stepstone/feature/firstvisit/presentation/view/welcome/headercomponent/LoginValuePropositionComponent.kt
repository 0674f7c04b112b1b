/*
 * Value proposition view that inflates its content in one of two ways, depending on whether a
 * layout editor is rendering it.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import firstvisit.databinding.ValuePropositionBinding
import ui.firstvisit.FirstVisitLayouts

class LoginValuePropositionComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var binding: ValuePropositionBinding

    init {
        // Outside edit mode the view binding is used. In the editor preview the plain layout
        // resource is inflated and binding stays uninitialized, so reading it there would throw.
        if (!isInEditMode) {
            inflateBinding()
        } else {
            inflateLegacyLayout()
        }
    }

    private fun inflateBinding() {
        binding = ValuePropositionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun inflateLegacyLayout() {
        LayoutInflater.from(context).inflate(FirstVisitLayouts.component_login_value_proposition, this, true)
    }
}
