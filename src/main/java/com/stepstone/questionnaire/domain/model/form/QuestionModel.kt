package com.stepstone.questionnaire.domain.model.form

import android.os.Parcelable

/**
 * A question of a questionnaire form; each field type writes itself to a parcel.
 */
interface QuestionModel : Parcelable
