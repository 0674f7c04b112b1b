/*
 * Implements the "what" summary step. The field is pre-filled from the current criteria, and the
 * AUTO_SUGGEST_WHAT flag picks one of two setups. With the flag on, tapping the field triggers a
 * back press. With it off, the keyboard opens and typed text is streamed. Each keystroke pushes
 * results to the parent at once, while a 300 ms debounced stream asks the view model to recount.
 * The IME next action searches and advances. onDestroyView removes the editor listener and
 * disposes the stream.
 */
package com.stepstone.feature.firstvisit.presentation.view

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import app.rx.RxTransformers
import app.experiments.FeatureFlag
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.strings.StringIds
import app.listing2.AutoSuggestModel
import textinput.createWatcher
import toothpick.ktp.delegate.inject

class FirstVisitSummaryWhatFragment : FirstVisitSummaryBaseFragment() {

    private val keyboardUtil: SCSoftKeyboardUtil by inject()
    private val uiSchedulersTransformer: RxTransformers by inject()
    override val flowType: FirstVisitStep
        get() = FirstVisitStep.WhatSummaryStep

    /**
     * Created only on the keyboard path, which is why the disposal in onDestroyView is guarded by
     * isInitialized.
     */
    private lateinit var queryTextWatcher: PublishSubject<String>
    private lateinit var queryDisposable: Disposable


    override fun onOrientationUnchanged() {
        viewModel.trackPageShown()
    }

    private fun setupKeyboardSearch() = with(getBinding().summaryFieldLayout) {
        requestFocus()
        keyboardUtil.showKeyboard(this)
        // Returning false leaves the action unconsumed, so default IME handling still runs after
        // the search and navigation.
        editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                keyboardUtil.hideKeyboard(this)
                searchWithQuery(editText?.text.toString())
                navigateToNextScreen()
            }
            false
        }
        setupQueryWatcher()
    }

    private fun setupQueryWatcher() {
        queryTextWatcher = PublishSubject.create()
        // doOnNext sits before debounce, so every keystroke updates the parent's results
        // immediately. Only text followed by 300 ms of quiet reaches the subscriber. Typing three
        // letters quickly gives three showResults calls and one onSearchCriteriaChanged.
        queryDisposable = queryTextWatcher
                .doOnNext { searchWithQuery(it) }
                .debounce(300, TimeUnit.MILLISECONDS)
                .compose(uiSchedulersTransformer.observableTransformer())
                .subscribe { viewModel.onSearchCriteriaChanged(searchModel) }

        getBinding().summaryFieldLayout.editText?.addTextChangedListener(createWatcher { queryTextWatcher.onNext(it.toString()) })
    }

    private fun searchWithQuery(query: String) {
        firstVisitListener.showResults(searchModel.copy(what = AutoSuggestModel(query)))
    }

    private fun setupFocusHandling() {
        getBinding().summaryFieldLayout.run {
            editText?.requestFocus()
            // With auto-suggest on, tapping the field sends a back press instead of editing in
            // place.
            editText?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
    }

    private fun setupSummaryField() = getBinding().run {
        summaryHint.text = getString(StringIds.onboarding_what_hint)
        summaryFieldLayout.editText?.run {
            setText(searchModel.what.description)
            // The generic hint is set only when no what text is pre-filled.
            if (searchModel.what.description.isEmpty()) {
                setHint(getString(StringIds.sc_lbl_form_job_search_what_hint))
            }
        }
        if (featureResolver.isEnabled(FeatureFlag.AUTO_SUGGEST_WHAT)) setupFocusHandling() else setupKeyboardSearch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSummaryField()
    }

    override fun onDestroyView() {
        // Removes the editor listener, which captures this fragment, before the view is destroyed.
        getBinding().summaryFieldLayout.editText?.setOnEditorActionListener(null)
        if (::queryDisposable.isInitialized) queryDisposable.dispose()
        super.onDestroyView()
    }
}
