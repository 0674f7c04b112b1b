package app.intents

/**
 * The skills screens' intent factory contract; SCSkillsIntentFactoryImpl is bound to it.
 */
interface SCSkillsIntentFactory
