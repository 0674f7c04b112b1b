/*
 * Base for fit score activities that fixes the binding type to FragmentContainerBinding and leaves
 * the component type to subclasses.
 */
package co.solmetro.android.ui.fitscore.base

import co.solmetro.android.arch.binding.GCBaseBindingActivity
import co.solmetro.core.binding.databinding.FragmentContainerBinding
import common.android.base.di.components.IGCComponentsManager

abstract class GCBaseFitScoreActivity<COMPONENT : IGCComponentsManager.Component> :
    GCBaseBindingActivity<COMPONENT, FragmentContainerBinding>() {

    companion object
}
