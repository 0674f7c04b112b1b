/*
 * Subclasses the shared questionnaire form fragment without adding or overriding any behaviour.
 */
package app.apply.questionnaire

import com.stepstone.questionnaire.presentation.form.QuestionnaireFormFragment

class ApplyQuestionnaireFormFragment : QuestionnaireFormFragment()
