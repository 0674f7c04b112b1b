/*
 * Creates the single-attachment synchronisation proxy, handing it the FileManagerRepository, the
 * AttachmentDatabase and an SCIdGenerator resolved from the requesting scope. No scope or
 * singleton flag is set, so every injection yields a separate proxy.
 */
package com.stepstone.feature.filemanager.data.repository.proxies;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleAttachmentSynchronisationProxyImpl__Factory implements Factory<com.stepstone.feature.filemanager.data.repository.proxies.SCSingleAttachmentSynchronisationProxyImpl> {

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.filemanager.data.repository.proxies.SCSingleAttachmentSynchronisationProxyImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.data.repository.FileManagerRepository filemanagerrepository = targetScope.getInstance(app.data.repository.FileManagerRepository.class);
    remote.AttachmentDatabase attachmentdatabase = targetScope.getInstance(remote.AttachmentDatabase.class);
    // The id generator is the one collaborator this proxy has that the multi-attachment proxy
    // factory does not resolve.
    com.stepstone.base.core.common.SCIdGenerator scidgenerator = targetScope.getInstance(com.stepstone.base.core.common.SCIdGenerator.class);
    return new com.stepstone.feature.filemanager.data.repository.proxies.SCSingleAttachmentSynchronisationProxyImpl(filemanagerrepository, attachmentdatabase, scidgenerator);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Lookups begin at the requesting scope and fall back to its ancestors for any type not bound
    // there.
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    // False here means no caching, so Toothpick calls createInstance again for each request.
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}
