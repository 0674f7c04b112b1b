/*
 * Copies only the id and name of an email alert API object into the email alert model; no other
 * fields are carried over.
 */
package com.stepstone.feature.alerts.data.mapper

import com.stepstone.base.api.EmailAlertApi
import javax.inject.Singleton
import toothpick.InjectConstructor
import app.alerts.model.EmailAlert

@Singleton
@InjectConstructor
internal class EmailAlertListMapper{

  fun mapEmailAlert(emailAlert: EmailAlertApi): EmailAlert {
    return EmailAlert(
      id = emailAlert.id,
      name = emailAlert.name
    )
  }

}
