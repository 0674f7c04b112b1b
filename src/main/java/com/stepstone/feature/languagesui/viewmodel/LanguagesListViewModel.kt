package com.stepstone.feature.languagesui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import livedata.SingleLiveEvent

/**
 * The languages list screen's state: the languages shown and the one-off events the screen acts
 * on. Each flow (profile, CV verification) says where the languages come from and what editing
 * does.
 */
abstract class LanguagesListViewModel : ViewModel() {

    sealed class Event {
        object EditModeChanged : Event()
        object ShowEmptyState : Event()
        object ShowLanguages : Event()
    }

    private val languages = MutableLiveData<List<SCLanguageItemModel>>()
    private val events = SingleLiveEvent<Event>()

    fun getLanguages(): LiveData<List<SCLanguageItemModel>> = languages

    fun getEvents(): LiveData<Event> = events

    protected fun getMutableLanguages(): MutableLiveData<List<SCLanguageItemModel>> = languages

    /**
     * The event is built when it is sent, so a provider object can stand for it.
     */
    protected fun notifyEvent(eventProvider: () -> Event) {
        events.value = eventProvider()
    }

    protected fun shouldShowEmptyState(languages: List<SCLanguageItemModel>?): Boolean = languages.isNullOrEmpty()

    abstract fun loadLanguages()

    abstract fun removeLanguage(languagesModel: SCLanguageItemModel)

    abstract fun enableEditing()

    abstract fun disableEditing()

    abstract fun trackLanguagesScreen()
}
