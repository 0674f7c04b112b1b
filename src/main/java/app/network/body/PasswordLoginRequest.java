/*
 * Builds a login request body that is not JSON: key=value pairs joined by &, with fixed grant_type
 * and scope entries around the given user name and password.
 */
package app.network.body;

import java.util.HashMap;
import java.util.Map;

import app.di3.ScopeManager;
import app.util3.StringUtilsKt;

import com.stepstone.base.network.generic.SCJsonSerializable;

public class PasswordLoginRequest extends SCJsonSerializable {

    private String userName;
    private String password;

    public PasswordLoginRequest(String userName, String password) {
        ScopeManager.injectIntoBaseScope(this);
        this.userName = userName;
        this.password = password;
    }

    @Override
    public byte[] toJsonBytes() {
        // A HashMap keeps no fixed order, so the four pairs may come out in any order. getBytes
        // uses the platform default charset.
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "password");
        map.put("username", userName);
        map.put("password", password);
        map.put("scope", "defaultscope");
        return StringUtilsKt.mapToString(map, "=", "&").getBytes();
    }
}
