/*
 * Base activity that ties each screen into the SDK. On creation it passes the launch intent to
 * SdkManager and records its own class in SdkManager.currentActivityClass. Intents delivered to an
 * existing instance are forwarded to handleIntent as well. Between onStart and onStop it keeps a
 * foreground receiver registered and marks itself as the SDK's current activity.
 */
package com.melvarel.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

public class SMBaseActivity extends AppCompatActivity {
    private SMForegroundGcmBroadcastReceiver foregroundReceiver;

    void initSdkSession() {
        getSdk().handleIntent(getIntent(), this);

        Class previousActivityClass = SdkManager.currentActivityClass;
        SdkManager.currentActivityClass = getClass();
    }

    void registerForegroundReceiver() {
        SMForegroundGcmBroadcastReceiver receiver = getForegroundReceiver();
        registerReceiver(receiver, receiver.createIntentFilter());

        SdkManager sdkManager = getSdk();
        sdkManager.setCurrentActivity(this);

        Class previousActivityClass = SdkManager.currentActivityClass;
        SdkManager.currentActivityClass = getClass();
    }

    void unregisterForegroundReceiver() {
        unregisterReceiver(getForegroundReceiver());
    }

    /**
     * The receiver is created once per activity instance and then reused, because
     * unregisterReceiver in onStop must get the exact object that onStart registered.
     */
    SMForegroundGcmBroadcastReceiver getForegroundReceiver() {
        if (foregroundReceiver == null) {
            foregroundReceiver = new SMForegroundGcmBroadcastReceiver(this);
        }

        return foregroundReceiver;
    }

    SdkManager getSdk() {
        return SdkManager.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_sell_base);

        this.initSdkSession();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(Menus.menu_sell_base, menu);
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        getSdk().handleIntent(intent, this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // This registration pairs with the unregistration in onStop, so the receiver is live only
        // while the activity is started.
        this.registerForegroundReceiver();
    }

    @Override
    public void onStop() {
        super.onStop();

        unregisterForegroundReceiver();
    }
}
