/*
 * Builds SCSkillsLocalRepositoryImpl, which backs the profile's skills with the local skill table.
 * It hands the class the table accessor and the skills mapper, and keeps it as one shared
 * instance.
 */
package com.stepstone.feature.skills.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsLocalRepositoryImpl__Factory implements Factory<SCSkillsLocalRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSkillsLocalRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.attachment.SkillRepository param1 = targetScope.getInstance(app.attachment.SkillRepository.class);
    com.stepstone.feature.skills.data.mapper.SCSkillsMapper param2 = targetScope.getInstance(com.stepstone.feature.skills.data.mapper.SCSkillsMapper.class);
    SCSkillsLocalRepositoryImpl target = new SCSkillsLocalRepositoryImpl(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving in the root scope matches the class's @Singleton: one instance is shared app-wide,
    // and its dependencies must be bound at root level.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Together with the scope flag, this makes Toothpick keep the first instance and reuse it,
    // instead of building a new one for each injection.
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
