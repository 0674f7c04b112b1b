/*
 * Wraps an abstract execute step as a Callable that ORMLite's TransactionManager runs in a
 * transaction on the DAO's connection source. Subclasses supply execute, and callers invoke
 * runInTransaction.
 */
package data.db

import com.j256.ormlite.dao.BaseDaoImpl
import com.j256.ormlite.misc.TransactionManager
import java.sql.SQLException
import java.util.concurrent.Callable

abstract class TransactionCallable<RESULT>(
    private val dao: BaseDaoImpl<*, *>
) : Callable<RESULT> {

    @Throws(SQLException::class)
    protected abstract fun execute(): RESULT

    fun runInTransaction() = TransactionManager.callInTransaction(dao.connectionSource, this)

    @Throws(SQLException::class)
    override fun call(): RESULT = execute()

}
