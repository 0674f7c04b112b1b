/*
 * Runs a block with the DAO as receiver inside one ORMLite transaction and returns its result.
 */
package data.db

import com.j256.ormlite.dao.BaseDaoImpl

fun <DAO : BaseDaoImpl<*, *>, RESULT> DAO.executeInTransaction(transactionBlock: DAO.() -> RESULT): RESULT {
    return object : TransactionCallable<RESULT>(this) {
        override fun execute(): RESULT = transactionBlock()
    }.runInTransaction()
}
