/*
 * Creates the multi-attachment synchronisation proxy from the FileManagerRepository, the
 * AttachmentDatabase and the single-attachment synchronisation proxy, all resolved from the
 * requesting scope. It is unscoped, so each injection gets a new proxy.
 */
package com.stepstone.feature.filemanager.data.repository.proxies;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAttachmentsSynchronisationProxyImpl__Factory implements Factory<com.stepstone.feature.filemanager.data.repository.proxies.SCAttachmentsSynchronisationProxyImpl> {

  @Override @SuppressWarnings("unchecked")
  public com.stepstone.feature.filemanager.data.repository.proxies.SCAttachmentsSynchronisationProxyImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.data.repository.FileManagerRepository filemanagerrepository = targetScope.getInstance(app.data.repository.FileManagerRepository.class);
    remote.AttachmentDatabase attachmentdatabase = targetScope.getInstance(remote.AttachmentDatabase.class);
    // The single-attachment proxy is resolved through its interface type, so whichever
    // implementation the scope chain binds to SingleAttachmentSynchronisationProxy is passed in.
    app.data.repository.SingleAttachmentSynchronisationProxy singleattachmentsynchronisationproxy = targetScope.getInstance(app.data.repository.SingleAttachmentSynchronisationProxy.class);
    return new com.stepstone.feature.filemanager.data.repository.proxies.SCAttachmentsSynchronisationProxyImpl(filemanagerrepository, attachmentdatabase, singleattachmentsynchronisationproxy);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Returning the argument keeps creation in the requester's scope, and lookups climb to parent
    // scopes as needed.
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}
