/*
 * Assembles SCSkillsSynchronisationRepositoryImpl from three root-scope dependencies: a
 * SkillLocalDataSource, the skill-table accessor and the skills mapper. The result is kept as a
 * single shared instance.
 */
package com.stepstone.feature.skills.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsSynchronisationRepositoryImpl__Factory implements Factory<SCSkillsSynchronisationRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSkillsSynchronisationRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.skills.SkillLocalDataSource param1 = targetScope.getInstance(app.skills.SkillLocalDataSource.class);
    // This is app.attachment.SkillRepository, the table accessor, not app.skills.SkillRepository,
    // which the use cases request. Only the fully qualified name keeps the two apart.
    app.attachment.SkillRepository param2 = targetScope.getInstance(app.attachment.SkillRepository.class);
    com.stepstone.feature.skills.data.mapper.SCSkillsMapper param3 = targetScope.getInstance(com.stepstone.feature.skills.data.mapper.SCSkillsMapper.class);
    SCSkillsSynchronisationRepositoryImpl target = new SCSkillsSynchronisationRepositoryImpl(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
