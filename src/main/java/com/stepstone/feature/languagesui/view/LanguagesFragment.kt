package com.stepstone.feature.languagesui.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewModel
import base.BaseViewModel.Event
import base.BaseViewModel.ViewState
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.languagesui.adapter.LanguagesAdapterItemListFactory
import com.stepstone.feature.languagesui.adapter.LanguagesRecyclerViewAdapter
import com.stepstone.feature.languagesui.navigation.LanguagesNavigator
import com.stepstone.feature.languagesui.viewmodel.LanguagesListViewModel
import languages.R
import toothpick.ktp.delegate.EagerDelegateProvider
import util.exhaustive

/**
 * The languages list: the user's languages with edit and remove buttons, an add button, and the
 * error screen over the list when loading fails. Each flow supplies the view model; the host
 * activity shows the progress when it is a [ProgressListener].
 */
abstract class LanguagesFragment : SCFragment() {

    interface ProgressListener {
        fun showProgress()
        fun hideProgress()
    }

    /**
     * The host of a languages list that is a step of a longer flow: it hears when the list can go
     * on (it shows), when the list hands the flow back to it (its editing mode changes) and when
     * it cannot go on (loading failed).
     */
    interface Listener {
        fun onContinueClicked()
        fun onBackClicked()
        fun onCancelClicked()
    }

    protected abstract val languagesViewModel: BaseViewModel

    private val navigator by EagerDelegateProvider(LanguagesNavigator::class.java)
    private val languagesAdapter by EagerDelegateProvider(LanguagesRecyclerViewAdapter::class.java)
    private val itemListFactory by EagerDelegateProvider(LanguagesAdapterItemListFactory::class.java)

    private val progressListener get() = activity as? ProgressListener
    private val listener get() = activity as? Listener

    protected val adapter get() = languagesAdapter
    protected val loadingIndicator: ContentLoadingProgressBar get() = requireView().findViewById(R.id.loadingIndicator)

    override fun getLayoutResId(): Int = R.layout.fragment_languages

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.languagesRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = languagesAdapter
        }
        languagesAdapter.onItemClick = languagesViewModel::onEditLanguageClicked
        languagesAdapter.onRemoveClick = languagesViewModel::onDeleteLanguageClicked
        view.findViewById<Button>(R.id.languagesAddButton).setOnClickListener { languagesViewModel.onAddLanguageClicked() }

        languagesViewModel.stateLiveData().observe(viewLifecycleOwner, ::onStateChanged)
        languagesViewModel.events.observe(viewLifecycleOwner, ::onEvent)
        (languagesViewModel as? LanguagesListViewModel)?.getEditEvents()?.observe(viewLifecycleOwner) {
            if (it == LanguagesListViewModel.Event.EditModeChanged) listener?.onBackClicked()
        }
        if (savedInstanceState == null) {
            languagesViewModel.onPageShown()
            languagesViewModel.loadLanguages()
        }
    }

    /**
     * Reloads after the error screen's retry; the error screen goes once the languages are loaded.
     */
    fun onRetry() {
        languagesViewModel.loadLanguages()
    }

    private fun onStateChanged(state: ViewState) {
        when (state) {
            ViewState.Loading -> progressListener?.showProgress()
            ViewState.Idle -> progressListener?.hideProgress()
            is ViewState.Loaded -> showLanguages(state.languages)
            ViewState.Empty -> showLanguages(emptyList())
            ViewState.Error -> {
                progressListener?.hideProgress()
                listener?.onCancelClicked()
                navigator.showLanguagesErrorScreen(this)
            }
            ViewState.ConnectionError -> {
                progressListener?.hideProgress()
                listener?.onCancelClicked()
                navigator.showProfileErrorScreen(this)
            }
        }.exhaustive
    }

    private fun showLanguages(languages: List<com.stepstone.base.domain.model.SCLanguageItemModel>) {
        progressListener?.hideProgress()
        listener?.onContinueClicked()
        parentFragmentManager.findFragmentById(R.id.baseLanguagesFragmentContainer)?.let {
            parentFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        languagesAdapter.submitList(itemListFactory.createItems(languages))
    }

    private fun onEvent(event: Event) {
        when (event) {
            is Event.ConfirmDelete -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.profile_languages_remove_alert_title)
                .setMessage(getString(R.string.profile_languages_remove_alert_message, event.language.name))
                .setPositiveButton(R.string.profile_work_experience_general_remove) { _, _ ->
                    languagesViewModel.onDeleteLanguageConfirmed(event.language)
                }
                .setNegativeButton(R.string.generic_cancel, null)
                .show()
            is Event.EditLanguage -> navigator.navigateToEditLanguage(this, event.language)
            is Event.AddLanguage -> navigator.navigateToLanguages(this, event.excluded)
        }.exhaustive
    }

    /**
     * A language added (53) or edited (52) in the form reloads the list.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && (requestCode == 52 || requestCode == 53)) {
            languagesViewModel.loadLanguages()
        }
    }
}
