package app.listing2

/**
 * The name most callers use for [SCUserAttachmentModel].
 */
typealias AttachmentModel = SCUserAttachmentModel
