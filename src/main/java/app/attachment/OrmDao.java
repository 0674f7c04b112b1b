/*
 * Gives ORMLite's BaseDaoImpl a public constructor for any entity and id type, passing the
 * connection source and entity class straight through.
 */
package app.attachment;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public class OrmDao<T, ID> extends BaseDaoImpl<T, ID> {
	public OrmDao(ConnectionSource connectionSource, Class<T> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}
}
