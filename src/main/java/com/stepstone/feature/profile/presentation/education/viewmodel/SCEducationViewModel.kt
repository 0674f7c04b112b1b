/*
 * Loads the user's education through a use case, caches the result in education and drives
 * screenState through loading, idle and then content or an error state. Deleting runs the delete
 * use case and then drops the item from the cached model locally instead of reloading it. The add
 * and edit handlers send one-shot actions that carry the cached qualifications, so loadEducation
 * must have succeeded before onAddClicked or onEditClicked is called. Edits, confirmed deletions
 * and closing the screen are reported to tracking repositories.
 */
package com.stepstone.feature.profile.presentation.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.NoConnectionError
import app.log.Logger
import com.stepstone.base.domain.interactor.SCDeleteEducationUseCase
import com.stepstone.base.domain.interactor.SCGetEducationUseCase
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import com.stepstone.feature.profile.tracking.repository.ProfilePageViewTrackingRepository
import livedata.SingleLiveEvent
import toothpick.InjectConstructor
import eventtracking.ProfileEventTrackingRepository

@InjectConstructor
class SCEducationViewModel(
    private val getEducationUseCase: SCGetEducationUseCase,
    private val deleteEducationUseCase: SCDeleteEducationUseCase,
    private val profilePageViewTrackingRepository: ProfilePageViewTrackingRepository,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository
) : ViewModel() {

    /**
     * One-shot requests for the view: open qualifications, edit an item or confirm a deletion.
     */
    val actionEvent = SingleLiveEvent<EducationAction>()

    /**
     * The lazy only returns mutableScreenState, so screenState exposes that same object, typed as
     * read-only LiveData.
     */
    private val screenStateLiveData = lazy { mutableScreenState }
    internal val mutableScreenState = MutableLiveData<EducationScreenState>()
    val education = MutableLiveData<SCEducationModel>()

    val screenState: LiveData<EducationScreenState>
        get() = screenStateLiveData.value

    /**
     * Throws while education is still empty, and turns null qualifications into an empty list.
     */
    private val educationQualifications get() = education.value!!.qualifications.orEmpty()

    sealed class EducationAction {
        class ShowQualifications(val educationQualifications: List<SCQualificationsDictionaryModel>) : EducationAction()
        class EditEducation(
            val educationItem: SCEducationItemModel,
            val educationQualifications: List<SCQualificationsDictionaryModel>
        ) : EducationAction()

        class DeleteEducation(val educationItem: SCEducationItemModel) : EducationAction()
    }

    sealed class EducationScreenState {
        object IdleState : EducationScreenState()
        class ContentState(val education: SCEducationModel) : EducationScreenState()
        object GenericErrorState : EducationScreenState()
        object NetworkErrorState : EducationScreenState()
        object LoadingState : EducationScreenState()
    }

    /**
     * Observers see Loading, then Idle from stopLoading, then Content or an error state, because
     * each step sets the value in turn.
     */
    fun loadEducation() {
        emitLoading()
        getEducationUseCase
            .executeWithActions(
                successAction = { educationItemModel ->
                    stopLoading()
                    education.value = educationItemModel
                    emitContent()
                },
                errorAction = { e ->
                    stopLoading()
                    Logger.e(e)
                    handleError(e)
                }
            )
    }

    /**
     * Tracking happens before the request, so a deletion that later fails is still counted.
     */
    fun onConfirmDelete(id: Int) {
        profileEventTrackingRepository.trackEducationDeleted()
        deleteEducation(id)
    }

    fun onAddClicked() {
        // Unlike an edit, an add click is not tracked here.
        actionEvent.value = EducationAction.ShowQualifications(educationQualifications)
    }

    fun onEditClicked(educationItem: SCEducationItemModel) {
        profileEventTrackingRepository.trackEducationEditClicked()
        actionEvent.value = EducationAction.EditEducation(educationItem, educationQualifications)
    }

    fun onDeleteClicked(educationItem: SCEducationItemModel) {
        actionEvent.value = EducationAction.DeleteEducation(educationItem)
    }

    override fun onCleared() {
        super.onCleared()
        getEducationUseCase.dispose()
    }

    private fun handleError(e: Throwable) {
        // Only the wrapped cause is checked; an error whose cause is a NoConnectionError counts as a network
        // failure, any other cause, including none, as generic.
        when (e.cause) {
            is NoConnectionError -> mutableScreenState.value = EducationScreenState.NetworkErrorState
            else -> mutableScreenState.value = EducationScreenState.GenericErrorState
        }
    }

    private fun emitIdle() {
        mutableScreenState.value = EducationScreenState.IdleState
    }

    private fun deleteEducation(id: Int) {
        emitLoading()
        deleteEducationUseCase.executeWithActions(
            id,
            completeAction = {
                stopLoading()
                removeEducationItem(id)
                emitContent()
            },
            errorAction = { t ->
                stopLoading()
                Logger.e(t)
                handleError(t)
            }
        )
    }

    // Items without an id are kept; only the deleted one is dropped.
    private fun removeEducationItem(id: Int) {
        // The let also runs when education is null; copy then yields null, so the value stays
        // null. With items with ids 1, 2 and 3 and id 2, the list becomes 1 and 3, and the other
        // fields are copied unchanged.
        education.value = education.value?.educationList?.filter { it.id != id }.let { newEducationList ->
            education.value?.copy(educationList = newEducationList)
        }
    }

    private fun emitContent() {
        // Wraps the model that is cached at this moment, so it must be called only after education
        // holds a value.
        mutableScreenState.value = EducationScreenState.ContentState(education.value!!)
    }

    private fun emitLoading() {
        mutableScreenState.value = EducationScreenState.LoadingState
    }

    /**
     * Ending a load only switches to Idle; the caller then sets the final state.
     */
    private fun stopLoading() {
        emitIdle()
    }

    /**
     * Reports a view of the education page through the page-view tracker.
     */
    fun trackClose() {
        profilePageViewTrackingRepository.trackEducationPage()
    }
}
