/*
 * Service that plays one media stream at a time and exposes play, pause and stop through a
 * MediaSessionCompat. Each start intent becomes a MediaInfo. The first one becomes the current
 * media, and a later one with a different id, unless its action is StopService, resets the player
 * and replaces it. The action is then sent to the session's transport controls, whose callback
 * drives the MediaPlayer and updates a notification through PlaybackReporter. The prepared flag is
 * shared by listeners and callbacks.
 */
package com.melvarel.sdk;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

public class SMMediaPlayerService extends Service {
    MediaPlayer mediaPlayer;
    MediaSessionCompat mediaSession;
    String mediaUrl;
    /**
     * True only between onPrepared and the next stop, reset or completion. onPlay uses it to
     * choose between preparing the source and resuming playback.
     */
    boolean prepared = false;
    MediaInfo currentMedia;
    private PlaybackReporter playbackReporter;

    MediaPlayer createMediaPlayer(){
        return new MediaPlayer();
    }

    MediaSessionCompat createMediaSession(){
        return new MediaSessionCompat(getApplicationContext(), "MelvarelMediaPlayerSession");
    }

    PlaybackReporter getPlaybackReporter() {
        if(playbackReporter == null){
            playbackReporter = new PlaybackReporter(getApplicationContext());
        }

        return playbackReporter;
    }

    /**
     * Runs from onCreate and again from the error listener when the server dies, each time
     * replacing mediaPlayer and clearing prepared.
     */
    void initMediaPlayer() {
        mediaPlayer = createMediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true tells MediaPlayer the error was handled, so the completion
                // listener is not called. Only the server-died case keeps it true.
                boolean block = true;
                String message = "Error while trying to play media: ";
                switch (extra) {
                    case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                        message += "File format not supported. ";
                        break;
                    case MediaPlayer.MEDIA_ERROR_IO:
                        message += "File or network error. ";
                        break;
                    case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                        message += "Time out. ";
                        break;
                    case MediaPlayer.MEDIA_ERROR_MALFORMED:
                        message += "File corrupted. ";
                        break;
                }
                switch (what) {
                    case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                        message += "Unknown error";
                        block = false;
                        break;
                    case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                        // The dead player is released and a fresh one is built with the same
                        // listeners. The message is overwritten rather than appended.
                        mediaPlayer.release();
                        initMediaPlayer();
                        message = "MediaPlayer died, a new one has been instantiated";
                        break;
                    default:
                        block = false;
                        break;
                }
                Logger.debug("SM_SDK", message);
                return block;
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                // Playback begins as soon as async preparation finishes, so startPlayback needs no
                // separate start call.
                mp.start();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Stop followed by reset returns the player to idle, so a new data source can be
                // set on the next play.
                mediaPlayer.stop();
                mediaPlayer.reset();
                prepared = false;
            }
        });
        prepared = false;
    }

    void startPlayback(){
        try {
            // Any failure is only logged and leaves prepared false, so the next play tries again.
            mediaPlayer.setDataSource(mediaUrl);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Logger.error("SM_SDK", "Error while setting media player data source", e);
        }
    }

    @Override
    public void onCreate() {
        Logger.info("SM_SDK", "SMMediaPlayerService is starting");

        initMediaPlayer();

        mediaSession = createMediaSession();
        mediaSession.setActive(true);
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (mediaSession != null) {
            mediaSession.release();
        }

        Logger.info("SM_SDK", "SMMediaPlayerService is being destroyed");
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            final MediaInfo mediaInfo = this.parseMediaInfo(intent.getExtras());
            // The first intent always sets the current media, whatever its action.
            if (currentMedia == null){
                currentMedia = mediaInfo;
                mediaUrl = currentMedia.mediaUrl;
            }
            else{
                // Switching media stops and resets playback so the next Play prepares the new URL.
                // A StopService intent for another id leaves the current media untouched.
                if (!mediaInfo.id.equals(currentMedia.id) && action != null && !action.equals("StopService")){
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    prepared = false;

                    currentMedia = mediaInfo;
                    mediaUrl = currentMedia.mediaUrl;
                }
            }

            // The callback is replaced on every start command and captures this intent, so
            // notifications use the extras of the latest intent.
            mediaSession.setCallback(new MediaSessionCompat.Callback() {
                @Override
                public void onPause() {
                    super.onPause();
                    Logger.info("SM_SDK", "SMMediaPlayerService - Pause media");
                    mediaPlayer.pause();
                    getPlaybackReporter().updateMediaNotification(currentMedia, intent.getExtras(), mediaSession.getSessionToken(), "Pause");
                }

                @Override
                public void onPlay() {
                    super.onPlay();
                    Logger.info("SM_SDK", "SMMediaPlayerService - Play media");

                    if (!prepared){
                        startPlayback();
                    } else {
                        mediaPlayer.start();
                    }

                    getPlaybackReporter().updateMediaNotification(currentMedia, intent.getExtras(), mediaSession.getSessionToken(), "Play");
                }

                @Override
                public void onStop() {
                    super.onStop();
                    Logger.info("SM_SDK", "SMMediaPlayerService - Stop media");
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    prepared = false;
                    getPlaybackReporter().updateMediaNotification(currentMedia, intent.getExtras(), mediaSession.getSessionToken(), "Stop");
                }
            });

            int actionIntent;
            if (action != null) {
                // The action string maps to a code, and the code maps to a transport-control call
                // that reaches the callback above. Unknown actions do nothing.
                switch (action) {
                    case "Play":
                        actionIntent = 0;
                        break;
                    case "Pause":
                        actionIntent = 1;
                        break;
                    case "Stop":
                        actionIntent = 2;
                        break;
                    case "StopService":
                        actionIntent = 3;
                        break;
                    default:
                        actionIntent = -1;
                }
                switch (actionIntent) {
                    case 0:
                        mediaSession.getController().getTransportControls().play();
                        break;
                    case 1:
                        mediaSession.getController().getTransportControls().pause();
                        break;
                    case 2:
                        mediaSession.getController().getTransportControls().stop();
                        break;
                    case 3:
                        // StopService stops the service only when it targets the current media,
                        // and a request for a different id is ignored.
                        if(currentMedia == null || currentMedia.id.equals(mediaInfo.id)){
                            stopSelf();
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent, which the check above skips.
        return Service.START_STICKY;
    }

    MediaInfo parseMediaInfo(Bundle extras){
        return new MediaInfo(extras);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
