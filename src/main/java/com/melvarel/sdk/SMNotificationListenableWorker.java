/*
 * WorkManager worker that shows a notification from its input data and reports completion through
 * a future built with CallbackToFutureAdapter. When the NeedsDecryption input flag is true, it
 * first asks SdkManager for the encryption key and decrypts the MediaInfo in the success callback;
 * otherwise it builds the MediaInfo directly. A MediaInfo with a non-empty id goes to
 * PlaybackReporter.displayNotification together with the completer. If that call returns null, or
 * the id is missing, the worker completes with success at once.
 */
package com.melvarel.sdk;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

public class SMNotificationListenableWorker extends ListenableWorker {

    private WorkerParameters workerParams;
    private Context appContext;

    public SMNotificationListenableWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);

        this.appContext = context.getApplicationContext();
        this.workerParams = parameters;
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        // A failed lookup only logs a hint, and execution continues to getFuture either way.
        try {
            Class.forName("androidx.concurrent.futures.CallbackToFutureAdapter");
        } catch (Exception e) {
            Logger.error("SM_SDK", "WARNING: The Melvarel SDK cannot instantiate the androidx.concurrent.futures.CallbackToFutureAdapter class, are you missing the 'androidx.concurrent:concurrent-futures' dependency?", e);
        }

        // The value returned by attachCompleter only serves as the future's debug tag. The
        // completer must be set on every path, or the future stays pending.
        return CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<ListenableWorker.Result>() {
            @Override
            public Object attachCompleter(final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
                Logger.debug("SM_SDK", "The worker scheduled to display the notification started");

                final Data inputData = workerParams.getInputData();
                // A missing key reads as false, so unflagged input skips the key fetch.
                final boolean needsDecryption = inputData.getBoolean("NeedsDecryption", false);

                if (needsDecryption) {
                    SdkCallback sdkCallback = new SdkCallback() {
                        @Override
                        public void onSuccess(String result) {
                            MediaInfo mediaInfo = new MediaInfo(inputData);
                            final GcmMessageHandler pushReceiver = createPushReceiver();
                            pushReceiver.decryptMessage(SMNotificationListenableWorker.this.getApplicationContext(), mediaInfo);

                            if (mediaInfo.id != null && !mediaInfo.id.isEmpty()) {
                                PlaybackReporter notificationHandler = createNotificationHandler();

                                // A non-null result leaves the completer unset here, while a null
                                // result completes the work with success at once.
                                boolean notificationDisplayed = notificationHandler.displayNotification(mediaInfo, MediaInfo.extractExtras(inputData), completer) != null;
                                if (!notificationDisplayed) {
                                    completer.set(ListenableWorker.Result.success());
                                }
                            }
                            else{
                                completer.set(ListenableWorker.Result.success());
                            }
                        }

                        @Override
                        public void onError(int code, Exception e) {
                            Logger.error("SM_SDK", "An error occured while fetching the encryption key", e);
                            // A failed key fetch fails the work with that exception instead of
                            // reporting success.
                            completer.setException(e);
                        }
                    };

                    getSdk().fetchEncryptionKey(sdkCallback);

                    // The callback object doubles as the future's debug tag.
                    return sdkCallback;
                }
                else {
                    MediaInfo mediaInfo = new MediaInfo(inputData);

                    if (mediaInfo.id != null && !mediaInfo.id.isEmpty()) {
                        PlaybackReporter notificationHandler = createNotificationHandler();

                        NotificationTask completeWithResult = notificationHandler.displayNotification(mediaInfo, MediaInfo.extractExtras(inputData), completer);
                        if(completeWithResult == null){
                            completer.set(ListenableWorker.Result.success());
                        }

                        return completeWithResult;
                    }
                    else{
                        completer.set(ListenableWorker.Result.success());
                        return "";
                    }
                }
            }
        });
    }

    /**
     * A new reporter is built from the stored application context on each call.
     */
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
