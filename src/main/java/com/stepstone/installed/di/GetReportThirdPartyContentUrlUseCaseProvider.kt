/*
 * Supplies GetReportThirdPartyContentUrlUseCase through the base-scope HiltComponent. The matching
 * getter drops the leading Get and is named getReportThirdPartyContentUrlUseCase, so search for it
 * by that name.
 */
package com.stepstone.installed.di

import app.di3.ScopeManager
import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import com.stepstone.jobapplication.reportadcontent.GetReportThirdPartyContentUrlUseCase

object GetReportThirdPartyContentUrlUseCaseProvider : Function0<GetReportThirdPartyContentUrlUseCase> {
    override fun invoke(): GetReportThirdPartyContentUrlUseCase =
        ScopeManager.getFromBaseScope(HiltComponent::class.java).getReportThirdPartyContentUrlUseCase()
}
