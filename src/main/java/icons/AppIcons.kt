package icons

/**
 * The app's Compose icon set; each icon is an extension property in the iconvectors package.
 */
object AppIcons
