package com.stepstone.feature.languagesui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import base.BaseViewModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import livedata.SingleLiveEvent

/**
 * A languages list whose flow (CV verification) can also switch it into editing: the languages
 * shown, as the list screen's state, and the one-off editing events. Each flow says where the
 * languages come from and what removing and editing do.
 */
abstract class LanguagesListViewModel : BaseViewModel() {

    sealed class Event {
        object EditModeChanged : Event()
        object ShowEmptyState : Event()
        object ShowLanguages : Event()
    }

    private val editEvents = SingleLiveEvent<Event>()

    /** The list screen shows the languages set here. */
    private val stateFromLanguages = Observer<List<SCLanguageItemModel>> {
        mutableStateLiveData().value = if (it.isEmpty()) ViewState.Empty else ViewState.Loaded(it)
    }

    init {
        getLanguages().observeForever(stateFromLanguages)
    }

    fun getLanguages(): LiveData<List<SCLanguageItemModel>> = languagesLiveData()

    fun getEditEvents(): LiveData<Event> = editEvents

    protected fun getMutableLanguages(): MutableLiveData<List<SCLanguageItemModel>> = mutableItemsLiveData()

    /**
     * The event is built when it is sent, so a provider object can stand for it.
     */
    protected fun notifyEvent(eventProvider: () -> Event) {
        editEvents.value = eventProvider()
    }

    protected fun shouldShowEmptyState(languages: List<SCLanguageItemModel>?): Boolean = languages.isNullOrEmpty()

    abstract fun removeLanguage(languagesModel: SCLanguageItemModel)

    abstract fun enableEditing()

    abstract fun disableEditing()

    abstract fun trackLanguagesScreen()

    override fun onDeleteLanguageConfirmed(languagesModel: SCLanguageItemModel) = removeLanguage(languagesModel)

    override fun onPageShown() = trackLanguagesScreen()

    override fun onCleared() {
        getLanguages().removeObserver(stateFromLanguages)
    }
}
