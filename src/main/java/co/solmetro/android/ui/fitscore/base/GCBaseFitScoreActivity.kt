package co.solmetro.android.ui.fitscore.base

import co.solmetro.android.arch.binding.GCBaseBindingActivity
import co.solmetro.core.binding.databinding.FragmentContainerBinding
import app.core.arch.base.di.ComponentHolder

/**
 * Ties every fit score screen to the shared fragment container binding.
 */
abstract class GCBaseFitScoreActivity<COMPONENT : ComponentHolder.Component> :
    GCBaseBindingActivity<COMPONENT, FragmentContainerBinding>() {

    companion object
}
