/*
 * Declares the environment name and API key that a reporter configuration carries.
 */
package reporting

interface EnvMetadata {
    val envName: String
    val apiKey: String
}
