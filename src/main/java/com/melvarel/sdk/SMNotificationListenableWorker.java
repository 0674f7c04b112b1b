package com.melvarel.sdk;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public class SMNotificationListenableWorker extends ListenableWorker {

    private WorkerParameters workerParams;
    private Context appContext;

    public SMNotificationListenableWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);

        this.appContext = context.getApplicationContext();
        this.workerParams = parameters;
    }

    @Override
    public h.d.b.a.a.a<ListenableWorker.a> j() {
        try {
            // This class check only logs a warning; when it fails, the call below still runs and
            // will throw.
            Class.forName("f.f.a.b");
        } catch (Exception e) {
            Logger.error("SM_SDK", "WARNING: The Melvarel SDK cannot instantiate the androidx.concurrent.futures.CallbackToFutureAdapter class, are you missing the 'androidx.concurrent:concurrent-futures' dependency?", e);
        }

        return f.f.a.b.a(new f.f.a.b.c<ListenableWorker.a>() {
            @Override
            public Object a(final f.f.a.b.a<ListenableWorker.a> completer) {
                Logger.debug("SM_SDK", "The worker scheduled to display the notification started");

                final androidx.work.e_2 inputData = workerParams.c();
                final boolean needsDecryption = inputData.a("NeedsDecryption", false);

                // Encrypted payloads wait for the encryption key to be fetched before they are
                // decrypted and shown.
                if (needsDecryption) {
                    SdkCallback sdkCallback = new SdkCallback() {
                        @Override
                        public void onSuccess(String result) {
                            MediaInfo mediaInfo = new MediaInfo(inputData);
                            final GcmMessageHandler pushReceiver = createPushReceiver();
                            pushReceiver.decryptMessage(SMNotificationListenableWorker.this.a(), mediaInfo);

                            // An empty or missing id means there is nothing to show, so the work
                            // ends as successful at once.
                            if (mediaInfo.id != null && !mediaInfo.id.isEmpty()) {
                                PlaybackReporter notificationHandler = createNotificationHandler();

                                // A null task means no notification was shown, so this code
                                // completes the work; otherwise the handler completes it.
                                boolean notificationDisplayed = notificationHandler.displayNotification(mediaInfo, MediaInfo.extractExtras(inputData), completer) != null;
                                if (!notificationDisplayed) {
                                    completer.a(ListenableWorker.a.c());
                                }
                            }
                            else{
                                completer.a(ListenableWorker.a.c());
                            }
                        }

                        @Override
                        public void onError(int code, Exception e) {
                            Logger.error("SM_SDK", "An error occured while fetching the encryption key", e);
                            // A failed key fetch completes the future with the exception.
                            completer.a(e);
                        }
                    };

                    getSdk().fetchEncryptionKey(sdkCallback);

                    return sdkCallback;
                }
                else {
                    MediaInfo mediaInfo = new MediaInfo(inputData);

                    if (mediaInfo.id != null && !mediaInfo.id.isEmpty()) {
                        PlaybackReporter notificationHandler = createNotificationHandler();

                        NotificationTask completeWithResult = notificationHandler.displayNotification(mediaInfo, MediaInfo.extractExtras(inputData), completer);
                        if(completeWithResult == null){
                            completer.a(ListenableWorker.a.c());
                        }

                        // The returned object only serves as a debug label for the future.
                        return completeWithResult;
                    }
                    else{
                        completer.a(ListenableWorker.a.c());
                        return "";
                    }
                }
            }
        });
    }

    PlaybackReporter createNotificationHandler() {
        return new PlaybackReporter(appContext);
    }

    GcmMessageHandler createPushReceiver() {
        return new GcmMessageHandler();
    }

    SdkManager getSdk(){
        return SdkManager.getInstance();
    }
}
