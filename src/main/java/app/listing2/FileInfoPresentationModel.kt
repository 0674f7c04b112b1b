/*
 * Pairs an attachment with an idle, loading or failed state and a drawable icon; serializing it
 * also needs AttachmentModel to be Serializable.
 */
package app.listing2

import androidx.annotation.DrawableRes
import java.io.Serializable

data class FileInfoPresentationModel(
    val userAttachmentModel: AttachmentModel,
    val state: State,
    @DrawableRes val icon: Int
) : Serializable {

    sealed class State : Serializable {
        object IdleState : State()
        object LoadingState : State()
        object FailedState : State()
    }

    companion object {
        const val DEFAULT_ICON = 0
    }
}
