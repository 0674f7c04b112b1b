/*
 * Loads the profile web address once, when the view model is created, and publishes it as a
 * WebViewConfig through a state flow that the view collects. The screen name comes from the
 * assisted factory. It is stored in the screen metadata together with the fixed event prefix
 * "profile".
 */
package profile.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.profile.profile.usecase.ProfileUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import profile.ProfileSectionSettings
import tracking3.TrackerConfigProvider.Configuration
import ui.webview.WebViewConfig
import ui.webview.WebViewScreenMetaData

class ProfileViewModel(
    private val screenName: String,
    private val useCase: ProfileUseCase,
    profileSupportedTrackersProvider: ProfileSectionSettings
) : ViewModel() {

    /**
     * Starts with an empty state, so the view shows nothing until the load finishes.
     */
    private val mutableState = MutableStateFlow(ProfileUiState())
    val state: StateFlow<ProfileUiState> = mutableState

    interface Factory {
        fun create(screenName: String): ProfileViewModel
    }

    /**
     * Built once at construction; the view provides it to its composables.
     */
    val supportedTrackers: Configuration = profileSupportedTrackersProvider.buildConfiguration()

    init {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            val config = useCase.getProfileWebConfig()
            val screenMetaData = WebViewScreenMetaData(
                screenName = screenName,
                eventNamePrefix = "profile"
            )
            val webViewConfig = WebViewConfig(
                uri = config.uri,
                screenMetaData = screenMetaData
            )
            // Replaces the whole state, so isUserLoggedIn takes its default value of true.
            mutableState.value = ProfileUiState(
                webViewConfig = webViewConfig
            )
        }
    }

    companion object
}
