/*
 * Backs the CV language list with the repository's language stream. loadLanguages subscribes and
 * converts each emission into the inherited mutable languages. A forever observer turns each list
 * update into ShowEmptyState or ShowLanguages. Edit toggles write the editing flag to the
 * repository before sending EditModeChanged.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import androidx.lifecycle.Observer
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.feature.languagesui.viewmodel.LanguagesListViewModel
import com.stepstone.feature.login.cvverification.domain.repository.CvParsingRepository
import io.reactivex.disposables.Disposable
import toothpick.InjectConstructor

@InjectConstructor
class CvLanguagesViewModel(
    private val repository: CvParsingRepository
) : LanguagesListViewModel() {

    private var subscription: Disposable? = null

    override fun enableEditing() {
        repository.setLanguagesEditing(true)
        notifyEvent(ExpandProvider)
    }

    override fun disableEditing() {
        repository.setLanguagesEditing(false)
        notifyEvent(CollapseProvider)
    }

    override fun trackLanguagesScreen() = Unit

    override fun removeLanguage(languagesModel: SCLanguageItemModel) {
        // A language without an id cannot be removed and throws IllegalArgumentException with no
        // message.
        val id = languagesModel.id ?: throw IllegalArgumentException()
        repository.removeLanguageById(id)
    }

    /**
     * Calling this again disposes the earlier subscription before storing the new one.
     */
    override fun loadLanguages() {
        subscription?.dispose()
        subscription = repository.observeLanguages()
            .subscribe { languages ->
                getMutableLanguages().value = languages.toCommonModels()
            }
    }

    private val languagesObserver = Observer<List<SCLanguageItemModel>> {
        if (shouldShowEmptyState(it)) {
            notifyEvent(NoLanguagesState)
        } else {
            notifyEvent(HasLanguagesState)
        }
    }

    /**
     * This must stay below languagesObserver, because Kotlin runs initializers in declaration
     * order and an earlier init would see the observer uninitialized.
     */
    init {
        getLanguages().observeForever(languagesObserver)
    }

    /**
     * Disposes the stream and detaches the forever observer, which is bound to no lifecycle and
     * would otherwise stay registered.
     */
    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
        getLanguages().removeObserver(languagesObserver)
    }
}
