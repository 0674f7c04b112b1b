package model

import androidx.annotation.DrawableRes
import app.listing2.AttachmentModel
import java.io.Serializable

/**
 * A cover letter file as the apply flow and the file manager show it: the stored attachment, where
 * the letter came from, the icon for its file type and its row state. A data class, so a changed
 * state or attachment makes the file manager rebind the row.
 */
data class CoverLetterFileInfo(
    val attachment: AttachmentModel,
    val type: Source = Source.Local,
    @DrawableRes val icon: Int = DEFAULT_ICON,
    val state: Status = Status.Idle
) : Serializable {

    /**
     * Local: written on this device and not uploaded yet; Uploaded: attached from the user's
     * uploaded files.
     */
    enum class Source { Local, Uploaded }

    /**
     * Each state is a singleton with no data, so check it with `is` or `when`.
     */
    sealed class Status : Serializable {
        object Idle : Status()
        object Loading : Status()
        object Selected : Status()
    }

    companion object {
        const val DEFAULT_ICON = 0
    }
}
