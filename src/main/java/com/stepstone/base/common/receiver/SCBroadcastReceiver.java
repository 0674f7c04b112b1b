/*
 * Base receiver whose onReceive only injects the receiver's dependencies into the base scope;
 * subclasses call it before using them.
 */
package com.stepstone.base.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.di3.ScopeManager;

public abstract class SCBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ScopeManager.injectIntoBaseScope(this);
    }

}
