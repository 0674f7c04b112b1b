/*
 * Unchecked state exception with a fixed message saying a file cannot be saved.
 */
package error

class FileSaveException : IllegalStateException("Cannot save File!")
