/*
 * Toothpick module for the file manager feature. Its init binds two attachment synchronisation
 * proxy interfaces to their SC implementations, then maps SearchResultsUseCase to
 * SCStoreAttachmentFilesUseCase. Because the bindings use plain bind-to without providesSingleton,
 * the module itself does not make any of these bindings a singleton.
 */
package com.stepstone.installed.di

import com.stepstone.feature.filemanager.data.repository.proxies.SCAttachmentsSynchronisationProxyImpl
import com.stepstone.feature.filemanager.data.repository.proxies.SCSingleAttachmentSynchronisationProxyImpl
import com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFilesUseCase
import app.data.repository.AttachmentSynchronisationProxy
import app.data.repository.SingleAttachmentSynchronisationProxy
import app.account.SearchResultsUseCase
import toothpick.config.Module

class SCFileManagerInterfaceModule : Module() {
    init {
        bindAttachmentProxies()
        bindStoreAttachmentFilesUseCase()
    }

    /**
     * The whole-collection proxy and the single-attachment proxy are separate interfaces, so each
     * gets its own binding and can be injected independently.
     */
    private fun bindAttachmentProxies() {
        bind(AttachmentSynchronisationProxy::class.java)
            .to(SCAttachmentsSynchronisationProxyImpl::class.java)

        bind(SingleAttachmentSynchronisationProxy::class.java)
            .to(SCSingleAttachmentSynchronisationProxyImpl::class.java)
    }

    /**
     * Any class that injects SearchResultsUseCase from a scope containing this module receives an
     * SCStoreAttachmentFilesUseCase.
     */
    private fun bindStoreAttachmentFilesUseCase() {
        bind(SearchResultsUseCase::class.java)
            .to(SCStoreAttachmentFilesUseCase::class.java)
    }
}
