package com.stepstone.feature.languagesui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider
import livedata.SingleLiveEvent

/**
 * The add/edit-language screen's state: the one-off events the screen acts on. Each flow (profile,
 * CV verification) says where an added or deleted language goes and what is tracked.
 */
abstract class LanguageBuilderViewModel(
    protected val resourceRepository: SCResourcesRepository,
    protected val stringProficiencyProvider: StringProficiencyLevelProvider
) : ViewModel() {

    sealed class Event {
        object Close : Event()
    }

    private val events = SingleLiveEvent<Event>()

    fun getEvents(): LiveData<Event> = events

    /**
     * The event is built when it is sent, so a provider object can stand for it.
     */
    protected fun notifyEvent(eventProvider: () -> Event) {
        events.value = eventProvider()
    }

    abstract fun addLanguage(language: SCLanguageItemModel)

    abstract fun deleteLanguage(language: SCLanguageItemModel)

    abstract fun trackLanguageBuilderScreen()
}
