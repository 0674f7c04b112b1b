/*
 * Toothpick module that maps the file-manager repository and tracking interfaces to their
 * implementations. The bindings are made in the init block, so they are in place as soon as the
 * module is constructed. Anything that installs this module gets all four bindings.
 */
package com.stepstone.feature.filemanager.di

import app.data.repository.FileManagerRepository
import com.stepstone.feature.filemanager.data.repository.SCFileManagerRemoteRepositoryImpl
import com.stepstone.feature.filemanager.data.repository.SCFileManagerRepositoryImpl
import com.stepstone.feature.filemanager.data.services.SCFileManagerEventTrackingRepositoryImpl
import com.stepstone.feature.filemanager.data.services.SCFileManagerPageViewTrackingRepositoryImpl
import remote.AttachmentDatabase
import filemanager.FileManagerEventTrackingRepository
import filemanager.FileManagerPageViewTrackingRepository
import toothpick.config.Module

class SCFileManagerFeatureModule : Module() {

    init {
        bindRepositories()
    }

    private fun bindRepositories() {
        bind(FileManagerRepository::class.java).to(SCFileManagerRepositoryImpl::class.java)
        // AttachmentDatabase is served here by the remote repository implementation.
        bind(AttachmentDatabase::class.java).to(SCFileManagerRemoteRepositoryImpl::class.java)
        bind(FileManagerPageViewTrackingRepository::class.java).to(SCFileManagerPageViewTrackingRepositoryImpl::class.java)
        bind(FileManagerEventTrackingRepository::class.java).to(SCFileManagerEventTrackingRepositoryImpl::class.java)
    }
}
