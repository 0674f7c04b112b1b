/*
 * Builds a refresh-token request body as key=value pairs joined by &.
 */
package app.network.body;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.di3.ScopeManager;
import app.util3.StringUtilsKt;

import com.stepstone.base.network.generic.SCJsonSerializable;

public class RefreshTokenRequest extends SCJsonSerializable {

    private String refreshToken;

    public RefreshTokenRequest(String refreshToken) {
        ScopeManager.injectIntoBaseScope(this);
        this.refreshToken = refreshToken;
    }

    @Override
    public byte[] toJsonBytes() {
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "refresh_token");
        // TextUtils.isEmpty is true for both null and empty strings. So with no token only
        // grant_type=refresh_token is sent, while with the token abc both pairs are sent.
        if (!TextUtils.isEmpty(refreshToken)) {
            map.put("refresh_token", refreshToken);
        }
        return StringUtilsKt.mapToString(map, "=", "&").getBytes();
    }
}
