/*
 * Renders the connected-accounts screen from a ConsentActions presenter. It attaches itself, asks
 * the presenter to load both providers' state and forwards the two disconnect buttons to it.
 * Method names do not match the rows they touch: setEnabled, showLoading and showMessage drive the
 * Google row, while setLoadingState, hideContent and showTitle drive the Facebook row.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.view

import android.os.Bundle
import android.view.View
import consent.ConsentActions
import consent.ConsentView
import app.databinding.ConnectedAccountsBinding
import com.stepstone.base.common.activity.SCActivity
import javax.inject.Inject
import transition.gone
import transition.invisible
import transition.setClickAction
import transition.visible

class SCConnectedAccountsActivity : SCActivity(), ConsentView {

    companion object {}

    private lateinit var binding: ConnectedAccountsBinding

    @Inject
    lateinit var presenter: ConsentActions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConnectedAccountsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Attaching must come before dismiss(). The presenter reaches this screen only through its
        // nullable view, so without this it would drop the initial state.
        presenter.attachView(this)
        presenter.dismiss()

        binding.facebookDisconnectButton.setClickAction { presenter.onClose() }
        binding.googleDisconnectButton.setClickAction { presenter.onDecline() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate, so the presenter stops holding this destroyed screen.
        presenter.detachView()
    }

    override fun setEnabled(value: Boolean) {
        binding.googleLayout.visibility = if (value) View.VISIBLE else View.GONE
    }

    override fun setLoadingState(value: Boolean) {
        binding.facebookLayout.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * In the disconnected state the row stays laid out but half transparent. The button keeps its
     * space while invisible, and the e-mail label collapses.
     */
    override fun hideContent() {
        binding.facebookLayout.alpha = 0.5f
        binding.facebookDisconnectButton.invisible()
        binding.facebookEmail.text = null
        binding.facebookEmail.gone()
    }

    override fun showTitle(email: String) {
        binding.facebookEmail.text = email
        binding.facebookEmail.visible()
    }

    override fun showLoading() {
        binding.googleLayout.alpha = 0.5f
        binding.googleDisconnectButton.invisible()
        binding.googleEmail.text = null
        binding.googleEmail.gone()
    }

    override fun showMessage(email: String) {
        binding.googleEmail.text = email
        binding.googleEmail.visible()
    }

    override fun onOrientationChanged() {
        presenter.onAccept()
    }
}
