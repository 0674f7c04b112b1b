/*
 * Holds one work preference list in two parts, savedChips from the backend and pendingChips still
 * being created or failed, and republishes them together after every change. loadChips refills the
 * saved part from the tracking stream. A selected suggestion becomes a pending chip that create
 * sends to the backend, moving it into the saved part on success or marking it ERROR on failure.
 * Only CLOSABLE chips are deleted through the backend.
 */
package com.stepstone.feature.profile.presentation.workpreferences.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.rx.CallbackCompletableObserver
import app.rx.CallbackMaybeObserver
import app.rx.SubscriberAdapter
import com.stepstone.base.domain.model.JobDetailsModel
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.feature.profile.utils.ChipModelFactory
import feature.FeatureResolver
import io.reactivex.disposables.CompositeDisposable
import jobpreferences.JobCreation
import jobpreferences.JobDeletion
import jobpreferences.JobTracking
import livedata.SingleLiveEvent
import repository.ProfileSectionNoticeRepository
import ui.chip.ChipModel
import ui.chip.ChipStatus
import com.stepstone.feature.profile.presentation.workpreferences.WorkPreferencesConfiguration

/**
 * One list of the profile's work preferences (job titles or job locations) shown as chips: the
 * saved items as closable chips, items being added as loading chips and failed additions as error
 * chips. Adding goes through the autocomplete screen; a tapped error chip is sent again.
 */
abstract class BaseWorkPreferencesViewModel(
    private val featureResolver: FeatureResolver,
    private val chipFactory: ChipModelFactory,
    private val profileSectionNotice: ProfileSectionNoticeRepository,
    private val trackUseCase: JobTracking,
    private val deleteUseCase: JobDeletion,
    private val createUseCase: JobCreation,
) : ViewModel() {

    /**
     * One-shot signals: CannotDelete when a chip may not be removed or its deletion failed;
     * OpenAutoComplete carries the autocomplete type to open.
     */
    sealed class Event {
        object CannotDelete : Event()
        class OpenAutoComplete(val request: SCAutoCompleteType) : Event()
    }

    abstract fun getConfiguration(): WorkPreferencesConfiguration

    abstract fun trackScreen()

    private val disposables = CompositeDisposable()
    private var savedChips: List<ChipModel> = emptyList()
    /**
     * Unsaved chips, matched by tempId because they have no backend id yet.
     */
    private val pendingChips = mutableListOf<ChipModel>()

    private val mutableChips = MutableLiveData<List<ChipModel>>(emptyList())
    val chips: LiveData<List<ChipModel>> = mutableChips

    val events = SingleLiveEvent<Event>()

    /**
     * Lazy so that getConfiguration, which a subclass implements, is first called after the
     * subclass is constructed; an eager initializer would run inside this base constructor before
     * the subclass's properties are set.
     */
    val titleResId: LiveData<Int> by lazy { MutableLiveData(getConfiguration().titleRes) }

    /** The add button's text: the empty-list wording until the list has an item. */
    val ctaTextResId: LiveData<Int> by lazy { MutableLiveData(getConfiguration().emptyTextRes) }

    val isWorkPreferencesEnabled: Boolean
        get() = featureResolver.isWorkPreferencesSyncEnabled()

    /** Whether loadChips has run on this instance; one made anew after the process was killed has not. */
    var chipsLoaded = false
        private set

    /**
     * Each emitted list replaces all saved chips; pending chips are kept.
     */
    fun loadChips() {
        chipsLoaded = true
        val observer = object : SubscriberAdapter<List<JobDetailsModel>>() {
            override fun onNext(items: List<JobDetailsModel>) {
                savedChips = items.map { ChipModel(id = it.id, name = it.name, status = ChipStatus.CLOSABLE) }
                publishChips()
            }
        }
        disposables.add(observer)
        trackUseCase.execute(observer)
    }

    fun onAddClicked() {
        trackScreen()
        events.value = Event.OpenAutoComplete(getConfiguration().autocompleteRequest)
    }

    fun onSuggestionSelected(value: String?) {
        val name = value?.trim().orEmpty()
        // Null or blank input is dropped, and so is a name already listed ignoring case: with a
        // saved "Android Developer", the input " android developer " trims to a match and returns.
        if (name.isEmpty() || (savedChips + pendingChips).any { it.name.equals(name, ignoreCase = true) }) return
        val chip = chipFactory.createChipModel(name)
        pendingChips.add(chip)
        publishChips()
        create(chip)
    }

    /** A chip whose adding failed is sent again; other chips do nothing when tapped. */
    fun onChipSelected(chip: ChipModel) {
        if (chip.status != ChipStatus.ERROR) return
        val retried = chip.copy(status = ChipStatus.LOADING)
        // copy keeps the tempId, so replacePending finds the failed entry and swaps in the loading
        // one before the request is sent again.
        replacePending(chip, retried)
        create(retried)
    }

    fun onChipRemoved(chip: ChipModel) {
        // A failed chip was never saved, so it is dropped locally with no call; any other chip
        // that is not CLOSABLE, such as a loading one, gets CannotDelete instead.
        if (chip.status == ChipStatus.ERROR) {
            pendingChips.removeAll { it.tempId == chip.tempId }
            publishChips()
            return
        }
        if (chip.status != ChipStatus.CLOSABLE) {
            events.value = Event.CannotDelete
            return
        }
        val observer = object : CallbackCompletableObserver() {
            override fun onComplete() {
                savedChips = savedChips.filterNot { it.id == chip.id }
                publishChips()
            }

            override fun onError(e: Throwable) {
                events.value = Event.CannotDelete
            }
        }
        disposables.add(observer)
        deleteUseCase.execute(observer, chip.id)
    }

    private fun create(chip: ChipModel) {
        val observer = object : CallbackMaybeObserver<JobDetailsModel>() {
            override fun onSuccess(t: JobDetailsModel) {
                // The pending chip is removed before the saved one is appended, so the name is
                // never listed twice; the saved chip takes the id and name the backend returned.
                pendingChips.removeAll { it.tempId == chip.tempId }
                savedChips = savedChips + ChipModel(id = t.id, name = t.name, status = ChipStatus.CLOSABLE)
                profileSectionNotice.setJobTitleBadgeVisible(false)
                publishChips()
            }

            override fun onError(e: Throwable) {
                // If the pending chip is no longer there, replacePending only republishes.
                replacePending(chip, chip.copy(status = ChipStatus.ERROR))
            }
        }
        disposables.add(observer)
        createUseCase.execute(observer, chip.name)
    }

    private fun replacePending(old: ChipModel, new: ChipModel) {
        val index = pendingChips.indexOfFirst { it.tempId == old.tempId }
        if (index >= 0) pendingChips[index] = new
        publishChips()
    }

    private fun publishChips() {
        // Saved chips come first, then pending ones; the add button switches to filledTextRes as
        // soon as either part is non-empty, e.g. one loading chip on an empty list already shows
        // the filled wording.
        val all = savedChips + pendingChips
        mutableChips.value = all
        (ctaTextResId as MutableLiveData).value =
            getConfiguration().let { if (all.isEmpty()) it.emptyTextRes else it.filledTextRes }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription still running, so no callback updates state after the view
        // model is cleared.
        disposables.clear()
    }
}
