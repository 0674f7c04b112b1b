package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.interactor.SCCreateFirstRecentSearchInDatabaseUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import app.contract.FeatureFlags
import app.livedata.SingleEventLiveData
import zf.RegisterLoginSourceRepository
import app.data.repository.PreferencesStorage
import toothpick.InjectConstructor
import repository.FirstVisitCriteriaRepository
import repository.FirstVisitUserRepository
import app.account.ChangeSaveStatusUseCase
import app.account.JobAdDetailUseCase

/**
 * Most constructor dependencies and the events field are held but not used here; only the two use
 * cases released in onCleared take part.
 */
@InjectConstructor
class FirstVisitRegistrationViewModel(
    private val preferencesRepository: PreferencesStorage,
    private val createFirstRecentSearchUseCase: SCCreateFirstRecentSearchInDatabaseUseCase,
    private val skillsSynchronisationUseCase: ChangeSaveStatusUseCase,
    private val createWorkPreferencesTitleAndLocationUseCase: JobAdDetailUseCase,
    private val firstVisitPageViewTrackingRepository: FirstVisitUserRepository,
    private val firstVisitEventTrackingRepository: FirstVisitCriteriaRepository,
    private val featureResolver: FeatureFlags,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository
) : ViewModel() {

    private val events = SingleEventLiveData<Any>()

    /**
     * Both use cases are released when the ViewModel goes away, so their work does not outlive the
     * screen that started it.
     */
    public override fun onCleared() {
        super.onCleared()
        createFirstRecentSearchUseCase.dispose()
        sendMagicLinkUseCase.dispose()
    }
}
