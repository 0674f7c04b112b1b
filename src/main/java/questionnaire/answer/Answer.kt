package questionnaire.answer

/**
 * Marker of the answer models a filled questionnaire holds, one model per answer type.
 */
interface Answer
