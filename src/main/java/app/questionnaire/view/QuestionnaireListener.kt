/*
 * Single no-argument callback, onAction, through which a questionnaire view notifies its listener.
 */
package app.questionnaire.view

interface QuestionnaireListener {
    fun onAction()
}
