/*
 * Describes something identified by a table name and a column name.
 */
package data.db

interface NamedColumns {

    val tableName: String
    val columnName: String

}
