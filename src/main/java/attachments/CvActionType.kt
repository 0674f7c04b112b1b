/*
 * Two choices, UPLOAD or REPLACE, for the action taken on a CV.
 */
package attachments

enum class CvActionType {
    UPLOAD, REPLACE
}
