package section

/**
 * The other-documents row of the authorized profile section.
 */
interface OtherDocumentsView {
    fun setOtherDocumentsVisible(isVisible: Boolean)
}
