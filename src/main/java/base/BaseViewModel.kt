package base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import livedata.SingleLiveEvent

/**
 * The languages list screen's state: the user's languages, the screen state they are shown in and
 * the one-off events the screen acts on (confirm a delete, open the form to add or edit a
 * language). Each flow says where the languages come from and what deleting does.
 */
abstract class BaseViewModel : ViewModel() {

    sealed class ViewState {
        class Loaded(val languages: List<SCLanguageItemModel>) : ViewState()
        object Loading : ViewState()
        object Error : ViewState()
        object Idle : ViewState()
        object ConnectionError : ViewState()
        object Empty : ViewState()
    }

    sealed class Event {
        class ConfirmDelete(val language: SCLanguageItemModel) : Event()
        class EditLanguage(val language: SCLanguageItemModel) : Event()
        /** Adds a language other than the ones the user already has. */
        class AddLanguage(val excluded: List<String>) : Event()
    }

    private val state = MutableLiveData<ViewState>(ViewState.Idle)
    private val items = MutableLiveData<List<SCLanguageItemModel>>()
    private val busy = MutableLiveData(false)
    val events = SingleLiveEvent<Event>()

    fun stateLiveData(): LiveData<ViewState> = state

    protected fun mutableStateLiveData(): MutableLiveData<ViewState> = state

    fun languagesLiveData(): LiveData<List<SCLanguageItemModel>> = items

    protected fun mutableItemsLiveData(): MutableLiveData<List<SCLanguageItemModel>> = items

    /**
     * Whether the screen shows an error instead of the list; flows derive it from the state.
     */
    open fun getBusyStateData(): LiveData<Boolean> = busy

    abstract fun loadLanguages()

    abstract fun onDeleteLanguageConfirmed(languagesModel: SCLanguageItemModel)

    abstract fun onPageShown()

    /**
     * A delete is only asked for here; the screen confirms it and then calls
     * [onDeleteLanguageConfirmed].
     */
    open fun onDeleteLanguageClicked(languagesModel: SCLanguageItemModel) {
        events.value = Event.ConfirmDelete(languagesModel)
    }

    fun onEditLanguageClicked(languagesModel: SCLanguageItemModel) {
        events.value = Event.EditLanguage(languagesModel)
    }

    fun onAddLanguageClicked() {
        events.value = Event.AddLanguage(items.value.orEmpty().map { it.name })
    }
}
